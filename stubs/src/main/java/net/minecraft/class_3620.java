// Stand-in for Minecraft's MapColor (class_3620), with the real RGB of the colours used.
package net.minecraft;

/**
 * Holds eight of Minecraft's map colours and no shaded-colour method such as getRenderColor.
 */
public final class class_3620 {
    public static final class_3620 field_16008 = new class_3620(0, 0x000000);
    public static final class_3620 field_15986 = new class_3620(2, 0xF7E9A3);
    public static final class_3620 field_16022 = new class_3620(8, 0xFFFFFF);
    public static final class_3620 field_16023 = new class_3620(11, 0x707070);
    public static final class_3620 field_15979 = new class_3620(14, 0xFFFCF5);
    public static final class_3620 field_15987 = new class_3620(15, 0xD87F33);
    public static final class_3620 field_16013 = new class_3620(40, 0xBA8524);
    public static final class_3620 field_15990 = new class_3620(45, 0x575C5C);

    public final int field_16021;
    public final int field_16011;

    private class_3620(int id, int color) {
        this.field_16021 = id;
        this.field_16011 = color;
    }

    @Override
    public String toString() {
        return "MapColor{id=" + field_16021 + ", color=#" + String.format("%06X", field_16011) + "}";
    }
}
