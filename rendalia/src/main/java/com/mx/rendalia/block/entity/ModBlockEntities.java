/*
 * Registers two LED block entity types under the "hzuc-mod" namespace and keeps them in static
 * fields, each built by its entity constructor and bound to two LED strip blocks.
 * registerBlockEntities must run before either field is read.
 */
package com.mx.rendalia.block.entity;

import com.mx.rendalia.HZUCMod;
import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.block.custom.LEDLightBlockEntity;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * Stays null until registerBlockEntities assigns it, and covers the red and yellow strips.
     */
    public static class_2591<LEDBlockEntity> LED_BLOCK_ENTITY;
    public static class_2591<LEDLightBlockEntity> LED_LIGHT_BLOCK_ENTITY;

    public static void registerBlockEntities() {
        HZUCMod.LOGGER.info("Registering Block Entities for hzuc-mod");

        // 注册方块实体
        LED_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                new class_2960("hzuc-mod", "led_block_entity"),
                class_2591.class_2592.method_20528(LEDBlockEntity::new, ModBlocks.LED_RED_LIGHT_STRIP, ModBlocks.LED_YELLOW_LIGHT_STRIP).method_11034(null)
        );
        // The white and preset strips share this second type.
        LED_LIGHT_BLOCK_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                new class_2960("hzuc-mod", "led_light_block_entity"),
                class_2591.class_2592.method_20528(LEDLightBlockEntity::new, ModBlocks.LED_WHITE_LIGHT_STRIP, ModBlocks.LED_PRESET_LIGHT_STRIP).method_11034(null)
        );
    }
}
