// Stand-in for Minecraft's State (class_2688): an owner with one value for each of its properties.
package net.minecraft;

import java.util.Map;
import java.util.stream.Collectors;

public abstract class class_2688<O, S> {
    protected final O field_24739;
    private final Map<class_2769<?>, Comparable<?>> entries;
    private class_2689<O, ?> manager;
    private int index;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.field_24739 = owner;
        this.entries = entries;
    }

    /** Set by the StateManager that made this state: its table of all states and this state's place in it. */
    void attach(class_2689<O, ?> manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    int index() { return index; }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = entries.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_24739);
        }
        return property.method_11902().cast(value);
    }

    public boolean method_28498(class_2769<?> property) {
        return entries.containsKey(property);
    }

    /** with(property, value): the owner's one state that has this value and this state's other values. */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        Comparable<?> current = entries.get(property);
        if (current == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_24739);
        }
        if (current.equals(value)) return (S) this;
        return (S) manager.stateWith(this, property, current, value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public String toString() {
        String s = String.valueOf(field_24739);
        if (entries.isEmpty()) return s;
        return s + entries.entrySet().stream()
                .map(e -> e.getKey().method_11899() + "=" + ((class_2769) e.getKey()).method_11901((Comparable) e.getValue()))
                .collect(Collectors.joining(",", "[", "]"));
    }
}
