package com.mx.rendalia.block.custom;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_310;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class LEDLight extends class_2237 {
    public static final class_2753 FACING = class_2741.field_12481;
    public LEDLight(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664()
            .method_11657(FACING, class_2350.field_11043));
    }
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(FACING); }
    @Override
    public class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
    public static final class_265 SHAPE_N = class_2248.method_9541(7, 0, 14, 9, 16, 16);
    public static final class_265 SHAPE_W = class_2248.method_9541(14, 0, 7, 16, 16, 9);
    public static final class_265 SHAPE_S = class_2248.method_9541(7, 0, 0, 9, 16, 2);
    public static final class_265 SHAPE_E = class_2248.method_9541(0, 0, 7, 2, 16, 9);
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        return switch (state.method_11654(FACING)) {
            case field_11035 -> SHAPE_S; case field_11034 -> SHAPE_E; case field_11039 -> SHAPE_W; default -> SHAPE_N;
        };
    }
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        super.method_9567(world, pos, state, placer, itemStack);
        if (world.field_9236) {
            // 客户端：采样颜色并设置到 BlockEntity
            int color;
            if (itemStack.method_7985() && itemStack.method_7969().method_10545("StoredColor")) {
                color = itemStack.method_7969().method_10550("StoredColor");
            } else {
                color = sampleColor(pos.method_10093(state.method_11654(FACING).method_10153()));
            }
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof LEDLightBlockEntity ledEntity) {
                ledEntity.setStoredColor(color);
            }
        } else {
            // 服务端：也要设置颜色到 BlockEntity
            int color;
            if (itemStack.method_7985() && itemStack.method_7969().method_10545("StoredColor")) {
                color = itemStack.method_7969().method_10550("StoredColor");
            } else {
                // 服务端采样颜色
                color = sampleServerColor(world, pos, state);
            }
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof LEDLightBlockEntity ledEntity) {
                ledEntity.setStoredColor(color);
            }
        }
    }

    /**
     * 服务端采样颜色（用于设置方块实体颜色）
     */
    private int sampleServerColor(class_1937 world, class_2338 pos, class_2680 state) {
        class_2338 targetPos = pos.method_10093(state.method_11654(FACING).method_10153());
        class_2680 targetState = world.method_8320(targetPos);

        if (targetState.method_26215()) {
            return 0xFFFFFF;
        }

        class_3620 mapColor = targetState.method_26205(world, targetPos);
        if (mapColor != null && mapColor != class_3620.field_16008) {
            return mapColor.field_16011;
        }
        return 0xFFFFFF;
    }

    // 客户端采样颜色：只能在客户端调用
    private int sampleColor(class_2338 targetPos) {
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null) return 0xFFFFFF;
        class_2680 targetState = client.field_1687.method_8320(targetPos);
        // 空气方块返回白色
        if (targetState.method_26215()) return 0xFFFFFF;
        // 通过方块的 MapColor 获取颜色
        class_3620 mapColor = targetState.method_26205(client.field_1687, targetPos);
        if (mapColor != null && mapColor != class_3620.field_16008) {
            return mapColor.field_16011; // RGB 值
        }
        return 0xFFFFFF;
    }
    @Override public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }
    @Override public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public class_1799 method_9574(class_1922 world, class_2338 pos, class_2680 state) {
        class_1799 stack = super.method_9574(world, pos, state);
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof LEDLightBlockEntity ledEntity) {
            stack.method_7948().method_10569("StoredColor", ledEntity.getStoredColor());
        }
        return stack;
    }

    @Override
    public void method_9568(class_1799 stack, @Nullable class_1922 world, List<class_2561> tooltip, class_1836 context) {
        class_2487 nbt = stack.method_7969();
        if (nbt != null && nbt.method_10545("StoredColor")) {
            int color = nbt.method_10550("StoredColor");
            tooltip.add(class_2561.method_43470("§7颜色: §f" + String.format("#%06X", color)));
        }
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new LEDLightBlockEntity(pos, state);
    }

}
