/*
 * A wall LED whose colour is mirrored into block-state properties: FACING, COLOR_INDEX (0..127)
 * and DYE_COLOR, with the raw RGB kept in LEDLightBlockEntity. Placement is handled only on the
 * server. It reads StoredColor and StoredIndex from the item or samples the attached block, writes
 * the index and a dye derived as index % 16 into the state, and hands both values to the entity,
 * which writes the state again. When the state is replaced by another state of the same block and
 * the index reads 0, the entity's stored index is applied again. Pick-block writes both keys back
 * into the item.
 */
package com.mx.rendalia.block.custom;

import com.mx.rendalia.client.color.LEDPalette;

import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * LED Light 方块
 * 
 * 实现 ColorableLEDBlock 接口：
 * - 支持 16 种染料颜色
 * - 支持 128 色索引
 */
public class LEDLightBlock extends class_2237 implements ColorableLEDBlock {
    // === BlockState 属性 ===
    public static final class_2753 FACING = class_2741.field_12481;
    
    // 使用接口中定义的属性
    public static final class_2758 COLOR_INDEX = ColorableLEDBlock.COLOR_INDEX;
    /**
     * These fields reuse the interface's property objects, so states of this block and of
     * LedLightPreset share the COLOR_INDEX and DYE_COLOR instances that LEDLightBlockEntity and
     * sampleColorFromBlock test.
     */
    public static final class_2754<class_1767> DYE_COLOR = ColorableLEDBlock.DYE_COLOR;

    // 方块形状（与 LEDLight 相同）
    public static final class_265 SHAPE_N = class_2248.method_9541(7.0, 0.0, 14.0, 9.0, 16.0, 16.0);
    /**
     * The shapes and the facing mapping are the same as in LEDLight: a 2x16x2 post against the
     * face toward the attached block.
     */
    public static final class_265 SHAPE_W = class_2248.method_9541(14.0, 0.0, 7.0, 16.0, 16.0, 9.0);
    public static final class_265 SHAPE_S = class_2248.method_9541(7.0, 0.0, 0.0, 9.0, 16.0, 2.0);
    public static final class_265 SHAPE_E = class_2248.method_9541(0.0, 0.0, 7.0, 2.0, 16.0, 9.0);

    public LEDLightBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default index is 0, the same value method_9536 treats as a lost colour when it
        // checks whether to restore from the entity.
        this.method_9590(this.field_10647.method_11664()
            .method_11657(FACING, class_2350.field_11043)
            .method_11657(COLOR_INDEX, 0)
            .method_11657(DYE_COLOR, class_1767.field_7952));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // All three properties must be registered here, or the method_11657 calls on them would
        // fail.
        builder.method_11667(FACING, COLOR_INDEX, DYE_COLOR);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(FACING)) {
            case field_11043 -> SHAPE_N;  // NORTH: 南墙 ✅
            case field_11034 -> SHAPE_E;  // EAST: 西墙 ✅
            case field_11035 -> SHAPE_S;  // SOUTH: 北墙 ✅
            case field_11039 -> SHAPE_W;  // WEST: 东墙 ✅
            default -> SHAPE_N;
        };
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // FACING is set opposite to method_8042's direction, so the neighbour at FACING's opposite
        // is the block the LED is placed against.
        return this.method_9564()
            .method_11657(FACING, ctx.method_8042().method_10153());
    }
    
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        super.method_9567(world, pos, state, placer, itemStack);
        
        // 服务端放置后，从 NBT 或采样获取颜色并更新 BlockState
        if (!world.field_9236 && world.method_8321(pos) instanceof LEDLightBlockEntity be) {
            int color = 0xFFFFFF;
            int index = 31;  // 默认白色
            
            class_2487 nbt = itemStack.method_7969();
            if (nbt != null && nbt.method_10545("StoredColor")) {
                color = nbt.method_10550("StoredColor");
                // The index is first derived from the colour, then replaced by StoredIndex when
                // that key exists and holds 0..127. For example, a StoredIndex of 200 keeps the
                // derived index.
                index = LEDPalette.findNearestIndex(color);
                if (nbt.method_10545("StoredIndex")) {
                    int storedIndex = nbt.method_10550("StoredIndex");
                    index = (storedIndex >= 0 && storedIndex < 128) ? storedIndex : LEDPalette.findNearestIndex(color);
                }
            } else {
                // 从相邻方块采样颜色
                class_2350 facing = state.method_11654(FACING);
                // With no stored colour, the block behind the post is sampled and the index is
                // taken as the nearest palette entry to the sampled colour.
                class_2338 targetPos = pos.method_10093(facing.method_10153());
                color = sampleColorFromBlock(world, targetPos);
                index = LEDPalette.findNearestIndex(color);
            }
            
            // 更新 BlockState（triggers model re-render）
            class_2680 newState = state
                .method_11657(COLOR_INDEX, index)
                .method_11657(DYE_COLOR, class_1767.method_7791(index % 16));
            // Flag 3 notifies neighbours and sends the change to clients. The setStoredColor call
            // that follows stores the raw colour and writes the same index into the state again.
            world.method_8652(pos, newState, 3);
            
            // 更新 BlockEntity
            be.setStoredColor(color, index);
        }
    }
    
    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // 切换到其他方块（被破坏）时，交给默认处理
        if (!state.method_27852(newState.method_26204())) {
            // When the replacing state belongs to a different block, default removal runs and the
            // restore step is skipped.
            super.method_9536(state, world, pos, newState, moved);
            return;
        }
        
        if (!world.field_9236) {
            // Reads the state currently in the world at pos rather than relying on newState.
            class_2680 currentState = world.method_8320(pos);
            // color_idx 为 0 时，从 BlockEntity 恢复颜色
            if (!currentState.method_28498(COLOR_INDEX) || currentState.method_11654(COLOR_INDEX) == 0) {
                class_2586 be = world.method_8321(pos);
                if (be instanceof LEDLightBlockEntity led) {
                    int index = led.getStoredIndex();
                    if (index > 0) {
                        int color = LEDPalette.getColor(index);
                        led.setStoredColor(color, index);
                        // Prints the restored index to standard output.
                        System.out.println("onStateReplaced: 修复颜色 index=" + index);
                    }
                }
            }
        }
        
        // For replacement by the same block, the default handling runs after the restore step.
        super.method_9536(state, world, pos, newState, moved);
    }
    
    /**
     * 从相邻方块采样颜色
     * 优先从 ColorableLEDBlock 获取，其次使用 MapColor
     * 服务端和客户端都可以安全调用
     */
    private int sampleColorFromBlock(class_1937 world, class_2338 targetPos) {
        // Order of sources: air gives white, then another LED block's palette index, then the
        // neighbour's map colour, then an LED entity's stored RGB, and finally white.
        class_2680 targetState = world.method_8320(targetPos);
        if (targetState.method_26215()) return 0xFFFFFF;
        
        // 如果是可染色方块，直接读取其颜色
        if (targetState.method_26204() instanceof ColorableLEDBlock) {
            if (targetState.method_28498(COLOR_INDEX)) {
                int idx = targetState.method_11654(COLOR_INDEX);
                // Another LED block's colour comes from its palette index in the state, not from
                // its entity's raw RGB.
                return LEDPalette.getColor(idx);
            }
        }
        
        // 常规方块：使用 MapColor 颜色
        class_3620 mapColor = targetState.method_26205(world, targetPos);
        if (mapColor != null && mapColor != class_3620.field_16008) {
            return mapColor.field_16011;
        }
        
        // 备用：尝试从 BlockEntity 获取
        class_2586 be = world.method_8321(targetPos);
        // Reached only when the map colour is null or field_16008.
        if (be instanceof LEDLightBlockEntity led) {
            return led.getStoredColor();
        }
        
        return 0xFFFFFF;
    }
    
    @Override
    public class_1799 method_9574(class_1922 world, class_2338 pos, class_2680 state) {
        // Both keys are written, so placing this stack again takes the exact index through the
        // StoredIndex branch instead of deriving it again.
        class_1799 stack = super.method_9574(world, pos, state);
        
        class_2586 be = world.method_8321(pos);
        if (be instanceof LEDLightBlockEntity led) {
            stack.method_7948().method_10569("StoredColor", led.getStoredColor());
            stack.method_7948().method_10569("StoredIndex", led.getStoredIndex());
        }
        
        return stack;
    }
    
    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // The entity's constructor reads COLOR_INDEX from the state it is created with.
        return new LEDLightBlockEntity(pos, state);
    }
}
