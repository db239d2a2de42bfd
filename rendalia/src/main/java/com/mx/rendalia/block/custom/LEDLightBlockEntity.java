/*
 * Holds an LED's raw RGB colour and palette index, saves them to NBT, and writes the index into
 * the block state of ColorableLEDBlock blocks. A new entity takes its index and palette colour
 * from the state's COLOR_INDEX when the state has one. setStoredColor masks the colour to 24 bits
 * and marks the entity dirty. When a world is attached and the index is in 0..127, it also
 * rewrites COLOR_INDEX and DYE_COLOR (index % 16) with flag 3. Client update packets and initial
 * chunk data carry the same NBT that method_11007 writes.
 */
package com.mx.rendalia.block.custom;

import com.mx.rendalia.block.entity.ModBlockEntities;
import com.mx.rendalia.client.color.LEDPalette;

import net.minecraft.class_1767;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

/**
 * LED Light 方块实体
 * 
 * 职责：
 * - 存储颜色数据（RGB 和索引）
 * - 同步在 BlockState 和 NBT 之间
 * - 提供 getter/setter 方法
 */
public class LEDLightBlockEntity extends class_2586 {
    // 存储的 RGB 颜色值（0xRRGGBB）
    private int storedColor = 0xFFFFFF;
    
    // 存储的 128 色索引
    private int storedIndex = 31;

    public LEDLightBlockEntity(class_2338 pos, class_2680 state) {
        // Creates the entity with the type registered in ModBlockEntities.
        super(ModBlockEntities.LED_LIGHT_BLOCK_ENTITY, pos, state);
        
        // 初始化：从 BlockState 恢复
        if (state.method_28498(ColorableLEDBlock.COLOR_INDEX)) {
            int index = state.method_11654(ColorableLEDBlock.COLOR_INDEX);
            if (index >= 0 && index < 128) {
                this.storedIndex = index;
                // When the state has an index, the palette colour replaces the default white.
                this.storedColor = LEDPalette.getColor(index);
            }
        }
    }
    
    /**
     * 设置颜色并同步到 BlockState
     */
    public void setStoredColor(int rgbColor, int index) {
        System.out.println("🔵 setStoredColor: color=#" + String.format("%06X", rgbColor) + ", index=" + index + ", pos=" + this.field_11867);
        // Masking clears the top byte; for example, 0xFF00FF00 becomes 0x00FF00.
        this.storedColor = rgbColor & 0xFFFFFF;
        // An out-of-range index is still stored; it only skips the state update below.
        this.storedIndex = index;
        // Marks the entity as changed so the new values get saved.
        this.method_5431();  // 标记需要保存
        
        // 同步到 BlockState（用于渲染）
        if (this.field_11863 != null && index >= 0 && index < 128) {
            class_2680 state = this.field_11863.method_8320(this.field_11867);
            // Blocks that don't implement ColorableLEDBlock, such as LEDLight, keep their state;
            // only the entity's fields change.
            if (state.method_26204() instanceof ColorableLEDBlock) {
                class_2680 newState = state
                    .method_11657(ColorableLEDBlock.COLOR_INDEX, index)
                    .method_11657(ColorableLEDBlock.DYE_COLOR, class_1767.method_7791(index % 16));
                // Flag 3 notifies neighbours and sends the new state to clients so the model
                // changes.
                this.field_11863.method_8652(this.field_11867, newState, 3);
                System.out.println("✅ BlockState 更新: color_idx=" + index);
            }
        }
    }

    /**
     * 获取存储的颜色
     */
    public int getStoredColor() {
        return storedColor;
    }
    
    /**
     * 获取存储的索引
     */
    public int getStoredIndex() {
        return storedIndex;
    }

    @Override
    public void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        // Both values are always written, including the defaults white and 31.
        nbt.method_10569("StoredColor", storedColor);
        nbt.method_10569("StoredIndex", storedIndex);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        // A missing key keeps the current value. A StoredIndex outside 0..127 is ignored, while
        // StoredColor is taken as read without masking.
        super.method_11014(nbt);
        if (nbt.method_10545("StoredColor")) {
            this.storedColor = nbt.method_10550("StoredColor");
        }
        if (nbt.method_10545("StoredIndex")) {
            int index = nbt.method_10550("StoredIndex");
            if (index >= 0 && index < 128) {
                this.storedIndex = index;
            }
        }
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        // Builds the update packet from this entity so clients receive StoredColor and
        // StoredIndex.
        return class_2622.method_38585(this);
    }
    /**
     * Initial chunk data uses method_38244, the same NBT method_11007 writes.
     */
    @Override
    public class_2487 method_16887() { return this.method_38244(); }
}
