// Stand-in for Minecraft's Formatting (class_124).
package net.minecraft;

/**
 * There are only nine constants, so ordinal() and values() differ from Minecraft's Formatting,
 * whose dark_gray is ordinal 8.
 */
public enum class_124 {
    field_1063("dark_gray", '8', 0x555555),
    field_1078("blue", '9', 0x5555FF),
    field_1060("green", 'a', 0x55FF55),
    field_1075("aqua", 'b', 0x55FFFF),
    field_1061("red", 'c', 0xFF5555),
    field_1054("yellow", 'e', 0xFFFF55),
    field_1065("gold", '6', 0xFFAA00),
    field_1068("white", 'f', 0xFFFFFF),
    field_1080("gray", '7', 0xAAAAAA);

    private final String name;
    private final char code;
    private final int colorValue;

    class_124(String name, char code, int colorValue) {
        this.name = name;
        this.code = code;
        this.colorValue = colorValue;
    }

    /** Host-side: "green". */
    public String getName() { return name; }

    /** Host-side: the '§' code character. */
    public char getCode() { return code; }

    /** Host-side: RGB colour. */
    public int getColorValue() { return colorValue; }

    @Override
    public String toString() { return "§" + code; }
}
