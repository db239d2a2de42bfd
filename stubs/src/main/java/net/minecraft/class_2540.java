// Stand-in for Minecraft's PacketByteBuf (class_2540), over a Netty ByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    /** Host-side: the Netty buffer underneath. */
    public ByteBuf unwrap() { return buf; }

    /** writeBlockPos: packed into a long, as Minecraft does. */
    public class_2540 method_10807(class_2338 pos) {
        buf.writeLong(pos.method_10063());
        return this;
    }

    /** readBlockPos. */
    public class_2338 method_10811() {
        return class_2338.method_10092(buf.readLong());
    }

    /** writeEnumConstant: the ordinal as a VarInt. */
    public class_2540 method_10817(Enum<?> value) {
        return writeVarInt(value.ordinal());
    }

    /** readEnumConstant. */
    public <T extends Enum<T>> T method_10818(Class<T> enumClass) {
        return enumClass.getEnumConstants()[readVarInt()];
    }

    /** Host-side: writeVarInt. */
    public class_2540 writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
        return this;
    }

    /** Host-side: readVarInt. */
    public int readVarInt() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = buf.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 0x80) != 0);
        return value;
    }

    public class_2540 writeInt(int value) {
        buf.writeInt(value);
        return this;
    }

    public int readInt() {
        return buf.readInt();
    }

    /** Host-side. */
    public int readableBytes() {
        return buf.readableBytes();
    }
}
