// Stand-in for Minecraft's ItemUsageContext (class_1838).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1838 {
    private final class_1937 world;
    @Nullable
    private final class_1657 player;
    private final class_1268 hand;
    private final class_1799 stack;
    private final class_3965 hit;

    /** The player uses the item in that hand on the hit block, in the player's world. */
    public class_1838(class_1657 player, class_1268 hand, class_3965 hit) {
        this(player.method_37908(), player, hand, player.method_5998(hand), hit);
    }

    protected class_1838(class_1937 world, @Nullable class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this.world = world;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.hit = hit;
    }

    /** getBlockPos: the clicked block. */
    public class_2338 method_8037() { return hit.method_17777(); }

    /** getSide: the clicked face. */
    public class_2350 method_8038() { return hit.method_17780(); }

    /** getHitPos. */
    public class_243 method_17698() { return hit.method_17784(); }

    /** hitsInsideBlock. */
    public boolean method_17699() { return hit.method_17781(); }

    @Nullable
    public class_1657 method_8036() { return player; }

    public class_1268 method_20287() { return hand; }

    public class_1799 method_8041() { return stack; }

    public class_1937 method_8045() { return world; }

    /** getHorizontalPlayerFacing: NORTH without a player. */
    public class_2350 method_8042() {
        return player == null ? class_2350.field_11043 : player.method_5735();
    }

    /** Host-side: the hit this use came from. */
    public class_3965 getHitResult() { return hit; }
}
