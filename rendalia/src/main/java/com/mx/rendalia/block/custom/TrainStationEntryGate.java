/*
 * Closed station gate that opens when a player uses it while holding a ShenFenZhengItem card. On
 * the server, the gate's coordinates become a string key and the card decides whether it may open
 * this gate. On success the block is swapped for ModBlocks.TRAIN_STATION_ENTRY_GATE_OPEN with the
 * same facing, and then the card records the use. Otherwise the player gets one of two overlay
 * messages. The north shape is built once from TrainStationEntryGateOpen's shape and rotated for
 * the other facings; FACING drives shape, rotation, mirroring and placement.
 */
package com.mx.rendalia.block.custom;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.item.custom.ShenFenZhengItem;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_247;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

// 进站闸机（关闭状态）
// 1. 手持身份证右键：验证通过则变为打开的闸机（50 Tick 后自动关闭）
// 2. 同一张身份证再刷同一个闸机：提示已验证；身份证冷却中：提示验证失败
// 3. 放置时自动朝向玩家
public class TrainStationEntryGate extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12481;

    // 关门状态的碰撞箱：机柜 + 指示灯 + 挡板
    public static final class_265 SHAPE_N = class_259.method_1072(
            TrainStationEntryGateOpen.SHAPE_N,
            class_2248.method_9541(0, 4, 7, 12, 13, 9),
            class_247.field_1366
    );
    /**
     * The other facings are derived from SHAPE_N by the open gate's rotateShape, so editing
     * SHAPE_N changes all four.
     */
    public static final class_265 SHAPE_S = TrainStationEntryGateOpen.rotateShape(SHAPE_N, class_2350.field_11035);
    public static final class_265 SHAPE_E = TrainStationEntryGateOpen.rotateShape(SHAPE_N, class_2350.field_11034);
    public static final class_265 SHAPE_W = TrainStationEntryGateOpen.rotateShape(SHAPE_N, class_2350.field_11039);

    public TrainStationEntryGate(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces north, the same direction the shape switch falls back to.
        this.method_9590(this.method_9595().method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 stack = player.method_5998(hand);
        // Only the stack in the hand that was used is checked. Without a card the method returns
        // field_5811 and changes nothing; every other path returns field_5812.
        if (!(stack.method_7909() instanceof ShenFenZhengItem card)) {
            // 没有身份证，闸机不开
            return class_1269.field_5811;
        }

        // 客户端只挥手，状态和消息由服务端处理
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        // The key is x, y and z joined by commas, e.g. a gate at 12, 64, -3 gives "12,64,-3". The
        // same string goes to canUseOnGate, to recordUsage and to the equals test below, so all
        // three must see one format.
        String gatePos = pos.method_10263() + "," + pos.method_10264() + "," + pos.method_10260();

        if (card.canUseOnGate(stack, world, gatePos)) {
            // 验证通过：开门（保持朝向），记录使用
            class_2680 openState = ModBlocks.TRAIN_STATION_ENTRY_GATE_OPEN.method_9564()
                    .method_11657(TrainStationEntryGateOpen.FACING, state.method_11654(FACING));
            world.method_8652(pos, openState, 3);
            // recordUsage runs only on the success branch and only after the block has been
            // replaced.
            card.recordUsage(stack, world, gatePos);
            player.method_7353(class_2561.method_43471("message.hzuc-mod.gate_opened")
                    .method_27692(class_124.field_1060), true);
        } else if (gatePos.equals(card.getLastUsedGate(stack))) {
            // 同一张身份证刷同一个闸机
            player.method_7353(class_2561.method_43471("message.hzuc-mod.gate_already_used")
                    .method_27692(class_124.field_1054), true);
        } else {
            // 身份证冷却中
            player.method_7353(class_2561.method_43471("message.hzuc-mod.id_card_cooldown")
                    .method_27692(class_124.field_1061), true);
        }
        return class_1269.field_5812;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 facing = state.method_11654(FACING);
        // Any facing not listed falls to SHAPE_N.
        return switch (facing) {
            case field_11035 -> SHAPE_S;
            case field_11034 -> SHAPE_E;
            case field_11039 -> SHAPE_W;
            case field_11043 -> SHAPE_N;
            default -> SHAPE_N;
        };
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The second shape query returns the same per-facing shape as method_9530.
        return method_9530(state, world, pos, context);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(FACING); }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // The stored facing is mapped through the rotation; the shape follows because it is chosen
        // from FACING.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // The mirror is turned into a rotation for the current facing and applied to the whole
        // state.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // 放置时自动朝向玩家
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }
}
