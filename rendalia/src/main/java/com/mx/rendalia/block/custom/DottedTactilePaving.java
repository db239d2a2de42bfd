/*
 * A flat floor block with a horizontal facing property: its box covers the full 16 by 16 footprint
 * but is only 0.3 units tall, and its facing is set at placement, then kept in step when the block
 * is rotated or mirrored.
 */
package com.mx.rendalia.block.custom;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

// 点式触感路径
// 1. 碰撞箱高度为 0.3 像素
// 2. 应用 FACING 属性（默认朝北，放置时自动朝向玩家）
public class DottedTactilePaving extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12481;

    // 碰撞箱：高度为 0.3 像素
    public static final class_265 SHAPE_N = class_2248.method_9541(0, 0, 0, 16, 0.3, 16);
    /**
     * West, south and east use the same box as north, so the returned shape is identical for every
     * facing.
     */
    public static final class_265 SHAPE_W = class_2248.method_9541(0, 0, 0, 16, 0.3, 16);
    public static final class_265 SHAPE_S = class_2248.method_9541(0, 0, 0, 16, 0.3, 16);
    public static final class_265 SHAPE_E = class_2248.method_9541(0, 0, 0, 16, 0.3, 16);

    public DottedTactilePaving(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces north, so a state built without placement context still holds a
        // valid facing.
        this.method_9590(this.method_9595().method_11664()
            .method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // North is not listed; the default branch covers it.
        return switch (state.method_11654(FACING)) {
            case field_11035 -> SHAPE_S;
            case field_11034 -> SHAPE_E;
            case field_11039 -> SHAPE_W;
            default -> SHAPE_N;
        };
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // FACING must be registered here, or every call that sets or reads it on a state fails.
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // For example, a north-facing block rotated a quarter turn clockwise ends up facing east.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // The mirror is turned into a rotation for the current facing, and that rotation is
        // applied to the whole state.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // 放置时自动朝向玩家
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }
}
