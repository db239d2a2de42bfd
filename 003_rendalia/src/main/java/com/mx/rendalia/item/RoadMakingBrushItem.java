package com.mx.rendalia.item;

import com.mx.rendalia.HZUCMod;
import com.mx.rendalia.screen.BrushGuiScreen;
import com.mx.rendalia.screen.LineReplacementHandler;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

public class RoadMakingBrushItem extends class_1792 {

    public RoadMakingBrushItem(class_1792.class_1793 settings) {
        super(settings);
    }


    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 blockPos = context.method_8037();
        class_1657 player = context.method_8036();

        world.method_8320(blockPos);

        // 客户端不处理逻辑
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        // 权限检查：如果玩家存在但没有编辑权限，直接跳过
        if (player != null && !player.method_7337() && !player.method_7294()) {
            return class_1269.field_5811;
        }

        class_2248 selectedBlock = LineReplacementHandler.getSelectedBlock();

        // 只有当砖刷功能激活时，才进行替换
        if (selectedBlock != null) {
            // 优先尝试替换道路线
            class_3965 blockHitResult = new class_3965(context.method_17698(), context.method_8038(), context.method_8037(), context.method_17699());
            boolean blockReplaced = LineReplacementHandler.replaceTargetBlock(world, blockHitResult);

            if (blockReplaced) {
                world.method_8396(null, blockPos, selectedBlock.method_9564().method_26231().method_10598(), class_3419.field_15245, 1.0f, 1.0f);

                // 消耗一个耐久
                if (player != null && !player.method_7337()) {
                    context.method_8041().method_7956(1, player, p -> p.method_20236(context.method_20287()));
                }
                return class_1269.field_5812;
            }
        }

        // 尝试旋转模式
        if (BrushGuiScreen.isRotatingMode) {
            return rotateBlock(world, blockPos, player, context);
        }

        // 如果砖刷功能没有激活或者都失败了
        if (player != null && selectedBlock == null) {
            player.method_7353(class_2561.method_43471("message.hzucmod.no_function_selected"), false);
        }

        return class_1269.field_5811;
    }

    // 独立的旋转逻辑方法
    public static class_1269 rotateBlock(class_1937 world, class_2338 blockPos, class_1657 player, class_1838 context) {
        var blockState = world.method_8320(blockPos);

        try {
            // 应用旋转
            var newState = blockState.method_26186(class_2470.field_11463);

            // 验证新状态
            if (!newState.equals(blockState) && world.method_8501(blockPos, newState)) {
                // 播放提示音效
                world.method_8396(null, blockPos, newState.method_26231().method_10598(), class_3419.field_15245, 1.0f, 1.0f);

                // 消耗一个耐久
                if (player != null && !player.method_7337() && context != null) {
                    context.method_8041().method_7956(1, player, p -> p.method_20236(context.method_20287()));
                }

                return class_1269.field_5812;
            }
        } catch (Exception e) {
            HZUCMod.LOGGER.debug("Failed to rotate block at " + blockPos + ": " + e.getMessage());
        }

        LineReplacementHandler.getSelectedBlock();

        return class_1269.field_5811;
    }
}
