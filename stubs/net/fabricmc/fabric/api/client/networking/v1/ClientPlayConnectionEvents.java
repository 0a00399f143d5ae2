// Stand-in for Fabric API's ClientPlayConnectionEvents (only DISCONNECT, which the mod uses).
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public final class ClientPlayConnectionEvents {
    public static final Event<Disconnect> DISCONNECT = new Event<>(
            listeners -> (handler, client) -> listeners.forEach(l -> l.onPlayDisconnect(handler, client)));

    public interface Disconnect {
        /** handler is the game's network handler, which the mod never touches. */
        void onPlayDisconnect(Object handler, class_310 client);
    }
}
