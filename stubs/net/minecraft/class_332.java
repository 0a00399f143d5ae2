// Stand-in for Minecraft's DrawContext (class_332): a plain renderer that records each fill and text call in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class class_332 {
    private final int width;
    private final int height;
    /** One line a call: "fill x1 y1 x2 y2 AARRGGBB" or "text x y AARRGGBB string". */
    public final List<String> calls = new ArrayList<>();

    public class_332(int scaledWidth, int scaledHeight) {
        this.width = scaledWidth;
        this.height = scaledHeight;
    }

    /** getScaledWindowWidth */
    public int method_51421() {
        return width;
    }

    /** getScaledWindowHeight */
    public int method_51443() {
        return height;
    }

    /** fill */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        calls.add(String.format(Locale.ROOT, "fill %d %d %d %d %08X", x1, y1, x2, y2, color));
    }

    /** drawText: returns the x where the text ends. */
    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        calls.add(String.format(Locale.ROOT, "text %d %d %08X %s", x, y, color, text));
        return x + textRenderer.method_1727(text);
    }

    /** drawCenteredTextWithShadow */
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        String string = text.getString();
        method_51433(textRenderer, string, centerX - textRenderer.method_1727(string) / 2, y, color, true);
    }
}
