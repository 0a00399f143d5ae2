/*
 * Builds a settings screen of buttons. Each button flips or steps one static CyviFenConfig field
 * and rewrites its own label from the new value. Changes take effect at once because CyviFenHud
 * reads those fields every frame, and nothing is saved here. The screen also offers Reset Stats,
 * which calls CyviFenTracker.reset, and a Done button that hands control back to the parent screen
 * given to the constructor.
 */
package com.cyvifen;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class CyviFenConfigScreen extends class_437 {

    /**
     * Screen to return to from Done or method_25419; CyviFenClient passes null.
     */
    private final class_437 parent;

    private static final int BTN_W = 200;
    private static final int BTN_H = 20;
    private static final int GAP = 4;

    public CyviFenConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Inventory Timer Config"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Two 200-wide columns meet at the centre with a 4px gap. For example, at width 400, col1
        // ends at 198 and col2 starts at 202.
        int cx = this.field_22789 / 2;
        // Rows step down by BTN_H + GAP = 24 from y 40, giving rows at 40, 64, 88 and 112; the
        // extra GAP then puts Reset Stats at 140 and Done at 164.
        int startY = 40;
        int col1 = cx - BTN_W - 2;
        int col2 = cx + 2;
        int row = startY;

        // Row 1: Enable toggle
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Enabled: " + (CyviFenConfig.enabled ? "ON" : "OFF")),
                btn -> {
                    // The new value is stored in CyviFenConfig before the label is rebuilt, so the
                    // label reads the value just set.
                    CyviFenConfig.enabled = !CyviFenConfig.enabled;
                    btn.method_25355(class_2561.method_43470("Enabled: " + (CyviFenConfig.enabled ? "ON" : "OFF")));
                }
        ).method_46434(col1, row, BTN_W, BTN_H).method_46431());

        // Row 1 right: Corner cycle
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Corner: " + CyviFenConfig.cornerName()),
                btn -> {
                    CyviFenConfig.cycleCorner();
                    btn.method_25355(class_2561.method_43470("Corner: " + CyviFenConfig.cornerName()));
                }
        ).method_46434(col2, row, BTN_W, BTN_H).method_46431());
        row += BTN_H + GAP;

        // Row 2: Show while open
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Show While Open: " + (CyviFenConfig.showWhileOpen ? "ON" : "OFF")),
                btn -> {
                    CyviFenConfig.showWhileOpen = !CyviFenConfig.showWhileOpen;
                    btn.method_25355(class_2561.method_43470("Show While Open: " + (CyviFenConfig.showWhileOpen ? "ON" : "OFF")));
                }
        ).method_46434(col1, row, BTN_W, BTN_H).method_46431());

        // Row 2 right: Show last
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Show Last: " + (CyviFenConfig.showLast ? "ON" : "OFF")),
                btn -> {
                    CyviFenConfig.showLast = !CyviFenConfig.showLast;
                    btn.method_25355(class_2561.method_43470("Show Last: " + (CyviFenConfig.showLast ? "ON" : "OFF")));
                }
        ).method_46434(col2, row, BTN_W, BTN_H).method_46431());
        row += BTN_H + GAP;

        // Row 3: Show average & count
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Show Average: " + (CyviFenConfig.showAverage ? "ON" : "OFF")),
                btn -> {
                    CyviFenConfig.showAverage = !CyviFenConfig.showAverage;
                    btn.method_25355(class_2561.method_43470("Show Average: " + (CyviFenConfig.showAverage ? "ON" : "OFF")));
                }
        ).method_46434(col1, row, BTN_W, BTN_H).method_46431());

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Show Count: " + (CyviFenConfig.showCount ? "ON" : "OFF")),
                btn -> {
                    CyviFenConfig.showCount = !CyviFenConfig.showCount;
                    btn.method_25355(class_2561.method_43470("Show Count: " + (CyviFenConfig.showCount ? "ON" : "OFF")));
                }
        ).method_46434(col2, row, BTN_W, BTN_H).method_46431());
        row += BTN_H + GAP;

        // Row 4: Offset adjustment
        class_4185 xOffsetButton = this.method_37063(class_4185.method_46430(
                class_2561.method_43470("X Offset: " + CyviFenConfig.xOffset),
                btn -> {
                    // Stepping up wraps through the modulus: 0, 2, ... 18, then (18 + 2) % 20 = 0,
                    // so the offset stays even and below 20.
                    CyviFenConfig.xOffset = (CyviFenConfig.xOffset + 2) % 20;
                    btn.method_25355(class_2561.method_43470("X Offset: " + CyviFenConfig.xOffset));
                }
        ).method_46434(col1, row, 99, BTN_H).method_46431());

        // Each offset row splits a 200-wide column into two 99-wide buttons. The first covers col1
        // to col1 + 99; the second starts at col1 + 101 and ends at col1 + 200, leaving a 2px gap.
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("X Offset: -"),
                btn -> {
                    // Clamped at 0. It shares xOffset with the button to its left, whose label
                    // shows the value and is updated here.
                    CyviFenConfig.xOffset = Math.max(0, CyviFenConfig.xOffset - 2);
                    xOffsetButton.method_25355(class_2561.method_43470("X Offset: " + CyviFenConfig.xOffset));
                }
        ).method_46434(col1 + 100 + 1, row, 99, BTN_H).method_46431());

        // The plus button is kept in a local so the minus lambda can relabel it, since that
        // lambda's own btn carries only a fixed "-" label.
        class_4185 yOffsetButton = this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Y Offset: " + CyviFenConfig.yOffset),
                btn -> {
                    CyviFenConfig.yOffset = (CyviFenConfig.yOffset + 2) % 20;
                    btn.method_25355(class_2561.method_43470("Y Offset: " + CyviFenConfig.yOffset));
                }
        ).method_46434(col2, row, 99, BTN_H).method_46431());

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Y Offset: -"),
                btn -> {
                    // Mirrors the X minus button: 0 stays 0 and 6 becomes 4.
                    CyviFenConfig.yOffset = Math.max(0, CyviFenConfig.yOffset - 2);
                    yOffsetButton.method_25355(class_2561.method_43470("Y Offset: " + CyviFenConfig.yOffset));
                }
        ).method_46434(col2 + 100 + 1, row, 99, BTN_H).method_46431());
        row += BTN_H + GAP;

        // A second gap sets the action buttons apart from the option rows.
        row += GAP;

        // Reset stats button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Reset Stats"),
                btn -> CyviFenTracker.reset()
        ).method_46434(cx - BTN_W / 2, row, BTN_W, BTN_H).method_46431());
        row += BTN_H + GAP;

        // Done button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Done"),
                btn -> this.field_22787.method_1507(this.parent)
        ).method_46434(cx - BTN_W / 2, row, BTN_W, BTN_H).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws the background first, then the centred title at y 15, then makes the super call
        // last, so whatever that call draws lands on top of both.
        this.method_25420(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, class_2561.method_43470("Inventory Timer Config"),
                this.field_22789 / 2, 15, 0xFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25422() {
        return true;
    }

    @Override
    public void method_25419() {
        // This exit and the Done button both pass parent to method_1507, so the two behave alike.
        this.field_22787.method_1507(this.parent);
    }
}
