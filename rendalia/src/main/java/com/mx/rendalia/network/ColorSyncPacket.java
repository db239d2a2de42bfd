/*
 * Carries a client request to recolor one LED block at a position with an RGB value and a palette
 * index. The server applies it only after a reach and permission check. send writes the position,
 * color and index, and the handler registered by register reads them back in that order. The
 * handler then runs on the server thread and updates the block state (for ColorableLEDBlock) and
 * the LEDLightBlockEntity. canEditAt is also reused by PresetColorSyncPacket.
 */
package com.mx.rendalia.network;

import com.mx.rendalia.block.custom.ColorableLEDBlock;
import com.mx.rendalia.block.custom.LEDLightBlockEntity;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1767;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

/**
 * 网络包：同步LED方块的实际颜色和索引
 * 客户端 -> 服务器：请求设置LED的颜色和索引
 */
public class ColorSyncPacket {

    /**
     * Channel id shared by send and the receiver; both sides must use the same value.
     */
    public static final class_2960 ID = new class_2960("hzuc-mod", "color_sync");

    /**
     * 注册网络包处理器
     */
    public static void register() {
        // Reads happen on the networking thread, in the same order send writes them; any change to
        // the layout must be made on both sides.
        ServerPlayNetworking.registerGlobalReceiver(ID, (server, player, handler, buf, responseSender) -> {
            class_2338 pos = buf.method_10811();
            int color = buf.readInt();
            int index = buf.readInt();

            // World access is deferred to the server thread; the position, color and index were
            // captured from the buffer beforehand.
            server.execute(() -> {
                if (!canEditAt(player, pos)) {
                    return;
                }
                // 更新 BlockState 的 COLOR_INDEX
                class_2680 state = player.method_37908().method_8320(pos);

                // 如果是可着色块，同时更新 COLOR_INDEX 和 DYE_COLOR
                if (state.method_26204() instanceof ColorableLEDBlock) {
                    class_2680 newState = state.method_11657(ColorableLEDBlock.COLOR_INDEX, index);
                    // The dye color comes from the index modulo 16; for example, index 21 maps to
                    // dye value 5 while COLOR_INDEX keeps 21.
                    newState = newState.method_11657(ColorableLEDBlock.DYE_COLOR, class_1767.method_7791(index % 16));
                    player.method_37908().method_8652(pos, newState, 3);
                }

                class_2586 be = player.method_37908().method_8321(pos);

                // The stored color is updated whenever the block entity is an LEDLightBlockEntity,
                // even if the block is not a ColorableLEDBlock.
                if (be instanceof LEDLightBlockEntity led) {
                    // 同时更新 storedColor 和 colorIndex
                    led.setStoredColor(color, index);
                }

                System.out.println("✅ ColorSyncPacket 服务端: color=#" + String.format("%06X", color) + ", index=" + index);
            });
        });
    }

    /**
     * 服务端：玩家是否够得着（8 格内）并可修改该位置
     */
    public static boolean canEditAt(class_3222 player, class_2338 pos) {
        // 64.0 is a squared distance, so the limit is 8 blocks from the block's centre; a player
        // exactly 8 blocks away still passes.
        return player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) <= 64.0
                && player.method_37908().method_8505(player, pos);
    }

    /**
     * 客户端调用：发送颜色同步请求
     * @param pos LED方块位置
     * @param color 颜色值
     * @param index 颜色索引
     */
    public static void send(class_2338 pos, int color, int index) {
        // The buffer layout is position, color, index, which must match the read order in
        // register.
        class_2540 buf = PacketByteBufs.create();
        buf.method_10807(pos);
        buf.writeInt(color);
        buf.writeInt(index);
        ClientPlayNetworking.send(ID, buf);
    }
}
