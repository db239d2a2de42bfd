/*
 * Recolors one LED block from a client-chosen RGB value, snapped on the server to the nearest
 * palette entry. send writes the position and color; the registered handler reads them, applies
 * ColorSyncPacket.canEditAt on the server thread, then finds the palette index and its color. It
 * writes COLOR_INDEX and DYE_COLOR to any state that has COLOR_INDEX, and stores the palette color
 * and index in an LEDLightBlockEntity.
 */
package com.mx.rendalia.network;

import com.mx.rendalia.block.custom.ColorableLEDBlock;
import com.mx.rendalia.block.custom.LEDLightBlockEntity;
import com.mx.rendalia.client.color.LEDPalette;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1767;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;

/**
 * 网络包：同步预设LED灯的颜色到服务器
 * 客户端 -> 服务器：请求设置预设LED灯的颜色
 */
public class PresetColorSyncPacket {

    /**
     * Channel id shared by send and the receiver.
     */
    public static final class_2960 ID = new class_2960("hzuc-mod", "preset_color_sync");

    /**
     * 注册网络包处理器
     */
    public static void register() {
        // The read order (position, then color) must match send.
        ServerPlayNetworking.registerGlobalReceiver(ID, (server, player, handler, buf, responseSender) -> {
            class_2338 pos = buf.method_10811();
            int color = buf.readInt();

            server.execute(() -> {
                // This applies the same 8-block reach and permission rule as ColorSyncPacket.
                if (!ColorSyncPacket.canEditAt(player, pos)) {
                    return;
                }
                // 找到最接近的预设索引
                int index = LEDPalette.findNearestIndex(color);
                // The client's color is replaced by the palette entry, so the stored color can
                // differ from the one requested.
                int finalColor = LEDPalette.getColor(index);

                System.out.println("PresetColorSyncPacket 服务端收到: color=#" + String.format("%06X", color) + ", index=" + index);

                // 更新 BlockState 的 COLOR_INDEX
                class_2680 state = player.method_37908().method_8320(pos);
                // This tests for the property rather than the block class, so any block whose
                // state has COLOR_INDEX is updated.
                if (state.method_28498(ColorableLEDBlock.COLOR_INDEX)) {
                    player.method_37908().method_8652(pos,
                        state.method_11657(ColorableLEDBlock.COLOR_INDEX, index)
                             .method_11657(ColorableLEDBlock.DYE_COLOR,
                                          class_1767.method_7791(index % 16)),
                        3);
                }

                class_2586 be = player.method_37908().method_8321(pos);
                // The block entity is marked changed after the new color and index are set.
                if (be instanceof LEDLightBlockEntity led) {
                    led.setStoredColor(finalColor, index);
                    // 标记方块实体已修改
                    be.method_5431();
                }

                System.out.println("PresetColorSyncPacket 服务端设置完成: index=" + index);
            });
        });
    }

    /**
     * 客户端调用：发送颜色同步请求
     * @param pos LED灯方块位置
     * @param color 选中的颜色
     */
    public static void send(class_2338 pos, int color) {
        // The buffer holds only the position and the raw color; the index is decided on the
        // server.
        class_2540 buf = PacketByteBufs.create();
        buf.method_10807(pos);
        buf.writeInt(color);
        ClientPlayNetworking.send(ID, buf);
    }
}
