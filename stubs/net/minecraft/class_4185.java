// Stand-in for Minecraft's ButtonWidget (class_4185): a labelled box that runs its action when pressed.
package net.minecraft;

public class class_4185 {
    private class_2561 message;
    private final class_4241 onPress;
    private final int x, y, width, height;

    private class_4185(class_2561 message, class_4241 onPress, int x, int y, int width, int height) {
        this.message = message;
        this.onPress = onPress;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** builder */
    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    /** setMessage */
    public void method_25355(class_2561 message) {
        this.message = message;
    }

    /** getMessage */
    public class_2561 method_25369() {
        return message;
    }

    /** onPress: what a click on the button does. */
    public void method_25306() {
        onPress.onPress(this);
    }

    /** render: the box, then the label centred in it. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // A flat grey fill stands in for the game's textured button background.
        context.method_25294(x, y, x + width, y + height, 0xFF404040);
        context.method_27534(class_310.method_1551().field_1772, message, x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }

    /** PressAction */
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** Builder */
    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150, height = 20;

        class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        /** dimensions */
        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        /** build */
        public class_4185 method_46431() {
            return new class_4185(message, onPress, x, y, width, height);
        }
    }
}
