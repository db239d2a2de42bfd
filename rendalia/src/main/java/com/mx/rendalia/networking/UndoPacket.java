/*
 * Sends empty undo and redo requests from the client; on the server each one runs
 * RoadMakingBrushItem.undo or redo for the sending player, in that player's world, on the server
 * thread.
 */
package com.mx.rendalia.networking;

import com.mx.rendalia.item.custom.RoadMakingBrushItem;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;

/**
 * 撤销 / 重做网络包
 * 客户端 -> 服务端：请求在服务端世界中撤销或重做上一次绘制
 */
public class UndoPacket {

    /**
     * With one channel per operation the empty payload needs no content; the channel ID alone
     * decides which receiver runs.
     */
    private static final class_2960 UNDO_ID = new class_2960("hzuc-mod", "undo");
    private static final class_2960 REDO_ID = new class_2960("hzuc-mod", "redo");

    // 发送包：客户端 -> 服务端
    public static void sendUndo() {
        ClientPlayNetworking.send(UNDO_ID, PacketByteBufs.create());
    }

    public static void sendRedo() {
        ClientPlayNetworking.send(REDO_ID, PacketByteBufs.create());
    }

    // 接收处理：服务端（在发送者所在的服务端世界执行）
    public static void registerServerReceivers() {
        ServerPlayNetworking.registerGlobalReceiver(UNDO_ID, (server, player, handler, buf, responseSender) -> {
            // The sending player is passed along, so the undo acts on that player's own history,
            // and the deferred task keeps world changes on the server thread.
            server.execute(() -> RoadMakingBrushItem.undo(player.method_37908(), player));
        });

        ServerPlayNetworking.registerGlobalReceiver(REDO_ID, (server, player, handler, buf, responseSender) -> {
            server.execute(() -> RoadMakingBrushItem.redo(player.method_37908(), player));
        });
    }
}
