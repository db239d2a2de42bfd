package com.mx.rendalia.datager;

import com.mx.rendalia.block.ModBlocks;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_2246;
import net.minecraft.class_4910;
import net.minecraft.class_4915;

public class ModModelsProvider extends FabricModelProvider {
    public ModModelsProvider(FabricDataOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
        blockStateModelGenerator.method_25641(ModBlocks.ROAD_BLOCK1);
        blockStateModelGenerator.method_25641(ModBlocks.ROAD_BLOCK2);
        blockStateModelGenerator.method_25708(ModBlocks.TE_STOP_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.RB2_WHITE_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.RB2_X_WHITE_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.RB2_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.RB2_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.RB2_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.RB2_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.RB2_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.RB2_YELLOW_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.RB2_X_YELLOW_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.RB2_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.RB2_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.RB2_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.RB2_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.RB2_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_WHITE_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_X_WHITE_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_YELLOW_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_X_YELLOW_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_WHITE_YELLOW_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_X_WHITE_YELLOW_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        blockStateModelGenerator.method_25708(ModBlocks.ROAD_MEDIAN_BARRIER);
        blockStateModelGenerator.method_25708(ModBlocks.ROAD_MEDIAN_BARRIER2);
        blockStateModelGenerator.method_25708(ModBlocks.ROAD_MEDIAN_BARRIER3);
        blockStateModelGenerator.method_25708(ModBlocks.ROAD_MEDIAN_BARRIER_1A);
        blockStateModelGenerator.method_25708(ModBlocks.ROAD_MEDIAN_BARRIER_1A2);
        blockStateModelGenerator.method_25708(ModBlocks.ROAD_MEDIAN_BARRIER_1A3);
        blockStateModelGenerator.method_25708(ModBlocks.ROAD_MEDIAN_BARRIER_2A);
        blockStateModelGenerator.method_25708(ModBlocks.ROAD_MEDIAN_BARRIER_2A2);
        blockStateModelGenerator.method_25708(ModBlocks.ROAD_MEDIAN_BARRIER_2A3);
        blockStateModelGenerator.method_25708(ModBlocks.YELLOW_AND_BLACK_BARRIER_A);
        blockStateModelGenerator.method_25708(ModBlocks.RED_AND_WHITE_BARRIER_A);
        blockStateModelGenerator.method_25708(ModBlocks.LED_RED_LIGHT_STRIP);
        blockStateModelGenerator.method_25708(ModBlocks.LED_WHITE_LIGHT_STRIP);
        blockStateModelGenerator.method_25708(ModBlocks.LED_YELLOW_LIGHT_STRIP);

        class_4910.class_4912 cyanTerracottaPool = blockStateModelGenerator.method_25650(class_2246.field_10235);
        cyanTerracottaPool.method_25724(ModBlocks.CYAN_TERRACOTTA_SLAB);
    }

    @Override
    public void generateItemModels(class_4915 itemModelGenerator) {

    }
}
