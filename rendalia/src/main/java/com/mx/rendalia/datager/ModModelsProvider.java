/*
 * Writes blockstate and item-model data for the mod's blocks during Fabric data generation. It
 * only emits blockstate variant maps and item models that point at model ids under the hzuc-mod
 * namespace; no model geometry is written here. Most of the work comes from two BlockPair tables.
 * Each pair yields a facing-rotated blockstate for its full block, a facing-and-type blockstate
 * for its slab, and item models for both, all derived from the pair's baseId. The blockstate pass
 * and the item pass read the same static arrays, so an entry added to a table is covered by both.
 */
package com.mx.rendalia.datager;

import com.mx.rendalia.block.ModBlocks;

import static com.mx.rendalia.block.ModBlocks.*;

import java.util.Optional;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2741;
import net.minecraft.class_2771;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4925;
import net.minecraft.class_4926;
import net.minecraft.class_4935;
import net.minecraft.class_4936;
import net.minecraft.class_4942;
import net.minecraft.class_4945;
import net.minecraft.class_7923;

/**
 * The Fabric model provider calls generateBlockStateModels and generateItemModels with their own
 * generators. The class keeps no per-run state beyond its static tables, which both methods read.
 */
public class ModModelsProvider extends FabricModelProvider {
    public ModModelsProvider(FabricDataOutput output) {
        super(output);
    }

    /**
     * Ties a full block to its slab and to the model path stem they share. baseId is relative to
     * block/ and has no suffix; the code appends _block, _slab and _slab_top. For example, baseId
     * te/old1/te_white_line_old1 gives the full model id
     * hzuc-mod:block/te/old1/te_white_line_old1_block.
     */
    private record BlockPair(class_2248 fullBlock, class_2248 slabBlock, String baseId) {}

    /**
     * Holds 31 pairs whose stems sit under te/old1/. Array order only sets the order of the
     * generator calls. Nothing here creates the model files, so each derived id must match a model
     * that already exists in the resources.
     */
    private static final BlockPair[] TE_PAIRS = {
            new BlockPair(TE_WHITE_LINE_OLD1_BLOCK, TE_WHITE_LINE_OLD1_SLAB, "te/old1/te_white_line_old1"),
            new BlockPair(TE_X_WHITE_LINE_OLD1_BLOCK, TE_X_WHITE_LINE_OLD1_SLAB, "te/old1/te_x_white_line_old1"),
            new BlockPair(TE_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK, TE_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB, "te/old1/te_white_right_angle_line_old1"),
            new BlockPair(TE_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK, TE_WHITE_SINGLE_CELL_LINE_OLD1_SLAB, "te/old1/te_white_single_cell_line_old1"),
            new BlockPair(TE_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK, TE_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB, "te/old1/te_double_with_white_line_old1"),
            new BlockPair(TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK, TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB, "te/old1/te_x_double_with_white_line_old1"),
            new BlockPair(TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_BLOCK, TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_SLAB, "te/old1/te_x_double_with_white_line_old1_1"),
            new BlockPair(TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK, TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_SLAB, "te/old1/te_double_one_with_white_line_old1"),
            new BlockPair(TE_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK, TE_WHITE_MIDDLE_THINK_LINE_OLD1_SLAB, "te/old1/te_white_middle_think_line_old1"),
            new BlockPair(TE_WHITE_MIDDLE_THINK_LINE_OLD1_1_BLOCK, TE_WHITE_MIDDLE_THINK_LINE_OLD1_1_SLAB, "te/old1/te_white_middle_think_line_old1_1"),
            new BlockPair(TE_WHITE_MIDDLE_THIN_LINE_OLD1_BLOCK, TE_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB, "te/old1/te_white_middle_thin_line_old1"),
            new BlockPair(TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_BLOCK, TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB, "te/old1/te_x_white_middle_thin_line_old1"),
            new BlockPair(TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_1_BLOCK, TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_1_SLAB, "te/old1/te_x_white_middle_thin_line_old1_1"),
            new BlockPair(TE_YELLOW_LINE_OLD1_BLOCK, TE_YELLOW_LINE_OLD1_SLAB, "te/old1/te_yellow_line_old1"),
            new BlockPair(TE_X_YELLOW_LINE_OLD1_BLOCK, TE_X_YELLOW_LINE_OLD1_SLAB, "te/old1/te_x_yellow_line_old1"),
            new BlockPair(TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK, TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB, "te/old1/te_yellow_right_angle_line_old1"),
            new BlockPair(TE_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK, TE_YELLOW_SINGLE_CELL_LINE_OLD1_SLAB, "te/old1/te_yellow_single_cell_line_old1"),
            new BlockPair(TE_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK, TE_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB, "te/old1/te_double_with_yellow_line_old1"),
            new BlockPair(TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK, TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB, "te/old1/te_x_double_with_yellow_line_old1"),
            new BlockPair(TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_BLOCK, TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_SLAB, "te/old1/te_x_double_with_yellow_line_old1_1"),
            new BlockPair(TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK, TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_SLAB, "te/old1/te_double_one_with_yellow_line_old1"),
            new BlockPair(TE_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK, TE_YELLOW_MIDDLE_THINK_LINE_OLD1_SLAB, "te/old1/te_yellow_middle_think_line_old1"),
            new BlockPair(TE_YELLOW_MIDDLE_THINK_LINE_OLD1_1_BLOCK, TE_YELLOW_MIDDLE_THINK_LINE_OLD1_1_SLAB, "te/old1/te_yellow_middle_think_line_old1_1"),
            new BlockPair(TE_YELLOW_MIDDLE_THIN_LINE_OLD1_BLOCK, TE_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB, "te/old1/te_yellow_middle_thin_line_old1"),
            new BlockPair(TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_BLOCK, TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB, "te/old1/te_x_yellow_middle_thin_line_old1"),
            new BlockPair(TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1_BLOCK, TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1_SLAB, "te/old1/te_x_yellow_middle_thin_line_old1_1"),
            new BlockPair(TE_WHITE_YELLOW_LINE_OLD1_BLOCK, TE_WHITE_YELLOW_LINE_OLD1_SLAB, "te/old1/te_white_yellow_line_old1"),
            new BlockPair(TE_X_WHITE_YELLOW_LINE_OLD1_BLOCK, TE_X_WHITE_YELLOW_LINE_OLD1_SLAB, "te/old1/te_x_white_yellow_line_old1"),
            new BlockPair(TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_BLOCK, TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_SLAB, "te/old1/te_double_with_white_yellow_line_old1"),
            new BlockPair(TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK, TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB, "te/old1/te_white_yellow_right_angle_line_old1"),
            new BlockPair(TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK, TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB, "te/old1/te_yellow_white_right_angle_line_old1")
    };

    /**
     * Uses the same layout as TE_PAIRS, with 31 pairs under st/old1/. These full-block constants
     * carry no _BLOCK suffix, yet their model ids still end in _block, because the suffix is added
     * by code, not taken from the constant name.
     */
    private static final BlockPair[] ST_PAIRS = {
            new BlockPair(ST_WHITE_LINE_OLD1, ST_WHITE_LINE_OLD1_SLAB, "st/old1/st_white_line_old1"),
            new BlockPair(ST_X_WHITE_LINE_OLD1, ST_X_WHITE_LINE_OLD1_SLAB, "st/old1/st_x_white_line_old1"),
            new BlockPair(ST_WHITE_RIGHT_ANGLE_LINE_OLD1, ST_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB, "st/old1/st_white_right_angle_line_old1"),
            new BlockPair(ST_WHITE_SINGLE_CELL_LINE_OLD1, ST_WHITE_SINGLE_CELL_LINE_OLD1_SLAB, "st/old1/st_white_single_cell_line_old1"),
            new BlockPair(ST_DOUBLE_WITH_WHITE_LINE_OLD1, ST_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB, "st/old1/st_double_with_white_line_old1"),
            new BlockPair(ST_X_DOUBLE_WITH_WHITE_LINE_OLD1, ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB, "st/old1/st_x_double_with_white_line_old1"),
            new BlockPair(ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_1, ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_SLAB, "st/old1/st_x_double_with_white_line_old1_1"),
            new BlockPair(ST_DOUBLE_ONE_WITH_WHITE_LINE_OLD1, ST_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_SLAB, "st/old1/st_double_one_with_white_line_old1"),
            new BlockPair(ST_WHITE_MIDDLE_THINK_LINE_OLD1, ST_WHITE_MIDDLE_THINK_LINE_OLD1_SLAB, "st/old1/st_white_middle_think_line_old1"),
            new BlockPair(ST_WHITE_MIDDLE_THINK_LINE_OLD1_1, ST_WHITE_MIDDLE_THINK_LINE_OLD1_1_SLAB, "st/old1/st_white_middle_think_line_old1_1"),
            new BlockPair(ST_WHITE_MIDDLE_THIN_LINE_OLD1, ST_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB, "st/old1/st_white_middle_thin_line_old1"),
            new BlockPair(ST_X_WHITE_MIDDLE_THIN_LINE_OLD1, ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB, "st/old1/st_x_white_middle_thin_line_old1"),
            new BlockPair(ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_1, ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_1_SLAB, "st/old1/st_x_white_middle_thin_line_old1_1"),
            new BlockPair(ST_YELLOW_LINE_OLD1, ST_YELLOW_LINE_OLD1_SLAB, "st/old1/st_yellow_line_old1"),
            new BlockPair(ST_X_YELLOW_LINE_OLD1, ST_X_YELLOW_LINE_OLD1_SLAB, "st/old1/st_x_yellow_line_old1"),
            new BlockPair(ST_YELLOW_RIGHT_ANGLE_LINE_OLD1, ST_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB, "st/old1/st_yellow_right_angle_line_old1"),
            new BlockPair(ST_YELLOW_SINGLE_CELL_LINE_OLD1, ST_YELLOW_SINGLE_CELL_LINE_OLD1_SLAB, "st/old1/st_yellow_single_cell_line_old1"),
            new BlockPair(ST_DOUBLE_WITH_YELLOW_LINE_OLD1, ST_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB, "st/old1/st_double_with_yellow_line_old1"),
            new BlockPair(ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1, ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB, "st/old1/st_x_double_with_yellow_line_old1"),
            new BlockPair(ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1, ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_SLAB, "st/old1/st_x_double_with_yellow_line_old1_1"),
            new BlockPair(ST_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1, ST_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_SLAB, "st/old1/st_double_one_with_yellow_line_old1"),
            new BlockPair(ST_YELLOW_MIDDLE_THINK_LINE_OLD1, ST_YELLOW_MIDDLE_THINK_LINE_OLD1_SLAB, "st/old1/st_yellow_middle_think_line_old1"),
            new BlockPair(ST_YELLOW_MIDDLE_THINK_LINE_OLD1_1, ST_YELLOW_MIDDLE_THINK_LINE_OLD1_1_SLAB, "st/old1/st_yellow_middle_think_line_old1_1"),
            new BlockPair(ST_YELLOW_MIDDLE_THIN_LINE_OLD1, ST_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB, "st/old1/st_yellow_middle_thin_line_old1"),
            new BlockPair(ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1, ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB, "st/old1/st_x_yellow_middle_thin_line_old1"),
            new BlockPair(ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1, ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1_SLAB, "st/old1/st_x_yellow_middle_thin_line_old1_1"),
            new BlockPair(ST_WHITE_YELLOW_LINE_OLD1, ST_WHITE_YELLOW_LINE_OLD1_SLAB, "st/old1/st_white_yellow_line_old1"),
            new BlockPair(ST_X_WHITE_YELLOW_LINE_OLD1, ST_X_WHITE_YELLOW_LINE_OLD1_SLAB, "st/old1/st_x_white_yellow_line_old1"),
            new BlockPair(ST_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1, ST_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_SLAB, "st/old1/st_double_with_white_yellow_line_old1"),
            new BlockPair(ST_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1, ST_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB, "st/old1/st_white_yellow_right_angle_line_old1"),
            new BlockPair(ST_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1, ST_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB, "st/old1/st_yellow_white_right_angle_line_old1")
    };

    /**
     * Holds 16 blocks that go through the generator's method_25708 instead of the custom rotation
     * code. Their item models take their parent from each block's registry path, so the registry
     * path, not the constant name, decides which model id the item points at.
     */
    private static final class_2248[] OTHER_HORIZONTAL_BLOCKS = {
            ROAD_MEDIAN_BARRIER, ROAD_MEDIAN_BARRIER2, ROAD_MEDIAN_BARRIER3,
            ROAD_MEDIAN_BARRIER_1A, ROAD_MEDIAN_BARRIER_1A2, ROAD_MEDIAN_BARRIER_1A3,
            ROAD_MEDIAN_BARRIER_2A, ROAD_MEDIAN_BARRIER_2A2, ROAD_MEDIAN_BARRIER_2A3,
            YELLOW_AND_BLACK_BARRIER_A, RED_AND_WHITE_BARRIER_A,
            RAILWAY_PLATFORM_BLOCK, YELLOW_DOTTED_TACTILE_PAVING,
            TRAIN_STATION_ENTRY_GATE, TRAIN_STATION_ENTRY_GATE_OFF, TRAIN_STATION_ENTRY_GATE_OPEN
    };

    /**
     * Pair tables come first, then the flat array, then the individually listed blocks. Every
     * block passed here gets exactly one blockstate entry from this method.
     */
    @Override
    public void generateBlockStateModels(class_4910 generator) {

        for (BlockPair pair : TE_PAIRS) {
            registerBlockWithModel(generator, pair.fullBlock(), pair.baseId() + "_block");
            // The fourth argument is the full block's id. The slab uses it for every slab-type
            // value that is neither bottom nor top, so that state reuses the full block's model
            // instead of needing a model of its own.
            registerCustomSlab(generator, pair.slabBlock(), pair.baseId() + "_slab", pair.baseId() + "_block");
        }

        // Same two calls as the TE loop. The stems differ only by living under st/old1/.
        for (BlockPair pair : ST_PAIRS) {
            registerBlockWithModel(generator, pair.fullBlock(), pair.baseId() + "_block");
            registerCustomSlab(generator, pair.slabBlock(), pair.baseId() + "_slab", pair.baseId() + "_block");
        }

        // These calls pass no model id, so the generator itself decides which model each state
        // points to, unlike the explicit hzuc-mod paths built by the helper methods.
        for (class_2248 block : OTHER_HORIZONTAL_BLOCKS) {
            generator.method_25708(block);
        }

        // ROAD_BLOCK1 and ROAD_BLOCK2 are the only blocks sent through method_25641. Every later
        // single block in this list goes through method_25708, the same call used for
        // OTHER_HORIZONTAL_BLOCKS.
        generator.method_25641(ModBlocks.ROAD_BLOCK1);
        generator.method_25641(ModBlocks.ROAD_BLOCK2);
        generator.method_25708(ModBlocks.TE_STOP_BLOCK);
        generator.method_25708(ModBlocks.RB2_WHITE_LINE_OLD1_BLOCK);
        generator.method_25708(ModBlocks.RB2_X_WHITE_LINE_OLD1_BLOCK);
        generator.method_25708(ModBlocks.RB2_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        generator.method_25708(ModBlocks.RB2_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK);
        generator.method_25708(ModBlocks.RB2_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK);
        generator.method_25708(ModBlocks.RB2_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK);
        generator.method_25708(ModBlocks.RB2_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK);
        generator.method_25708(ModBlocks.RB2_YELLOW_LINE_OLD1_BLOCK);
        generator.method_25708(ModBlocks.RB2_X_YELLOW_LINE_OLD1_BLOCK);
        generator.method_25708(ModBlocks.RB2_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK);
        generator.method_25708(ModBlocks.RB2_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK);
        generator.method_25708(ModBlocks.RB2_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK);
        generator.method_25708(ModBlocks.RB2_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK);
        generator.method_25708(ModBlocks.RB2_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK);
        generator.method_25708(ModBlocks.LED_RED_LIGHT_STRIP);
        generator.method_25708(ModBlocks.LED_YELLOW_LIGHT_STRIP);

        // method_25650 builds a pool from the shown class_2246 block. method_25724 then emits
        // CYAN_TERRACOTTA_SLAB's blockstate from that pool rather than from an hzuc-mod model
        // path.
        class_4910.class_4912 cyanTerracottaPool = generator.method_25650(class_2246.field_10235);
        cyanTerracottaPool.method_25724(CYAN_TERRACOTTA_SLAB);
    }

    /**
     * Writes one blockstate in which every value of class_2741.field_12481 maps to the same model,
     * hzuc-mod:block/<modelPath>, and only the rotation changes. The result goes straight to the
     * generator's output consumer; nothing is returned to the caller.
     */
    private void registerBlockWithModel(class_4910 generator, class_2248 block, String modelPath) {
        // The namespace is fixed to hzuc-mod and block/ is prefixed. With modelPath
        // te/old1/te_x_white_line_old1_block, the id is
        // hzuc-mod:block/te/old1/te_x_white_line_old1_block.
        class_2960 modelId = new class_2960("hzuc-mod", "block/" + modelPath);

        // The lambda runs once per property value and builds a fresh class_4935 each time. Each
        // variant therefore carries its own rotation instead of sharing one mutable instance.
        class_4926 variants = class_4926.method_25783(class_2741.field_12481).method_25795(facing -> {
            class_4935 variant = class_4935.method_25824();
            // The model entry is set first and is the same for all facings. Only the field_22886
            // setting below varies.
            variant.method_25828(class_4936.field_22887, modelId);

            // Y rotation per horizontal facing
            switch (facing) {
                case field_11035 -> variant.method_25828(class_4936.field_22886, class_4936.class_4937.field_22890);
                case field_11039 -> variant.method_25828(class_4936.field_22886, class_4936.class_4937.field_22891);
                case field_11043 -> variant.method_25828(class_4936.field_22886, class_4936.class_4937.field_22892);
                case field_11034 -> variant.method_25828(class_4936.field_22886, class_4936.class_4937.field_22893);
                // Any facing outside the four listed cases gets the same rotation as field_11035.
                // A property value the switch does not name still produces a variant.
                default -> variant.method_25828(class_4936.field_22886, class_4936.class_4937.field_22890);
            }

            return variant;
        });

        // method_25769 wraps the block, and method_25775 attaches the variant map. accept then
        // hands the finished blockstate to the generator's output.
        generator.field_22830.accept(
                class_4925.method_25769(block).method_25775(variants)
        );
    }

    /**
     * Builds the slab's blockstate over two properties at once, facing and class_2741.field_12485,
     * so every combination gets a variant. The model is chosen by the slab-type value and the
     * rotation by facing. Example: slabModelName te/old1/te_yellow_line_old1_slab gives ..._slab
     * for field_12681, ..._slab_top for field_12679, and the fullBlockModelName id for any other
     * type.
     */
    private void registerCustomSlab(class_4910 generator, class_2248 slabBlock, String slabModelName, String fullBlockModelName) {
        class_2960 slabModel = new class_2960("hzuc-mod", "block/" + slabModelName);
        // The top-half id is derived by suffix, so a model named <slabModelName>_top must exist.
        // No separate argument can point elsewhere.
        class_2960 slabTopModel = new class_2960("hzuc-mod", "block/" + slabModelName + "_top");
        class_2960 fullBlockModel = new class_2960("hzuc-mod", "block/" + fullBlockModelName);

        // method_25784 with two properties makes method_25800 receive both values for each
        // combination, in the order the properties are passed: facing first, then type.
        class_4926 variants = class_4926.method_25784(class_2741.field_12481, class_2741.field_12485)

                .method_25800((facing, type) -> {
                    class_4935 variant = class_4935.method_25824();
                    // Only field_12681 and field_12679 are tested. Every remaining type falls to
                    // the else branch and uses the full block model.
                    if (type == class_2771.field_12681) {
                        variant.method_25828(class_4936.field_22887, slabModel);
                    } else if (type == class_2771.field_12679) {
                        variant.method_25828(class_4936.field_22887, slabTopModel);
                    } else {
                        variant.method_25828(class_4936.field_22887, fullBlockModel);
                    }


                    // Same facing-to-rotation table as registerBlockWithModel. The two must stay
                    // in step, or a slab and its full block would turn differently for the same
                    // facing.
                    switch (facing) {
                        case field_11035 -> variant.method_25828(class_4936.field_22886, class_4936.class_4937.field_22890);
                        case field_11039 -> variant.method_25828(class_4936.field_22886, class_4936.class_4937.field_22891);
                        case field_11043 -> variant.method_25828(class_4936.field_22886, class_4936.class_4937.field_22892);
                        case field_11034 -> variant.method_25828(class_4936.field_22886, class_4936.class_4937.field_22893);
                        default -> variant.method_25828(class_4936.field_22886, class_4936.class_4937.field_22890);
                    }

                    return variant;
                });

        // Emitted the same way as the full block's state, through the generator's output consumer.
        generator.field_22830.accept(
                class_4925.method_25769(slabBlock).method_25775(variants)
        );
    }

    /**
     * Gives an item model to the item of each pair's full block and slab, to the
     * OTHER_HORIZONTAL_BLOCKS blocks, and to three named blocks. Each item model only names a
     * block model as its parent. Slab items take the bottom _slab model as parent, never
     * _slab_top.
     */
    @Override
    public void generateItemModels(class_4915 generator) {
        // Item parents reuse the same _block and _slab ids that the blockstate pass references, so
        // both passes depend on the same model files.
        for (BlockPair pair : TE_PAIRS) {
            registerParentedItemModel(generator, pair.fullBlock(), pair.baseId() + "_block");
            registerParentedItemModel(generator, pair.slabBlock(), pair.baseId() + "_slab");
        }

        for (BlockPair pair : ST_PAIRS) {
            registerParentedItemModel(generator, pair.fullBlock(), pair.baseId() + "_block");
            registerParentedItemModel(generator, pair.slabBlock(), pair.baseId() + "_slab");
        }

        // getBlockId yields only the path, and registerParentedItemModel fixes the namespace to
        // hzuc-mod. A block's registry path must therefore equal its model file name under block/.
        for (class_2248 block : OTHER_HORIZONTAL_BLOCKS) {
            registerParentedItemModel(generator, block, getBlockId(block));
        }

        // These three are named by literal strings. If a block's registry path changes, the string
        // here must be changed by hand, unlike the loop above, which looks the path up.
        registerParentedItemModel(generator, CYAN_TERRACOTTA_SLAB, "cyan_terracotta_slab");
        registerParentedItemModel(generator, LED_WHITE_LIGHT_STRIP, "led_white_light_strip");
        registerParentedItemModel(generator, LED_PRESET_LIGHT_STRIP, "led_preset_light_strip");
    }

    /**
     * Registers a class_4942 for block.method_8389(). The model's first Optional holds the parent
     * id hzuc-mod:block/<blockModelName>, the second Optional is empty, and the empty class_4945
     * array declares no required texture keys. For example, led_white_light_strip gives the parent
     * hzuc-mod:block/led_white_light_strip.
     */
    private void registerParentedItemModel(class_4915 generator, class_2248 block, String blockModelName) {
        // Both method_8389 and the model constructor run inside the try, so an exception from any
        // of them is caught. That item then gets no model from this run, and the caller's loop
        // goes on with the next block.
        try {
            generator.method_25733(
                    block.method_8389(),
                    new class_4942(
                            Optional.of(new class_2960("hzuc-mod", "block/" + blockModelName)),
                            Optional.empty(),
                            new class_4945[0]
                    )
            );
        } catch (Exception e) {
            // The failure is only printed to standard error, with the model name and the exception
            // message. The data run carries on and reports the failure nowhere else.
            System.err.println("注册物品模型失败: " + blockModelName + " - " + e.getMessage());
        }
    }

    /**
     * Looks the block up in the registry held by class_7923.field_41175 and keeps only the path
     * part of the identifier, dropping the namespace. A block registered as
     * <namespace>:road_median_barrier yields road_median_barrier.
     */
    private String getBlockId(class_2248 block) {
        return class_7923.field_41175.method_10221(block).method_12832();
    }
}
