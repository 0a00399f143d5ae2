/*
 * Keeps timing state in static fields, where -1 means no value. onInventoryOpen stamps the
 * wall-clock start. onInventoryClose turns that start into a duration, appends it to the history
 * and recomputes the mean. reset clears all of it.
 */
package com.cyvifen;

public class CyviFenTracker {

    private static long openTime = -1;
    private static long lastSessionMs = -1;
    private static final java.util.List<Long> sessionHistory = new java.util.ArrayList<>();
    private static long averageMs = -1;

    public static void init() {
        reset();
    }

    public static void reset() {
        sessionHistory.clear();
        openTime = -1;
        lastSessionMs = -1;
        averageMs = -1;
    }

    /**
     * A second open before a close overwrites the start, so only the latest open is timed.
     */
    public static void onInventoryOpen() {
        openTime = System.currentTimeMillis();
    }

    public static void onInventoryClose() {
        // A close with no recorded open, such as after a reset during a session, is ignored.
        if (openTime >= 0) {
            long duration = System.currentTimeMillis() - openTime;
            lastSessionMs = duration;
            sessionHistory.add(duration);
            long sum = 0;
            for (long s : sessionHistory) sum += s;
            // Integer division truncates: sessions of 1000 and 1501 ms average to 1250.
            averageMs = sum / sessionHistory.size();
            openTime = -1;
        }
    }

    public static boolean isOpen() {
        return openTime >= 0;
    }

    public static long getCurrentElapsedMs() {
        if (openTime < 0) return -1;
        return System.currentTimeMillis() - openTime;
    }

    public static long getLastSessionMs() {
        return lastSessionMs;
    }

    public static long getAverageMs() {
        return averageMs;
    }

    public static int getSessionCount() {
        return sessionHistory.size();
    }

    public static String formatMs(long ms) {
        if (ms < 0) return "--";
        // 1234 gives "1.23s", with a point as the decimal separator whatever the default locale.
        double sec = ms / 1000.0;
        return String.format(java.util.Locale.ROOT, "%.2fs", sec);
    }
}
