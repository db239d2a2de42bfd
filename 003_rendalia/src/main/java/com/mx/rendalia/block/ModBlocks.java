package com.mx.rendalia.block;

import com.mx.rendalia.HZUCMod;
import com.mx.rendalia.block.custom.LED_Light;
import com.mx.rendalia.block.custom.UC_Block;
import com.mx.rendalia.block.custom.UC_Block_Slab;
import com.mx.rendalia.block.custom.color_and_color_barrier;
import com.mx.rendalia.block.custom.road_median_barrier;
import com.mx.rendalia.block.custom.road_median_barrier_short;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2482;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    //道路类方块
    public static final class_2248 ROAD_BLOCK1 = register("road_block1", new class_2248(class_4970.class_2251.method_9630(class_2246.field_10340)));
    public static final class_2248 ROAD_BLOCK2 = register("road_block2", new class_2248(class_4970.class_2251.method_9630(class_2246.field_10340)));
    //交通标志牌
    public static final class_2248 TE_STOP_BLOCK = register("te_stop_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    //测试类砖块
    public static final class_2248 CYAN_TERRACOTTA_SLAB =register("cyan_terracotta_slab", new class_2482(class_4970.class_2251.method_9630(class_2246.field_10415)));
    //道路标口 1:旧 2:新
    public static final class_2248 RB2_WHITE_LINE_OLD1_BLOCK = register("rb2_white_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10340)));
    public static final class_2248 RB2_X_WHITE_LINE_OLD1_BLOCK = register("rb2_x_white_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10340)));
    public static final class_2248 RB2_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK = register("rb2_white_right_angle_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10340)));
    public static final class_2248 RB2_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK = register("rb2_white_single_cell_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10340)));
    public static final class_2248 RB2_YELLOW_LINE_OLD1_BLOCK = register("rb2_yellow_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10340)));
    public static final class_2248 RB2_X_YELLOW_LINE_OLD1_BLOCK = register("rb2_x_yellow_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10340)));
    public static final class_2248 RB2_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK = register("rb2_yellow_right_angle_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10340)));
    public static final class_2248 RB2_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK = register("rb2_yellow_single_cell_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10340)));
    public static final class_2248 RB2_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK = register("rb2_double_with_white_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10340)));
    public static final class_2248 RB2_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK = register("rb2_double_with_yellow_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10340)));
    public static final class_2248 RB2_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK = register("rb2_double_one_with_white_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10340)));
    public static final class_2248 RB2_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK = register("rb2_double_one_with_yellow_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10340)));
    public static final class_2248 RB2_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK = register("rb2_white_middle_think_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10340)));
    public static final class_2248 RB2_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK = register("rb2_yellow_middle_think_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10340)));
    public static final class_2248 TE_WHITE_LINE_OLD1_BLOCK = register("te_white_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_WHITE_LINE_OLD1_SLAB = register("te_white_line_old1_slab", new UC_Block_Slab(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_X_WHITE_LINE_OLD1_BLOCK = register("te_x_white_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_X_WHITE_LINE_OLD1_SLAB = register("te_x_white_line_old1_slab", new UC_Block_Slab(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK = register("te_white_right_angle_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB = register("te_white_right_angle_line_old1_slab", new UC_Block_Slab(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK = register("te_white_single_cell_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_WHITE_SINGLE_CELL_LINE_OLD1_SLAB = register("te_white_single_cell_line_old1_slab", new UC_Block_Slab(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK = register("te_double_with_white_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB = register("te_double_with_white_line_old1_slab", new UC_Block_Slab(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK = register("te_double_one_with_white_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_SLAB = register("te_double_one_with_white_line_old1_slab", new UC_Block_Slab(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK = register("te_white_middle_think_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_WHITE_MIDDLE_THINK_LINE_OLD1_SLAB = register("te_white_middle_think_line_old1_slab", new UC_Block_Slab(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_YELLOW_LINE_OLD1_BLOCK = register("te_yellow_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_X_YELLOW_LINE_OLD1_BLOCK = register("te_x_yellow_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK = register("te_yellow_right_angle_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK = register("te_yellow_single_cell_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK = register("te_double_with_yellow_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB = register("te_double_with_yellow_line_old1_slab",new UC_Block_Slab(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK = register("te_double_one_with_yellow_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_SLAB = register("te_double_one_with_yellow_line_old1_slab", new UC_Block_Slab(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK = register("te_yellow_middle_think_line_old1_block", new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_YELLOW_MIDDLE_THINK_LINE_OLD1_SLAB = register("te_yellow_middle_think_line_old1_slab", new UC_Block_Slab(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_BLOCK = register("te_double_with_white_yellow_line_old1_block",new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK = register("te_white_yellow_right_angle_line_old1_block",new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK = register("te_yellow_white_right_angle_line_old1_block",new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_WHITE_YELLOW_LINE_OLD1_BLOCK = register("te_white_yellow_line_old1_block",new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    public static final class_2248 TE_X_WHITE_YELLOW_LINE_OLD1_BLOCK = register("te_x_white_yellow_line_old1_block",new UC_Block(class_4970.class_2251.method_9630(class_2246.field_10415)));
    //护栏类
    public static final class_2248 ROAD_MEDIAN_BARRIER = register("road_median_barrier",new road_median_barrier(class_4970.class_2251.method_9637().method_9629(3.0F,3.0F)));
    public static final class_2248 ROAD_MEDIAN_BARRIER2 = register("road_median_barrier2",new road_median_barrier(class_4970.class_2251.method_9637().method_9629(3.0F,3.0F)));
    public static final class_2248 ROAD_MEDIAN_BARRIER3 = register("road_median_barrier3",new road_median_barrier(class_4970.class_2251.method_9637().method_9629(3.0F,3.0F)));
    public static final class_2248 ROAD_MEDIAN_BARRIER_1A = register("road_median_barrier_1a", new road_median_barrier_short(class_4970.class_2251.method_9637().method_9629(3.0F,3.0F)));
    public static final class_2248 ROAD_MEDIAN_BARRIER_1A2 = register("road_median_barrier_1a2", new road_median_barrier_short(class_4970.class_2251.method_9637().method_9629(3.0F,3.0F)));
    public static final class_2248 ROAD_MEDIAN_BARRIER_1A3 = register("road_median_barrier_1a3", new road_median_barrier_short(class_4970.class_2251.method_9637().method_9629(3.0F,3.0F)));
    public static final class_2248 ROAD_MEDIAN_BARRIER_2A = register("road_median_barrier_2a", new road_median_barrier_short(class_4970.class_2251.method_9637().method_9629(3.0F,3.0F)));
    public static final class_2248 ROAD_MEDIAN_BARRIER_2A2 = register("road_median_barrier_2a2", new road_median_barrier_short(class_4970.class_2251.method_9637().method_9629(3.0F,3.0F)));
    public static final class_2248 ROAD_MEDIAN_BARRIER_2A3 = register("road_median_barrier_2a3", new road_median_barrier_short(class_4970.class_2251.method_9637().method_9629(3.0F,3.0F)));
    public static final class_2248 YELLOW_AND_BLACK_BARRIER_A = register("yellow_and_black_barrier_a",new color_and_color_barrier(class_4970.class_2251.method_9637().method_9629(3.0F,3.0F)));
    public static final class_2248 RED_AND_WHITE_BARRIER_A = register("red_and_white_barrier_a",new color_and_color_barrier(class_4970.class_2251.method_9637().method_9629(3.0F,3.0F)));
    //LED灯条类
    public static final class_2248 LED_RED_LIGHT_STRIP = register("led_red_light_strip",new LED_Light(class_4970.class_2251.method_9637().method_9629(1.25f, 4.2f).method_9631(state->15).method_29292()));
    public static final class_2248 LED_WHITE_LIGHT_STRIP = register("led_white_light_strip",new LED_Light(class_4970.class_2251.method_9637().method_9629(1.25f, 4.2f).method_9631(state->15).method_29292()));
    public static final class_2248 LED_YELLOW_LIGHT_STRIP = register("led_yellow_light_strip",new LED_Light(class_4970.class_2251.method_9637().method_9629(1.25f, 4.2f).method_9631(state->15).method_29292()));

    public static class_2248 register(String name, class_2248 block){
        regsterBlockItem(name, block);
        return class_2378.method_10230(class_7923.field_41175, new class_2960(HZUCMod.MOD_ID, name), block);
    }

    //将方快注册成Item，以用来在物品栏显示和进行交互
    public static void regsterBlockItem(String name, class_2248 block){
        class_2378.method_10230(class_7923.field_41178, new class_2960(HZUCMod.MOD_ID, name),
                new class_1747(block, new class_1792.class_1793()));
    }

    public static void registerModBlocks(){
    }
}
