// Stand-in for Minecraft's ServerPlayerEntity (class_3222).
package net.minecraft;

public class class_3222 extends class_1657 {
    /** networkHandler. */
    public final class_3244 field_13987 = new class_3244(this);

    public class_3222(class_3218 world, class_1661 inventory) {
        super(world, inventory);
    }
}
