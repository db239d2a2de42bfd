// Stand-in for Minecraft's StateManager (class_2689): every combination of the owner's property values, one state each.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S extends class_2688<O, S>> {
    private final O owner;
    private final List<class_2769<?>> properties;
    private final int[] strides;
    private final List<S> states;

    private class_2689(O owner, List<class_2769<?>> properties, class_2691<O, S> factory) {
        this.owner = owner;
        this.properties = List.copyOf(properties);
        int n = properties.size();
        this.strides = new int[n];
        int total = 1;
        for (int i = n - 1; i >= 0; i--) {
            strides[i] = total;
            total *= properties.get(i).size();
        }
        List<S> all = new ArrayList<>(total);
        for (int index = 0; index < total; index++) {
            Map<class_2769<?>, Comparable<?>> entries = new LinkedHashMap<>();
            for (int i = 0; i < n; i++) {
                class_2769<?> p = properties.get(i);
                entries.put(p, p.valueAt(index / strides[i] % p.size()));
            }
            S state = factory.create(owner, Collections.unmodifiableMap(entries));
            state.attach(this, index);
            all.add(state);
        }
        this.states = Collections.unmodifiableList(all);
    }

    /** getDefaultState: the first state (each property at its first value). */
    public S method_11664() {
        return states.get(0);
    }

    /** getStates. */
    public List<S> method_11662() {
        return states;
    }

    S stateWith(class_2688<O, ?> from, class_2769<?> property, Object current, Object value) {
        int p = properties.indexOf(property);
        int to = property.indexOf(value);
        if (to < 0) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
        }
        return states.get(from.index() + (to - property.indexOf(current)) * strides[p]);
    }

    @Override
    public String toString() {
        return "StateManager{block=" + owner + ", properties=" + properties.stream().map(class_2769::method_11899).toList() + "}";
    }

    /** Factory: makes one state from the owner and its values. */
    public interface class_2691<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> entries);
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Map<String, class_2769<?>> namedProperties = new LinkedHashMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        /** add(properties...). */
        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            // Only the property's own name is checked here. Minecraft's builder also rejects a
            // property whose value names do not match the same lowercase pattern.
            for (class_2769<?> property : properties) {
                if (!property.method_11899().matches("[a-z0-9_]+")) {
                    throw new IllegalArgumentException(owner + " has invalidly named property: " + property.method_11899());
                }
                if (property.size() <= 1) {
                    throw new IllegalArgumentException(owner + " attempted use property " + property.method_11899() + " with <= 1 possible values");
                }
                if (namedProperties.containsKey(property.method_11899())) {
                    throw new IllegalArgumentException(owner + " has duplicate property: " + property.method_11899());
                }
                namedProperties.put(property.method_11899(), property);
            }
            return this;
        }

        /** build(factory). */
        public class_2689<O, S> method_11668(class_2691<O, S> factory) {
            List<class_2769<?>> sorted = new ArrayList<>(namedProperties.values());
            sorted.sort(Comparator.comparing(class_2769::method_11899));
            return new class_2689<>(owner, sorted, factory);
        }
    }
}
