// Stand-in for Minecraft's TextureKey (class_4945).
package net.minecraft;

import java.util.Map;

/** A texture slot of a model; a slot not given falls back on its parent slot (top, bottom and side on all). */
public final class class_4945 {
    /** Host-side: the slots the stand-in's models use. */
    public static final class_4945 ALL = new class_4945("all", null);
    public static final class_4945 TOP = new class_4945("top", ALL);
    public static final class_4945 BOTTOM = new class_4945("bottom", ALL);
    public static final class_4945 SIDE = new class_4945("side", ALL);
    public static final class_4945 LAYER0 = new class_4945("layer0", null);

    private final String name;
    private final class_4945 parent;

    private class_4945(String name, class_4945 parent) {
        this.name = name;
        this.parent = parent;
    }

    public String getName() { return name; }

    /** Host-side: the texture for this slot in a texture map, following parent slots; null if none. */
    public class_2960 resolve(Map<class_4945, class_2960> textures) {
        for (class_4945 key = this; key != null; key = key.parent) {
            class_2960 id = textures.get(key);
            if (id != null) return id;
        }
        return null;
    }

    @Override
    public String toString() { return "#" + name; }
}
