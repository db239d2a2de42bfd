package com.mx.rendalia.item;

import com.mx.rendalia.HZUCMod;
import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.drawing.DrawAction;
import com.mx.rendalia.drawing.DrawingStateManager;
import com.mx.rendalia.drawing.LineDrawer;
import com.mx.rendalia.screen.BrushMainMenuScreen;
import com.mx.rendalia.screen.LineReplacementHandler;

import java.util.Stack;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

/**
 * 方块选择刷子物品
 * - 通过GUI选择方块生成
 */
public class RoadMakingBrushItem extends class_1792 {

    // 撤销和重做栈
    private static final Stack<DrawAction> undoStack = new Stack<>();
    private static final Stack<DrawAction> redoStack = new Stack<>();

    public RoadMakingBrushItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 blockPos = context.method_8037();
        class_1657 player = context.method_8036();

        if (player == null) {
            return class_1269.field_5811;
        }

        // ID复制模式
        if (world.field_9236 && BrushMainMenuScreen.isIdCopyMode) {
            return handleIdCopy(world, blockPos, player);
        }

        if (world.field_9236) {
            return class_1269.field_5812; // 客户端直接返回成功，让服务器处理
        }

        if (!player.method_7337() && !player.method_7294()) {
            return class_1269.field_5811; // 不能使用
        }

        // 旋转模式
        if (BrushMainMenuScreen.isRotatingMode) {
            return rotateBlock(world, blockPos, player, context);
        }

        // 绘制模式
        if (DrawingStateManager.isDrawingActive()) {
            return handleDrawing(world, blockPos, player);
        }

        // 替换方块模式
        class_2248 selectedBlock = LineReplacementHandler.getSelectedBlock();
        if (selectedBlock != null) {
            return replaceBlock(world, blockPos, player, context, selectedBlock);
        }

        player.method_7353(class_2561.method_43471("message.hzucmod.no_function_selected"), false);
        return class_1269.field_5811;
    }

    /**
     * 处理ID复制（客户端）
     */
    private class_1269 handleIdCopy(class_1937 world, class_2338 pos, class_1657 player) {
        if (!world.field_9236) {
            return class_1269.field_5811;
        }

        // 获取方块状态和方块ID
        class_2680 state = world.method_8320(pos);
        class_2248 block = state.method_26204();
        class_2960 blockId = class_7923.field_41175.method_10221(block);
        String idString = blockId.toString();

        // 复制到剪贴板
        try {
            class_310 client = class_310.method_1551();
            client.field_1774.method_1455(idString);

            // 发送消息到HUD
            player.method_7353(class_2561.method_43470("📋 已复制: ")
                .method_10852(class_2561.method_43470(idString).method_27692(class_124.field_1065))
                .method_10852(class_2561.method_43470(" 到剪贴板!").method_27692(class_124.field_1060)),
                false);

            // 也发送详细信息
            String blockName = class_2561.method_43471(block.method_9539()).getString();
            player.method_7353(class_2561.method_43470("  方块: ").method_27692(class_124.field_1080)
                .method_10852(class_2561.method_43470(blockName).method_27692(class_124.field_1068))
                .method_10852(class_2561.method_43470("  |  ID: ").method_27692(class_124.field_1080))
                .method_10852(class_2561.method_43470(idString).method_27692(class_124.field_1063)),
                false);
        } catch (Exception e) {
            player.method_7353(class_2561.method_43470("❌ 复制失败: " + e.getMessage())
                .method_27692(class_124.field_1061),
                false);
            HZUCMod.LOGGER.error("Failed to copy block ID to clipboard", e);
        }

        return class_1269.field_5812;
    }

    /**
     * 处理跨行绘制
     */
    private class_1269 handleDrawing(class_1937 world, class_2338 pos, class_1657 player) {
        DrawingStateManager.DrawingMode mode = DrawingStateManager.getCurrentMode();

        if (mode == DrawingStateManager.DrawingMode.WAITING_START) {
            // 第一次点击：记录起点
            DrawingStateManager.setStartPos(pos);
            DrawingStateManager.setCurrentMode(DrawingStateManager.DrawingMode.WAITING_END);
            player.method_7353(class_2561.method_43471("message.hzucmod.drawing.click_end"), false);
            return class_1269.field_5812;
        }

        if (mode == DrawingStateManager.DrawingMode.WAITING_END) {
            // 第二次点击：执行绘制
            class_2338 startPos = DrawingStateManager.getStartPos();
            class_2248 normalBlock = LineReplacementHandler.getSelectedBlock();

            if (startPos == null || normalBlock == null) {
                DrawingStateManager.reset();
                player.method_7353(class_2561.method_43471("message.hzucmod.drawing.error_no_start"), false);
                return class_1269.field_5811;
            }

            // 检查是否是同一个位置
            if (startPos.equals(pos)) {
                player.method_7353(class_2561.method_43471("message.hzucmod.drawing.click_end"), false);
                return class_1269.field_5811;
            }

            // 检查距离
            int maxDist = DrawingStateManager.getMaxDrawDistance();
            double dist = Math.sqrt(
                Math.pow(pos.method_10263() - startPos.method_10263(), 2) +
                Math.pow(pos.method_10260() - startPos.method_10260(), 2)
            );
            if (dist > maxDist) {
                player.method_7353(class_2561.method_43469("message.hzucmod.drawing.too_far", maxDist), false);
                return class_1269.field_5811;
            }

            // 处理Y轴不同的情况
            if (pos.method_10264() != startPos.method_10264()) {
                player.method_7353(class_2561.method_43471("message.hzucmod.drawing.y_axis_warning"), false);
                pos = new class_2338(pos.method_10263(), startPos.method_10264(), pos.method_10260());
            }

            DrawAction action;

            // 标记模式
            if (DrawingStateManager.isMarkingMode()) {
                class_2248 xBlock = DrawingStateManager.getXBlock();
                if (xBlock == null) {
                    xBlock = ModBlocks.TE_X_WHITE_LINE_OLD1_BLOCK;
                }

                if (normalBlock == null) {
                    player.method_7353(class_2561.method_43471("message.hzucmod.drawing.select_block"), false);
                    return class_1269.field_5811;
                }

                action = LineDrawer.drawMarkingLine(
                    world,
                    startPos,
                    pos,
                    normalBlock,
                    xBlock,
                    player.method_5735()
                );
            } else {
                // 普通模式
                class_2248 block = DrawingStateManager.getSelectedBlock();
                if (block == null) {
                    player.method_7353(class_2561.method_43471("message.hzucmod.drawing.select_block"), false);
                    return class_1269.field_5811;
                }

                // 绘制
                action = LineDrawer.drawLine(world, startPos, pos, block);
            }

            // 记录撤销操作
            if (!action.isEmpty()) {
                pushUndo(action);
                clearRedo(); // 新操作后清空重做栈

                // 反馈
                player.method_7353(class_2561.method_43469("message.hzucmod.drawing.completed", action.getBlockCount()), false);

                // 播放音效
                world.method_8396(null, pos, normalBlock.method_9564().method_26231().method_10598(),
                    class_3419.field_15245, 1.0f, 1.0f);

                // 检查连续绘制模式
                if (DrawingStateManager.isContinuousMode()) {
                    DrawingStateManager.setStartPos(pos);
                    DrawingStateManager.setCurrentMode(DrawingStateManager.DrawingMode.WAITING_END);
                    player.method_7353(class_2561.method_43471("message.hzucmod.drawing.continuous_next"), false);
                } else {
                    DrawingStateManager.setCurrentMode(DrawingStateManager.DrawingMode.WAITING_START);
                    player.method_7353(class_2561.method_43471("message.hzucmod.drawing.click_start"), false);
                }

                return class_1269.field_5812;
            } else {
                player.method_7353(class_2561.method_43471("message.hzucmod.drawing.error_no_blocks"), false);
                return class_1269.field_5811;
            }
        }

        return class_1269.field_5811;
    }

    /**
     * 替换方块
     */
    private class_1269 replaceBlock(class_1937 world, class_2338 pos, class_1657 player, class_1838 context, class_2248 block) {
        class_2680 newState = block.method_9564();
        class_2680 oldState = world.method_8320(pos);

        // 尝试保持朝向
        if (oldState.method_28498(class_2741.field_12481) &&
            newState.method_28498(class_2741.field_12481)) {
            newState = newState.method_11657(
                class_2741.field_12481,
                oldState.method_11654(class_2741.field_12481)
            );
        }

        if (world.method_8501(pos, newState)) {
            world.method_8396(null, pos, newState.method_26231().method_10598(),
                class_3419.field_15245, 1.0f, 1.0f);

            // 创造模式不消耗耐久
            if (!player.method_7337()) {
                context.method_8041().method_7956(1, player, user -> user.method_20236(context.method_20287()));
            }
            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    /**
     * 旋转方块
     */
    private class_1269 rotateBlock(class_1937 world, class_2338 pos, class_1657 player, class_1838 context) {
        class_2680 state = world.method_8320(pos);
        try {
            // 顺时针旋转90度
            class_2680 rotatedState = state.method_26186(class_2470.field_11463);

            // 尝试应用新状态
            if (!rotatedState.equals(state) && world.method_8501(pos, rotatedState)) {
                world.method_8396(null, pos, rotatedState.method_26231().method_10598(),
                    class_3419.field_15245, 1.0f, 1.0f);
                if (!player.method_7337()) {
                    context.method_8041().method_7956(1, player, p -> p.method_20236(context.method_20287()));
                }
                return class_1269.field_5812;
            }
        } catch (Exception e) {
            // 如果旋转失败，返回失败
            HZUCMod.LOGGER.debug("Failed to rotate block: " + e.getMessage());
        }
        return class_1269.field_5811;
    }

    /**
     * 撤销
     */
    public static void undo(class_1937 world) {
        if (!undoStack.isEmpty()) {
            DrawAction action = undoStack.pop();
            action.undo(world);
            redoStack.push(action);
            if (world.field_9236 && class_310.method_1551().field_1724 != null) {
                class_310.method_1551().field_1724.method_7353(
                    class_2561.method_43470("已撤销 " + action.getBlockCount() + " 个方块").method_27692(class_124.field_1060),
                    false
                );
            }
        } else {
            if (world.field_9236 && class_310.method_1551().field_1724 != null) {
                class_310.method_1551().field_1724.method_7353(
                    class_2561.method_43471("message.hzucmod.drawing.undo_empty").method_27692(class_124.field_1061),
                    false
                );
            }
        }
    }

    /**
     * 添加绘制操作到撤销栈
     */
    public static void pushUndo(DrawAction action) {
        if (action != null && !action.isEmpty()) {
            if (!redoStack.isEmpty()) {
                undoStack.clear();
                redoStack.clear();
            }
            undoStack.push(action);
        }
    }

    /**
     * 重做
     */
    public static void redo(class_1937 world) {
        if (!redoStack.isEmpty()) {
            DrawAction action = redoStack.pop();
            action.redo(world);
            undoStack.push(action);
            if (world.field_9236 && class_310.method_1551().field_1724 != null) {
                class_310.method_1551().field_1724.method_7353(
                    class_2561.method_43470("已重做 " + action.getBlockCount() + " 个方块").method_27692(class_124.field_1060),
                    false
                );
            }
        } else {
            if (world.field_9236 && class_310.method_1551().field_1724 != null) {
                class_310.method_1551().field_1724.method_7353(
                    class_2561.method_43471("message.hzucmod.drawing.redo_empty").method_27692(class_124.field_1061),
                    false
                );
            }
        }
    }

    /**
     * 清空重做栈（新操作后）
     */
    public static void clearRedo() {
        redoStack.clear();
    }

    /**
     * 清理绘制状态
     */
    public static void cleanup() {
        DrawingStateManager.reset();
        undoStack.clear();
        redoStack.clear();
    }
}
