// Stand-in for Minecraft's ItemPlacementContext (class_1750).
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    private final boolean canReplaceExisting;

    /** Placement goes into the clicked block if it is replaceable, otherwise next to it on the clicked side. */
    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.getHitResult());
        class_2338 clicked = context.method_8037();
        this.canReplaceExisting = context.method_8045().method_8320(clicked).method_45474();
        this.placementPos = canReplaceExisting ? clicked : clicked.method_10093(context.method_8038());
    }

    /** getBlockPos: the placement position. */
    @Override
    public class_2338 method_8037() { return placementPos; }

    /** Host-side: canPlace, whether the placement position can take a block. */
    public boolean canPlace() {
        return canReplaceExisting || method_8045().method_8320(placementPos).method_45474();
    }
}
