/*
 * Defines two packet identifiers in the "hzuc-mod" namespace, and two helpers that each return a
 * new empty Fabric packet buffer without writing any payload into it.
 */
package com.mx.rendalia.networking;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class ModMessages {
    // Network packet IDs
    public static final class_2960 OPEN_BRUSH_GUI = new class_2960("hzuc-mod", "open_brush_gui");
    public static final class_2960 ROTATE_BLOCK = new class_2960("hzuc-mod", "rotate_block");

    // Packet buffer helpers
    public static class_2540 createOpenGuiPacket() {
        return PacketByteBufs.create();
    }

    public static class_2540 createRotatePacket() {
        return PacketByteBufs.create();
    }
}
