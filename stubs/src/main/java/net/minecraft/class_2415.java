// Stand-in for Minecraft's BlockMirror (class_2415).
package net.minecraft;

public enum class_2415 {
    field_11302,
    /** FRONT_BACK: mirrors along the X axis (east <-> west). */
    field_11300,
    /** LEFT_RIGHT: mirrors along the Z axis (north <-> south). */
    field_11301;

    /** getRotation(direction): CLOCKWISE_180 when the mirror flips that direction, else NONE. */
    public class_2470 method_10345(class_2350 direction) {
        boolean alongX = direction == class_2350.field_11039 || direction == class_2350.field_11034;
        boolean alongZ = direction == class_2350.field_11043 || direction == class_2350.field_11035;
        return this == field_11301 && alongZ || this == field_11300 && alongX ? class_2470.field_11464 : class_2470.field_11467;
    }
}
