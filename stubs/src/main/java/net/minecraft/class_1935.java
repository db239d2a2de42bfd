// Stand-in for Minecraft's ItemConvertible (class_1935).
package net.minecraft;

/**
 * Minecraft's asItem gives AIR, never null.
 */
public interface class_1935 {
    /** asItem: the item, or null when there is none (a block without a block item). */
    class_1792 method_8389();
}
