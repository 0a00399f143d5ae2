/*
 * Wires the mod into the client. After CyviFenTracker.init clears the timer state, it registers
 * two key bindings, a tick handler that acts on them, a disconnect handler, a screen-init hook and
 * a HUD callback. Screens that pass isInventoryScreen start a tracker session when they finish
 * initializing. They end it through a remove listener tied to that same screen. CyviFenHud.render
 * draws from the tracker's state each HUD frame, and the reset key, a disconnect or the config
 * screen can each call CyviFenTracker.reset.
 */
package com.cyvifen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_3802;
import net.minecraft.class_3871;
import net.minecraft.class_3873;
import net.minecraft.class_3874;
import net.minecraft.class_3934;
import net.minecraft.class_3979;
import net.minecraft.class_437;
import net.minecraft.class_466;
import net.minecraft.class_471;
import net.minecraft.class_472;
import net.minecraft.class_476;
import net.minecraft.class_479;
import net.minecraft.class_486;
import net.minecraft.class_488;
import net.minecraft.class_490;
import net.minecraft.class_492;
import net.minecraft.class_494;
import net.minecraft.class_495;
import org.lwjgl.glfw.GLFW;

public class CyviFenClient implements ClientModInitializer {

    /**
     * Both bindings are held statically so the tick handler registered later in onInitializeClient
     * can poll them.
     */
    private static class_304 resetKey;
    private static class_304 configKey;

    @Override
    public void onInitializeClient() {
        CyviFenTracker.init();

        // Register keybindings
        resetKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.cyvifen.reset",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_R,
                "category.cyvifen"
        ));

        // GLFW_KEY_UNKNOWN gives the config action no default key, so a player must assign one
        // before it can fire.
        configKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.cyvifen.config",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_UNKNOWN,
                "category.cyvifen"
        ));

        // Handle key presses
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each loop repeats its action for as long as method_1436 keeps returning true, so a
            // reset runs once per true result rather than once per tick.
            while (resetKey.method_1436()) {
                CyviFenTracker.reset();
            }
            while (configKey.method_1436()) {
                // The config screen opens only when client.field_1755 is null, and it gets a null
                // parent, so leaving it passes null back to method_1507.
                if (client.field_1755 == null) {
                    client.method_1507(new CyviFenConfigScreen(null));
                }
            }
        });

        // Reset on disconnect
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            CyviFenTracker.reset();
        });

        // Detect inventory screen open/close
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (isInventoryScreen(screen)) {
                CyviFenTracker.onInventoryOpen();
                // The close listener is attached to this particular screen instance, which pairs
                // each onInventoryOpen call with an onInventoryClose when that screen is removed.
                ScreenEvents.remove(screen).register(s -> {
                    CyviFenTracker.onInventoryClose();
                });
            }
        });

        // Render HUD
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            // Runs every HUD frame. The visibility rules live in CyviFenHud.render, not
            // here.
            CyviFenHud.render(drawContext, class_310.method_1551());
        });
    }

    /**
     * True when screen is an instance of any of the seventeen listed types; any other screen
     * starts no session.
     */
    private boolean isInventoryScreen(class_437 screen) {
        return screen instanceof class_490
                || screen instanceof class_479
                || screen instanceof class_476
                || screen instanceof class_488
                || screen instanceof class_3873
                || screen instanceof class_3871
                || screen instanceof class_3874
                || screen instanceof class_486
                || screen instanceof class_471
                || screen instanceof class_466
                || screen instanceof class_472
                || screen instanceof class_3802
                || screen instanceof class_3934
                || screen instanceof class_494
                || screen instanceof class_3979
                || screen instanceof class_492
                || screen instanceof class_495;
    }
}
