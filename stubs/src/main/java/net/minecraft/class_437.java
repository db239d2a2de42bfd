// Stand-in for Minecraft's Screen (class_437).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364, class_4068 {
    /** title */
    protected final class_2561 field_22785;
    /** client */
    protected class_310 field_22787;
    /** width */
    public int field_22789;
    /** height */
    public int field_22790;
    /** textRenderer */
    protected class_327 field_22793;

    private final List<class_364> children = new ArrayList<>();
    private final List<class_4068> drawables = new ArrayList<>();
    private class_364 focused;
    private boolean dragging;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** Host-side: init(client, width, height), what setScreen calls: lays the screen out afresh and runs its init. */
    public final void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.textRenderer;
        this.field_22789 = width;
        this.field_22790 = height;
        children.clear();
        drawables.clear();
        setFocused((class_364) null);
        method_25426();
    }

    /** init */
    protected void method_25426() {}

    /** Host-side: getTitle. */
    public class_2561 getTitle() { return field_22785; }

    /** addDrawableChild */
    protected <T extends class_364 & class_4068> T method_37063(T child) {
        drawables.add(child);
        return method_25429(child);
    }

    /** addSelectableChild */
    protected <T extends class_364> T method_25429(T child) {
        children.add(child);
        return child;
    }

    /** remove */
    protected void method_37066(class_364 child) {
        if (child instanceof class_4068 drawable) drawables.remove(drawable);
        children.remove(child);
        if (focused == child) setFocused((class_364) null);
    }

    /** children */
    public List<? extends class_364> method_25396() { return children; }

    /** Host-side: the drawables, in drawing order. */
    public List<class_4068> drawables() { return drawables; }

    /** setInitialFocus */
    protected void method_48265(class_364 element) { setFocused(element); }

    /** Host-side: getFocused. */
    public class_364 getFocused() { return focused; }

    /** Host-side: setFocused(element): unfocuses the old one, focuses the new one. */
    public void setFocused(class_364 element) {
        if (focused != null) focused.setFocused(false);
        if (element != null) element.setFocused(true);
        focused = element;
    }

    /** render: the drawable children, in the order they were added. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4068 drawable : drawables) drawable.method_25394(context, mouseX, mouseY, delta);
    }

    /** renderBackground: the dimmed backdrop over the world. */
    public void method_25420(class_332 context) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    /** shouldPause */
    public boolean method_25421() { return true; }

    /** Host-side: shouldCloseOnEsc. */
    public boolean shouldCloseOnEsc() { return true; }

    /** close */
    public void method_25419() { field_22787.method_1507(null); }

    private class_364 hovered(double mouseX, double mouseY) {
        for (class_364 child : children) if (child.isMouseOver(mouseX, mouseY)) return child;
        return null;
    }

    /** mouseClicked: the first child that takes the click gets the focus. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : children) {
            if (child.method_25402(mouseX, mouseY, button)) {
                setFocused(child);
                if (button == 0) dragging = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        dragging = false;
        class_364 child = hovered(mouseX, mouseY);
        return child != null && child.mouseReleased(mouseX, mouseY, button);
    }

    /** mouseDragged: goes to the focused child while the left button is held. */
    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return focused != null && dragging && button == 0 && focused.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    /** mouseScrolled: goes to the child under the mouse. */
    @Override
    public boolean method_25401(double mouseX, double mouseY, double amount) {
        class_364 child = hovered(mouseX, mouseY);
        return child != null && child.method_25401(mouseX, mouseY, amount);
    }

    /** keyPressed: Escape closes the screen; other keys go to the focused child. */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256 && shouldCloseOnEsc()) {
            method_25419();
            return true;
        }
        return focused != null && focused.method_25404(keyCode, scanCode, modifiers);
    }

    /** charTyped: goes to the focused child. */
    @Override
    public boolean method_25400(char chr, int modifiers) {
        return focused != null && focused.method_25400(chr, modifiers);
    }
}
