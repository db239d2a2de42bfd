// Stand-in for Minecraft's VariantSettings (class_4936).
package net.minecraft;

import com.google.gson.JsonPrimitive;

/**
 * Only the y and model settings exist here; Minecraft also has x, uvlock and weight.
 */
public final class class_4936 {
    /** Y */
    public static final VariantSetting<class_4937> field_22886 = new VariantSetting<>("y", r -> new JsonPrimitive(r.degrees));
    /** MODEL */
    public static final VariantSetting<class_2960> field_22887 = new VariantSetting<>("model", id -> new JsonPrimitive(id.toString()));

    private class_4936() {}

    /** Stand-in for VariantSettings.Rotation. */
    public enum class_4937 {
        field_22890(0),
        field_22891(90),
        field_22892(180),
        field_22893(270);

        public final int degrees;

        class_4937(int degrees) { this.degrees = degrees; }
    }
}
