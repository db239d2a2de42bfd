// Stand-in for Minecraft's ActionResult (class_1269).
package net.minecraft;

/**
 * Only four results, unlike Minecraft, which also has CONSUME_PARTIAL.
 */
public enum class_1269 {
    field_5812,
    field_21466,
    field_5811,
    field_5814;

    /** Host-side: isAccepted (SUCCESS or CONSUME). */
    public boolean isAccepted() {
        return this == field_5812 || this == field_21466;
    }

    @Override
    public String toString() {
        return switch (this) {
            case field_5812 -> "SUCCESS";
            case field_21466 -> "CONSUME";
            case field_5811 -> "PASS";
            case field_5814 -> "FAIL";
        };
    }
}
