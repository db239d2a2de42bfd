/*
 * Carries an LED colour from client to server: send writes one int under ID, and the receiver that
 * register installs reads it back. It stores the colour on the stack from player.method_6047()
 * only when that stack's item is one of the two LED strip items.
 */
package com.mx.rendalia.network;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.block.custom.ColorableLEDBlock;
import com.mx.rendalia.client.color.LEDPalette;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

/**
 * 预设灯带物品颜色同步包
 * 将颜色同步到主手物品
 */
public class PresetItemSyncPacket {
    public static final class_2960 ID = new class_2960("hzuc-mod", "preset_item_sync");

    // 发送包：客户端 -> 服务端
    public static void send(int color) {
        class_2540 buf = PacketByteBufs.create();
        // The int is the whole payload, and the receiver reads exactly one int, so any added field
        // must be written and read in the same order on both sides.
        buf.writeInt(color);
        ClientPlayNetworking.send(ID, buf);
    }

    // 接收处理：服务端
    public static void register() {
        ServerPlayNetworking.registerGlobalReceiver(ID, (server, player, handler, buf, responseSender) -> {
            int color = buf.readInt();

            // The buffer is read inside the receiver, while the stack update is deferred through
            // server.execute.
            server.execute(() -> {
                class_1799 stack = player.method_6047();
                // Any other item ignores the colour; the saved index is whatever
                // LEDPalette.findNearestIndex returns for it.
                if (stack.method_7909() == ModBlocks.LED_PRESET_LIGHT_STRIP.method_8389() ||
                        stack.method_7909() == ModBlocks.LED_WHITE_LIGHT_STRIP.method_8389()) {
                    // 更新物品 NBT
                    ColorableLEDBlock.saveColorToStack(stack, color, LEDPalette.findNearestIndex(color));
                }
            });
        });
    }
}
