// Stand-in for Minecraft's ServerPlayNetworkHandler (class_3244).
package net.minecraft;

public class class_3244 {
    /** player. */
    public final class_3222 field_14140;

    public class_3244(class_3222 player) {
        this.field_14140 = player;
    }

    /** sendPacket: single player shares one world store, so the client already sees the change; nothing to send. */
    public void method_14364(class_2596<?> packet) {
    }
}
