// Stand-in for Minecraft's ClickableWidget (class_339).
package net.minecraft;

public abstract class class_339 implements class_4068, class_364 {
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    private class_2561 message;
    public boolean active = true;
    public boolean visible = true;
    private boolean focused;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    /** setMessage */
    public void method_25355(class_2561 message) { this.message = message; }

    /** setWidth */
    public void method_25358(int width) { this.width = width; }

    /** setX */
    public void method_46421(int x) { this.x = x; }

    /** Host-side: setY. */
    public void setY(int y) { this.y = y; }

    /** Host-side getters. */
    public int getX() { return x; }

    public int getY() { return y; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /** getX, getY, getWidth, getHeight under their intermediary names. */
    public int method_46426() { return x; }

    public int method_46427() { return y; }

    public int method_25368() { return width; }

    public int method_25364() { return height; }

    /** appendClickableNarrations: no narration in the stand-in. */
    protected void method_47399(class_6382 builder) {}

    public class_2561 getMessage() { return message; }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!visible) return;
        method_48579(context, mouseX, mouseY, delta);
    }

    /** renderButton: the widget's own drawing (a box and its message). */
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        boolean hovered = isMouseOver(mouseX, mouseY);
        // A flat filled box in one of three colours stands in for the button texture that
        // Minecraft's widget draws.
        context.method_25294(x, y, x + width, y + height, !active ? 0xFF2A2A2A : hovered || focused ? 0xFF7A7A7A : 0xFF555555);
        class_327 textRenderer = class_310.method_1551().textRenderer;
        int color = active ? 0xFFFFFF : 0xA0A0A0;
        String text = message == null ? "" : message.getString();
        context.method_25300(textRenderer, text, x + width / 2, y + (height - 8) / 2, color);
    }

    /** onClick, run when a left click lands on the active, visible widget. */
    public void method_25348(double mouseX, double mouseY) {}

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // No click sound plays before onClick here, unlike Minecraft, which plays the button-down
        // sound first.
        if (active && visible && button == 0 && isMouseOver(mouseX, mouseY)) {
            method_25348(mouseX, mouseY);
            return true;
        }
        return false;
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        // This only reports whether the button is the left one; Minecraft's widget also calls its
        // onRelease hook for that button.
        return button == 0;
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // Like mouseReleased, this only checks the button; Minecraft's widget calls its onDrag
        // hook with the drag deltas.
        return button == 0;
    }

    @Override
    public boolean isMouseOver(double mouseX, double mouseY) {
        return active && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    @Override
    public void setFocused(boolean focused) { this.focused = focused; }

    @Override
    public boolean method_25370() { return focused; }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + (message == null ? "" : message.getString()) + " at " + x + "," + y + " " + width + "x" + height + "]";
    }
}
