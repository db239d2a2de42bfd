/*
 * Carries one block position from client to server and, on the server, replaces the block there
 * through LineReplacementHandler. send puts the position into a fresh buffer under ID; the
 * receiver reads it back, then hands the permission check and the replacement to the server
 * thread. The receiver must be registered on the server for the packet to have any effect.
 */
package com.mx.rendalia.networking;

import com.mx.rendalia.network.ColorSyncPacket;
import com.mx.rendalia.screen.LineReplacementHandler;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3965;

/**
 * 线条替换网络包
 * 客户端 -> 服务端：确认线路样式时，在服务端世界中替换准心指向的方块
 */
public class LineReplacePacket {

    /**
     * send and the receiver use this same channel, so both sides must agree on its namespace and
     * path.
     */
    private static final class_2960 ID = new class_2960("hzuc-mod", "line_replace");

    // 发送包：客户端 -> 服务端
    public static void send(class_2338 pos) {
        class_2540 buf = PacketByteBufs.create();
        // The position is the buffer's only content, and the receiver reads it back as the same
        // type.
        buf.method_10807(pos);
        ClientPlayNetworking.send(ID, buf);
    }

    // 接收处理：服务端（只替换发送者够得着、可修改的方块）
    public static void registerServerReceiver() {
        ServerPlayNetworking.registerGlobalReceiver(ID, (server, player, handler, buf, responseSender) -> {
            class_2338 pos = buf.method_10811();
            // The buffer is read before this call, while the world is changed only inside the task
            // on the server's own thread.
            server.execute(() -> {
                // A position the sender may not edit is dropped without any reply to the client.
                if (!ColorSyncPacket.canEditAt(player, pos)) {
                    return;
                }
                // The hit point is the block's centre: for pos (2,63,0) it is (2.5,63.5,0.5), hit
                // on the top face with false as the last flag, as though the sender had aimed at
                // the top of that block.
                class_243 center = new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
                LineReplacementHandler.replaceTargetBlock(player.method_37908(), new class_3965(center, class_2350.field_11036, pos, false));
            });
        });
    }
}
