/*
 * Creates the mod's three items in static initializers and registers each one in
 * class_7923.field_41178 under the "hzuc-mod" namespace through registerItems(String, class_1792).
 * That method builds a key from the id and passes it to method_39197. registerModItems() only
 * logs, but calling it initializes the class and so runs those registrations. The register
 * overloads turn a string into a class_2960, then into a key, before making the same registry
 * call.
 */
package com.mx.rendalia.item;

import com.mx.rendalia.HZUCMod;
import com.mx.rendalia.item.custom.LEDPixelatorItem;
import com.mx.rendalia.item.custom.RoadMakingBrushItem;
import com.mx.rendalia.item.custom.ShenFenZhengItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
	//在游戏中第一个物品

	public static final class_1792 ROAD_MAKING_BRUSH = registerItems("road_making_brush",
			new RoadMakingBrushItem(new class_1792.class_1793().method_7889(1).method_7895(64)));
	//身份证
	public static final class_1792 SHEN_FEN_ZHENG= registerItems("shen_fen_zheng",
			new ShenFenZhengItem(new FabricItemSettings().maxCount(1)));
	//LED像素化器
	public static final class_1792 LED_PIXELATOR = registerItems("led_pixelator",
			new LEDPixelatorItem(new class_1792.class_1793().method_7889(1)));

	public static class_1792 registerItems(String id,class_1792 item){
		return class_2378.method_39197(class_7923.field_41178, class_5321.method_29179(class_7923.field_41178.method_30517(),
				new class_2960("hzuc-mod",id)),item);
	}
	public static void registerModItems(){
		HZUCMod.LOGGER.info("Registering Mod Items for hzuc-mod");
	}
	public static class_1792 register(String id, class_1792 item) {
		return register(new class_2960("hzuc-mod", id), item);
	}

	public static class_1792 register(class_2960 id, class_1792 item) {
		return register(class_5321.method_29179(class_7923.field_41178.method_30517(), id), item);
	}

	/**
	 * A class_1747 first has method_7713 called with class_1792.field_8003 and itself; any other
	 * item goes straight to registration.
	 */
	public static class_1792 register(final class_5321<class_1792> key, final class_1792 item) {
		if (item instanceof class_1747 blockItem) {
			blockItem.method_7713(class_1792.field_8003, item);
		}
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}


	/**
	 * Shares its name with the two-argument factory but registers no item. It adds a listener that
	 * puts ROAD_MAKING_BRUSH into class_7706.field_41060 when that group's entries are built.
	 */
	public static void registerItems(){
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			entries.method_45421(ROAD_MAKING_BRUSH);
		});
	}
}
