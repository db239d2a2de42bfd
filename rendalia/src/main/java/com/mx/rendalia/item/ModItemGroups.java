/*
 * Defines the mod's five item groups, each built with a translation key, an icon stack supplier
 * and an entries callback, and registers them in class_7923.field_44687 under the "hzuc-mod"
 * namespace. HZUC_GROUP2 to HZUC_GROUP5 are registered by their static initializers, so they are
 * registered in field order when the class is first initialized. At that point HZUC_GROUP is only
 * a key. Its group is registered by registerGroups(), and calling that static method initializes
 * the class, so one call registers groups 2 to 5 first and HZUC_GROUP last. The icon and entries
 * lambdas read ModBlocks and ModItems fields only when they are invoked, not during registration,
 * so loading this class does not initialize those classes.
 */
package com.mx.rendalia.item;

import com.mx.rendalia.block.ModBlocks;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModItemGroups {
	//添加自定义物品组
	public static final class_5321<class_1761> HZUC_GROUP  = register("hzuc_group");
	/**
	 * Builds only a key, from class_7924.field_44688 and the id: register("hzuc_group") yields the
	 * key for hzuc-mod:hzuc_group. Nothing is registered here, so the group behind HZUC_GROUP
	 * exists only after registerGroups() has run.
	 */
	private static class_5321<class_1761> register(String id) {
		return class_5321.method_29179(class_7924.field_44688, new class_2960("hzuc-mod",id));
	}
	/**
	 * Registered straight from an id with method_10230, and its result is stored in this field.
	 * HZUC_GROUP3 to HZUC_GROUP5 below follow the same pattern, with ids hzuc_group3 to
	 * hzuc_group5 and translation keys "itemGroup.hzuc_group3" onward. The icon,
	 * TE_WHITE_LINE_OLD1_BLOCK, is also one of the listed entries.
	 */
	public static class_1761 HZUC_GROUP2 = class_2378.method_10230(class_7923.field_44687,new class_2960("hzuc-mod","hzuc_group2"),
			class_1761.method_47307(null, -1).method_47321(class_2561.method_43471("itemGroup.hzuc_group2"))
					.method_47320(()->new class_1799(ModBlocks.TE_WHITE_LINE_OLD1_BLOCK))
					.method_47317((displayContext, entries) -> {
						// Entries are added in call order: this brush, two class_2246 blocks, 14
						// RB2 blocks, then four families of 31 (TE blocks, TE slabs, ST blocks, ST
						// slabs), so 1 + 2 + 14 + 4 × 31 = 141 entries. The same brush is also
						// added to class_7706.field_41060 by ModItems.registerItems().
						entries.method_45421(ModItems.ROAD_MAKING_BRUSH);
						entries.method_45421(class_2246.field_9978);
						entries.method_45421(class_2246.field_10143);
						// The RB2 set lists seven shapes in white, then the same seven in yellow
						// in the same order. Unlike the other families it has no X_DOUBLE, _1,
						// thin-line or white-yellow variants.
						entries.method_45421(ModBlocks.RB2_WHITE_LINE_OLD1_BLOCK);//虚白线
						entries.method_45421(ModBlocks.RB2_X_WHITE_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.RB2_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.RB2_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.RB2_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.RB2_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.RB2_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK);//白线
						entries.method_45421(ModBlocks.RB2_YELLOW_LINE_OLD1_BLOCK);//虚黄线
						entries.method_45421(ModBlocks.RB2_X_YELLOW_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.RB2_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.RB2_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.RB2_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.RB2_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.RB2_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK);//黄线
						// Each of the four families repeats one layout: 13 white shapes, the same
						// 13 names in yellow, then 5 white-yellow shapes. Adding a shape to one
						// family without the others breaks the entry-for-entry match the slab and
						// stair lists keep with this one.
						entries.method_45421(ModBlocks.TE_WHITE_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_X_WHITE_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK);
						// The _1 blocks are separate fields from their unsuffixed names and are
						// added right after them, so each pair stays adjacent.
						entries.method_45421(ModBlocks.TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_BLOCK);
						entries.method_45421(ModBlocks.TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_1_BLOCK);
						entries.method_45421(ModBlocks.TE_WHITE_MIDDLE_THIN_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_1_BLOCK);

						// The same 13 shapes as the white list above, in the same order, with
						// YELLOW in place of WHITE.
						entries.method_45421(ModBlocks.TE_YELLOW_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_X_YELLOW_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_BLOCK);
						entries.method_45421(ModBlocks.TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_1_BLOCK);
						entries.method_45421(ModBlocks.TE_YELLOW_MIDDLE_THIN_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1_BLOCK);

						// Five white-yellow shapes, including two right-angle blocks that differ
						// only in colour order, WHITE_YELLOW and YELLOW_WHITE.
						entries.method_45421(ModBlocks.TE_WHITE_YELLOW_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_X_WHITE_YELLOW_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK);
						entries.method_45421(ModBlocks.TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK);
						//板台
						entries.method_45421(ModBlocks.TE_WHITE_LINE_OLD1_SLAB);
						// Mirrors the TE block list entry for entry, with _SLAB in place of
						// _BLOCK.
						entries.method_45421(ModBlocks.TE_X_WHITE_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_WHITE_SINGLE_CELL_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_SLAB);
						entries.method_45421(ModBlocks.TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_1_SLAB);
						entries.method_45421(ModBlocks.TE_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_1_SLAB);

						entries.method_45421(ModBlocks.TE_YELLOW_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_X_YELLOW_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_YELLOW_SINGLE_CELL_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_SLAB);
						entries.method_45421(ModBlocks.TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_1_SLAB);
						entries.method_45421(ModBlocks.TE_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1_SLAB);

						entries.method_45421(ModBlocks.TE_WHITE_YELLOW_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_X_WHITE_YELLOW_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB);
						//楼梯
						entries.method_45421(ModBlocks.ST_WHITE_LINE_OLD1);
						// The ST list uses the same 31 names with no _BLOCK suffix; its _1
						// variants end in OLD1_1.
						entries.method_45421(ModBlocks.ST_X_WHITE_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_WHITE_RIGHT_ANGLE_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_WHITE_SINGLE_CELL_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_DOUBLE_WITH_WHITE_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_X_DOUBLE_WITH_WHITE_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_1);
						entries.method_45421(ModBlocks.ST_DOUBLE_ONE_WITH_WHITE_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_WHITE_MIDDLE_THINK_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_WHITE_MIDDLE_THINK_LINE_OLD1_1);
						entries.method_45421(ModBlocks.ST_WHITE_MIDDLE_THIN_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_X_WHITE_MIDDLE_THIN_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_1);

						entries.method_45421(ModBlocks.ST_YELLOW_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_X_YELLOW_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_YELLOW_RIGHT_ANGLE_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_YELLOW_SINGLE_CELL_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_DOUBLE_WITH_YELLOW_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1);
						entries.method_45421(ModBlocks.ST_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_YELLOW_MIDDLE_THINK_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_YELLOW_MIDDLE_THINK_LINE_OLD1_1);
						entries.method_45421(ModBlocks.ST_YELLOW_MIDDLE_THIN_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1);

						entries.method_45421(ModBlocks.ST_WHITE_YELLOW_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_X_WHITE_YELLOW_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1);
						entries.method_45421(ModBlocks.ST_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1);
						//楼梯板台
						entries.method_45421(ModBlocks.ST_WHITE_LINE_OLD1_SLAB);
						// ST slabs append _SLAB to each ST name, again all 31 in the same order.
						entries.method_45421(ModBlocks.ST_X_WHITE_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_WHITE_SINGLE_CELL_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_SLAB);
						entries.method_45421(ModBlocks.ST_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_WHITE_MIDDLE_THINK_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_WHITE_MIDDLE_THINK_LINE_OLD1_1_SLAB);
						entries.method_45421(ModBlocks.ST_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_1_SLAB);

						entries.method_45421(ModBlocks.ST_YELLOW_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_X_YELLOW_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_YELLOW_SINGLE_CELL_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_SLAB);
						entries.method_45421(ModBlocks.ST_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_YELLOW_MIDDLE_THINK_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_YELLOW_MIDDLE_THINK_LINE_OLD1_1_SLAB);
						entries.method_45421(ModBlocks.ST_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1_SLAB);

						entries.method_45421(ModBlocks.ST_WHITE_YELLOW_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_X_WHITE_YELLOW_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB);
						entries.method_45421(ModBlocks.ST_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB);
					}).method_47324());
		//物品组三
	public static class_1761 HZUC_GROUP3 = class_2378.method_10230(class_7923.field_44687,new class_2960("hzuc-mod","hzuc_group3"),
			class_1761.method_47307(null, -1).method_47321(class_2561.method_43471("itemGroup.hzuc_group3"))
					.method_47320(()->new class_1799(class_2246.field_31037))
					.method_47317((displayContext, entries) ->
					{
						// Six entries: the class_2246 block that also serves as the icon, four
						// LED_..._LIGHT_STRIP blocks from ModBlocks and the LED_PIXELATOR item
						// from ModItems.
						entries.method_45421(class_2246.field_31037);
						entries.method_45421(ModBlocks.LED_WHITE_LIGHT_STRIP);
						entries.method_45421(ModBlocks.LED_PRESET_LIGHT_STRIP);
						entries.method_45421(ModBlocks.LED_RED_LIGHT_STRIP);
						entries.method_45421(ModBlocks.LED_YELLOW_LIGHT_STRIP);
						entries.method_45421(ModItems.LED_PIXELATOR);
					}).method_47324());
		//物品组四
	public static class_1761 HZUC_GROUP4 = class_2378.method_10230(class_7923.field_44687,new class_2960("hzuc-mod","hzuc_group4"),
			class_1761.method_47307(null, -1).method_47321(class_2561.method_43471("itemGroup.hzuc_group4"))
					.method_47320(()->new class_1799(ModBlocks.ROAD_MEDIAN_BARRIER))
					.method_47317((displayContext, entries) ->
					{
						//这里为全部的护栏
						entries.method_45421(ModBlocks.ROAD_MEDIAN_BARRIER);
						// Three series of three, each giving its base name and then its 2 and 3
						// suffixes: ROAD_MEDIAN_BARRIER, _1A and _2A, nine blocks in all. The base
						// block on the line above is also the icon.
						entries.method_45421(ModBlocks.ROAD_MEDIAN_BARRIER2);
						entries.method_45421(ModBlocks.ROAD_MEDIAN_BARRIER3);

						entries.method_45421(ModBlocks.ROAD_MEDIAN_BARRIER_1A);
						entries.method_45421(ModBlocks.ROAD_MEDIAN_BARRIER_1A2);
						entries.method_45421(ModBlocks.ROAD_MEDIAN_BARRIER_1A3);

						entries.method_45421(ModBlocks.ROAD_MEDIAN_BARRIER_2A);
						entries.method_45421(ModBlocks.ROAD_MEDIAN_BARRIER_2A2);
						entries.method_45421(ModBlocks.ROAD_MEDIAN_BARRIER_2A3);

						// Two more barriers close the list, 11 entries in all.
						entries.method_45421(ModBlocks.YELLOW_AND_BLACK_BARRIER_A);
						entries.method_45421(ModBlocks.RED_AND_WHITE_BARRIER_A);
					})
					.method_47324());

		//站
		public static class_1761 HZUC_GROUP5 = class_2378.method_10230(class_7923.field_44687,new class_2960("hzuc-mod","hzuc_group5"),
				class_1761.method_47307(null, -1).method_47321(class_2561.method_43471("itemGroup.hzuc_group5"))
						.method_47320(()->new class_1799(ModBlocks.RAILWAY_PLATFORM_BLOCK))
						.method_47317((displayContext, entries) ->
						{
							// Five entries, led by the SHEN_FEN_ZHENG item from ModItems. The icon
							// block RAILWAY_PLATFORM_BLOCK is therefore second, not first as in
							// groups 3 and 4.
							entries.method_45421(ModItems.SHEN_FEN_ZHENG);
							entries.method_45421(ModBlocks.RAILWAY_PLATFORM_BLOCK);
							entries.method_45421(ModBlocks.YELLOW_DOTTED_TACTILE_PAVING);
							entries.method_45421(ModBlocks.TRAIN_STATION_ENTRY_GATE);
							// The _OFF gate is its own block field, so it gets its own entry
							// beside TRAIN_STATION_ENTRY_GATE.
							entries.method_45421(ModBlocks.TRAIN_STATION_ENTRY_GATE_OFF);
						})
						.method_47324());

	/**
	 * Registers the group behind HZUC_GROUP through method_39197 with the key, where groups 2 to 5
	 * register by id. It passes class_1761.class_7915.field_41049 and 7 to method_47307, where the
	 * others pass null and -1. Until this runs, HZUC_GROUP names no registered group. The static
	 * groups are already registered when its body starts, because the call itself initializes the
	 * class.
	 */
	public static void registerGroups(){
		//原版物品栏里面

		class_2378.method_39197(class_7923.field_44687,HZUC_GROUP,
				class_1761.method_47307(class_1761.class_7915.field_41049, 7)
						.method_47321(class_2561.method_43471("itemGroup.hzuc_group"))
						.method_47320(()->new class_1799(class_2246.field_10235))
						.method_47317((displayContext, entries) ->
						{
							// Five entries: two ModBlocks road blocks, the class_2246.field_10235
							// block that is also the icon, CYAN_TERRACOTTA_SLAB and TE_STOP_BLOCK.
							entries.method_45421(ModBlocks.ROAD_BLOCK1);
							entries.method_45421(ModBlocks.ROAD_BLOCK2);
							entries.method_45421(class_2246.field_10235);
							entries.method_45421(ModBlocks.CYAN_TERRACOTTA_SLAB);
							entries.method_45421(ModBlocks.TE_STOP_BLOCK);
						})
						.method_47324());

	}
}
