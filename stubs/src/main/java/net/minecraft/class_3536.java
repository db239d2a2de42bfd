// Stand-in for Minecraft's ProgressListener (class_3536).
package net.minecraft;

public interface class_3536 {
}
