// Stand-in for Minecraft's Element (class_364).
package net.minecraft;

/**
 * Here setFocused ignores its flag and method_25370 is always false; Minecraft's Element leaves
 * both abstract.
 */
public interface class_364 {
    /** mouseClicked */
    default boolean method_25402(double mouseX, double mouseY, int button) { return false; }

    /** Host-side: mouseReleased. */
    default boolean mouseReleased(double mouseX, double mouseY, int button) { return false; }

    /** mouseDragged */
    default boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) { return false; }

    /** mouseScrolled */
    default boolean method_25401(double mouseX, double mouseY, double amount) { return false; }

    /** keyPressed */
    default boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; }

    /** charTyped */
    default boolean method_25400(char chr, int modifiers) { return false; }

    /** Host-side: isMouseOver. */
    default boolean isMouseOver(double mouseX, double mouseY) { return false; }

    /** Host-side: setFocused. */
    default void setFocused(boolean focused) {}

    /** isFocused */
    default boolean method_25370() { return false; }
}
