// Stand-in for Minecraft's ServerChunkManager (class_3215).
package net.minecraft;

public class class_3215 {
    class_3215() {
    }

    /** save: the stand-in keeps everything in memory; nothing to write. */
    public void method_17298(boolean flush) {
    }
}
