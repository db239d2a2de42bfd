/*
 * Stores one packed color integer for a placed block. It saves and loads the color under the NBT
 * key "Color" and gives clients both an update packet and initial data. setColor is the write path
 * and triggers saving and a block update.
 */
package com.mx.rendalia.block.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class LEDBlockEntity extends class_2586 {
    /**
     * Any int is accepted; nothing clamps it to a color range.
     */
    private int color = 0xFFFFFF; // 默认白色

    public LEDBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.LED_BLOCK_ENTITY, pos, state);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        // The entity is marked changed so the new color is written on the next save.
        method_5431();
        // 通知客户端更新渲染（标志3：更新邻居并同步到客户端）
        if (field_11863 != null) {
            // The same state is passed as both old and new, so the update signals a change without
            // altering the block.
            field_11863.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        // If "Color" is absent, method_10550 returns 0, so the color becomes 0 rather than the
        // field's default.
        this.color = nbt.method_10550("Color");
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        // The same key is read back on load, so saved values survive a save and reload.
        nbt.method_10569("Color", color);
    }

    // 客户端同步数据
    public class_2487 method_16887() {
        // Builds the client's initial data from the save path, so it includes the Color key.
        return method_38244();
    }

    @Nullable
    public class_2596<class_2602> method_38235() {
        // The packet is made from this entity, so it carries the data built above.
        return class_2622.method_38585(this);
    }
}
