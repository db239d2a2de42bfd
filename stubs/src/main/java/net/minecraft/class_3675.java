// Stand-in for Minecraft's InputUtil (class_3675).
package net.minecraft;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** No real keyboard: the host holds the set of keys that are down. */
public class class_3675 {
    private static final Set<Integer> HELD = ConcurrentHashMap.newKeySet();

    /** isKeyPressed(window handle, GLFW key code) */
    public static boolean method_15987(long handle, int code) {
        return HELD.contains(code);
    }

    /** Host-side: marks a key as held down or released. */
    public static void setHeld(int code, boolean held) {
        if (held) HELD.add(code);
        else HELD.remove(code);
    }

    /** Host-side: releases every key. */
    public static void releaseAll() { HELD.clear(); }

    /** Stand-in for InputUtil.Type. */
    public enum class_307 {
        /** KEYSYM */
        field_1668
    }
}
