/*
 * A wall LED whose colour is fixed by the item it is placed from. The placement state already
 * carries StoredIndex from the item when it is in 0..127, and the default index 31 otherwise.
 * After placement the server copies the index and a colour into LEDLightBlockEntity, whose
 * setStoredColor writes the state again. When the state is replaced by the same block and the
 * index reads 0, the entity's index is applied again. Pick-block copies both keys into the item,
 * and the tooltip shows them.
 */
package com.mx.rendalia.block.custom;

import com.mx.rendalia.client.color.LEDPalette;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1767;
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
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * LED Light 预设版本（颜色锁定）
 * 
 * 特点：
 * - 放置后颜色固定
 * - 颜色取自物品 NBT，否则使用默认索引
 * 
 * 实现 ColorableLEDBlock 接口，使用 LEDPalette 管理颜色。
 */
public class LedLightPreset extends class_2237 implements ColorableLEDBlock {
    // === BlockState 属性 ===
    public static final class_2753 FACING = class_2741.field_12481;
    
    // 使用接口中定义的属性
    public static final class_2758 COLOR_INDEX = ColorableLEDBlock.COLOR_INDEX;
    /**
     * These fields reuse the interface's property objects, so the entity's state update and
     * LEDLightBlock's neighbour sampling see the same properties on this block.
     */
    public static final class_2754<class_1767> DYE_COLOR = ColorableLEDBlock.DYE_COLOR;
    
    // 方块形状（与 LEDLight 相同）
    public static final class_265 SHAPE_N = class_2248.method_9541(7.0, 0.0, 14.0, 9.0, 16.0, 16.0);
    /**
     * The shapes are the same as in LEDLightBlock; each one hugs the face toward the block at
     * FACING's opposite.
     */
    public static final class_265 SHAPE_W = class_2248.method_9541(14.0, 0.0, 7.0, 16.0, 16.0, 9.0);
    public static final class_265 SHAPE_S = class_2248.method_9541(7.0, 0.0, 0.0, 9.0, 16.0, 2.0);
    public static final class_265 SHAPE_E = class_2248.method_9541(0.0, 0.0, 7.0, 2.0, 16.0, 9.0);

    public LedLightPreset(class_4970.class_2251 settings) {
        // The default index is 31 rather than 0, so an unset preset does not meet method_9536's
        // index-0 restore condition.
        super(settings);
        // 默认索引31 = 白色
        this.method_9590(this.field_10647.method_11664()
            .method_11657(FACING, class_2350.field_11043)
            .method_11657(COLOR_INDEX, 31)
            .method_11657(DYE_COLOR, class_1767.field_7952));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // All three properties must be registered, or the method_11657 calls in placement would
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
        // FACING is set opposite to method_8042's direction, as in the other LED blocks.
        class_2680 state = this.method_9564()
            .method_11657(FACING, ctx.method_8042().method_10153());
        
        class_1799 stack = ctx.method_8041();
        class_2487 nbt = stack.method_7969();
        // Requires both the key and a value in 0..127. A stored 200 leaves the default 31 in the
        // state.
        if (nbt != null && nbt.method_10545("StoredIndex") && isValidIndex(nbt.method_10550("StoredIndex"))) {
            int index = nbt.method_10550("StoredIndex");
            // The dye is the index mod 16; for example, index 31 gives dye id 15.
            state = state
                .method_11657(COLOR_INDEX, index)
                .method_11657(DYE_COLOR, class_1767.method_7791(index % 16));
        }
        
        return state;
    }
    
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        super.method_9567(world, pos, state, placer, itemStack);
        
        // 颜色只在服务端处理
        if (world.field_9236) return;
        
        // The entity is looked up here but used only after the colour and index are chosen.
        class_2586 be = world.method_8321(pos);
        
        // 优先从 NBT 读取颜色
        class_2487 nbt = itemStack.method_7969();
        int colorIndex = 31;  // 默认白色
        int color = 0xFFFFFF;
        
        // The item's NBT wins when StoredIndex is valid. Otherwise the index already in the placed
        // state, from method_9605 or the default 31, is used together with its palette colour.
        if (nbt != null && nbt.method_10545("StoredIndex") && isValidIndex(nbt.method_10550("StoredIndex"))) {
            colorIndex = nbt.method_10550("StoredIndex");
            color = nbt.method_10550("StoredColor");
            System.out.println("📦 onPlaced 从NBT: index=" + colorIndex);
        } else if (state.method_28498(COLOR_INDEX)) {
            // COLOR_INDEX's range is 0..127, so the range check always passes for a value read
            // from the state.
            colorIndex = state.method_11654(COLOR_INDEX);
            if (colorIndex >= 0 && colorIndex < 128) {
                color = LEDPalette.getColor(colorIndex);
            }
        }
        
        // 【关键】设置 BlockEntity 颜色（这会写入 BlockEntity NBT）
        if (be instanceof LEDLightBlockEntity led) {
            // setStoredColor also rewrites COLOR_INDEX and DYE_COLOR, so the state ends up holding
            // colorIndex.
            led.setStoredColor(color, colorIndex);
        }
        // 注意：不需要 method_8652，setStoredColor 内部已经更新了 BlockState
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
            // Reads the state now in the world at pos, not newState.
            class_2680 currentState = world.method_8320(pos);
            // color_idx 为 0 时，从 BlockEntity 恢复颜色
            if (!currentState.method_28498(COLOR_INDEX) || currentState.method_11654(COLOR_INDEX) == 0) {
                class_2586 be = world.method_8321(pos);
                if (be instanceof LEDLightBlockEntity led) {
                    int index = led.getStoredIndex();
                    // Unlike LEDLightBlock, index 0 is accepted here, so any non-negative stored
                    // index is applied again with its palette colour.
                    if (index >= 0) {
                        int color = LEDPalette.getColor(index);
                        led.setStoredColor(color, index);
                    }
                }
            }
        }
        
        // For replacement by the same block, the default handling runs after the restore step.
        super.method_9536(state, world, pos, newState, moved);
    }
    
    @Override
    public class_1799 method_9574(class_1922 world, class_2338 pos, class_2680 state) {
        // Writes both keys, so a picked preset places again with its exact index through
        // method_9605's StoredIndex branch.
        class_1799 stack = super.method_9574(world, pos, state);
        
        class_2586 be = world.method_8321(pos);
        if (be instanceof LEDLightBlockEntity led) {
            stack.method_7948().method_10569("StoredColor", led.getStoredColor());
            stack.method_7948().method_10569("StoredIndex", led.getStoredIndex());
        }
        
        return stack;
    }
    
    @Override
    public void method_9568(class_1799 stack, @Nullable class_1922 world, List<class_2561> tooltip, class_1836 options) {
        class_2487 nbt = stack.method_7969();
        if (nbt != null && nbt.method_10545("StoredColor")) {
            int color = nbt.method_10550("StoredColor");
            // Shows the hex colour and the index out of 127, for example #FFFFFF and 31/127. When
            // only StoredColor is present, the index line reads 0.
            tooltip.add(class_2561.method_43470("§b选色版: §f" + String.format("#%06X", color)));
            tooltip.add(class_2561.method_43470("§7索引: §f" + nbt.method_10550("StoredIndex") + "/127"));
        }
    }
    
    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Rotation turns only FACING; the colour index and dye stay as they are.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }
    
    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // The mirror is applied as the rotation it gives for the current facing.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }
    
    private static boolean isValidIndex(int index) {
        // This range matches COLOR_INDEX's bounds, so any index that passes can be set on the
        // state without error.
        return index >= 0 && index < 128;
    }
    
    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every preset gets an LEDLightBlockEntity, which copies the state's COLOR_INDEX when it
        // is created.
        return new LEDLightBlockEntity(pos, state);
    }
}
