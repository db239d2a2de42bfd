package com.mx.rendalia.datager;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.item.ModItemGroups;
import com.mx.rendalia.item.Moditems;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;

public class ModEnUsLangProvider extends FabricLanguageProvider {
    public ModEnUsLangProvider(FabricDataOutput dataOutput) {
        super(dataOutput, "en_us");
    }

    @Override
    public void generateTranslations(TranslationBuilder translationBuilder) {
        // item
        //物品
        translationBuilder.add(Moditems.ROAD_MAKING_BRUSH, "road making brush");

        //block
        //方块
        translationBuilder.add(ModBlocks.ROAD_BLOCK1, "Road Block1");
        translationBuilder.add(ModBlocks.ROAD_BLOCK2, "Road Block2");
        translationBuilder.add(ModBlocks.CYAN_TERRACOTTA_SLAB, "Cyan Terracotta Slab");
        translationBuilder.add(ModBlocks.TE_STOP_BLOCK, "te stop block");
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

        translationBuilder.add(ModBlocks.TE_WHITE_LINE_OLD1_BLOCK, "te white line old1 block");
        translationBuilder.add(ModBlocks.TE_X_WHITE_LINE_OLD1_BLOCK, "te x white line old1 block");
        translationBuilder.add(ModBlocks.TE_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK, "te white right angle line old1 block");
        translationBuilder.add(ModBlocks.TE_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK, "te white single cell line old1 block");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK, "te double with white line old1 block");
        translationBuilder.add(ModBlocks.TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK, "te double one with white line old1 block");
        translationBuilder.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK, "te white middle think line old1 block");
        translationBuilder.add(ModBlocks.TE_YELLOW_LINE_OLD1_BLOCK, "te yellow line old1 block");
        translationBuilder.add(ModBlocks.TE_X_YELLOW_LINE_OLD1_BLOCK, "te x yellow line old1 block");
        translationBuilder.add(ModBlocks.TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK, "te yellow right angle line old1 block");
        translationBuilder.add(ModBlocks.TE_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK, "te yellow single cell line old1 block");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK, "te double with yellow line old1 block");
        translationBuilder.add(ModBlocks.TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK, "te double one with yellow line old1 block");
        translationBuilder.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK, "te yellow middle think line old1 block");
        translationBuilder.add(ModBlocks.TE_WHITE_YELLOW_LINE_OLD1_BLOCK, "te white yellow line old1 block");
        translationBuilder.add(ModBlocks.TE_X_WHITE_YELLOW_LINE_OLD1_BLOCK, "te x white yellow line old1 block");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_BLOCK, "te double with white yellow line old1 block");
        translationBuilder.add(ModBlocks.TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK, "te yellow white right angle line old1 block");
        translationBuilder.add(ModBlocks.TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK, "te white yellow right angle line old1 block");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER, "road median barrier I");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER2, "road median barrier II");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER3, "road median barrier III");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_1A, "road median barrier 1a I");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_1A2, "road median barrier 1a II");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_1A3, "road median barrier 1a III");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_2A, "road median barrier 2a I");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_2A2, "road median barrier 2a2 II");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_2A3, "road median barrier 2a3 II");
        translationBuilder.add(ModBlocks.YELLOW_AND_BLACK_BARRIER_A, "yellow and black barrier A");
        translationBuilder.add(ModBlocks.RED_AND_WHITE_BARRIER_A, "red and white barrier A");
        translationBuilder.add(ModBlocks.LED_RED_LIGHT_STRIP, "led red light strip");
        translationBuilder.add(ModBlocks.LED_WHITE_LIGHT_STRIP, "led white light strip");
        translationBuilder.add(ModBlocks.LED_YELLOW_LIGHT_STRIP, "led yellow light strip");

        translationBuilder.add(ModBlocks.TE_WHITE_LINE_OLD1_SLAB, "te white line old1 slab");
        translationBuilder.add(ModBlocks.TE_X_WHITE_LINE_OLD1_SLAB, "te x white line old1 slab");
        translationBuilder.add(ModBlocks.TE_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB, "te white rtght angle line old1 slab");
        translationBuilder.add(ModBlocks.TE_WHITE_SINGLE_CELL_LINE_OLD1_SLAB, "te white single cell line old1 slab");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB, "te double with white line old1 slab");
        translationBuilder.add(ModBlocks.TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_SLAB, "te double one with white line old1 slab");
        translationBuilder.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_SLAB, "te white middle think line old1 slab");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB, "te double with yellow line old1 slab");
        translationBuilder.add(ModBlocks.TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_SLAB, "te yellow one with white line old1 slab");
        translationBuilder.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_SLAB, "te yellow middle think line old1 slab");

        // itemgroup
        //物品组
        translationBuilder.add(ModItemGroups.HZUC_GROUP, "PLUC|ROAD BLOCK");
        translationBuilder.add("itemGroup.hzuc_group2","PLUC|LINE BLOCK");
        translationBuilder.add("itemGroup.hzuc_group3","PLUC|LIGHT BLOCK");
        translationBuilder.add("itemGroup.hzuc_group4","PLUC|DECORATIVE BLOCK");
        translationBuilder.add("itemGroup.hzuc_group5","PLUC|UC ITEMS");

        // key binding category
        translationBuilder.add("key.category.hzucmod.hzuc", "PLUC");

        // key binding
        translationBuilder.add("key.hzucmod.open_gui", "Open/Close Brush Menu");

        // GUI text elements
        translationBuilder.add("gui.hzucmod.brush_menu.title", "Road Making Brush Menu");
        translationBuilder.add("gui.hzucmod.brush_menu.start_rotation", "Start Rotation");
        translationBuilder.add("gui.hzucmod.brush_menu.stop_rotation", "Stop Rotation");
        translationBuilder.add("gui.hzucmod.brush_menu.status_active", "Current Mode: Rotating Block");
        translationBuilder.add("gui.hzucmod.brush_menu.status_inactive", "Current Mode: None");

        // Main Menu GUI elements
        translationBuilder.add("gui.hzucmod.main_menu.title", "Road Making Brush Menu");
        translationBuilder.add("gui.hzucmod.main_menu.rotate_block", "Rotate Block");
        translationBuilder.add("gui.hzucmod.main_menu.change_line_style", "Change Line Style");
        translationBuilder.add("gui.hzucmod.main_menu.hold_h_hint", "Click H to toggle menu");

        // Line Selection GUI elements
        translationBuilder.add("gui.hzucmod.line_selection.title", "Select Line Style");
        translationBuilder.add("gui.hzucmod.line_selection.confirm", "Confirm Selection");
        translationBuilder.add("gui.hzucmod.line_selection.cancel", "Cancel");
        translationBuilder.add("gui.hzucmod.line_selection.scroll_hint", "Use mouse wheel to switch styles");
        translationBuilder.add("gui.hzucmod.line_selection.click_hint", "Click blocks to select, click confirm to apply");

        // Messages
        translationBuilder.add("message.hzucmod.need_brush", "Please hold the Road Making Brush in your main hand to use functions");
        translationBuilder.add("message.hzucmod.functions_stopped", "All brush functions stopped");
        translationBuilder.add("message.hzucmod.rotation_activated", "Block rotation mode activated");
        translationBuilder.add("message.hzucmod.rotation_stopped", "Rotation mode stopped");
        translationBuilder.add("message.hzucmod.block_selected", "Selected: %s");
        translationBuilder.add("message.hzucmod.selection_cancelled", "Selection cancelled");
        translationBuilder.add("message.hzucmod.no_function_selected", "No function selected. Click H to open menu and select a function.");
        translationBuilder.add("gui.hzucmod.line_selection.clear", "Clear Selection");
        translationBuilder.add("gui.hzucmod.line_selection.selected", "Selected");
        translationBuilder.add("gui.hzucmod.line_selection.no_selection", "No block selected");
        translationBuilder.add("gui.hzucmod.line_selection.no_preview", "Select a block");
        translationBuilder.add("gui.hzucmod.line_selection.preview", "Preview");
        translationBuilder.add("message.hzucmod.selection_cleared", "Selection cleared");

        translationBuilder.add("key.hzucmod.led_color_gui", "Open LED Color Selector");
        translationBuilder.add("gui.hzucmod.led_color.title", "LED Color Selection");
        translationBuilder.add("gui.hzucmod.led_color.apply", "Apply Color");
        translationBuilder.add("gui.hzucmod.led_color.cancel", "Cancel");
        translationBuilder.add("gui.hzucmod.led_color.hint", "Enter hex color or select preset");
        translationBuilder.add("message.hzucmod.led_color_applied", "LED color set to: %s");
        translationBuilder.add("blockstate.hzucmod.color", "Color");
    }
}
