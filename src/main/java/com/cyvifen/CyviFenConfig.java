/*
 * Holds the HUD options as static fields with defaults, plus helpers that name and rotate the
 * chosen corner.
 */
package com.cyvifen;

/**
 * Global mutable HUD settings, read each frame by CyviFenHud and written by the config
 * screen.
 */
public class CyviFenConfig {

    public enum Corner {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    public static Corner corner = Corner.TOP_LEFT;
    public static boolean enabled = true;
    public static boolean showWhileOpen = true;
    public static boolean showAverage = true;
    public static boolean showCount = true;
    public static boolean showLast = true;
    /**
     * CyviFenHud applies the offsets inward from whichever corner is chosen; the config screen
     * keeps them even and between 0 and 18.
     */
    public static int xOffset = 0;
    public static int yOffset = 0;

    public static String cornerName() {
        switch (corner) {
            case TOP_LEFT: return "Top Left";
            case TOP_RIGHT: return "Top Right";
            case BOTTOM_LEFT: return "Bottom Left";
            case BOTTOM_RIGHT: return "Bottom Right";
            default: return "Top Left";
        }
    }

    /**
     * Rotates clockwise around the screen: top left, top right, bottom right, bottom left, then
     * back to top left.
     */
    public static void cycleCorner() {
        switch (corner) {
            case TOP_LEFT: corner = Corner.TOP_RIGHT; break;
            case TOP_RIGHT: corner = Corner.BOTTOM_RIGHT; break;
            case BOTTOM_LEFT: corner = Corner.TOP_LEFT; break;
            case BOTTOM_RIGHT: corner = Corner.BOTTOM_LEFT; break;
        }
    }
}
