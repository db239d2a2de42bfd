/*
 * Generates block tag data for the mod through Fabric's data generator by putting its road
 * surfaces, lane-marking blocks, median and striped barriers, and LED light strips into one tag.
 * The superclass receives the registries future and later calls method_10514 with the resolved
 * lookup. Whatever is added to the tag builder there is written out as that tag's generated data
 * file.
 */
package com.mx.rendalia.datager;

import com.mx.rendalia.block.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_3481;
import net.minecraft.class_7225;

public class ModBlockTagsProvider extends FabricTagProvider.BlockTagProvider {
    /**
     * Passes the output target and registries future straight to the superclass, and the class
     * keeps no state of its own.
     */
    public ModBlockTagsProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Blocks are taken directly from the static fields of ModBlocks, not through wrapperLookup, so
     * each referenced field must already hold its registered block when generation runs.
     */
    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Every add in this chain extends the same builder, so their order does not change which
        // blocks are in the tag. A new block left out of this chain is missing from the generated
        // tag until it is added here and the data is generated again.
        getOrCreateTagBuilder(class_3481.field_33715) // 纳入镐的破坏范围名单
                .add(ModBlocks.ROAD_BLOCK1).add(ModBlocks.ROAD_BLOCK2).add(ModBlocks.CYAN_TERRACOTTA_SLAB)
                .add(ModBlocks.TE_STOP_BLOCK).add(ModBlocks.RB2_WHITE_LINE_OLD1_BLOCK).add(ModBlocks.RB2_X_WHITE_LINE_OLD1_BLOCK)
                .add(ModBlocks.RB2_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK).add(ModBlocks.RB2_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK)
                .add(ModBlocks.RB2_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK).add(ModBlocks.RB2_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK)
                .add(ModBlocks.RB2_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK).add(ModBlocks.RB2_YELLOW_LINE_OLD1_BLOCK)
                .add(ModBlocks.RB2_X_YELLOW_LINE_OLD1_BLOCK).add(ModBlocks.RB2_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK)
                .add(ModBlocks.RB2_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK).add(ModBlocks.RB2_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK)
                .add(ModBlocks.RB2_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK)
                .add(ModBlocks.RB2_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK).add(ModBlocks.TE_WHITE_LINE_OLD1_BLOCK)
                .add(ModBlocks.TE_X_WHITE_LINE_OLD1_BLOCK).add(ModBlocks.TE_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK)
                .add(ModBlocks.TE_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK).add(ModBlocks.TE_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK)
                .add(ModBlocks.TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK)
                .add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK).add(ModBlocks.TE_YELLOW_LINE_OLD1_BLOCK)
                .add(ModBlocks.TE_X_YELLOW_LINE_OLD1_BLOCK).add(ModBlocks.TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK)
                .add(ModBlocks.TE_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK).add(ModBlocks.TE_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK)
                .add(ModBlocks.TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK)
                .add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK).add(ModBlocks.TE_WHITE_YELLOW_LINE_OLD1_BLOCK)
                .add(ModBlocks.TE_X_WHITE_YELLOW_LINE_OLD1_BLOCK).add(ModBlocks.TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_BLOCK)
                .add(ModBlocks.TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK)
                .add(ModBlocks.TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK).add(ModBlocks.ROAD_MEDIAN_BARRIER)
                .add(ModBlocks.ROAD_MEDIAN_BARRIER2).add(ModBlocks.ROAD_MEDIAN_BARRIER3).add(ModBlocks.ROAD_MEDIAN_BARRIER_1A)
                .add(ModBlocks.ROAD_MEDIAN_BARRIER_1A2).add(ModBlocks.ROAD_MEDIAN_BARRIER_1A3).add(ModBlocks.ROAD_MEDIAN_BARRIER_2A)
                .add(ModBlocks.ROAD_MEDIAN_BARRIER_2A2).add(ModBlocks.ROAD_MEDIAN_BARRIER_2A3).add(ModBlocks.YELLOW_AND_BLACK_BARRIER_A)
                .add(ModBlocks.RED_AND_WHITE_BARRIER_A).add(ModBlocks.LED_RED_LIGHT_STRIP)
                .add(ModBlocks.LED_WHITE_LIGHT_STRIP).add(ModBlocks.LED_YELLOW_LIGHT_STRIP);
    }
}
