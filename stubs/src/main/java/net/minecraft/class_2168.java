// Stand-in for Minecraft's ServerCommandSource (class_2168).
package net.minecraft;

import java.util.function.Supplier;

import org.jetbrains.annotations.Nullable;

public class class_2168 {
    @Nullable
    private final class_3222 player;
    private final class_3218 world;
    private final int permissionLevel;

    /** Host-side: a source for the player (null for the console) in the world with that permission level. */
    public class_2168(@Nullable class_3222 player, class_3218 world, int permissionLevel) {
        this.player = player;
        this.world = world;
        this.permissionLevel = permissionLevel;
    }

    /** hasPermissionLevel. */
    public boolean method_9259(int level) {
        return permissionLevel >= level;
    }

    /** getWorld. */
    public class_3218 method_9225() { return world; }

    /** getPlayer: null for the console. */
    @Nullable
    public class_3222 method_44023() { return player; }

    /** sendMessage: to the player's messages (the console prints it). */
    public void method_45068(class_2561 message) {
        if (player != null) player.method_43496(message);
        else System.out.println(message.getString());
    }

    /** sendFeedback. */
    public void method_9226(Supplier<class_2561> feedbackSupplier, boolean broadcastToOps) {
        method_45068(feedbackSupplier.get());
    }

    /** sendError: the message in red. */
    public void method_9213(class_2561 message) {
        method_45068(class_2561.method_43470("").method_10852(message).method_27692(class_124.field_1061));
    }

    /** Host-side. */
    public int getPermissionLevel() { return permissionLevel; }
}
