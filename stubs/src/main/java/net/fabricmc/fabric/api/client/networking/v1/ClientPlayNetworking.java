// Stand-in for Fabric API's ClientPlayNetworking: in-process delivery, as in single player.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new ConcurrentHashMap<>();

    private ClientPlayNetworking() {
    }

    /** Returns false if a receiver is already registered for the channel. */
    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    /** Sends to the server: runs the server receiver for the channel at once, with the current server player. */
    public static void send(class_2960 channel, class_2540 buf) {
        ServerPlayNetworking.deliver(channel, buf);
    }

    /** Host-side: delivers a server packet to the client receiver for the channel. */
    public static void deliver(class_2960 channel, class_2540 buf) {
        PlayChannelHandler handler = RECEIVERS.get(channel);
        if (handler == null) {
            System.err.println("[stand-in] no client receiver for channel " + channel + "; packet dropped");
            return;
        }
        handler.receive(class_310.method_1551(), null, PacketByteBufs.copy(buf), ClientPlayNetworking::send);
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        /** handler stands in for ClientPlayNetworkHandler, which the stand-in does not have (null). */
        void receive(class_310 client, Object handler, class_2540 buf, PacketSender responseSender);
    }
}
