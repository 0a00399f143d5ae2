/*
 * Draws the timer overlay from CyviFenTracker's state, using CyviFenConfig's options. While a
 * session is open it shows a live view: elapsed time, plus last and average if enabled. When
 * closed it shows a summary: the last session, plus average and count if enabled. It builds
 * parallel lists of text and colour, sizes a box to the widest line and places the box in the
 * configured corner with offsets. It then draws the box and the lines.
 */
package com.cyvifen;

import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

public class CyviFenHud {

    private static final int BG_COLOR = 0xCC000000;
    private static final int TEXT_COLOR = 0xFFFFFFFF;
    private static final int ACCENT_COLOR = 0xFFAAAAAA;
    private static final int LIVE_COLOR = 0xFF55FF55;
    private static final int PADDING = 4;
    private static final int LINE_HEIGHT = 10;

    public static void render(class_332 context, class_310 client) {
        if (!CyviFenConfig.enabled) return;
        if (client.field_1724 == null || client.field_1687 == null) return;

        class_327 font = client.field_1772;
        int screenW = context.method_51421();
        int screenH = context.method_51443();

        boolean isOpen = CyviFenTracker.isOpen();
        long currentMs = CyviFenTracker.getCurrentElapsedMs();
        long lastMs = CyviFenTracker.getLastSessionMs();
        long avgMs = CyviFenTracker.getAverageMs();
        int count = CyviFenTracker.getSessionCount();

        // Don't render if no data yet (unless inventory is open)
        if (!isOpen && lastMs < 0) return;
        // Only show when inventory is open if showWhileOpen is enabled
        if (isOpen && !CyviFenConfig.showWhileOpen) return;

        // Build lines
        java.util.List<String> lines = new java.util.ArrayList<>();
        // colors holds one entry for each lines entry at the same index; the draw loop reads both
        // by i.
        java.util.List<Integer> colors = new java.util.ArrayList<>();

        if (isOpen) {
            // Show live ticking timer prominently
            lines.add(CyviFenTracker.formatMs(currentMs));
            colors.add(LIVE_COLOR);
            if (CyviFenConfig.showLast) {
                lines.add("last: " + (lastMs >= 0 ? CyviFenTracker.formatMs(lastMs) : "--"));
                colors.add(ACCENT_COLOR);
            }
            if (CyviFenConfig.showAverage) {
                lines.add("avg:  " + (avgMs >= 0 ? CyviFenTracker.formatMs(avgMs) : "--"));
                colors.add(ACCENT_COLOR);
            }
        } else {
            // Inventory closed - show summary
            lines.add(CyviFenTracker.formatMs(lastMs));
            colors.add(TEXT_COLOR);
            if (CyviFenConfig.showAverage) {
                lines.add("avg:  " + CyviFenTracker.formatMs(avgMs));
                colors.add(ACCENT_COLOR);
            }
            if (CyviFenConfig.showCount) {
                lines.add("n=" + count);
                colors.add(ACCENT_COLOR);
            }
        }

        // Calculate box size
        int contentWidth = 0;
        for (String line : lines) {
            contentWidth = Math.max(contentWidth, font.method_1727(line));
        }
        int boxW = contentWidth + PADDING * 2;
        // Three lines give 3 * 10 + 8 - 1 = 37 pixels of height.
        int boxH = lines.size() * LINE_HEIGHT + PADDING * 2 - 1;

        // Position based on corner
        int margin = 2;
        int ox = CyviFenConfig.xOffset;
        int oy = CyviFenConfig.yOffset;
        int x, y;
        switch (CyviFenConfig.corner) {
            case TOP_RIGHT:
                // Right corners subtract the offset so it moves the box inward; with screenW 320,
                // boxW 60 and ox 4, x = 320 - 60 - 2 - 4 = 254.
                x = screenW - boxW - margin - ox;
                y = margin + oy;
                break;
            case BOTTOM_LEFT:
                x = margin + ox;
                y = screenH - boxH - margin - oy;
                break;
            case BOTTOM_RIGHT:
                x = screenW - boxW - margin - ox;
                y = screenH - boxH - margin - oy;
                break;
            case TOP_LEFT:
            default:
                x = margin + ox;
                y = margin + oy;
                break;
        }

        // Draw background
        context.method_25294(x, y, x + boxW, y + boxH, BG_COLOR);

        // Draw text lines
        int tx = x + PADDING;
        int ty = y + PADDING;
        for (int i = 0; i < lines.size(); i++) {
            context.method_51433(font, lines.get(i), tx, ty + i * LINE_HEIGHT, colors.get(i), false);
        }
    }
}
