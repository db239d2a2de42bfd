// Stand-in for Minecraft's KeyBinding (class_304).
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_304 {
    private static final Map<String, class_304> KEYS_BY_ID = new LinkedHashMap<>();
    /**
     * Keyed by the int code alone, unlike Minecraft, which keys bindings by InputUtil.Key, type
     * and code together.
     */
    private static final Map<Integer, class_304> KEY_TO_BINDING = new HashMap<>();

    private final String translationKey;
    private final class_3675.class_307 type;
    private final int code;
    private final String category;
    private boolean pressed;
    private int timesPressed;

    /**
     * The code is fixed here, while Minecraft's KeyBinding can be rebound to another key.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.type = type;
        this.code = code;
        this.category = category;
        KEYS_BY_ID.put(translationKey, this);
        KEY_TO_BINDING.put(code, this);
    }

    /** wasPressed: true once for every press not yet taken. */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    /** Host-side: isPressed (held down now). */
    public boolean isPressed() { return pressed; }

    public String getTranslationKey() { return translationKey; }

    public String getCategory() { return category; }

    public int getCode() { return code; }

    public class_3675.class_307 getType() { return type; }

    /** Host-side: onKeyPressed(key): the binding on that key counts one press. */
    public static void onKeyPressed(int code) {
        class_304 binding = KEY_TO_BINDING.get(code);
        if (binding != null) binding.timesPressed++;
    }

    /** Host-side: setKeyPressed(key, pressed). */
    public static void setKeyPressed(int code, boolean pressed) {
        class_304 binding = KEY_TO_BINDING.get(code);
        if (binding != null) binding.pressed = pressed;
    }

    /** Host-side: unpressAll, as when a screen opens. */
    public static void unpressAll() {
        for (class_304 binding : KEYS_BY_ID.values()) {
            binding.timesPressed = 0;
            binding.pressed = false;
        }
    }

    @Override
    public String toString() { return translationKey + " (" + category + ", key " + code + ")"; }
}
