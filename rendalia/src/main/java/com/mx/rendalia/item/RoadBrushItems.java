/*
 * Adds the road-making brush, which ModItems creates, to the creative tab class_7706.field_41060,
 * and provides helpers that register items under the "hzuc-mod" namespace. The register overloads
 * chain from a string id to an identifier to a registry key, and the key overload does the
 * registration itself.
 */
package com.mx.rendalia.item;

import com.mx.rendalia.HZUCMod;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class RoadBrushItems {

    // 简易交通道路建设画笔（由 ModItems 注册，此处不再重复注册）
    public static final class_1792 ROAD_MAKING_BRUSH = ModItems.ROAD_MAKING_BRUSH;
    // 通用物品注册
   public static class_1792 registerItems(String id, class_1792 item) {
        // Registers in one step, but unlike register it skips the block-item binding.
        return class_2378.method_39197(
                class_7923.field_41178,
                class_5321.method_29179(class_7923.field_41178.method_30517(), new class_2960("hzuc-mod", id)),
                item
       );
   }


    public static void registerModItems(){
        // Only logs; nothing is registered here.
        HZUCMod.LOGGER.info("Registering Mod Items for " + "hzuc-mod");


    }

    public static class_1792 register(String id, class_1792 item) {
        // For example, id "road" becomes identifier hzuc-mod:road.
        return register(new class_2960("hzuc-mod", id), item);
    }

    // Identifier 重载
    public static class_1792 register(class_2960 id, class_1792 item) {
        return register(class_5321.method_29179(class_7923.field_41178.method_30517(), id), item);
    }

    // RegistryKey 注册（最底层）
    public static class_1792 register(class_5321<class_1792> key, class_1792 item) {
        // Block items are bound through method_7713 before registration; other items skip this
        // step.
        if (item instanceof class_1747 blockItem) {
            blockItem.method_7713(class_1792.field_8003, item);
        }
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }

    public static void registerItems(){
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register((entries)->{
            entries.method_45421(ROAD_MAKING_BRUSH);
        } );
    }


}
