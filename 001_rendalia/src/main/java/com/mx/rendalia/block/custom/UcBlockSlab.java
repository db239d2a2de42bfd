package com.mx.rendalia.block.custom;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2482;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2771;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class UcBlockSlab extends class_2482 {
    public static final class_2753 FACING = class_2741.field_12481;

    public static final class_265 SHAPE_N_BOTTOM = class_2248.method_9541(0, 0, 0, 16, 8, 16);
    public static final class_265 SHAPE_N_TOP = class_2248.method_9541(0, 8, 0, 16, 16, 16);
    public static final class_265 SHAPE_N_DOUBLE = class_2248.method_9541(0, 0, 0, 16, 16, 16);

    private final class_3620 mapColor;
    private final RotateType rotateType;

    public UcBlockSlab(class_4970.class_2251 settings, RotateType rotateType) {
        this(settings, class_3620.field_15990, rotateType);
    }

    public UcBlockSlab(class_4970.class_2251 settings, class_3620 mapColor, RotateType rotateType) {
        super(settings);
        this.mapColor = mapColor;
        this.rotateType = rotateType;

        this.method_9590(this.method_9595().method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(class_2482.field_11501, class_2771.field_12681)
                .method_11657(class_2482.field_11502, false));
    }

    public class_3620 getMapColor(class_2680 state, class_1922 world, class_2338 pos) {
        return this.mapColor;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2771 type = state.method_11654(class_2482.field_11501);
        if (type == class_2771.field_12682) return SHAPE_N_DOUBLE;
        if (type == class_2771.field_12679) return SHAPE_N_TOP;
        return SHAPE_N_BOTTOM;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, class_2482.field_11501, class_2482.field_11502);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        class_2350 currentFacing = state.method_11654(FACING);
        class_2350 newFacing;
        switch (rotateType) {
            case ROTATE_180 -> newFacing = currentFacing.method_10153();
            default -> newFacing = rotation.method_10503(currentFacing);
        }
        return state.method_11657(FACING, newFacing);
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        class_2350 currentFacing = state.method_11654(FACING);
        class_2350 newFacing = currentFacing;

        boolean isEW = currentFacing == class_2350.field_11034 || currentFacing == class_2350.field_11039;
        boolean isNS = currentFacing == class_2350.field_11043 || currentFacing == class_2350.field_11035;

        switch (rotateType) {
            case ROTATE_180 -> {
                if (isEW && mirror == class_2415.field_11300) newFacing = currentFacing.method_10153();
                else if (isNS && mirror == class_2415.field_11301) newFacing = currentFacing.method_10153();
            }
            case ROTATE_LEFT -> {
                if (isEW) {
                    if (mirror == class_2415.field_11300) newFacing = currentFacing.method_10160();
                    else if (mirror == class_2415.field_11301) newFacing = currentFacing.method_10170();
                } else if (isNS) {
                    if (mirror == class_2415.field_11301) newFacing = currentFacing.method_10160();
                    else if (mirror == class_2415.field_11300) newFacing = currentFacing.method_10170();
                }
            }
            case ROTATE_RIGHT -> {
                if (isEW) {
                    if (mirror == class_2415.field_11300) newFacing = currentFacing.method_10170();
                    else if (mirror == class_2415.field_11301) newFacing = currentFacing.method_10160();
                } else if (isNS) {
                    if (mirror == class_2415.field_11301) newFacing = currentFacing.method_10170();
                    else if (mirror == class_2415.field_11300) newFacing = currentFacing.method_10160();
                }
            }
        }
        return state.method_11657(FACING, newFacing);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 blockPos = ctx.method_8037();
        class_2680 blockState = ctx.method_8045().method_8320(blockPos);
        class_2350 activeDirection = ctx.method_8042().method_10153();

        if (blockState.method_27852(this)) {
            return blockState.method_11657(class_2482.field_11501, class_2771.field_12682).method_11657(FACING, activeDirection);
        } else {
            return this.method_9564()
                    .method_11657(FACING, activeDirection)
                    .method_11657(class_2482.field_11501, ctx.method_8038() == class_2350.field_11033 ? class_2771.field_12679 : class_2771.field_12681);
        }
    }

    public enum RotateType {
        ROTATE_180,
        ROTATE_LEFT,
        ROTATE_RIGHT
    }
}
