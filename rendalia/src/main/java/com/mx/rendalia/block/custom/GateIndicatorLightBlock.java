/*
 * Block type with no behaviour of its own; its settings go straight to the base constructor.
 */
package com.mx.rendalia.block.custom;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

// 闸机指示灯发光方块（只注册方块，不注册物品）
public class GateIndicatorLightBlock extends class_2248 {

    public GateIndicatorLightBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
