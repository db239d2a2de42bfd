package com.mx.rendalia.block.custom;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class LEDLightBlockEntity extends class_2586 {
    private int storedColor = 0xFFFFFF;
    public LEDLightBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.LED_LIGHT_BLOCK_ENTITY, pos, state);
    }
    public void setStoredColor(int rgbColor) {
        this.storedColor = rgbColor & 0xFFFFFF;
        this.method_5431();
    }
    public int getStoredColor() { return storedColor; }
    @Override
    public void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        nbt.method_10569("StoredColor", storedColor);
    }
    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        if (nbt.method_10545("StoredColor")) {
            this.storedColor = nbt.method_10550("StoredColor");
        }
    }
    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }
    @Override
    public class_2487 method_16887() { return this.method_38244(); }
}
