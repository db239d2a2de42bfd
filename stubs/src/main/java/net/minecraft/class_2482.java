// Stand-in for Minecraft's SlabBlock (class_2482).
package net.minecraft;

public class class_2482 extends class_2248 {
    public static final class_2754<class_2771> field_11501 = class_2741.field_12485;
    public static final class_2746 field_11502 = class_2741.field_12508;
    private static final class_265 BOTTOM_SHAPE = class_2248.method_9541(0, 0, 0, 16, 8, 16);
    private static final class_265 TOP_SHAPE = class_2248.method_9541(0, 8, 0, 16, 16, 16);

    public class_2482(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9564().method_11657(field_11501, class_2771.field_12681).method_11657(field_11502, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11501, field_11502);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(field_11501)) {
            case field_12682 -> class_259.method_1077();
            case field_12679 -> TOP_SHAPE;
            case field_12681 -> BOTTOM_SHAPE;
        };
    }

    /**
     * Host-side: canReplace(state, context), as Minecraft's slab: a single slab takes its own slab item, on its open
     * half when clicked (the top face or the upper half of a side for a bottom slab, the other way round for a top one).
     */
    public boolean canReplace(class_2680 state, class_1750 ctx) {
        class_2771 type = state.method_11654(field_11501);
        class_1799 stack = ctx.method_8041();
        if (type == class_2771.field_12682 || stack.method_7960() || stack.method_7909() != method_8389()) return false;
        if (!ctx.canReplaceExisting()) return true;
        boolean upper = ctx.method_17698().field_1351 - ctx.method_8037().method_10264() > 0.5;
        class_2350 side = ctx.method_8038();
        boolean horizontal = side != class_2350.field_11036 && side != class_2350.field_11033;
        return type == class_2771.field_12681 ? side == class_2350.field_11036 || upper && horizontal
                : side == class_2350.field_11033 || !upper && horizontal;
    }

    /** A slab placed into the same slab makes a double slab; else top or bottom by the face and the hit height. */
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 pos = ctx.method_8037();
        class_2680 existing = ctx.method_8045().method_8320(pos);
        if (existing.method_27852(this)) {
            return existing.method_11657(field_11501, class_2771.field_12682).method_11657(field_11502, false);
        }
        class_2680 state = method_9564().method_11657(field_11501, class_2771.field_12681).method_11657(field_11502, false);
        class_2350 side = ctx.method_8038();
        boolean top = side == class_2350.field_11033
                || side != class_2350.field_11036 && ctx.method_17698().field_1351 - pos.method_10264() > 0.5;
        return top ? state.method_11657(field_11501, class_2771.field_12679) : state;
    }
}
