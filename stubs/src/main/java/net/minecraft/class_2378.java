// Stand-in for Minecraft's Registry (class_2378): Identifier <-> value, in registration order.
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> idOf = new IdentityHashMap<>();

    /** Host-side: a new empty registry with the given key. */
    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.key, id), entry);
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        class_2960 id = key.getValue();
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + key + "' to registry");
        }
        if (registry.idOf.containsKey(entry)) {
            throw new IllegalStateException("Adding duplicate value '" + entry + "' to registry");
        }
        registry.byId.put(id, entry);
        registry.idOf.put(entry, id);
        // Fabric API's block item tracking: a BlockItem registered as an item becomes its block's item.
        if (entry instanceof class_1747 blockItem && registry == (Object) class_7923.field_41178) {
            blockItem.method_7713(class_1792.field_8003, blockItem);
        }
        return entry;
    }

    /** getId: the value's id, or null when it is not registered. */
    public class_2960 method_10221(T value) {
        return idOf.get(value);
    }

    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    /** Host-side: the value registered under the id, or null. */
    public T get(class_2960 id) {
        return byId.get(id);
    }

    /** Host-side: all ids, in registration order. */
    public Set<class_2960> getIds() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    /** Host-side. */
    public boolean containsId(class_2960 id) {
        return byId.containsKey(id);
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.unmodifiableCollection(byId.values()).iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + key.getValue() + "]";
    }
}
