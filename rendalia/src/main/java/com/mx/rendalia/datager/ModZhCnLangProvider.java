/*
 * Supplies the simplified Chinese (zh_cn) language entries for Fabric data generation. A single
 * method adds display names for the mod's items and blocks, then labels for item groups, key
 * bindings, GUI screens, chat messages, tooltips and command usage. Blocks, items and one item
 * group are passed as objects, so their translation keys are derived from their registration.
 * Every other entry uses a literal key that must match, character for character, the key the
 * runtime code asks for. Every block given a blockstate in ModModelsProvider has a name here.
 */
package com.mx.rendalia.datager;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.item.ModItemGroups;
import com.mx.rendalia.item.ModItems;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;

/**
 * Holds no state. The Fabric language provider calls generateTranslations and writes whatever the
 * builder received into the zh_cn language file.
 */
public class ModZhCnLangProvider extends FabricLanguageProvider {

    public ModZhCnLangProvider(FabricDataOutput dataOutput) {
        // zh_cn is the language code the output file is written for. Another locale would need its
        // own provider subclass passing its own code, built from the same keys.
        super(dataOutput, "zh_cn");
    }

    /**
     * Two overload styles are mixed. add(object, text) lets the builder compute the key from the
     * registered block, item or group, while add(String, text) stores the key exactly as written.
     * Literal keys are case- and punctuation-sensitive, and both hzuc-mod and hzucmod prefixes
     * appear. A new string entry must copy the prefix its caller uses, not the prefix of its
     * neighbours.
     */
    @Override
    public void generateTranslations(TranslationBuilder translationBuilder) {

        // The overload chosen depends on the argument's type, so an item and a block with the same
        // text still get distinct keys. The slab above also receives its name here, matching the
        // cyan terracotta slab whose blockstate ModModelsProvider builds from the terracotta pool.
        translationBuilder.add(ModItems.ROAD_MAKING_BRUSH, "道路标线刷");
        translationBuilder.add(ModBlocks.CYAN_TERRACOTTA_SLAB, "青色陶瓦半砖");
        // TE full blocks follow the order of ModModelsProvider's TE_PAIRS. Their names share the
        // 青陶瓦旧 prefix and end with the letter I, sometimes followed by 偏 or 1 for the _1 variants.
        translationBuilder.add(ModBlocks.TE_WHITE_LINE_OLD1_BLOCK, "青陶瓦旧白线I");
        translationBuilder.add(ModBlocks.TE_X_WHITE_LINE_OLD1_BLOCK, "青陶瓦旧X白线I");
        translationBuilder.add(ModBlocks.TE_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK, "青陶瓦旧直角白线I");
        translationBuilder.add(ModBlocks.TE_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK, "青陶瓦旧单格白线I");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK, "青陶瓦旧双白线I");
        translationBuilder.add(ModBlocks.TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK, "青陶瓦旧双白斜线I");
        translationBuilder.add(ModBlocks.TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_BLOCK, "青陶瓦旧双白黄斜线I");
        translationBuilder.add(ModBlocks.TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK, "青陶瓦旧双侧白线I");
        translationBuilder.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK, "青陶瓦旧中粗白线I");
        translationBuilder.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_1_BLOCK, "青陶瓦旧中粗白线I偏");
        translationBuilder.add(ModBlocks.TE_WHITE_MIDDLE_THIN_LINE_OLD1_BLOCK, "青陶瓦旧中细白线I");
        translationBuilder.add(ModBlocks.TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_BLOCK, "青陶瓦旧中细白斜线I");
        translationBuilder.add(ModBlocks.TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_1_BLOCK, "青陶瓦旧中细白斜线I1");
        translationBuilder.add(ModBlocks.TE_YELLOW_LINE_OLD1_BLOCK, "青陶瓦旧黄线I");
        translationBuilder.add(ModBlocks.TE_X_YELLOW_LINE_OLD1_BLOCK, "青陶瓦旧X黄线I");
        translationBuilder.add(ModBlocks.TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK, "青陶瓦旧直角黄线I");
        translationBuilder.add(ModBlocks.TE_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK, "青陶瓦旧单格黄线I");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK, "青陶瓦旧双黄线I");
        translationBuilder.add(ModBlocks.TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK, "青陶瓦旧双黄斜线I");
        translationBuilder.add(ModBlocks.TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_BLOCK, "青陶瓦旧双黄白斜线I");
        translationBuilder.add(ModBlocks.TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK, "青陶瓦旧双侧黄线I");
        translationBuilder.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK, "青陶瓦旧中粗黄线I");
        translationBuilder.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_1_BLOCK, "青陶瓦旧中粗黄线I偏");
        translationBuilder.add(ModBlocks.TE_YELLOW_MIDDLE_THIN_LINE_OLD1_BLOCK, "青陶瓦旧中细黄线I");
        translationBuilder.add(ModBlocks.TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_BLOCK, "青陶瓦旧中细黄斜线I");
        translationBuilder.add(ModBlocks.TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1_BLOCK, "青陶瓦旧中细黄斜线I1");
        translationBuilder.add(ModBlocks.TE_WHITE_YELLOW_LINE_OLD1_BLOCK, "青陶瓦旧黄白线I");
        translationBuilder.add(ModBlocks.TE_X_WHITE_YELLOW_LINE_OLD1_BLOCK, "青陶瓦旧x黄白线I");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_BLOCK, "青陶瓦旧双黄白线I");
        translationBuilder.add(ModBlocks.TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK, "青陶瓦旧直角白黄线I");
        translationBuilder.add(ModBlocks.TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK, "青陶瓦旧直角黄白线I");
        // Each slab name repeats its full block's name with 半砖 appended. For example,
        // TE_WHITE_LINE_OLD1_SLAB gets 青陶瓦旧白线I plus 半砖. A rename of the full block should be
        // mirrored on its slab so the two stay paired in menus.
        translationBuilder.add(ModBlocks.TE_WHITE_LINE_OLD1_SLAB, "青陶瓦旧白线I半砖");
        translationBuilder.add(ModBlocks.TE_X_WHITE_LINE_OLD1_SLAB, "青陶瓦旧X白线I半砖");
        translationBuilder.add(ModBlocks.TE_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB, "青陶瓦旧直角白线I半砖");
        translationBuilder.add(ModBlocks.TE_WHITE_SINGLE_CELL_LINE_OLD1_SLAB, "青陶瓦旧单格白线I半砖");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB, "青陶瓦旧双白线I半砖");
        translationBuilder.add(ModBlocks.TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB, "青陶瓦旧双白斜线I半砖");
        translationBuilder.add(ModBlocks.TE_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_SLAB, "青陶瓦旧双白黄斜线I半砖");
        translationBuilder.add(ModBlocks.TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_SLAB, "青陶瓦旧双侧白线I半砖");
        translationBuilder.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_SLAB, "青陶瓦旧中粗白线I半砖");
        translationBuilder.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_1_SLAB, "青陶瓦旧中粗白线I偏半砖");
        translationBuilder.add(ModBlocks.TE_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB, "青陶瓦旧中细白线I半砖");
        translationBuilder.add(ModBlocks.TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB, "青陶瓦旧中细白斜线I半砖");
        translationBuilder.add(ModBlocks.TE_X_WHITE_MIDDLE_THIN_LINE_OLD1_1_SLAB, "青陶瓦旧中细白斜线I1半砖");
        translationBuilder.add(ModBlocks.TE_YELLOW_LINE_OLD1_SLAB, "青陶瓦旧黄线I半砖");
        translationBuilder.add(ModBlocks.TE_X_YELLOW_LINE_OLD1_SLAB, "青陶瓦旧X黄线I半砖");
        translationBuilder.add(ModBlocks.TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB, "青陶瓦旧直角黄线I半砖");
        translationBuilder.add(ModBlocks.TE_YELLOW_SINGLE_CELL_LINE_OLD1_SLAB, "青陶瓦旧单格黄线I半砖");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB, "青陶瓦旧双黄线I半砖");
        translationBuilder.add(ModBlocks.TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB, "青陶瓦旧双黄斜线I半砖");
        translationBuilder.add(ModBlocks.TE_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_SLAB, "青陶瓦旧双黄白斜线I半砖");
        translationBuilder.add(ModBlocks.TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_SLAB, "青陶瓦旧双侧黄线I半砖");
        translationBuilder.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_SLAB, "青陶瓦旧中粗黄线I半砖");
        translationBuilder.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_1_SLAB, "青陶瓦旧中粗黄线I偏半砖");
        translationBuilder.add(ModBlocks.TE_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB, "青陶瓦旧中细黄线I半砖");
        translationBuilder.add(ModBlocks.TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB, "青陶瓦旧中细黄斜线I半砖");
        translationBuilder.add(ModBlocks.TE_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1_SLAB, "青陶瓦旧中细黄斜线I1半砖");
        translationBuilder.add(ModBlocks.TE_WHITE_YELLOW_LINE_OLD1_SLAB, "青陶瓦旧黄白线I半砖");
        translationBuilder.add(ModBlocks.TE_X_WHITE_YELLOW_LINE_OLD1_SLAB, "青陶瓦旧x黄白线I半砖");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_SLAB, "青陶瓦旧双黄白线I半砖");
        translationBuilder.add(ModBlocks.TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB, "青陶瓦旧直角白黄线I半砖");
        translationBuilder.add(ModBlocks.TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB, "青陶瓦旧直角黄白线I半砖");
        // ST blocks use constants without the _BLOCK suffix, the same constants as
        // ModModelsProvider's ST_PAIRS. Their names swap the prefix for 石头 and otherwise mirror
        // the TE wording line for line.
        translationBuilder.add(ModBlocks.ST_WHITE_LINE_OLD1, "石头白线I");
        translationBuilder.add(ModBlocks.ST_X_WHITE_LINE_OLD1, "石头X白线I");
        translationBuilder.add(ModBlocks.ST_WHITE_RIGHT_ANGLE_LINE_OLD1, "石头直角白线I");
        translationBuilder.add(ModBlocks.ST_WHITE_SINGLE_CELL_LINE_OLD1, "石头单格白线I");
        translationBuilder.add(ModBlocks.ST_DOUBLE_WITH_WHITE_LINE_OLD1, "石头双白线I");
        translationBuilder.add(ModBlocks.ST_X_DOUBLE_WITH_WHITE_LINE_OLD1, "石头双白斜线I");
        translationBuilder.add(ModBlocks.ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_1, "石头双白黄斜线I");
        translationBuilder.add(ModBlocks.ST_DOUBLE_ONE_WITH_WHITE_LINE_OLD1, "石头双侧白线I");
        translationBuilder.add(ModBlocks.ST_WHITE_MIDDLE_THINK_LINE_OLD1, "石头中粗白线I");
        translationBuilder.add(ModBlocks.ST_WHITE_MIDDLE_THINK_LINE_OLD1_1, "石头中粗白线I偏");
        translationBuilder.add(ModBlocks.ST_WHITE_MIDDLE_THIN_LINE_OLD1, "石头中细白线I");
        translationBuilder.add(ModBlocks.ST_X_WHITE_MIDDLE_THIN_LINE_OLD1, "石头中细白斜线I");
        translationBuilder.add(ModBlocks.ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_1, "石头中细白斜线I1");
        translationBuilder.add(ModBlocks.ST_YELLOW_LINE_OLD1, "石头黄线I");
        translationBuilder.add(ModBlocks.ST_X_YELLOW_LINE_OLD1, "石头X黄线I");
        translationBuilder.add(ModBlocks.ST_YELLOW_RIGHT_ANGLE_LINE_OLD1, "石头直角黄线I");
        translationBuilder.add(ModBlocks.ST_YELLOW_SINGLE_CELL_LINE_OLD1, "石头单格黄线I");
        translationBuilder.add(ModBlocks.ST_DOUBLE_WITH_YELLOW_LINE_OLD1, "石头双黄线I");
        translationBuilder.add(ModBlocks.ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1, "石头双黄斜线I");
        translationBuilder.add(ModBlocks.ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1, "石头双黄白斜线I");
        translationBuilder.add(ModBlocks.ST_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1, "石头双侧黄线I");
        translationBuilder.add(ModBlocks.ST_YELLOW_MIDDLE_THINK_LINE_OLD1, "石头中粗黄线I");
        translationBuilder.add(ModBlocks.ST_YELLOW_MIDDLE_THINK_LINE_OLD1_1, "石头中粗黄线I偏");
        translationBuilder.add(ModBlocks.ST_YELLOW_MIDDLE_THIN_LINE_OLD1, "石头中细黄线I");
        translationBuilder.add(ModBlocks.ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1, "石头中细黄斜线I");
        translationBuilder.add(ModBlocks.ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1, "石头中细黄斜线I1");
        translationBuilder.add(ModBlocks.ST_WHITE_YELLOW_LINE_OLD1, "石头黄白线I");
        translationBuilder.add(ModBlocks.ST_X_WHITE_YELLOW_LINE_OLD1, "石头x黄白线I");
        translationBuilder.add(ModBlocks.ST_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1, "石头双黄白线I");
        translationBuilder.add(ModBlocks.ST_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1, "石头直角白黄线I");
        translationBuilder.add(ModBlocks.ST_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1, "石头直角黄白线I");
        // ST slabs follow the same block-name-plus-半砖 rule as the TE slabs. For example,
        // ST_YELLOW_LINE_OLD1_SLAB is 石头黄线I followed by 半砖.
        translationBuilder.add(ModBlocks.ST_WHITE_LINE_OLD1_SLAB, "石头白线I半砖");
        translationBuilder.add(ModBlocks.ST_X_WHITE_LINE_OLD1_SLAB, "石头X白线I半砖");
        translationBuilder.add(ModBlocks.ST_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB, "石头直角白线I半砖");
        translationBuilder.add(ModBlocks.ST_WHITE_SINGLE_CELL_LINE_OLD1_SLAB, "石头单格白线I半砖");
        translationBuilder.add(ModBlocks.ST_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB, "石头双白线I半砖");
        translationBuilder.add(ModBlocks.ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB, "石头双白斜线I半砖");
        translationBuilder.add(ModBlocks.ST_X_DOUBLE_WITH_WHITE_LINE_OLD1_1_SLAB, "石头双白黄斜线I半砖");
        translationBuilder.add(ModBlocks.ST_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_SLAB, "石头双侧白线I半砖");
        translationBuilder.add(ModBlocks.ST_WHITE_MIDDLE_THINK_LINE_OLD1_SLAB, "石头中粗白线I半砖");
        translationBuilder.add(ModBlocks.ST_WHITE_MIDDLE_THINK_LINE_OLD1_1_SLAB, "石头中粗白线I偏半砖");
        translationBuilder.add(ModBlocks.ST_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB, "石头中细白线I半砖");
        translationBuilder.add(ModBlocks.ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_SLAB, "石头中细白斜线I半砖");
        translationBuilder.add(ModBlocks.ST_X_WHITE_MIDDLE_THIN_LINE_OLD1_1_SLAB, "石头中细白斜线I1半砖");
        translationBuilder.add(ModBlocks.ST_YELLOW_LINE_OLD1_SLAB, "石头黄线I半砖");
        translationBuilder.add(ModBlocks.ST_X_YELLOW_LINE_OLD1_SLAB, "石头X黄线I半砖");
        translationBuilder.add(ModBlocks.ST_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB, "石头直角黄线I半砖");
        translationBuilder.add(ModBlocks.ST_YELLOW_SINGLE_CELL_LINE_OLD1_SLAB, "石头单格黄线I半砖");
        translationBuilder.add(ModBlocks.ST_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB, "石头双黄线I半砖");
        translationBuilder.add(ModBlocks.ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB, "石头双黄斜线I半砖");
        translationBuilder.add(ModBlocks.ST_X_DOUBLE_WITH_YELLOW_LINE_OLD1_1_SLAB, "石头双黄白斜线I半砖");
        translationBuilder.add(ModBlocks.ST_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_SLAB, "石头双侧黄线I半砖");
        translationBuilder.add(ModBlocks.ST_YELLOW_MIDDLE_THINK_LINE_OLD1_SLAB, "石头中粗黄线I半砖");
        translationBuilder.add(ModBlocks.ST_YELLOW_MIDDLE_THINK_LINE_OLD1_1_SLAB, "石头中粗黄线I偏半砖");
        translationBuilder.add(ModBlocks.ST_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB, "石头中细黄线I半砖");
        translationBuilder.add(ModBlocks.ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_SLAB, "石头中细黄斜线I半砖");
        translationBuilder.add(ModBlocks.ST_X_YELLOW_MIDDLE_THIN_LINE_OLD1_1_SLAB, "石头中细黄斜线I1半砖");
        translationBuilder.add(ModBlocks.ST_WHITE_YELLOW_LINE_OLD1_SLAB, "石头黄白线I半砖");
        translationBuilder.add(ModBlocks.ST_X_WHITE_YELLOW_LINE_OLD1_SLAB, "石头x黄白线I半砖");
        translationBuilder.add(ModBlocks.ST_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_SLAB, "石头双黄白线I半砖");
        translationBuilder.add(ModBlocks.ST_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_SLAB, "石头直角白黄线I半砖");
        translationBuilder.add(ModBlocks.ST_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB, "石头直角黄白线I半砖");
        // The two road blocks and the RB2 entries have no slab counterparts here. This matches
        // ModModelsProvider, where each of them gets a single blockstate call rather than a pair.
        translationBuilder.add(ModBlocks.ROAD_BLOCK1,"道路方块1");
        translationBuilder.add(ModBlocks.ROAD_BLOCK2,"道路方块2");
        // This label contains spaces around 停. The builder stores it unchanged, so they appear in
        // the game exactly as typed.
        translationBuilder.add(ModBlocks.TE_STOP_BLOCK,"青色陶瓦型 停 方块");
        // RB2 names use the prefix 道路方块2老旧, which differs from the TE and ST wording. The
        // middle-thick variants say 中间粗 where the TE and ST entries say 中粗.
        translationBuilder.add(ModBlocks.RB2_WHITE_LINE_OLD1_BLOCK,"道路方块2老旧白线I");
        translationBuilder.add(ModBlocks.RB2_X_WHITE_LINE_OLD1_BLOCK,"道路方块2老旧X白线I");
        translationBuilder.add(ModBlocks.RB2_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK,"道路方块2老旧直角白线I");
        translationBuilder.add(ModBlocks.RB2_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK,"道路方块2老旧单格白线I");
        translationBuilder.add(ModBlocks.RB2_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK,"道路方块2老旧双白线I");
        translationBuilder.add(ModBlocks.RB2_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK,"道路方块2老旧双侧白线I");
        translationBuilder.add(ModBlocks.RB2_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK,"道路方块2老旧中间粗白线I");
        translationBuilder.add(ModBlocks.RB2_YELLOW_LINE_OLD1_BLOCK,"道路方块2老旧黄线I");
        translationBuilder.add(ModBlocks.RB2_X_YELLOW_LINE_OLD1_BLOCK,"道路方块2老旧X黄线I");
        translationBuilder.add(ModBlocks.RB2_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK,"道路方块2老旧直角黄线I");
        translationBuilder.add(ModBlocks.RB2_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK,"道路方块2老旧单格黄线I");
        translationBuilder.add(ModBlocks.RB2_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK,"道路方块2老旧双黄线I");
        translationBuilder.add(ModBlocks.RB2_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK,"道路方块2老旧双侧黄线I");
        translationBuilder.add(ModBlocks.RB2_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK,"道路方块2老旧中间粗黄线I");
        // The nine barrier names encode the constant's suffix in the text: no suffix, 2 and 3 map
        // to I节, II节 and III节, and 1A or 2A becomes 1A型 or 2A型. For example,
        // ROAD_MEDIAN_BARRIER_2A3 is 市政道路围栏2A型III节.
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER, "市政道路围栏I节");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER2, "市政道路围栏II节");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER3, "市政道路围栏III节");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_1A, "市政道路围栏1A型I节");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_1A2, "市政道路围栏1A型II节");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_1A3, "市政道路围栏1A型III节");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_2A, "市政道路围栏2A型I节");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_2A2, "市政道路围栏2A型II节");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_2A3, "市政道路围栏2A型III节");
        // The two striped barriers sit in ModModelsProvider's OTHER_HORIZONTAL_BLOCKS. Their item
        // models there take the registry path, so renaming the constant changes neither their
        // model nor this key's derived form.
        translationBuilder.add(ModBlocks.YELLOW_AND_BLACK_BARRIER_A, "黄黑相间的杆柱");
        translationBuilder.add(ModBlocks.RED_AND_WHITE_BARRIER_A, "红白相间的杆柱");
        // The white and preset strips get item models from literal names in ModModelsProvider. The
        // red and yellow strips get their blockstate through method_25708; each still needs its
        // own name here because the builder derives a separate key from each block.
        translationBuilder.add(ModBlocks.LED_WHITE_LIGHT_STRIP, "LED发光灯条");
        translationBuilder.add(ModBlocks.LED_PRESET_LIGHT_STRIP, "LED发光灯条（选色版）");
        translationBuilder.add(ModBlocks.LED_RED_LIGHT_STRIP, "红色发光二极管");
        translationBuilder.add(ModBlocks.LED_YELLOW_LIGHT_STRIP, "黄色发光二极管");
        // The platform block, the tactile paving and the three gate blocks all belong to
        // OTHER_HORIZONTAL_BLOCKS in ModModelsProvider. The three gates need three labels, since
        // each gate constant yields its own key.
        translationBuilder.add(ModBlocks.RAILWAY_PLATFORM_BLOCK, "火车站台方块");
        translationBuilder.add(ModBlocks.YELLOW_DOTTED_TACTILE_PAVING, "黄色点状盲道");
        translationBuilder.add(ModBlocks.TRAIN_STATION_ENTRY_GATE, "进站闸机A");
        translationBuilder.add(ModBlocks.TRAIN_STATION_ENTRY_GATE_OFF, "进站闸机A1");
        translationBuilder.add(ModBlocks.TRAIN_STATION_ENTRY_GATE_OPEN, "打开的进站闸机AI");
        // These two items are passed as objects, so their keys follow their registration. The
        // tooltip and gate messages below use literal keys under the hzuc-mod prefix, unlike the
        // hzucmod prefix of the later GUI keys.
        translationBuilder.add(ModItems.SHEN_FEN_ZHENG, "居民身份证");
        translationBuilder.add(ModItems.LED_PIXELATOR, "LED像素化器");
        // These tooltip keys are looked up by string. If the code that shows them builds the key
        // with another prefix, Minecraft displays the raw key instead of this text.
        translationBuilder.add("tooltip.hzuc-mod.shen_fen_zheng", "用于通过车站闸机");
        translationBuilder.add("tooltip.hzuc-mod.shen_fen_zheng.cooldown", "验证通过！");
        // The three gate messages share the message.hzuc-mod prefix. Renaming any of them here
        // requires the same change where the message is sent.
        translationBuilder.add("message.hzuc-mod.gate_opened", "闸机已开启！");
        translationBuilder.add("message.hzuc-mod.id_card_cooldown", "验证失败！");
        translationBuilder.add("message.hzuc-mod.gate_already_used", "已验证！");

        // Only the first group is passed as an object. Groups 2 to 5 use literal
        // itemGroup.hzuc_groupN keys, so those strings must equal the keys the groups were created
        // with.
        translationBuilder.add(ModItemGroups.HZUC_GROUP, "像素化-城建 | 道路方块");
        // The groups share the 像素化-城建 | prefix, keeping them together when tabs are listed by
        // name; only the part after the bar differs.
        translationBuilder.add("itemGroup.hzuc_group2", "像素化-城建 | 标线方块");
        translationBuilder.add("itemGroup.hzuc_group3", "像素化-城建 | 灯光类方块");
        translationBuilder.add("itemGroup.hzuc_group4", "像素化-城建 | 装饰类方块");
        translationBuilder.add("itemGroup.hzuc_group5", "像素化-城建 | 车站装饰");

        // 按键分类
        translationBuilder.add("key.category.hzucmod.hzuc", "像素化-城建");
        // 按键绑定
        translationBuilder.add("key.hzucmod.open_gui", "打开/关闭标线刷菜单");
        // 按键绑定
        translationBuilder.add("key.hzucmod.led_color_gui", "打开LED颜色配置");
        // The undo and redo bindings share the key.hzucmod prefix with the bindings above. Each
        // key must be the one the binding was registered under, or the controls screen shows the
        // raw key.
        translationBuilder.add("key.hzucmod.undo", "撤销绘制");
        translationBuilder.add("key.hzucmod.redo", "重做绘制");

        // GUI标题
        translationBuilder.add("gui.hzucmod.main_menu.title", "筑路刷功能菜单");
        // 功能按钮
        translationBuilder.add("gui.hzucmod.main_menu.rotate_block", "旋转方块");
        // Button labels are read by key, so the text can change freely, but the keys must stay as
        // they are.
        translationBuilder.add("gui.hzucmod.main_menu.change_line_style", "更换标线样式");
        translationBuilder.add("gui.hzucmod.main_menu.drawing_mode", "绘制");
        translationBuilder.add("gui.hzucmod.main_menu.hold_h_hint", "点击H键切换菜单");
        translationBuilder.add("gui.hzucmod.main_menu.copy_id", "复制方块ID");
        // Paired labels for the two states of rotation mode. Editing one half without the other
        // leaves the pair worded inconsistently.
        translationBuilder.add("gui.hzucmod.brush_menu.start_rotation", "开启旋转模式");
        translationBuilder.add("gui.hzucmod.brush_menu.stop_rotation", "关闭旋转模式");
        translationBuilder.add("gui.hzucmod.brush_menu.title", "标线刷功能菜单");
        // The two status lines share the 当前模式: lead-in, so the mode name is the only part that
        // changes between them.
        translationBuilder.add("gui.hzucmod.brush_menu.status_active", "当前模式: 旋转方块");
        translationBuilder.add("gui.hzucmod.brush_menu.status_inactive", "当前模式: 无");

        // ========== 绘制模式 ==========
        translationBuilder.add("gui.hzucmod.drawing.title", "绘制模式");
        // The drawing GUI keys use the gui.hzucmod.drawing prefix, while the chat feedback below
        // uses message.hzucmod.drawing. Two entries with the same wording can still be separate
        // keys.
        translationBuilder.add("gui.hzucmod.drawing.start_draw", "开始绘制");
        translationBuilder.add("gui.hzucmod.drawing.undo", "撤销");
        translationBuilder.add("gui.hzucmod.drawing.redo", "重做");
        translationBuilder.add("gui.hzucmod.drawing.exit", "退出绘制");
        // continuous_on and continuous_off exist twice, once under gui for the toggle label and
        // once under message for the chat notice. They are separate entries and must be edited
        // separately.
        translationBuilder.add("gui.hzucmod.drawing.continuous_on", "连续: 开启");
        translationBuilder.add("gui.hzucmod.drawing.continuous_off", "连续: 关闭");
        // idle and unknown are short state names, distinct from the longer waiting_* prompts that
        // follow.
        translationBuilder.add("message.hzucmod.drawing.idle", "未激活");
        translationBuilder.add("message.hzucmod.drawing.unknown", "未知");
        translationBuilder.add("message.hzucmod.drawing.waiting_block", "等待选择标线方块...");
        translationBuilder.add("message.hzucmod.drawing.waiting_start", "请右键点击起点方块");
        translationBuilder.add("message.hzucmod.drawing.waiting_end", "请右键点击终点方块");
        // %d is a placeholder filled from an argument when the message is built. Removing it drops
        // the drawn-block count from the text, and adding another needs a matching argument.
        translationBuilder.add("message.hzucmod.drawing.completed", "已绘制 %d 个方块");
        translationBuilder.add("message.hzucmod.drawing.select_block", "请选择要使用的标线方块");
        // click_start and click_end carry the same text as waiting_start and waiting_end but are
        // separate keys. Both pairs need updating to keep them alike.
        translationBuilder.add("message.hzucmod.drawing.click_start", "请右键点击起点方块");
        translationBuilder.add("message.hzucmod.drawing.click_end", "请右键点击终点方块");
        translationBuilder.add("message.hzucmod.drawing.exited", "已退出绘制模式");
        translationBuilder.add("message.hzucmod.drawing.error_no_start", "未设置起点，请重新选择");
        // too_far also holds a %d placeholder, here filled with the maximum distance supplied
        // where the message is sent.
        translationBuilder.add("message.hzucmod.drawing.too_far", "距离太远！最大距离为 %d 格");
        translationBuilder.add("message.hzucmod.drawing.error_no_blocks", "未绘制任何方块");
        translationBuilder.add("message.hzucmod.drawing.undo_success", "已撤销");
        translationBuilder.add("message.hzucmod.drawing.redo_success", "已重做");
        translationBuilder.add("message.hzucmod.drawing.undo_empty", "没有可撤销的操作");
        translationBuilder.add("message.hzucmod.drawing.redo_empty", "没有可重做的操作");
        // The y-axis warning text says the start point's Y layer will be used. The text only
        // reports this; it controls nothing.
        translationBuilder.add("message.hzucmod.drawing.y_axis_warning", "检测到Y轴差异，将使用起点Y层");
        // The § sequences are Minecraft formatting codes that color the message. They are part of
        // the stored text, so the colors travel with this translation rather than with the calling
        // code.
        translationBuilder.add("message.hzucmod.drawing.continuous_on", "§a已开启连续模式！可连续点击终点绘制。");
        translationBuilder.add("message.hzucmod.drawing.continuous_off", "§7已关闭连续模式。");
        translationBuilder.add("message.hzucmod.drawing.continuous_next", "§e点击下一个终点继续绘制");

        // 标线宽度控制
        translationBuilder.add("gui.hzucmod.drawing.width", "标线宽度: %s");
        // The GUI width label uses %s and the chat message uses %d. Each placeholder is filled
        // from the argument passed with that key.
        translationBuilder.add("message.hzucmod.drawing.width_changed", "标线宽度已设置为 %d");

        // 覆盖模式
        translationBuilder.add("gui.hzucmod.drawing.override_on", "覆盖: 开启");
        // The GUI pair labels the override toggle. The message pair below adds § color codes for
        // chat, so the two pairs are styled differently on purpose of being shown in different
        // places.
        translationBuilder.add("gui.hzucmod.drawing.override_off", "覆盖: 关闭");
        // The enabled notice uses §c and the disabled one uses §7, matching the style of the
        // continuous-mode messages above.
        translationBuilder.add("message.hzucmod.drawing.override_on", "§c已开启覆盖模式！将替换所有阻挡方块。");
        translationBuilder.add("message.hzucmod.drawing.override_off", "§7已关闭覆盖模式。");

        // 标线预设选择
        translationBuilder.add("gui.hzucmod.drawing.select_preset", "选择预设");
        // The marking-mode pair reports a switch between two drawing modes. Only one of the two
        // keys is meant to be shown per toggle.
        translationBuilder.add("message.hzucmod.drawing.marking_mode_on", "§6已切换到标线模式（纹理互联）");
        translationBuilder.add("message.hzucmod.drawing.marking_mode_off", "§7已切换到普通线模式");

        // UI标签
        translationBuilder.add("gui.hzucmod.marking_preset.title", "选择标线预设");
        // The line selection screen has its own title key, separate from the marking preset title
        // above, even though both screens choose line styles.
        translationBuilder.add("gui.hzucmod.line_selection.title", "选择标线样式");
        translationBuilder.add("gui.hzucmod.line_selection.confirm", "确认选择");
        translationBuilder.add("gui.hzucmod.line_selection.cancel", "取消");
        // clear and cancel read differently (取消选择 and 取消), so a button wired to the wrong key
        // shows a different action name.
        translationBuilder.add("gui.hzucmod.line_selection.clear", "取消选择");
        translationBuilder.add("gui.hzucmod.line_selection.selected", "已选择");
        translationBuilder.add("gui.hzucmod.line_selection.no_selection", "未选择任何方块");
        translationBuilder.add("gui.hzucmod.line_selection.no_preview", "请选择一个方块");
        translationBuilder.add("gui.hzucmod.line_selection.preview", "预览");
        // Hint texts describe mouse input. Changing controls elsewhere does not update them; only
        // this text does.
        translationBuilder.add("gui.hzucmod.line_selection.scroll_hint", "使用鼠标滚轮切换页面");
        translationBuilder.add("gui.hzucmod.line_selection.click_hint", "点击方块选择，点击确认按钮确认");
        // 消息
        translationBuilder.add("message.hzucmod.need_brush", "请在主手持有道路标线刷来使用功能");
        translationBuilder.add("message.hzucmod.functions_stopped", "已停止所有筑路刷功能");
        translationBuilder.add("message.hzucmod.rotation_activated", "方块旋转模式已激活");
        translationBuilder.add("message.hzucmod.rotation_stopped", "旋转模式已停止");
        // block_selected holds %s, filled with the selection passed where the message is built.
        translationBuilder.add("message.hzucmod.block_selected", "已选择: %s");
        translationBuilder.add("message.hzucmod.selection_cancelled", "已取消标线选择");
        translationBuilder.add("message.hzucmod.selection_cleared", "已清除选择");
        // This message points players to the H key by name, like hold_h_hint above. If the
        // binding's default changes, both texts still say H.
        translationBuilder.add("message.hzucmod.no_function_selected", "未选择功能。点击H键打开菜单选择功能。");
        // The ID copy notices carry § codes in the same on/off style as the other mode toggles.
        translationBuilder.add("message.hzucmod.id_mode_activated", "§a已开启ID复制模式！右键任意方块复制其ID。");
        translationBuilder.add("message.hzucmod.id_mode_stopped", "§7已关闭ID复制模式。");

        // LED配置GUI
        translationBuilder.add("gui.hzucmod.led_config", "LED灯带配置");
        // #RRGGBB is literal hint text, not a format placeholder. invalid_hex_color repeats the
        // same pattern, so both should change together if the accepted input format changes.
        translationBuilder.add("gui.hzucmod.hex_input", "#RRGGBB");
        // The label ends in a full-width colon, kept as part of the text.
        translationBuilder.add("gui.hzucmod.hex_input_label", "十六进制颜色：");
        translationBuilder.add("gui.hzucmod.auto_detect", "自动检测颜色");
        translationBuilder.add("gui.hzucmod.save", "保存");
        translationBuilder.add("gui.hzucmod.reset", "重置");
        translationBuilder.add("gui.hzucmod.close", "关闭");
        translationBuilder.add("gui.hzucmod.preset_colors", "预设颜色");
        // editing_block and editing_item tell the player whether the screen targets a placed block
        // or the held item; they are shown as alternatives.
        translationBuilder.add("gui.hzucmod.editing_block", "正在编辑已放置方块");
        translationBuilder.add("gui.hzucmod.editing_item", "正在编辑手持物品");

        // 预览标签
        translationBuilder.add("gui.hzucmod.preview", "预览");

        // LED消息
        translationBuilder.add("message.hzucmod.color_saved", "颜色已保存到LED灯带");
        // The reset message does not name the default color. It only confirms the reset.
        translationBuilder.add("message.hzucmod.color_reset", "颜色已重置为默认");
        translationBuilder.add("message.hzucmod.need_led_strip", "你必须手持或准星对准LED灯带才能打开配置界面");
        // Names the same #RRGGBB pattern as the input hint above, so the two texts describe one
        // format.
        translationBuilder.add("message.hzucmod.invalid_hex_color", "无效的十六进制颜色格式。请使用#RRGGBB格式。");

        // 提示信息
        translationBuilder.add("tooltip.hzucmod.led_light_strip.custom_color", "自定义颜色：%s");
        // The auto-detect and manual tooltip lines are plain labels. custom_color above is the
        // only one of the three with a placeholder.
        translationBuilder.add("tooltip.hzucmod.led_light_strip.auto_detect", "自动检测模式");
        translationBuilder.add("tooltip.hzucmod.led_light_strip.manual_color", "手动颜色模式");

        // 命令用法
        translationBuilder.add("command.roadline.usage", "用法: /roadline <white|white_thick|white_offset|yellow|yellow_double|yellow_offset>");
        // Usage lines are display text only. The options inside the brackets do not control what
        // /roadline or /roadslab accept, so they must be updated by hand when those commands
        // change.
        translationBuilder.add("command.roadslab.usage", "用法: /roadslab [-r]");

        // LED颜色选择界面（F9）
        translationBuilder.add("gui.hzucmod.led_color.title", "LED颜色选择");
        // The LED color screen keys sit under gui.hzucmod.led_color, separate from the
        // gui.hzucmod.* config keys above, though some texts such as 取消 repeat.
        translationBuilder.add("gui.hzucmod.led_color.apply", "应用颜色");
        translationBuilder.add("gui.hzucmod.led_color.cancel", "取消");
        translationBuilder.add("gui.hzucmod.led_color.hint", "输入十六进制颜色或选择预设");
        // led_color_applied holds %s, filled with the applied color supplied by the caller.
        translationBuilder.add("message.hzucmod.led_color_applied", "LED颜色已设置为: %s");
        // Like every literal key here, this plain string takes effect only where code requests
        // this exact key.
        translationBuilder.add("blockstate.hzucmod.color","颜色");
    }
}
