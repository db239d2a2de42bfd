/*
 * A gate block that holds a FACING state and later swaps itself for
 * ModBlocks.TRAIN_STATION_ENTRY_GATE_OFF. The placement hook asks for a delayed callback at its
 * own position, and that callback writes the off block with the same FACING. The outline and
 * collision shapes are one fixed shape built for field_11043. The other facings come from that
 * shape rotated once, when the class loads.
 */
package com.mx.rendalia.block.custom;

import com.mx.rendalia.block.ModBlocks;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_247;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class TrainStationEntryGateOpen extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12481;
    
    // 开门状态的碰撞箱
    public static final class_265 SHAPE_N = class_259.method_1072(
            class_2248.method_9541(12, 0, -3, 16, 15, 20),
            class_2248.method_9541(12.1, 15.000000000000004, 11, 15.1, 19.499999999999986, 11.6),
            class_247.field_1366
    );
    /**
     * Each facing gets its own copy of SHAPE_N, made by the same rotation, so a change to SHAPE_N
     * carries into all four shapes.
     */
    public static final class_265 SHAPE_S = rotateShape(SHAPE_N, class_2350.field_11035);
    public static final class_265 SHAPE_E = rotateShape(SHAPE_N, class_2350.field_11034);
    public static final class_265 SHAPE_W = rotateShape(SHAPE_N, class_2350.field_11039);

    public TrainStationEntryGateOpen(class_4970.class_2251 settings) {
        super(settings);
        // The default facing is field_11043, which is the facing SHAPE_N is drawn for.
        this.method_9590(this.method_9595().method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // The guard keeps the delayed close from being scheduled on the client side.
        if (!world.field_9236) {
            // 放置后延迟 50 Tick 自动关闭
            world.method_39279(pos, this, 50);
        }
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (!world.field_9236) {
            // 时间到，变回最原本的“关闭且待机”状态
            class_2680 closedState = ModBlocks.TRAIN_STATION_ENTRY_GATE_OFF.method_9564()
                    .method_11657(FACING, state.method_11654(FACING));
            // Copying FACING from the current state keeps the closed gate pointing the same way as
            // the open one.
            world.method_8501(pos, closedState);
        }
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 facing = state.method_11654(FACING);
        return switch (facing) {
            case field_11035 -> SHAPE_S;
            case field_11034 -> SHAPE_E;
            case field_11039 -> SHAPE_W;
            case field_11043 -> SHAPE_N;
            // Any facing outside the four horizontal ones falls back to the unrotated shape.
            default -> SHAPE_N;
        };
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The collision shape is the outline shape, so the solid area matches what is drawn.
        return method_9530(state, world, pos, context);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(FACING); }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    static class_265 rotateShape(class_265 shape, class_2350 to) {
        // The lambda cannot reassign a local variable, so the running union lives in an array
        // slot.
        class_265[] buffer = new class_265[]{shape, class_259.method_1073()};
        // The +4 keeps a negative difference non-negative under %, so a difference of -1 gives 3
        // passes.
        int times = (to.method_10161() - class_2350.field_11043.method_10161() + 4) % 4;

        for (int i = 0; i < times; i++) {
            // Each box maps to (1-maxZ, minY, minX, 1-minZ, maxY, maxX), and the results are
            // unioned. For example, x 0.75..1 with z 0..0.5 becomes x 0.5..1 with z 0.75..1.
            buffer[0].method_1089((minX, minY, minZ, maxX, maxY, maxZ) ->
                    buffer[1] = class_259.method_1084(buffer[1], class_259.method_1081(1 - maxZ, minY, minX, 1 - minZ, maxY, maxX))
            );
            buffer[0] = buffer[1];
            // The slot is cleared so that the next pass starts from an empty union.
            buffer[1] = class_259.method_1073();
        }
        return buffer[0];
    }
}
