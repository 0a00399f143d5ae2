// Stand-in for Minecraft's MinecraftClient (class_310): the open screen, the world and a fixed scaled window size.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    /** currentScreen */
    public class_437 field_1755;
    /** player and world: set while in a world; the mod only checks them against null. */
    public Object field_1724;
    public Object field_1687;
    /** textRenderer */
    public final class_327 field_1772 = new class_327();
    /** The scaled window size. */
    public final int width;
    public final int height;

    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
        instance = this;
    }

    /** getInstance */
    public static class_310 method_1551() {
        return instance;
    }

    /** setScreen: removes the old screen, then inits the new one (if any) at the window size. */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, width, height);
    }
}
