// Stand-in for Minecraft's RegistryKey (class_5321).
package net.minecraft;

import java.util.Objects;

public class class_5321<T> {
    private static final class_2960 ROOT = new class_2960("minecraft", "root");

    private final class_2960 registry;
    private final class_2960 value;

    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    /**
     * Each call makes a new key that is equal by value; Minecraft interns keys, one instance per
     * id.
     */
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return new class_5321<>(registry.value, value);
    }

    /** Host-side: ofRegistry, the key of a registry itself. */
    public static <T> class_5321<class_2378<T>> ofRegistry(class_2960 registry) {
        return new class_5321<>(ROOT, registry);
    }

    /** Host-side: the id of the registry this key belongs to. */
    public class_2960 getRegistry() { return registry; }

    /** Host-side: the id inside that registry. */
    public class_2960 getValue() { return value; }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_5321<?> other && registry.equals(other.registry) && value.equals(other.value);
    }

    @Override
    public int hashCode() { return Objects.hash(registry, value); }

    @Override
    public String toString() { return "ResourceKey[" + registry + " / " + value + "]"; }
}
