/*
 * Extends the slab base class with a horizontal FACING, keeping the inherited field_11501 slab
 * type and field_11502 flag as state properties. The outline shape follows field_11501 alone,
 * picking one of three fixed boxes. Rotation and mirroring touch only FACING, using the same
 * RotateType table as UcBlock. Placement either merges with an existing slab of this block into
 * field_12682 or picks field_12679 or field_12681 from the clicked face and hit height. The nested
 * RotateType is a separate enum from UcBlock.RotateType, so callers must pass this class's own
 * constant.
 */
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

/**
 * 智慧城建半块（Slab）- 支持上/下/双层状态
 * 
 * 功能：
 * - 支持底部/顶部/双层三种状态
 * - 底部：上半空，下半有方块（8格高）
 * - 顶部：下半空，上半有方块（8格高）
 * - 双层：完整方块（16格高）
 * - 水平朝向（4个方向）
 * - 自定义地图颜色
 * - 三种旋转类型：180度、左旋、右旋
 */
public class UcBlockSlab extends class_2482 {
    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * Boxes in 1/16 units: the lower half (y 0 to 8), the upper half (y 8 to 16) and the full cube
     * used for the merged state.
     */
    public static final class_265 SHAPE_N_BOTTOM = class_2248.method_9541(0, 0, 0, 16, 8, 16);
    public static final class_265 SHAPE_N_TOP = class_2248.method_9541(0, 8, 0, 16, 16, 16);
    public static final class_265 SHAPE_N_DOUBLE = class_2248.method_9541(0, 0, 0, 16, 16, 16);
    private final class_3620 mapColor;
    private final RotateType rotateType;

    /**
     * 方块旋转类型（决定镜像时朝向的变换方式）
     * - ROTATE_180: 180度朝向
     * - ROTATE_LEFT: 左旋
     * - ROTATE_RIGHT: 右旋
     */
    public enum RotateType {
        ROTATE_180,
        ROTATE_LEFT,
        ROTATE_RIGHT
    }

    public UcBlockSlab(class_4970.class_2251 settings, UcBlockSlab.RotateType rotateType) {
        this(settings, class_3620.field_15990, rotateType);
    }

    public UcBlockSlab(class_4970.class_2251 settings, class_3620 mapColor, UcBlockSlab.RotateType rotateType) {
        super(settings);
        this.mapColor = mapColor;
        this.rotateType = rotateType;
        // Default state is FACING field_11043, type field_12681 and field_11502 false; because
        // method_9515 does not call super, these three are all the properties the state has.
        method_9590(this.method_9595().method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(field_11501, class_2771.field_12681)
                .method_11657(field_11502, false));
    }

    public class_3620 getMapColor(class_2680 state, class_1922 world, class_2338 pos) {
        return mapColor;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // field_12682 maps to the full cube, field_12679 to the upper box, and anything else,
        // including field_12681, to the lower box.
        class_2771 slabType = state.method_11654(field_11501);
        if (slabType == class_2771.field_12682) {
            return UcBlockSlab.SHAPE_N_DOUBLE;
        } else if (slabType == class_2771.field_12679) {
            return UcBlockSlab.SHAPE_N_TOP;
        } else {
            return UcBlockSlab.SHAPE_N_BOTTOM;
        }
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Lists all three properties itself instead of calling super, so any property read in this
        // class must be added here or it is not part of the state.
        builder.method_11667(FACING, field_11501, field_11502);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        class_2350 facing = state.method_11654(FACING);
        // Only FACING turns; the slab type and field_11502 pass through unchanged.
        return state.method_11657(FACING, rotation.method_10503(facing));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        class_2350 facing = state.method_11654(FACING);
        class_2350 newFacing = facing;
        boolean isEastWest = facing == class_2350.field_11034 || facing == class_2350.field_11039;
        boolean isNorthSouth = facing == class_2350.field_11043 || facing == class_2350.field_11035;

        // Same per-RotateType table as UcBlock.method_9569: ROTATE_180 flips with method_10153
        // only when the mirror matches the facing pair, and the two quarter-turn types use
        // method_10160 and method_10170 in opposite order.
        switch (rotateType) {
            case ROTATE_180 -> {
                if (isEastWest && mirror == class_2415.field_11300) {
                    newFacing = facing.method_10153();
                } else if (isNorthSouth && mirror == class_2415.field_11301) {
                    newFacing = facing.method_10153();
                }
            }
            case ROTATE_LEFT -> {
                if (isEastWest) {
                    if (mirror == class_2415.field_11300) {
                        newFacing = facing.method_10160();
                    } else if (mirror == class_2415.field_11301) {
                        newFacing = facing.method_10170();
                    }
                } else if (isNorthSouth) {
                    if (mirror == class_2415.field_11301) {
                        newFacing = facing.method_10160();
                    } else if (mirror == class_2415.field_11300) {
                        newFacing = facing.method_10170();
                    }
                }
            }
            case ROTATE_RIGHT -> {
                if (isEastWest) {
                    if (mirror == class_2415.field_11300) {
                        newFacing = facing.method_10170();
                    } else if (mirror == class_2415.field_11301) {
                        newFacing = facing.method_10160();
                    }
                } else if (isNorthSouth) {
                    if (mirror == class_2415.field_11301) {
                        newFacing = facing.method_10170();
                    } else if (mirror == class_2415.field_11300) {
                        newFacing = facing.method_10160();
                    }
                }
            }
        }

        // Only FACING changes, so a field_12679 slab stays field_12679 after mirroring.
        return state.method_11657(FACING, newFacing);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Reads the block already at the target position to decide between merging and a fresh
        // half slab.
        class_2338 blockPos = ctx.method_8037();
        class_2680 blockState = ctx.method_8045().method_8320(blockPos);
        class_2350 direction = ctx.method_8042().method_10153();

        // When the target already holds this block, placement completes a double slab: the
        // existing state is reused, the type becomes field_12682, field_11502 is cleared and
        // FACING takes the new placer's direction.
        if (blockState.method_27852(this)) {
            return blockState.method_11657(field_11501, class_2771.field_12682).method_11657(field_11502, false).method_11657(FACING, direction);
        } else {
            // Otherwise the upper half is chosen when the clicked side is field_11033, or when the
            // side is not field_11036 and the hit point lies more than 0.5 above blockPos y.
            // Example: clicking a wall side at hit y 64.7 with blockPos y 64 gives 0.7 > 0.5 and
            // field_12679, while hit y 64.3 gives field_12681. field_11502 is not set here, so it
            // stays false.
            return this.method_9564().method_11657(FACING, direction)
                    .method_11657(field_11501, ctx.method_8038() == class_2350.field_11033
                            || ctx.method_8038() != class_2350.field_11036 && ctx.method_17698().field_1351 - blockPos.method_10264() > 0.5
                            ? class_2771.field_12679 : class_2771.field_12681);
        }
    }
}
