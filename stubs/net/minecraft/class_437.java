// Stand-in for Minecraft's Screen (class_437): init, its buttons, render, Escape and close.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public abstract class class_437 {
    /** title */
    protected final class_2561 field_22785;
    /** width and height */
    public int field_22789;
    public int field_22790;
    /** client */
    protected class_310 field_22787;
    /** textRenderer */
    protected class_327 field_22793;
    /** The buttons that the last init added, in order; clicks reach them here. */
    public final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** init(client, width, height): what setScreen calls; Fabric API fires AFTER_INIT at its end. */
    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        buttons.clear();
        method_25426();
        ScreenEvents.AFTER_INIT.invoker().afterInit(client, this, width, height);
    }

    /** init: adds the screen's widgets; a plain screen has none. */
    protected void method_25426() {
    }

    /** addDrawableChild */
    protected <T extends class_4185> T method_37063(T child) {
        buttons.add(child);
        return child;
    }

    /** render: draws each button. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 button : buttons) button.method_25394(context, mouseX, mouseY, delta);
    }

    /** renderBackground: dims the whole screen. */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    /** shouldCloseOnEsc */
    public boolean method_25422() {
        return true;
    }

    /** close */
    public void method_25419() {
        field_22787.method_1507(null);
    }

    /** removed: called by setScreen on the screen it replaces; fires this screen's remove event. */
    public void method_25432() {
        ScreenEvents.remove(this).invoker().onRemove(this);
    }
}
