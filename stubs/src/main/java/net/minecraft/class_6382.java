// Stand-in for Minecraft's NarrationMessageBuilder (class_6382): no narration in the stand-in.
package net.minecraft;

public interface class_6382 {
}
