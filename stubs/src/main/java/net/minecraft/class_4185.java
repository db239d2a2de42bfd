// Stand-in for Minecraft's ButtonWidget (class_4185).
package net.minecraft;

public class class_4185 extends class_339 {
    protected final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    /** builder */
    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    /** Host-side: onPress, runs the button's action. */
    public void onPress() { onPress.onPress(this); }

    @Override
    public void method_25348(double mouseX, double mouseY) { onPress(); }

    /** keyPressed: Enter, Space and keypad Enter press a focused button. */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (!active || !visible) return false;
        // Enter, Space and keypad Enter press the button without the click sound that Minecraft
        // plays before onPress.
        if (keyCode == 257 || keyCode == 32 || keyCode == 335) {
            onPress();
            return true;
        }
        return false;
    }

    /** Stand-in for ButtonWidget.PressAction. */
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** Stand-in for ButtonWidget.Builder. */
    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width = 150;
        private int height = 20;

        public class_7840(class_2561 message, class_4241 onPress) {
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
            return new class_4185(x, y, width, height, message, onPress);
        }
    }
}
