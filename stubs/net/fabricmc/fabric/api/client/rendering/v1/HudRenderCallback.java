// Stand-in for Fabric API's HudRenderCallback: called once a frame to draw on the HUD.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;

public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(
            listeners -> (context, tickCounter) -> listeners.forEach(l -> l.onHudRender(context, tickCounter)));

    /** tickCounter is the game's render tick counter, which the mod never touches. */
    void onHudRender(class_332 drawContext, Object tickCounter);
}
