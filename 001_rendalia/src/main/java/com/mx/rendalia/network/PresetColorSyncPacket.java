package com.mx.rendalia.network;

import com.mx.rendalia.block.custom.LEDLightBlockEntity;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_2960;

/**
 * 预设灯带颜色同步包
 */
public class PresetColorSyncPacket {
    public static final class_2960 ID = new class_2960("hzuc-mod", "preset_color_sync");

    // 发送包：客户端 → 服务端
    public static void send(class_2338 pos, int color) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10807(pos);
        buf.writeInt(color);
        ClientPlayNetworking.send(ID, buf);
    }

    // 接收包：服务端处理
    public static void register() {
        ServerPlayNetworking.registerGlobalReceiver(ID, (server, player, handler, buf, responseSender) -> {
            class_2338 pos = buf.method_10811();
            int color = buf.readInt();

            server.execute(() -> {
                if (player.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5) > 64.0
                        || !player.method_37908().method_8505(player, pos)) {
                    return;
                }
                class_2586 be = player.method_37908().method_8321(pos);
                if (be instanceof LEDLightBlockEntity led) {
                    led.setStoredColor(color);
                    be.method_5431();
                }
            });
        });
    }
}
