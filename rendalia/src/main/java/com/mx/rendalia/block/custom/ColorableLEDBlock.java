/*
 * Declares the block-state properties the LED blocks share, a dye colour and a colour index
 * limited to 0..127, and static helpers that read and write a colour and an index in an item
 * stack's NBT under the keys StoredColor and StoredIndex. These keys are how a colour travels from
 * a placed block to an item and back into placement.
 */
package com.mx.rendalia.block.custom;

import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2754;
import net.minecraft.class_2758;

/**
 * LED 方块接口
 * 
 * 内容：
 * - 添加 BlockState 属性定义（16 种染料颜色 + 128 色索引）
 * - 物品 NBT 颜色读写辅助方法
 */
public interface ColorableLEDBlock {

    // === BlockState 属性 ===

    /**
     * 染料颜色
     * - 16 种 Minecraft 染料颜色
     */
    class_2754<class_1767> DYE_COLOR = class_2754.method_11850("dye_color", class_1767.class);

    /**
     * 128 色索引
     * - 0-127: 128 种颜色
     * - 31: 白色（默认）
     */
    class_2758 COLOR_INDEX = class_2758.method_11867("color_idx", 0, 127);
    // === Color Helper Methods ===
    
    static int getColorFromStack(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        if (nbt != null && nbt.method_10545("StoredColor")) {
            return nbt.method_10550("StoredColor");
        }
        // With no tag, or no StoredColor key, the result falls back to white, 0xFFFFFF.
        return 0xFFFFFF;
    }

    static int getIndexFromStack(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        if (nbt != null && nbt.method_10545("StoredIndex")) {
            return nbt.method_10550("StoredIndex");
        }
        // -1 means no stored index and lies outside 0..127, so a caller can tell it from a real
        // index.
        return -1;
    }

    static void saveColorToStack(class_1799 stack, int color, int index) {
        // The tag is created when the stack has none, so both keys are always written together.
        class_2487 nbt = stack.method_7948();
        nbt.method_10569("StoredColor", color);
        nbt.method_10569("StoredIndex", index);
    }
}
