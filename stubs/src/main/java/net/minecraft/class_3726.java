// Stand-in for Minecraft's ShapeContext (class_3726).
package net.minecraft;

public interface class_3726 {
    /** absent: the context when no entity asks. */
    static class_3726 method_16194() {
        // This stub builds a new context on every call, whereas Minecraft always returns one
        // shared absent context.
        return new class_3726() {
        };
    }
}
