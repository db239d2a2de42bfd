// Stand-in for Fabric API's PacketByteBufs.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.Unpooled;

import net.minecraft.class_2540;

public final class PacketByteBufs {
    private PacketByteBufs() {
    }

    public static class_2540 create() {
        return new class_2540(Unpooled.buffer());
    }

    /** A copy of the readable bytes, as a receiver gets them. */
    public static class_2540 copy(class_2540 buf) {
        return new class_2540(buf.unwrap().copy());
    }
}
