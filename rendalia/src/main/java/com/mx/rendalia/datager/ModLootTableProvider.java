/*
 * Builds block loot tables for the mod's road, barrier and light-strip blocks during Fabric data
 * generation. The data generator constructs this provider with its output target, then calls the
 * overridden method_10379. That method passes each listed ModBlocks entry to the inherited
 * method_46025, and the superclass turns what was registered into generated tables.
 */
package com.mx.rendalia.datager;

import com.mx.rendalia.block.ModBlocks;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;

/**
 * Holds no state of its own; all generated output goes through the superclass.
 */
public class ModLootTableProvider extends FabricBlockLootTableProvider {
    /**
     * dataOutput goes unchanged to the superclass, which keeps it as the destination for the
     * generated tables.
     */
    public ModLootTableProvider(FabricDataOutput dataOutput) {
        super(dataOutput);
    }

    /**
     * The data generator calls this superclass hook to collect tables. A block left out of this
     * list gets no table from this provider, so each newly added block needs one more call here.
     */
    @Override
    public void method_10379() {
        // Each call covers exactly one block, and no call reads another's result, so reordering
        // the lines does not change which blocks get tables.
        this.method_46025(ModBlocks.ROAD_BLOCK1);
        this.method_46025(ModBlocks.ROAD_BLOCK2);
        this.method_46025(ModBlocks.CYAN_TERRACOTTA_SLAB);
        this.method_46025(ModBlocks.TE_STOP_BLOCK);
        this.method_46025(ModBlocks.RB2_WHITE_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.RB2_X_WHITE_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.RB2_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.RB2_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.RB2_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.RB2_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.RB2_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.RB2_YELLOW_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.RB2_X_YELLOW_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.RB2_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.RB2_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.RB2_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.RB2_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.RB2_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_WHITE_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_X_WHITE_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_YELLOW_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_X_YELLOW_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK);
        // The mixed white-and-yellow line variants of the TE family start here and use the same
        // single-argument call as the single-colour variants above.
        this.method_46025(ModBlocks.TE_WHITE_YELLOW_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_X_WHITE_YELLOW_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        this.method_46025(ModBlocks.TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        // The median barriers and the LED strips below use the same single-argument call as the
        // road tiles, so every block in this list is registered the same way.
        this.method_46025(ModBlocks.ROAD_MEDIAN_BARRIER);
        this.method_46025(ModBlocks.ROAD_MEDIAN_BARRIER2);
        this.method_46025(ModBlocks.ROAD_MEDIAN_BARRIER3);
        this.method_46025(ModBlocks.ROAD_MEDIAN_BARRIER_1A);
        this.method_46025(ModBlocks.ROAD_MEDIAN_BARRIER_1A2);
        this.method_46025(ModBlocks.ROAD_MEDIAN_BARRIER_1A3);
        this.method_46025(ModBlocks.ROAD_MEDIAN_BARRIER_2A);
        this.method_46025(ModBlocks.ROAD_MEDIAN_BARRIER_2A2);
        this.method_46025(ModBlocks.ROAD_MEDIAN_BARRIER_2A3);
        this.method_46025(ModBlocks.YELLOW_AND_BLACK_BARRIER_A);
        this.method_46025(ModBlocks.RED_AND_WHITE_BARRIER_A);
        this.method_46025(ModBlocks.LED_RED_LIGHT_STRIP);
        this.method_46025(ModBlocks.LED_WHITE_LIGHT_STRIP);
        this.method_46025(ModBlocks.LED_YELLOW_LIGHT_STRIP);

    }
}
