// Stand-in for Minecraft's TextRenderer (class_327): a plain font of fixed advance.
package net.minecraft;

public class class_327 {
    /** getWidth: 6 px a character. */
    public int method_1727(String text) {
        return text.length() * 6;
    }
}
