// Stand-in for Fabric API's KeyBindingHelper.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    private static final List<class_304> MODDED = new ArrayList<>();

    private KeyBindingHelper() {}

    /** Adds a key binding to the game's controls; the same binding or the same id twice is an error. */
    public static class_304 registerKeyBinding(class_304 binding) {
        for (class_304 existing : MODDED) {
            if (existing == binding) {
                throw new IllegalArgumentException("Attempted to register a key binding twice: " + binding.getTranslationKey());
            }
            if (existing.getTranslationKey().equals(binding.getTranslationKey())) {
                throw new IllegalArgumentException("Attempted to register two key bindings with equal ID: " + binding.getTranslationKey() + "!");
            }
        }
        MODDED.add(binding);
        return binding;
    }

    /** Host-side: the key bindings mods registered. */
    public static List<class_304> registered() { return List.copyOf(MODDED); }
}
