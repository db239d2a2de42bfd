// Stand-in for Minecraft's EnumProperty (class_2754).
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_2754<T extends Enum<T>> extends class_2769<T> {
    protected class_2754(String name, Class<T> type, List<T> values) {
        super(name, type, values);
    }

    /** of(name, enum class): every constant of the enum. */
    public static <T extends Enum<T>> class_2754<T> method_11850(String name, Class<T> type) {
        return new class_2754<>(name, type, Arrays.asList(type.getEnumConstants()));
    }

    /** The enum's own lower-case name (its toString), as Minecraft's StringIdentifiable gives it. */
    @Override
    public String method_11901(T value) {
        return value.toString();
    }
}
