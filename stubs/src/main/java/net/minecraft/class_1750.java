// Stand-in for Minecraft's ItemPlacementContext (class_1750).
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    private boolean canReplaceExisting;

    /**
     * Placement goes into the clicked block if it can be replaced (replaceable, or a slab that takes this slab item on
     * its open half), otherwise next to it on the clicked side.
     */
    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.getHitResult());
        class_2338 clicked = context.method_8037();
        this.placementPos = clicked.method_10093(context.method_8038());
        this.canReplaceExisting = true;
        this.canReplaceExisting = canReplace(context.method_8045().method_8320(clicked));
    }

    /** getBlockPos: the placement position. */
    @Override
    public class_2338 method_8037() { return canReplaceExisting ? super.method_8037() : placementPos; }

    /** Host-side: canPlace, whether the placement position can take a block. */
    public boolean canPlace() {
        return canReplaceExisting || canReplace(method_8045().method_8320(placementPos));
    }

    /** Host-side: canReplaceExisting, whether the placement goes into the clicked block. */
    public boolean canReplaceExisting() { return canReplaceExisting; }

    /** AbstractBlockState.canReplace(context): a slab asks its block; any other state is replaced when replaceable. */
    private boolean canReplace(class_2680 state) {
        return state.method_26204() instanceof class_2482 slab ? slab.canReplace(state, this) : state.method_45474();
    }
}
