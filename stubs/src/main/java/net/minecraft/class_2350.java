// Stand-in for Minecraft's Direction (class_2350).
package net.minecraft;

public enum class_2350 {
    field_11033("down", -1, 0, -1, 0),
    field_11036("up", -1, 0, 1, 0),
    field_11043("north", 2, 0, 0, -1),
    field_11035("south", 0, 0, 0, 1),
    field_11039("west", 1, -1, 0, 0),
    field_11034("east", 3, 1, 0, 0);

    private static final class_2350[] HORIZONTAL = {field_11035, field_11039, field_11043, field_11034};

    private final String name;
    private final int horizontal;
    private final int dx;
    private final int dy;
    private final int dz;

    class_2350(String name, int horizontal, int dx, int dy, int dz) {
        this.name = name;
        this.horizontal = horizontal;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    /** getHorizontal: SOUTH 0, WEST 1, NORTH 2, EAST 3; -1 for UP and DOWN. */
    public int method_10161() { return horizontal; }

    public class_2350 method_10153() {
        return switch (this) {
            case field_11033 -> field_11036;
            case field_11036 -> field_11033;
            case field_11043 -> field_11035;
            case field_11035 -> field_11043;
            case field_11039 -> field_11034;
            case field_11034 -> field_11039;
        };
    }

    /** rotateYClockwise: NORTH -> EAST -> SOUTH -> WEST -> NORTH. */
    public class_2350 method_10170() {
        if (horizontal < 0) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        return HORIZONTAL[(horizontal + 1) & 3];
    }

    /** rotateYCounterclockwise: NORTH -> WEST -> SOUTH -> EAST -> NORTH. */
    public class_2350 method_10160() {
        if (horizontal < 0) throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        return HORIZONTAL[(horizontal + 3) & 3];
    }

    public int method_10148() { return dx; }

    public int method_10164() { return dy; }

    public int method_10165() { return dz; }

    @Override
    public String toString() { return name; }
}
