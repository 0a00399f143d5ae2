package com.cyvifen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

/** Each job of the mod, driven through the stand-in game's start and its typed commands, as the README runs it. */
class CyviFenHostTest {

    /**
     * One script line that holds two commands and so takes two frames: bind sets the config
     * binding's code to 67, then key presses it; before the bind, key 67 draws nothing, as the
     * config-key test checks.
     */
    private static final String CONFIG = "bind key.cyvifen.config 67\nkey 67";

    /** Starts the game, types the lines, and returns what it printed, split before each command's echo. */
    private static String[] play(String... lines) throws Exception {
        // Uses the same java binary and classpath as the test, so the child loads the mod and stub
        // classes; redirectErrorStream merges log output on stderr into the text being read.
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main")
                .redirectErrorStream(true).start();
        // Closing the writer closes the child's stdin, so its readLine loop ends and the process
        // exits; otherwise readAllBytes below would never return.
        try (Writer in = new OutputStreamWriter(game.getOutputStream(), StandardCharsets.UTF_8)) {
            in.write(String.join("\n", lines) + "\n");
        }
        // All output is read before waitFor, so a child that fills the pipe is never left blocked
        // while the test waits on it.
        String out = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, game.waitFor(), out);
        // The split happens only where a newline is followed by "> " and keeps both, so "log\n>
        // esc\n  fill ...\n" becomes "log\n" and "> esc\n  fill ...\n"; draw lines start with two
        // spaces and never split.
        return out.split("(?<=\n)(?=> )");
    }

    @Test
    void startRunsBothEntrypointsAndTimesAnInventory() throws Exception {
        // Frames: 0 startup, 1 open, 2 wait 300, 3 esc.
        String[] frames = play("open class_490", "wait 300", "esc");
        assertTrue(frames[0].contains("INFO cyvifen - CyviFen mod initialized!"), frames[0]);
        // After 300 ms open, the running time starts with 0.3 and is drawn in green.
        assertTrue(frames[2].contains("text 6 6 FF55FF55 0.3"), frames[2]);
        // After Escape the session is closed: white time, an average equal to that one session,
        // and n=1; (?s) lets .* cross lines.
        assertTrue(frames[3].matches("(?s).*text 6 6 FFFFFFFF 0\\.3\\ds.*avg:  0\\.3\\ds.*n=1.*"), frames[3]);
    }

    @Test
    void everyInventoryScreenIsTimedAndTheConfigScreenIsNot() throws Exception {
        String[] frames = play("open class_490", "open class_479", "open class_476", "open class_488",
                "open class_3873", "open class_3871", "open class_3874", "open class_486", "open class_471",
                "open class_466", "open class_472", "open class_3802", "open class_3934", "open class_494",
                "open class_3979", "open class_492", "open class_495", "esc", CONFIG, "esc");
        // Each screen set over the one before records that one's session.
        assertTrue(frames[17].contains("FF55FF55"));
        // Frame 18 is the Escape that closes the 17th screen, so there are 17 sessions; frame 20
        // is the config key press.
        assertTrue(frames[18].contains("n=17") && frames[20].contains("Inventory Timer Config"));
        // Opening and then closing the config screen (frame 21) adds no session.
        assertTrue(frames[20].contains("n=17") && frames[21].contains("n=17"));
    }

    @Test
    void hudWhileOpenFollowsShowLastAndShowWhileOpen() throws Exception {
        String[] frames = play("open class_490", "esc", CONFIG, "click Show Last", "click Done", "open class_476",
                "esc", "key 67", "click Show While Open", "click Done", "open class_488");
        // With no finished session yet, last and average show "--".
        assertTrue(frames[1].contains("text 6 16 FFAAAAAA last: --\n  text 6 26 FFAAAAAA avg:  --"));
        // Frame 7 is the Escape after Show Last was turned off.
        String noLast = frames[7];
        assertTrue(noLast.contains("FF55FF55") && noLast.contains("text 6 16 FFAAAAAA avg:  0.0"), noLast);
        assertFalse(noLast.contains("last:"));
        // With Show While Open off, an open inventory draws only the echo.
        assertEquals("> open class_488\n", frames[12]);
    }

    @Test
    void hudWhenClosedFollowsEnabledShowAverageAndShowCount() throws Exception {
        String[] frames = play("wait 0", "open class_490", "esc", CONFIG, "click Show Average", "click Done",
                "key 67", "click Show Count", "click Done", "key 67", "click Enabled", "click Done");
        // With no session yet and no screen open, the HUD draws nothing.
        assertEquals("> wait 0\n", frames[1]);
        assertTrue(frames[3].matches("(?s).*FFFFFFFF 0\\.0\\ds\n.*FFAAAAAA avg:.*FFAAAAAA n=1\n"), frames[3]);
        String noAverage = frames[6];
        assertTrue(noAverage.contains("text 6 16 FFAAAAAA n=1") && !noAverage.contains("avg:"), noAverage);
        // Frame 9 has Show Average and Show Count off: a box 38 wide (5 characters * 6 + 8) and 17
        // high holding only the time, drawn before the config screen's background fill.
        assertTrue(frames[9].matches("(?s)[^\n]*\n  fill 2 2 40 19 CC000000\n"
                + "  text 6 6 FFFFFFFF 0\\.0\\ds\n  fill 0 0 427 240.*"));
        assertFalse(frames[12].contains("CC000000"));
    }

    @Test
    void resetKeyClearsTheStats() throws Exception {
        String[] frames = play("open class_490", "esc", "key 82", "open class_476", "esc");
        // No session has finished since the reset, so the closed HUD draws nothing.
        assertEquals("> key 82\n", frames[3]);
        // Frame 4 shows no last time, and the next session counts as n=1.
        assertTrue(frames[4].contains("last: --") && frames[5].contains("n=1"));
    }

    @Test
    void configKeyOpensTheConfigScreenOnceBound() throws Exception {
        String[] frames = play("key 67", CONFIG);
        assertEquals("> key 67\n", frames[1]);
        // The title is centred: 427 / 2 = 213, minus half of 22 characters * 6 px = 66, gives 147.
        assertTrue(frames[3].contains("text 147 15 00FFFFFF Inventory Timer Config"));
        // Twelve grey fills are counted: split yields one more piece than there are matches.
        assertEquals(12, frames[3].split("FF404040").length - 1);
    }

    @Test
    void configButtonsChangeTheirSettingsAndLabelsAndTheHudFollows() throws Exception {
        String[] frames = play("open class_490", "esc", CONFIG, "click Enabled", "click Show While Open",
                "click Show Last", "click Show Average", "click Show Count", "click Corner", "click Corner",
                "click Corner", "click Corner", "click X Offset: -", "click Y Offset", "click Y Offset: -",
                "click Reset Stats", "click Enabled", "click Corner", "click X Offset", "click Done",
                "open class_476", "esc");
        // The Corner button cycles through four corners back to Top Left; X Offset's minus press
        // at 0 still shows 0; Y Offset goes up by 2 and back down.
        String[] labels = {"Enabled: OFF", "Show While Open: OFF", "Show Last: OFF", "Show Average: OFF",
                "Show Count: OFF", "Corner: Top Right", "Corner: Bottom Right", "Corner: Bottom Left",
                "Corner: Top Left", "X Offset: 0", "Y Offset: 2", "Y Offset: 0"};
        for (int i = 0; i < labels.length; i++) {
            // The leading space and trailing newline make each label match as a whole line ending.
            assertTrue(frames[i + 5].contains(" " + labels[i] + "\n"), frames[i + 5]);
        }
        assertFalse(frames[17].contains("CC000000"));
        // The Done press draws nothing, because the stats were reset and no session has run since.
        assertEquals("> click Done\n", frames[21]);
        // Top right, pushed 2 px left by the X offset: 427 - 38 - 2 - 2 = 385. Only the last time is shown.
        assertTrue(frames[frames.length - 1].matches("[^\n]*\n  fill 385 2 423 19 CC000000\n  text 389 6 [^\n]*\n"));

        // One script line with embedded newlines gives ten clicks and an Escape as separate
        // commands: frames 3 to 12, then 13.
        frames = play(CONFIG, "click X Offset\n".repeat(10) + "esc");
        // Nine steps of 2 reach 18, and the tenth wraps back to 0.
        assertTrue(frames[11].contains(" X Offset: 18\n") && frames[12].contains(" X Offset: 0\n"));
        assertEquals("> esc\n", frames[13]);
    }

    @Test
    void disconnectClearsTheStats() throws Exception {
        // Frames: 1 open, 2 esc, 3 disconnect, 4 join, 5 open.
        String[] frames = play("open class_490", "esc", "disconnect", "join", "open class_476");
        assertEquals("> disconnect\n", frames[3]);
        // Rejoining restores the world but no stats, so nothing is drawn.
        assertEquals("> join\n", frames[4]);
        assertTrue(frames[5].contains("last: --"));
    }

    @Test
    void offsetMinusButtonsShowTheNewOffset() throws Exception {
        String[] frames = play(CONFIG, "click X Offset", "click X Offset", "click X Offset: -",
                "click Y Offset", "click Y Offset", "click Y Offset: -");
        // Two plus steps to 4 and one minus step leave 2.
        assertTrue(frames[5].contains(" X Offset: 2\n"));
        assertTrue(frames[8].contains(" Y Offset: 2\n"));
    }
}
