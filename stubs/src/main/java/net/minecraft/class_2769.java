// Stand-in for Minecraft's Property (class_2769).
package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;
    private final List<T> values;
    private final Map<T, Integer> indices = new HashMap<>();
    private final int hash;

    protected class_2769(String name, Class<T> type, List<T> values) {
        if (values.isEmpty()) throw new IllegalArgumentException("Property " + name + " has no values");
        this.name = name;
        this.type = type;
        this.values = List.copyOf(values);
        for (int i = 0; i < this.values.size(); i++) {
            if (indices.put(this.values.get(i), i) != null) throw new IllegalArgumentException("Duplicate value in property " + name);
        }
        this.hash = 31 * (31 * name.hashCode() + type.hashCode()) + this.values.hashCode();
    }

    /** getName. */
    public String method_11899() { return name; }

    /** getType. */
    public Class<T> method_11902() { return type; }

    /** getValues, in their order. */
    public Collection<T> method_11898() { return values; }

    /** name(value): the value as written in block states ("north", "bottom", "7", "true"). */
    public abstract String method_11901(T value);

    /** Host-side: position of a value among the values, -1 if it is not one. */
    int indexOf(Object value) {
        Integer i = indices.get(value);
        return i == null ? -1 : i;
    }

    T valueAt(int index) { return values.get(index); }

    int size() { return values.size(); }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof class_2769<?> p && getClass() == p.getClass()
                && name.equals(p.name) && type == p.type && values.equals(p.values);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        // Minecraft prints the type as its full Class.toString, such as "class java.lang.Boolean",
        // not the simple name.
        return getClass().getSimpleName() + "{name=" + name + ", clazz=" + type.getSimpleName() + ", values=" + values + "}";
    }
}
