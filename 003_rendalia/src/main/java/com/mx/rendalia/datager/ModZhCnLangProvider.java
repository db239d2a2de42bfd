package com.mx.rendalia.datager;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.item.ModItemGroups;
import com.mx.rendalia.item.Moditems;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;

public class ModZhCnLangProvider extends FabricLanguageProvider {
    public ModZhCnLangProvider(FabricDataOutput dataOutput) {
        super(dataOutput,"zh_cn");
    }

    @Override
    public void generateTranslations(TranslationBuilder translationBuilder) {
        translationBuilder.add(Moditems.ROAD_MAKING_BRUSH,"道路标线刷");
        translationBuilder.add(ModBlocks.ROAD_BLOCK1,"道路方块1");
        translationBuilder.add(ModBlocks.ROAD_BLOCK2,"道路方块2");
        translationBuilder.add(ModBlocks.CYAN_TERRACOTTA_SLAB,"青色陶瓦半砖");
        translationBuilder.add(ModBlocks.TE_STOP_BLOCK,"青色陶瓦型 停 方块");
        
        // 道路方块2对应方块的翻译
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
        
        // 青色陶瓦型对应方块的翻译
        translationBuilder.add(ModBlocks.TE_WHITE_LINE_OLD1_BLOCK,"青色陶瓦型老旧白线I");
        translationBuilder.add(ModBlocks.TE_X_WHITE_LINE_OLD1_BLOCK,"青色陶瓦型老旧X白线I");
        translationBuilder.add(ModBlocks.TE_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK,"青色陶瓦型老旧直角白线I");
        translationBuilder.add(ModBlocks.TE_WHITE_SINGLE_CELL_LINE_OLD1_BLOCK,"青色陶瓦型老旧单格白线I");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_WHITE_LINE_OLD1_BLOCK,"青色陶瓦型老旧双白线I");
        translationBuilder.add(ModBlocks.TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_BLOCK,"青色陶瓦型老旧双侧白线I");
        translationBuilder.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_BLOCK,"青色陶瓦型老旧中间粗白线I");
        translationBuilder.add(ModBlocks.TE_YELLOW_LINE_OLD1_BLOCK,"青色陶瓦型老旧黄线I");
        translationBuilder.add(ModBlocks.TE_X_YELLOW_LINE_OLD1_BLOCK,"青色陶瓦型老旧X黄线I");
        translationBuilder.add(ModBlocks.TE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK,"青色陶瓦型老旧直角黄线I");
        translationBuilder.add(ModBlocks.TE_YELLOW_SINGLE_CELL_LINE_OLD1_BLOCK,"青色陶瓦型老旧单格黄线I");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_YELLOW_LINE_OLD1_BLOCK,"青色陶瓦型老旧双黄线I");
        translationBuilder.add(ModBlocks.TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_BLOCK,"青色陶瓦型老旧双侧黄线I");
        translationBuilder.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_BLOCK,"青色陶瓦型老旧中间粗黄线I");
        
        // 白线叠加黄线型对应方块的翻译
        translationBuilder.add(ModBlocks.TE_WHITE_YELLOW_LINE_OLD1_BLOCK,"青色陶瓦型老旧黄白线I");
        translationBuilder.add(ModBlocks.TE_X_WHITE_YELLOW_LINE_OLD1_BLOCK,"青色陶瓦型老旧x黄白线I");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_WHITE_YELLOW_LINE_OLD1_BLOCK,"青色陶瓦型老旧双黄白线I");
        translationBuilder.add(ModBlocks.TE_WHITE_YELLOW_RIGHT_ANGLE_LINE_OLD1_BLOCK,"青色陶瓦型老旧直角白黄线I");
        translationBuilder.add(ModBlocks.TE_YELLOW_WHITE_RIGHT_ANGLE_LINE_OLD1_BLOCK,"青色陶瓦型老旧直角黄白线I");

        // 护栏方块
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER, "市政道路围栏I节");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER2, "市政道路围栏II节");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER3, "市政道路围栏III节");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_1A, "市政道路围栏1A型I节");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_1A2, "市政道路围栏1A型II节");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_1A3, "市政道路围栏1A型III节");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_2A, "市政道路围栏2A型I节");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_2A2, "市政道路围栏2A型II节");
        translationBuilder.add(ModBlocks.ROAD_MEDIAN_BARRIER_2A3, "市政道路围栏2A型III节");

        translationBuilder.add(ModBlocks.YELLOW_AND_BLACK_BARRIER_A, "黄黑相间的杆柱");
        translationBuilder.add(ModBlocks.RED_AND_WHITE_BARRIER_A, "红白相间的杆柱");

        // LED发光二极管灯条方块的翻译
        translationBuilder.add(ModBlocks.LED_RED_LIGHT_STRIP, "红色发光二极管");
        translationBuilder.add(ModBlocks.LED_WHITE_LIGHT_STRIP, "白色发光二极管");
        translationBuilder.add(ModBlocks.LED_YELLOW_LIGHT_STRIP, "黄色发光二极管");

        // 半砖方块的翻译
        translationBuilder.add(ModBlocks.TE_WHITE_LINE_OLD1_SLAB, "青色陶瓦型老旧白线I半砖");
        translationBuilder.add(ModBlocks.TE_X_WHITE_LINE_OLD1_SLAB, "青色陶瓦型老旧X白线I半砖");
        translationBuilder.add(ModBlocks.TE_WHITE_RIGHT_ANGLE_LINE_OLD1_SLAB, "青色陶瓦型老旧直角白线I半砖");
        translationBuilder.add(ModBlocks.TE_WHITE_SINGLE_CELL_LINE_OLD1_SLAB, "青色陶瓦型老旧单格白线I半砖");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_WHITE_LINE_OLD1_SLAB, "青色陶瓦型老旧双白线I半砖");
        translationBuilder.add(ModBlocks.TE_DOUBLE_ONE_WITH_WHITE_LINE_OLD1_SLAB, "青色陶瓦型老旧双侧白线I半砖");
        translationBuilder.add(ModBlocks.TE_WHITE_MIDDLE_THINK_LINE_OLD1_SLAB, "青色陶瓦型老旧中间粗白线I半砖");
        translationBuilder.add(ModBlocks.TE_DOUBLE_WITH_YELLOW_LINE_OLD1_SLAB, "青色陶瓦型老旧双黄线I半砖");
        translationBuilder.add(ModBlocks.TE_DOUBLE_ONE_WITH_YELLOW_LINE_OLD1_SLAB, "青色陶瓦型老旧双侧黄线I半砖");
        translationBuilder.add(ModBlocks.TE_YELLOW_MIDDLE_THINK_LINE_OLD1_SLAB, "青色陶瓦型老旧中间粗黄线I半砖");

        translationBuilder.add(ModItemGroups.HZUC_GROUP,"像素化-城建|道路方块");
        translationBuilder.add("itemGroup.hzuc_group2","像素化-城建|标线方块");
        translationBuilder.add("itemGroup.hzuc_group3","像素化-城建|灯光类方块");
        translationBuilder.add("itemGroup.hzuc_group4","像素化-城建|装饰类方块");
        translationBuilder.add("itemGroup.hzuc_group5","像素化-城建|城建工具");


        // 按键描述
        translationBuilder.add("key.category.hzucmod.hzuc", "像素化-城建");
        translationBuilder.add("key.hzucmod.open_gui", "打开/关闭标线刷菜单");

        // GUI翻译
        translationBuilder.add("gui.hzucmod.brush_menu.title", "标线刷功能菜单");
        translationBuilder.add("gui.hzucmod.brush_menu.start_rotation", "开始旋转");
        translationBuilder.add("gui.hzucmod.brush_menu.stop_rotation", "停止旋转");
        translationBuilder.add("gui.hzucmod.brush_menu.status_active", "当前模式: 旋转方块");
        translationBuilder.add("gui.hzucmod.brush_menu.status_inactive", "当前模式: 无");

        // 主菜单GUI翻译
        translationBuilder.add("gui.hzucmod.main_menu.title", "筑路刷功能菜单");
        translationBuilder.add("gui.hzucmod.main_menu.rotate_block", "旋转方块");
        translationBuilder.add("gui.hzucmod.main_menu.change_line_style", "更换标线样式");
        translationBuilder.add("gui.hzucmod.main_menu.hold_h_hint", "点击H键切换菜单");

        translationBuilder.add("gui.hzucmod.line_selection.title", "选择标线样式");
        translationBuilder.add("gui.hzucmod.line_selection.confirm", "确认选择");
        translationBuilder.add("gui.hzucmod.line_selection.cancel", "取消");
        translationBuilder.add("gui.hzucmod.line_selection.scroll_hint", "使用鼠标滚轮切换样式");
        translationBuilder.add("gui.hzucmod.line_selection.click_hint", "点击方块选择，点击确认按钮确认");

        // 消息翻译
        translationBuilder.add("message.hzucmod.need_brush", "请在主手持有道路标线刷来使用功能");
        translationBuilder.add("message.hzucmod.functions_stopped", "已停止所有筑路刷功能");
        translationBuilder.add("message.hzucmod.rotation_activated", "方块旋转模式已激活");
        translationBuilder.add("message.hzucmod.rotation_stopped", "旋转模式已停止");
        translationBuilder.add("message.hzucmod.block_selected", "已选择: %s");
        translationBuilder.add("message.hzucmod.selection_cancelled", "已取消标线选择");
        translationBuilder.add("message.hzucmod.no_function_selected", "未选择功能。点击H键打开菜单选择功能。");
        
        // 线条选择界面翻译
        translationBuilder.add("gui.hzucmod.line_selection.clear", "取消选择");
        translationBuilder.add("gui.hzucmod.line_selection.selected", "已选择");
        translationBuilder.add("gui.hzucmod.line_selection.no_selection", "未选择任何方块");
        translationBuilder.add("gui.hzucmod.line_selection.no_preview", "请选择一个方块");
        translationBuilder.add("gui.hzucmod.line_selection.preview", "预览");
        
        // 选择清除消息
        translationBuilder.add("message.hzucmod.selection_cleared", "已清除选择");

        // 按键映射翻译
        translationBuilder.add("key.hzucmod.led_color_gui", "打开LED颜色选择器");

        // LED颜色选择界面翻译
        translationBuilder.add("gui.hzucmod.led_color.title", "LED颜色选择");
        translationBuilder.add("gui.hzucmod.led_color.apply", "应用颜色");
        translationBuilder.add("gui.hzucmod.led_color.cancel", "取消");
        translationBuilder.add("gui.hzucmod.led_color.hint", "输入十六进制颜色或选择预设");

        // 消息翻译
        translationBuilder.add("message.hzucmod.led_color_applied", "LED颜色已设置为: %s");

        // 方块状态属性翻译
        translationBuilder.add("blockstate.hzucmod.color","颜色");

    }
}
