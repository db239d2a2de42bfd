// Stand-in for Fabric API's ServerPlayNetworking: in-process delivery, as in single player.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

public final class ServerPlayNetworking {
    /** Host-side: the server player that packets from the client come from; the launcher sets it. */
    public static volatile class_3222 currentServerPlayer;

    /** Host-side: the server thread; single player runs its tasks at once. */
    public static final Executor SERVER = Runnable::run;

    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new ConcurrentHashMap<>();

    private ServerPlayNetworking() {
    }

    /** Returns false if a receiver is already registered for the channel. */
    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    /** Sends to the client: runs the client receiver for the channel at once (none registered: dropped). */
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        // The player is ignored: every packet reaches the one in-process client.
        ClientPlayNetworking.deliver(channel, buf);
    }

    /** Host-side: delivers a client packet to the server receiver for the channel, with the current server player. */
    public static void deliver(class_2960 channel, class_2540 buf) {
        PlayChannelHandler handler = RECEIVERS.get(channel);
        if (handler == null) {
            System.err.println("[stand-in] no server receiver for channel " + channel + "; packet dropped");
            return;
        }
        class_3222 player = currentServerPlayer;
        if (player == null) throw new IllegalStateException("Cannot send packets when not in game! (no current server player)");
        handler.receive(SERVER, player, player.field_13987, PacketByteBufs.copy(buf), (c, b) -> send(player, c, b));
    }

    @FunctionalInterface
    public interface PlayChannelHandler {
        /** server stands in for MinecraftServer: the mod only calls execute(Runnable) on it. */
        void receive(Executor server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
    }
}
