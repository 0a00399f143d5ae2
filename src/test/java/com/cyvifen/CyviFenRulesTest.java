package com.cyvifen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;
import net.minecraft.class_310;
import net.minecraft.class_332;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The rules that the jobs rest on, called directly. */
class CyviFenRulesTest {

    @AfterEach
    void restore() {
        CyviFenTracker.reset();
        CyviFenConfig.corner = CyviFenConfig.Corner.TOP_LEFT;
        CyviFenConfig.xOffset = 0;
        CyviFenConfig.yOffset = 0;
    }

    /**
     * Draws into a fresh context and returns only the first recorded call, the box fill, or ""
     * when the HUD drew nothing.
     */
    private static String drawHud(class_310 client) {
        class_332 context = new class_332(client.width, client.height);
        CyviFenHud.render(context, client);
        return context.calls.isEmpty() ? "" : context.calls.get(0);
    }

    @Test
    void hudBoxSitsInEachCornerPushedTowardTheCentre() {
        class_310 client = new class_310(320, 240);
        // Non-null player and world count as being in a world; with the world null (below),
        // nothing is drawn.
        client.field_1724 = new Object();
        client.field_1687 = new Object();
        CyviFenTracker.onInventoryOpen();
        CyviFenTracker.onInventoryClose();
        CyviFenConfig.xOffset = 4;
        CyviFenConfig.yOffset = 6;
        // The box is 66 + 8 wide ("avg:  0.00s") and 3 * 10 + 7 high.
        CyviFenConfig.corner = CyviFenConfig.Corner.TOP_LEFT;
        // Top left: x = 2 + 4 = 6, y = 2 + 6 = 8, right edge 6 + 74 = 80, bottom edge 8 + 37 = 45;
        // top right: 320 - 2 - 4 - 74 = 240; bottom: 240 - 2 - 6 - 37 = 195.
        assertEquals("fill 6 8 80 45 CC000000", drawHud(client));
        CyviFenConfig.corner = CyviFenConfig.Corner.TOP_RIGHT;
        assertEquals("fill 240 8 314 45 CC000000", drawHud(client));
        CyviFenConfig.corner = CyviFenConfig.Corner.BOTTOM_RIGHT;
        assertEquals("fill 240 195 314 232 CC000000", drawHud(client));
        CyviFenConfig.corner = CyviFenConfig.Corner.BOTTOM_LEFT;
        assertEquals("fill 6 195 80 232 CC000000", drawHud(client));

        client.field_1687 = null;
        assertEquals("", drawHud(client));
    }

    @Test
    void formatMsUsesAPointUnderAnyDefaultLocale() {
        Locale before = Locale.getDefault();
        try {
            // The German locale formats decimals with a comma, so this checks that formatMs does
            // not follow the default locale.
            Locale.setDefault(Locale.GERMANY);
            assertEquals("1.23s", CyviFenTracker.formatMs(1234));
            assertEquals("0.00s", CyviFenTracker.formatMs(0));
            // A negative value means no time and prints "--".
            assertEquals("--", CyviFenTracker.formatMs(-1));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    void averageIsTheTruncatedMeanOfAllSessionsSinceReset() throws Exception {
        long sum = 0;
        for (int i = 1; i <= 4; i++) {
            CyviFenTracker.onInventoryOpen();
            // Sleeping i ms gives each session a different length; the total is at least 1 + 2 + 3
            // + 4 = 10.
            Thread.sleep(i);
            CyviFenTracker.onInventoryClose();
            sum += CyviFenTracker.getLastSessionMs();
            // The average must equal integer division of the running sum by the session count.
            assertEquals(sum / i, CyviFenTracker.getAverageMs());
            assertEquals(i, CyviFenTracker.getSessionCount());
        }
        assertTrue(sum >= 10);
    }
}
