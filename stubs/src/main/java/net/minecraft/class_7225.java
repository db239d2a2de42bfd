// Stand-in for Minecraft's RegistryWrapper (class_7225).
package net.minecraft;

public interface class_7225<T> {
    /** Stand-in for RegistryWrapper.WrapperLookup; nothing in the stand-in looks anything up through it. */
    interface class_7874 {
    }
}
