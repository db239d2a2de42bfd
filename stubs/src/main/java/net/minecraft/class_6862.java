// Stand-in for Minecraft's TagKey (class_6862): a tag's id (registry kept by name only).
package net.minecraft;

public final class class_6862<T> {
    private final String registry;
    private final class_2960 id;

    /** Host-side: a tag of the named registry ("block", "item"). */
    public class_6862(String registry, class_2960 id) {
        this.registry = registry;
        this.id = id;
    }

    /** The registry's name, as in the tag folder data/<ns>/tags/<registry>s/. */
    public String registry() {
        return registry;
    }

    /** id. */
    public class_2960 comp_327() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_6862<?> t && registry.equals(t.registry) && id.equals(t.id);
    }

    @Override
    public int hashCode() {
        return 31 * registry.hashCode() + id.hashCode();
    }

    @Override
    public String toString() {
        return "TagKey[" + registry + " / " + id + "]";
    }
}
