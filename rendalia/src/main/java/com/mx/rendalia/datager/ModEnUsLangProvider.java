/*
 * Supplies the US English display text for the mod's blocks, items, creative tabs, key bindings,
 * screens, chat messages, tooltips and command usage lines, so data generation can write one
 * language file instead of hand-edited JSON. The data generator builds this provider with its
 * output target and then calls generateTranslations, where each add call records one key and its
 * text. An entry given a registered block, item or group takes its key from that object's registry
 * id. An entry given a string uses the literal as the key, unchanged. The result is a flat
 * key-to-text map written as the en_us language file.
 */
package com.mx.rendalia.datager;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.item.ModItemGroups;
import com.mx.rendalia.item.ModItems;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;

/**
 * Extends Fabric's language provider, which owns the output path and the file writing; this
 * subclass only fills in entries. A new registered block or item with a visible name needs a line
 * here, or the game shows its raw translation key in place of a name.
 */
public class ModEnUsLangProvider extends FabricLanguageProvider {

    /**
     * The "en_us" code selects which language file is written: en_us.json under the mod's lang
     * assets. Another locale would need its own provider, with its own code and text, registered
     * with the data generator the same way.
     */
    public ModEnUsLangProvider(FabricDataOutput dataOutput) {
        super(dataOutput, "en_us");
    }

    /**
     * The base class calls this during generation and hands it a fresh builder, and the entries
     * added here become the file's whole contents. Call order has no effect on lookup, because
     * text is found by key. Fabric's builder throws on a key added twice. A new entry must not
     * reuse a key already present, and that includes the key a block shares with its own item.
     */
    @Override
    public void generateTranslations(TranslationBuilder translationBuilder) {
        // For an item reference, the builder asks the item for its translation key, which by
        // default is built from its registry id. A renamed id therefore carries its text along the
        // next time the file is regenerated.
        translationBuilder.add(ModItems.ROAD_MAKING_BRUSH, "Road Making Brush");
        // A block reference produces the block's translation key. The item form of a block uses
        // that same key by default, so this one line names both the placed block and its inventory
        // item.
        translationBuilder.add(ModBlocks.CYAN_TERRACOTTA_SLAB, "Cyan Terracotta Slab");
        // TE block family: 31 entries, in three runs. First come 13 white variants, then the same
        // 13 in yellow, then 5 mixed white-and-yellow ones. The labels don't copy every word of
        // the constant: MIDDLE_THINK is shown as "Middle Thick" and DOUBLE_WITH as "Double".
        translationBuilder.add(ModBlocks.TE_WHITE_LINE_OLD1_BLOCK, "TE White Line Old1");
        translationBuilder.add(ModBlocks.TE_X_WHITE_LINE_OLD1_BLOCK, "TE X White Line Old1");
        translationBuilder.add(ModBlocks.TE_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK, "TE White Right Angle Line Old1");
        translationBuilder.add(ModBlocks.TE_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK, "TE White Single Cell Line Old1");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK, "TE Double White Line Old1");
        translationBuilder.add(ModBlocks.TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK, "TE X Double White Line Old1");
        // This _1 variant of the X double white line is labeled with both colors, "White Yellow".
        // Its yellow counterpart further down reads "Yellow White", so keep the color order
        // matched to the variant when adding more.
        translationBuilder.add(ModBlocks.TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_BLOCK, "TE X Double White Yellow Line Old1");
        translationBuilder.add(ModBlocks.TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK, "TE Double One White Line Old1");
        translationBuilder.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK, "TE White Middle Thick Line Old1");
        // On the MIDDLE_THINK constants the _1 suffix is shown as "Offset". On the MIDDLE_THIN
        // constants a few lines below, it is shown as a trailing "1". Follow the wording of the
        // matching neighbour when adding similar variants.
        translationBuilder.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_1_BLOCK, "TE White Middle Thick Line Old1 Offset");
        translationBuilder.add(ModBlocks.TE_WHITE_MIDDLE_THIN_LINE_OLD1_BLOCK, "TE White Middle Thin Line Old1");
        translationBuilder.add(ModBlocks.TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_BLOCK, "TE X White Middle Thin Line Old1");
        translationBuilder.add(ModBlocks.TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_1_BLOCK, "TE X White Middle Thin Line Old1 1");
        translationBuilder.add(ModBlocks.TE_YELLOW_LINE_OLD1_BLOCK, "TE Yellow Line Old1");
        translationBuilder.add(ModBlocks.TE_X_YELLOW_LINE_OLD1_BLOCK, "TE X Yellow Line Old1");
        translationBuilder.add(ModBlocks.TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK, "TE Yellow Right Angle Line Old1");
        translationBuilder.add(ModBlocks.TE_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK, "TE Yellow Single Cell Line Old1");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK, "TE Double Yellow Line Old1");
        translationBuilder.add(ModBlocks.TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK, "TE X Double Yellow Line Old1");
        translationBuilder.add(ModBlocks.TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_BLOCK, "TE X Double Yellow White Line Old1");
        translationBuilder.add(ModBlocks.TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK, "TE Double One Yellow Line Old1");
        translationBuilder.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK, "TE Yellow Middle Thick Line Old1");
        translationBuilder.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_1_BLOCK, "TE Yellow Middle Thick Line Old1 Offset");
        translationBuilder.add(ModBlocks.TE_YELLOW_MIDDLE_THIN_LINE_OLD1_BLOCK, "TE Yellow Middle Thin Line Old1");
        translationBuilder.add(ModBlocks.TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_BLOCK, "TE X Yellow Middle Thin Line Old1");
        translationBuilder.add(ModBlocks.TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1_BLOCK, "TE X Yellow Middle Thin Line Old1 1");
        // These five mixed entries have no white-only or yellow-only twin. Among them is a pair of
        // right-angle variants whose labels differ only in which color is named first.
        translationBuilder.add(ModBlocks.TE_WHITE_YELLOW_LINE_OLD1_BLOCK, "TE White Yellow Line Old1");
        translationBuilder.add(ModBlocks.TE_X_WHITE_YELLOW_LINE_OLD1_BLOCK, "TE X White Yellow Line Old1");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_BLOCK, "TE Double White Yellow Line Old1");
        translationBuilder.add(ModBlocks.TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK, "TE White Yellow Right Angle Line Old1");
        translationBuilder.add(ModBlocks.TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK, "TE Yellow White Right Angle Line Old1");
        // The TE slab list follows the TE block list above entry for entry, in the same order,
        // with " Slab" added to each label. A variant added to the block list gets no slab label
        // unless it is added here as well.
        translationBuilder.add(ModBlocks.TE_WHITE_LINE_OLD1_SLAB, "TE White Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_X_WHITE_LINE_OLD1_SLAB, "TE X White Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB, "TE White Right Angle Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_WHITE_SINGLE_CELL_LINE_OLD1_SLAB, "TE White Single Cell Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB, "TE Double White Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB, "TE X Double White Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_SLAB, "TE X Double White Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_SLAB, "TE Double One White Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_SLAB, "TE White Middle Thick Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_1_SLAB, "TE White Middle Thick Line Old1 Offset Slab");
        translationBuilder.add(ModBlocks.TE_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB, "TE White Middle Thin Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB, "TE X White Middle Thin Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_1_SLAB, "TE X White Middle Thin Line Old1 1 Slab");
        translationBuilder.add(ModBlocks.TE_YELLOW_LINE_OLD1_SLAB, "TE Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_X_YELLOW_LINE_OLD1_SLAB, "TE X Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB, "TE Yellow Right Angle Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_YELLOW_SINGLE_CELL_LINE_OLD1_SLAB, "TE Yellow Single Cell Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB, "TE Double Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB, "TE X Double Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_SLAB, "TE X Double Yellow White Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_SLAB, "TE Double One Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_SLAB, "TE Yellow Middle Thick Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_1_SLAB, "TE Yellow Middle Thick Line Old1 Offset Slab");
        translationBuilder.add(ModBlocks.TE_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB, "TE Yellow Middle Thin Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB, "TE X Yellow Middle Thin Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1_SLAB, "TE X Yellow Middle Thin Line Old1 1 Slab");
        translationBuilder.add(ModBlocks.TE_WHITE_YELLOW_LINE_OLD1_SLAB, "TE White Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_X_WHITE_YELLOW_LINE_OLD1_SLAB, "TE X White Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_SLAB, "TE Double White Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB, "TE White Yellow Right Angle Line Old1 Slab");
        translationBuilder.add(ModBlocks.TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB, "TE Yellow White Right Angle Line Old1 Slab");
        // ST family: the same 31 variants as TE, in the same order. Most constants here drop the
        // _BLOCK suffix. The builder keys each entry by the block object, though, so the Java
        // constant's name never affects the key written.
        translationBuilder.add(ModBlocks.ST_WHITE_LINE_OLD1, "ST White Line Old1");
        translationBuilder.add(ModBlocks.ST_X_WHITE_LINE_OLD1, "ST X White Line Old1");
        translationBuilder.add(ModBlocks.ST_WHITE_RIGHT_ANGLE_LINE_OLD1, "ST White Right Angle Line Old1");
        translationBuilder.add(ModBlocks.ST_WHITE_SINGLE_CELL_LINE_OLD1, "ST White Single Cell Line Old1");
        translationBuilder.add(ModBlocks.ST_DOUBLE_WITH_WHITE_LINE_OLD1, "ST Double White Line Old1");
        translationBuilder.add(ModBlocks.ST_X_DOUBLE_WITH_WHITE_LINE_OLD1, "ST X Double White Line Old1");
        translationBuilder.add(ModBlocks.ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_1, "ST X Double White Yellow Line Old1");
        translationBuilder.add(ModBlocks.ST_DOUBLE_ONE_WITH_WHITE_LINE_OLD1, "ST Double One White Line Old1");
        translationBuilder.add(ModBlocks.ST_WHITE_MIDDLE_THINK_LINE_OLD1, "ST White Middle Thick Line Old1");
        translationBuilder.add(ModBlocks.ST_WHITE_MIDDLE_THINK_LINE_OLD1_1, "ST White Middle Thick Line Old1 Offset");
        translationBuilder.add(ModBlocks.ST_WHITE_MIDDLE_THIN_LINE_OLD1, "ST White Middle Thin Line Old1");
        translationBuilder.add(ModBlocks.ST_X_WHITE_MIDDLE_THIN_LINE_OLD1, "ST X White Middle Thin Line Old1");
        translationBuilder.add(ModBlocks.ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_1, "ST X White Middle Thin Line Old1 1");
        translationBuilder.add(ModBlocks.ST_YELLOW_LINE_OLD1, "ST Yellow Line Old1");
        translationBuilder.add(ModBlocks.ST_X_YELLOW_LINE_OLD1, "ST X Yellow Line Old1");
        translationBuilder.add(ModBlocks.ST_YELLOW_RIGHT_ANGLE_LINE_OLD1, "ST Yellow Right Angle Line Old1");
        translationBuilder.add(ModBlocks.ST_YELLOW_SINGLE_CELL_LINE_OLD1, "ST Yellow Single Cell Line Old1");
        translationBuilder.add(ModBlocks.ST_DOUBLE_WITH_YELLOW_LINE_OLD1, "ST Double Yellow Line Old1");
        translationBuilder.add(ModBlocks.ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1, "ST X Double Yellow Line Old1");
        translationBuilder.add(ModBlocks.ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1, "ST X Double Yellow White Line Old1");
        translationBuilder.add(ModBlocks.ST_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1, "ST Double One Yellow Line Old1");
        translationBuilder.add(ModBlocks.ST_YELLOW_MIDDLE_THINK_LINE_OLD1, "ST Yellow Middle Thick Line Old1");
        translationBuilder.add(ModBlocks.ST_YELLOW_MIDDLE_THINK_LINE_OLD1_1, "ST Yellow Middle Thick Line Old1 Offset");
        translationBuilder.add(ModBlocks.ST_YELLOW_MIDDLE_THIN_LINE_OLD1, "ST Yellow Middle Thin Line Old1");
        translationBuilder.add(ModBlocks.ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1, "ST X Yellow Middle Thin Line Old1");
        translationBuilder.add(ModBlocks.ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1, "ST X Yellow Middle Thin Line Old1 1");
        translationBuilder.add(ModBlocks.ST_WHITE_YELLOW_LINE_OLD1, "ST White Yellow Line Old1");
        translationBuilder.add(ModBlocks.ST_X_WHITE_YELLOW_LINE_OLD1, "ST X White Yellow Line Old1");
        translationBuilder.add(ModBlocks.ST_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1, "ST Double White Yellow Line Old1");
        translationBuilder.add(ModBlocks.ST_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1, "ST White Yellow Right Angle Line Old1");
        translationBuilder.add(ModBlocks.ST_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1, "ST Yellow White Right Angle Line Old1");
        // The ST slab list follows the ST blocks directly above, in the same order, with " Slab"
        // appended. Like the TE lists, the two must be kept in step by hand.
        translationBuilder.add(ModBlocks.ST_WHITE_LINE_OLD1_SLAB, "ST White Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_X_WHITE_LINE_OLD1_SLAB, "ST X White Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB, "ST White Right Angle Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_WHITE_SINGLE_CELL_LINE_OLD1_SLAB, "ST White Single Cell Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB, "ST Double White Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB, "ST X Double White Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_SLAB, "ST X Double White Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_SLAB, "ST Double One White Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_WHITE_MIDDLE_THINK_LINE_OLD1_SLAB, "ST White Middle Thick Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_WHITE_MIDDLE_THINK_LINE_OLD1_1_SLAB, "ST White Middle Thick Line Old1 Offset Slab");
        translationBuilder.add(ModBlocks.ST_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB, "ST White Middle Thin Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB, "ST X White Middle Thin Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_1_SLAB, "ST X White Middle Thin Line Old1 1 Slab");
        translationBuilder.add(ModBlocks.ST_YELLOW_LINE_OLD1_SLAB, "ST Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_X_YELLOW_LINE_OLD1_SLAB, "ST X Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB, "ST Yellow Right Angle Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_YELLOW_SINGLE_CELL_LINE_OLD1_SLAB, "ST Yellow Single Cell Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB, "ST Double Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB, "ST X Double Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_SLAB, "ST X Double Yellow White Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_SLAB, "ST Double One Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_YELLOW_MIDDLE_THINK_LINE_OLD1_SLAB, "ST Yellow Middle Thick Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_YELLOW_MIDDLE_THINK_LINE_OLD1_1_SLAB, "ST Yellow Middle Thick Line Old1 Offset Slab");
        translationBuilder.add(ModBlocks.ST_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB, "ST Yellow Middle Thin Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB, "ST X Yellow Middle Thin Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1_SLAB, "ST X Yellow Middle Thin Line Old1 1 Slab");
        translationBuilder.add(ModBlocks.ST_WHITE_YELLOW_LINE_OLD1_SLAB, "ST White Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_X_WHITE_YELLOW_LINE_OLD1_SLAB, "ST X White Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_SLAB, "ST Double White Yellow Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB, "ST White Yellow Right Angle Line Old1 Slab");
        translationBuilder.add(ModBlocks.ST_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB, "ST Yellow White Right Angle Line Old1 Slab");
        // Two base road blocks, told apart only by the trailing number in their label.
        translationBuilder.add(ModBlocks.ROAD_BLOCK1, "Road Block1");
        translationBuilder.add(ModBlocks.ROAD_BLOCK2, "Road Block2");
        // This label is all lowercase, as are the Road Block2 labels that follow, and those keep
        // words such as "with" and "think" as written. The game shows the text exactly as stored
        // and does not change its case.
        translationBuilder.add(ModBlocks.TE_STOP_BLOCK, "te stop block");
        // Road Block2 family: 14 entries, seven white variants followed by the same seven in
        // yellow. It covers the plain, X, right-angle, single-cell, double, double-one and
        // middle-think shapes. No X-double, thin or mixed white-and-yellow variants appear in this
        // family.
        translationBuilder.add(ModBlocks.RB2_WHITE_LINE_OLD1_BLOCK, "Road Block2 white line old1 block");
        translationBuilder.add(ModBlocks.RB2_X_WHITE_LINE_OLD1_BLOCK, "Road Block2 x white line old1 block");
        translationBuilder.add(ModBlocks.RB2_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK, "Road Block2 white right angle line old1 block");
        translationBuilder.add(ModBlocks.RB2_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK, "Road Block2 white single cell line old1 block");
        translationBuilder.add(ModBlocks.RB2_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK, "Road Block2 double with white line old1 block");
        translationBuilder.add(ModBlocks.RB2_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK, "Road Block2 double one with white line old1 block");
        translationBuilder.add(ModBlocks.RB2_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK, "Road Block2 white middle think line old1 block");
        translationBuilder.add(ModBlocks.RB2_YELLOW_LINE_OLD1_BLOCK, "Road Block2 yellow line old1 block");
        translationBuilder.add(ModBlocks.RB2_X_YELLOW_LINE_OLD1_BLOCK, "Road Block2 x yellow line old1 block");
        translationBuilder.add(ModBlocks.RB2_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK, "Road Block2 yellow right angle line old1 block");
        translationBuilder.add(ModBlocks.RB2_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK, "Road Block2 yellow single cell line old1 block");
        translationBuilder.add(ModBlocks.RB2_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK, "Road Block2 double with yellow line old1 block");
        translationBuilder.add(ModBlocks.RB2_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK, "Road Block2 double one with yellow line old1 block");
        translationBuilder.add(ModBlocks.RB2_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK, "Road Block2 yellow middle think line old1 block");
        // Three median barrier sets, a plain one, 1A and 2A, with three forms each. A constant
        // with no numeric suffix is labeled I, suffix 2 is labeled II, and suffix 3 is labeled
        // III. For example, ROAD_MEDIAN_BARRIER_2A3 shows as "2A III".
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER, "Road Median Barrier I");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER2, "Road Median Barrier II");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER3, "Road Median Barrier III");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_1A, "Road Median Barrier 1A I");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_1A2, "Road Median Barrier 1A II");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_1A3, "Road Median Barrier 1A III");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_2A, "Road Median Barrier 2A I");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_2A2, "Road Median Barrier 2A II");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_2A3, "Road Median Barrier 2A III");
        // The two barrier labels leave out the _A suffix their constants carry.
        translationBuilder.add(ModBlocks.YELLOW_AND_BLACK_BARRIER_A, "Yellow and Black Barrier");
        translationBuilder.add(ModBlocks.RED_AND_WHITE_BARRIER_A, "Red and White Barrier");
        // Of the four LED strip labels, the first two are title case and the red and yellow ones
        // are lowercase. Each is shown exactly as written.
        translationBuilder.add(ModBlocks.LED_WHITE_LIGHT_STRIP, "LED White Light Strip");
        translationBuilder.add(ModBlocks.LED_PRESET_LIGHT_STRIP, "LED Preset Light Strip");
        translationBuilder.add(ModBlocks.LED_RED_LIGHT_STRIP, "led red light strip");
        translationBuilder.add(ModBlocks.LED_YELLOW_LIGHT_STRIP, "led yellow light strip");
        translationBuilder.add(ModBlocks.RAILWAY_PLATFORM_BLOCK, "Railway Platform Block");
        translationBuilder.add(ModBlocks.YELLOW_DOTTED_TACTILE_PAVING, "Yellow Dotted Tactile Paving");
        // The three gate constants are separate block entries, so each needs its own label. The
        // "Off" and "Open" suffixes are what tell them apart wherever block names are displayed.
        translationBuilder.add(ModBlocks.TRAIN_STATION_ENTRY_GATE, "Train Station Entry Gate");
        translationBuilder.add(ModBlocks.TRAIN_STATION_ENTRY_GATE_OFF, "Train Station Entry Gate Off");
        translationBuilder.add(ModBlocks.TRAIN_STATION_ENTRY_GATE_OPEN, "Train Station Entry Gate Open");
        // Plain items are registered after the blocks, and each of these ends up under an item key
        // derived from its registry id.
        translationBuilder.add(ModItems.SHEN_FEN_ZHENG, "ID Card");
        translationBuilder.add(ModItems.LED_PIXELATOR, "LED Pixelator");
        // From here on, most keys are literal strings that the builder writes unchanged. Each must
        // equal, character for character, the key passed by the code that looks it up. These few
        // use the namespace spelled "hzuc-mod", while most later ones use "hzucmod", so match each
        // key to its own caller and don't merge the spellings.
        translationBuilder.add("tooltip.hzuc-mod.shen_fen_zheng", "Used to pass through station gates");
        translationBuilder.add("tooltip.hzuc-mod.shen_fen_zheng.cooldown", "Verification passed!");
        // The message keys here sit under the same "hzuc-mod" spelling as the tooltip keys above.
        // They are distinct keys from the "hzucmod" message keys further down.
        translationBuilder.add("message.hzuc-mod.gate_opened", "Gate opened!");
        translationBuilder.add("message.hzuc-mod.id_card_cooldown", "Verification failed!");
        translationBuilder.add("message.hzuc-mod.gate_already_used", "Already verified!");

        // Item Groups
        translationBuilder.add(ModItemGroups.HZUC_GROUP, "PLUC | Road Blocks");
        // Only the first tab above is referenced by object. The next four use literal itemGroup
        // keys, which must equal the display-name keys those groups were built with, or the tab
        // shows the raw key in place of its title.
        translationBuilder.add("itemGroup.hzuc_group2", "PLUC | Line Blocks");
        translationBuilder.add("itemGroup.hzuc_group3", "PLUC | Light Blocks");
        translationBuilder.add("itemGroup.hzuc_group4", "PLUC | Decorative Blocks");
        translationBuilder.add("itemGroup.hzuc_group5", "PLUC | Station Decoration");

        // Keybinds
        translationBuilder.add("key.category.hzucmod.hzuc", "PLUC");
        // These are the names listed in the controls screen, grouped under the category key just
        // above. The keys actually bound come from each binding's registration, not from these
        // strings.
        translationBuilder.add("key.hzucmod.open_gui", "Open/Close Brush Menu");
        translationBuilder.add("key.hzucmod.led_color_gui", "Open LED Color GUI");
        translationBuilder.add("key.hzucmod.undo", "Undo Drawing");
        translationBuilder.add("key.hzucmod.redo", "Redo Drawing");

        // ==================== Main Menu (H key) ====================
        translationBuilder.add("gui.hzucmod.main_menu.title", "Road Making Brush Menu");
        translationBuilder.add("gui.hzucmod.main_menu.rotate_block", "Rotate Block");
        translationBuilder.add("gui.hzucmod.main_menu.change_line_style", "Change Line Style");
        translationBuilder.add("gui.hzucmod.main_menu.drawing_mode", "Drawing");
        translationBuilder.add("gui.hzucmod.main_menu.hold_h_hint", "Press H to toggle menu");
        translationBuilder.add("gui.hzucmod.main_menu.copy_id", "Copy Block ID");

        // ==================== Brush Menu ====================
        translationBuilder.add("gui.hzucmod.brush_menu.start_rotation", "Enable Rotation Mode");
        translationBuilder.add("gui.hzucmod.brush_menu.stop_rotation", "Disable Rotation Mode");
        translationBuilder.add("gui.hzucmod.brush_menu.title", "Road Making Brush Menu");
        translationBuilder.add("gui.hzucmod.brush_menu.status_active", "Current Mode: Rotating Block");
        translationBuilder.add("gui.hzucmod.brush_menu.status_inactive", "Current Mode: None");

        // ==================== Drawing Menu ====================
        translationBuilder.add("gui.hzucmod.drawing.title", "Drawing Mode");
        translationBuilder.add("gui.hzucmod.drawing.start_draw", "Start Drawing");
        translationBuilder.add("gui.hzucmod.drawing.undo", "Undo");
        translationBuilder.add("gui.hzucmod.drawing.redo", "Redo");
        translationBuilder.add("gui.hzucmod.drawing.exit", "Exit Drawing");
        translationBuilder.add("gui.hzucmod.drawing.continuous_on", "Continuous: ON");
        translationBuilder.add("gui.hzucmod.drawing.continuous_off", "Continuous: OFF");
        // "%s" is left as written; whatever formats this text must supply one argument, such as
        // the current width.
        translationBuilder.add("gui.hzucmod.drawing.width", "Line Width: %s");

        // Drawing messages
        translationBuilder.add("message.hzucmod.drawing.idle", "Idle");
        translationBuilder.add("message.hzucmod.drawing.unknown", "Unknown");
        translationBuilder.add("message.hzucmod.drawing.waiting_block", "Waiting for line block selection...");
        translationBuilder.add("message.hzucmod.drawing.waiting_start", "Right-click to set start point");
        translationBuilder.add("message.hzucmod.drawing.waiting_end", "Right-click to set end point");
        // The "%d" placeholder is stored as written; the code that formats this message must pass
        // one argument for it.
        translationBuilder.add("message.hzucmod.drawing.completed", "Drew %d blocks");
        translationBuilder.add("message.hzucmod.drawing.select_block", "Please select a line block");
        translationBuilder.add("message.hzucmod.drawing.click_start", "Right-click to set start point");
        translationBuilder.add("message.hzucmod.drawing.click_end", "Right-click to set end point");
        translationBuilder.add("message.hzucmod.drawing.exited", "Exited drawing mode");
        translationBuilder.add("message.hzucmod.drawing.error_no_start", "No start point set");
        // Carries one placeholder for the distance limit. The limit itself comes from the caller,
        // not from this text.
        translationBuilder.add("message.hzucmod.drawing.too_far", "Distance too far! Max %d blocks");
        translationBuilder.add("message.hzucmod.drawing.error_no_blocks", "No blocks drawn");
        translationBuilder.add("message.hzucmod.drawing.undo_success", "Undo successful");
        translationBuilder.add("message.hzucmod.drawing.redo_success", "Redo successful");
        translationBuilder.add("message.hzucmod.drawing.undo_empty", "Nothing to undo");
        translationBuilder.add("message.hzucmod.drawing.redo_empty", "Nothing to redo");
        translationBuilder.add("message.hzucmod.drawing.y_axis_warning", "Y-axis difference detected, using start Y level");
        // The "§" sequences are Minecraft's legacy formatting codes embedded in the text. §a is
        // green, §7 gray and §e yellow, and each applies from that point onward.
        translationBuilder.add("message.hzucmod.drawing.continuous_on", "§aContinuous mode enabled! Click end points continuously.");
        translationBuilder.add("message.hzucmod.drawing.continuous_off", "§7Continuous mode disabled.");
        translationBuilder.add("message.hzucmod.drawing.continuous_next", "§eClick next end point to continue");
        translationBuilder.add("message.hzucmod.drawing.width_changed", "Line width set to %d");
        // The gui and message override keys share the suffix but sit under different prefixes, so
        // they are four separate keys, all needed.
        translationBuilder.add("gui.hzucmod.drawing.override_on", "Override: ON");
        translationBuilder.add("gui.hzucmod.drawing.override_off", "Override: OFF");
        // §c makes this warning red, while its "off" partner uses the gray §7 like the other
        // disabled-state messages.
        translationBuilder.add("message.hzucmod.drawing.override_on", "§cOverride mode enabled! Blocks will be replaced.");
        translationBuilder.add("message.hzucmod.drawing.override_off", "§7Override mode disabled.");

        // ==================== Marking Mode ====================
        translationBuilder.add("gui.hzucmod.drawing.select_preset", "Select Preset");
        translationBuilder.add("message.hzucmod.drawing.marking_mode_on", "§6Switched to Marking Mode (texture connecting)");
        translationBuilder.add("message.hzucmod.drawing.marking_mode_off", "§7Switched to Normal Line Mode");
        translationBuilder.add("gui.hzucmod.marking_preset.title", "Select Marking Preset");

        // ==================== Line Selection GUI ====================
        translationBuilder.add("gui.hzucmod.line_selection.title", "Select Line Style");
        translationBuilder.add("gui.hzucmod.line_selection.confirm", "Confirm");
        translationBuilder.add("gui.hzucmod.line_selection.cancel", "Cancel");
        translationBuilder.add("gui.hzucmod.line_selection.clear", "Clear");
        translationBuilder.add("gui.hzucmod.line_selection.selected", "Selected");
        translationBuilder.add("gui.hzucmod.line_selection.no_selection", "No block selected");
        translationBuilder.add("gui.hzucmod.line_selection.no_preview", "Select a block");
        translationBuilder.add("gui.hzucmod.line_selection.preview", "Preview");
        translationBuilder.add("gui.hzucmod.line_selection.scroll_hint", "Use mouse wheel to switch pages");
        translationBuilder.add("gui.hzucmod.line_selection.click_hint", "Click blocks to select, click confirm to apply");

        // ==================== Messages ====================
        translationBuilder.add("message.hzucmod.need_brush", "Please hold the Road Making Brush in your main hand");
        translationBuilder.add("message.hzucmod.functions_stopped", "All brush functions stopped");
        translationBuilder.add("message.hzucmod.rotation_activated", "Block rotation mode activated");
        translationBuilder.add("message.hzucmod.rotation_stopped", "Rotation mode stopped");
        // Takes one argument through "%s", such as the chosen block's name.
        translationBuilder.add("message.hzucmod.block_selected", "Selected: %s");
        translationBuilder.add("message.hzucmod.selection_cancelled", "Selection cancelled");
        translationBuilder.add("message.hzucmod.selection_cleared", "Selection cleared");
        translationBuilder.add("message.hzucmod.no_function_selected", "No function selected. Press H to open menu.");
        // Green for activation and gray for stop, the same color pairing used by the continuous
        // and marking mode messages.
        translationBuilder.add("message.hzucmod.id_mode_activated", "§aID Copy mode activated! Right-click any block to copy its ID.");
        translationBuilder.add("message.hzucmod.id_mode_stopped", "§7ID Copy mode stopped.");

        // ==================== LED Config GUI ====================
        translationBuilder.add("gui.hzucmod.led_config", "LED Light Strip Configuration");
        // The text is the literal hint "#RRGGBB". It holds no "%" sign, so nothing is substituted
        // into it.
        translationBuilder.add("gui.hzucmod.hex_input", "#RRGGBB");
        translationBuilder.add("gui.hzucmod.hex_input_label", "Hex Color:");
        translationBuilder.add("gui.hzucmod.auto_detect", "Auto Detect Colors");
        translationBuilder.add("gui.hzucmod.save", "Save");
        translationBuilder.add("gui.hzucmod.reset", "Reset");
        translationBuilder.add("gui.hzucmod.close", "Close");
        translationBuilder.add("gui.hzucmod.preset_colors", "Preset Colors");
        translationBuilder.add("gui.hzucmod.editing_block", "Editing placed block");
        translationBuilder.add("gui.hzucmod.editing_item", "Editing held item");
        translationBuilder.add("gui.hzucmod.preview", "Preview");

        // ==================== LED Config Messages ====================
        translationBuilder.add("message.hzucmod.color_saved", "Color saved to LED strip");
        translationBuilder.add("message.hzucmod.color_reset", "Color reset to default");
        translationBuilder.add("message.hzucmod.need_led_strip", "You must hold or look at an LED Light Strip");
        // This message quotes the same "#RRGGBB" form as the input hint above. Both are only text,
        // so they have to be edited together if the accepted format changes.
        translationBuilder.add("message.hzucmod.invalid_hex_color", "Invalid hex color format. Use #RRGGBB format.");

        // ==================== Tooltips ====================
        translationBuilder.add("tooltip.hzucmod.led_light_strip.custom_color", "Custom Color: %s");
        translationBuilder.add("tooltip.hzucmod.led_light_strip.auto_detect", "Auto-detect mode");
        translationBuilder.add("tooltip.hzucmod.led_light_strip.manual_color", "Manual color mode");

// ==================== Commands ====================
        translationBuilder.add("command.roadline.usage", "Usage: /roadline <white|white_thick|white_offset|yellow|yellow_double|yellow_offset>");
        // The brackets show "-r" as an optional flag in the printed usage, nothing more.
        translationBuilder.add("command.roadslab.usage", "Usage: /roadslab [-r]");

        // ==================== LED Color Selection (F9) ====================
        translationBuilder.add("gui.hzucmod.led_color.title", "LED Color Selection");
        translationBuilder.add("gui.hzucmod.led_color.apply", "Apply Color");
        translationBuilder.add("gui.hzucmod.led_color.cancel", "Cancel");
        translationBuilder.add("gui.hzucmod.led_color.hint", "Enter hex color or select preset");
        // "%s" takes the color that was applied, passed in by the code that sends the message.
        translationBuilder.add("message.hzucmod.led_color_applied", "LED color set to: %s");
        // Last entry: a literal key under a blockstate prefix, written unchanged like the other
        // string keys.
        translationBuilder.add("blockstate.hzucmod.color", "Color");


    }
}
