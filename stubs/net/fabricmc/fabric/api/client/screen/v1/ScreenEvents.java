// Stand-in for Fabric API's ScreenEvents: AFTER_INIT for every screen, and each screen's own remove event.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_437;

public final class ScreenEvents {
    public static final Event<AfterInit> AFTER_INIT = new Event<>(listeners -> (client, screen, width, height) ->
            listeners.forEach(l -> l.afterInit(client, screen, width, height)));

    private static final Map<class_437, Event<Remove>> REMOVE = new WeakHashMap<>();

    /** The remove event of this one screen, fired when the game removes it. */
    public static Event<Remove> remove(class_437 screen) {
        return REMOVE.computeIfAbsent(screen,
                s -> new Event<>(listeners -> removed -> listeners.forEach(l -> l.onRemove(removed))));
    }

    public interface AfterInit {
        void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight);
    }

    public interface Remove {
        void onRemove(class_437 screen);
    }
}
