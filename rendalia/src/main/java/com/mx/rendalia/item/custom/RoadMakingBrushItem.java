/*
 * Implements a brush item whose right-click on a block runs one of several edits, chosen from
 * static flags held by the screen and drawing classes. The server-side edits are rotating the
 * clicked block, drawing a line between two clicks, and replacing a single block; a client-only
 * mode instead copies the clicked block's registry id to the clipboard. Line drawing is a
 * two-click state machine kept in DrawingStateManager, and each drawn line comes back from
 * LineDrawer as a PlaceAction. Those actions go onto per-world, per-player undo and redo stacks
 * held in static maps. undo and redo move actions between these stacks, and cleanup empties them.
 */
package com.mx.rendalia.item.custom;

import com.mx.rendalia.HZUCMod;
import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.drawing.DrawingStateManager;
import com.mx.rendalia.drawing.LineDrawer;
import com.mx.rendalia.drawing.PlaceAction;
import com.mx.rendalia.networking.UndoPacket;
import com.mx.rendalia.screen.BrushMainMenuScreen;
import com.mx.rendalia.screen.LineReplacementHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_7923;

public class RoadMakingBrushItem extends class_1792 {
    
    // 每个玩家在每个世界各有一组撤销/重做栈
    private static final Map<List<Object>, Stack<PlaceAction>> undoStacks = new HashMap<>();
    /**
     * Both maps use the key built by stackOf, a two-element list of the world and the player's
     * UUID. Entries are created on first use and are removed only by cleanup.
     */
    private static final Map<List<Object>, Stack<PlaceAction>> redoStacks = new HashMap<>();
    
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
        if (BrushMainMenuScreen.isIdCopyMode) {
            // ID copy is checked before the side check because it only does anything in the client
            // process, where the clipboard is; handleIdCopy itself returns field_5811 on the
            // server.
            return handleIdCopy(world, blockPos, player);
        }
        
        // 只在服务端处理
        if (world.field_9236) {
            // On the client, every other mode returns field_5812 without changing anything; all
            // the world edits below run on the server.
            return class_1269.field_5812;
        }
        
        // 创造模式玩家或可修改方块的玩家才能使用
        if (!player.method_7337() && !player.method_7294()) {
            // A player who is neither in creative (method_7337, which also skips the durability
            // cost below) nor allowed to modify blocks gets field_5811 and no effect.
            return class_1269.field_5811;
        }
        
        // 旋转功能优先（有状态）
        if (BrushMainMenuScreen.isRotatingMode) {
            // This order fixes mode priority: rotate mode wins over an active drawing, and an
            // active drawing wins over a replacement block selection. If none of them applies, a
            // no-function message is sent.
            return rotateBlock(world, blockPos, player, context);
        }
        
        // 绘制功能（有状态，需要两次点击）
        if (DrawingStateManager.isDrawingActive()) {
            return handleDrawing(world, blockPos, player);
        }
        
        // 替换功能（单次点击）
        class_2248 selectedBlock = LineReplacementHandler.getSelectedBlock();
        if (selectedBlock != null) {
            return replaceBlock(world, blockPos, player, context, selectedBlock);
        }
        
        player.method_7353(class_2561.method_43471("message.hzucmod.no_function_selected"), false);
        
        return class_1269.field_5811;
    }
    
    /**
     * 处理ID复制
     */
    private class_1269 handleIdCopy(class_1937 world, class_2338 pos, class_1657 player) {
        if (!world.field_9236) {
            return class_1269.field_5811;
        }
        
        // 获取方块状态
        class_2680 state = world.method_8320(pos);
        class_2248 block = state.method_26204();
        
        // 获取方块ID
        class_2960 id = class_7923.field_41175.method_10221(block);
        // The block's registry key is what gets copied; the property values of the clicked state
        // are not included.
        String blockId = id.toString();
        
        try {
            // 复制到剪贴板（使用Minecraft客户端）
            class_310 client = class_310.method_1551();
            // The clipboard is reached through the client's field_1774 handler. Any exception in
            // this block is shown to the player and logged instead of being thrown, and the method
            // still returns field_5812.
            client.field_1774.method_1455(blockId);
            
            // 美化的复制成功消息
            player.method_7353(
                class_2561.method_43470("📋 已复制: ")
                    .method_10852(class_2561.method_43470(blockId).method_27692(class_124.field_1065))
                    .method_10852(class_2561.method_43470(" 到剪贴板!")
                        .method_27692(class_124.field_1060)),
                false
            );
            
            // 额外显示方块名称
            String displayName = class_2561.method_43471(block.method_9539()).getString();
            // The name is built from method_9539 as a translatable text, so it follows the
            // client's language while the copied id stays fixed.
            player.method_7353(
                class_2561.method_43470("  方块: ")
                    .method_27692(class_124.field_1080)
                    .method_10852(class_2561.method_43470(displayName).method_27692(class_124.field_1068))
                    .method_10852(class_2561.method_43470("  |  ID: ")
                        .method_27692(class_124.field_1080))
                    .method_10852(class_2561.method_43470(blockId).method_27692(class_124.field_1063)),
                false
            );
        } catch (Exception e) {
            player.method_7353(
                class_2561.method_43470("❌ 复制失败: " + e.getMessage())
                    .method_27692(class_124.field_1061),
                false
            );
            HZUCMod.LOGGER.error("Failed to copy block ID to clipboard", e);
        }
        
        return class_1269.field_5812;
    }
    
    /**
     * 旋转方块（利用BlockState的标准系统）
     */
    private class_1269 rotateBlock(class_1937 world, class_2338 pos, class_1657 player, class_1838 context) {
        class_2680 state = world.method_8320(pos);
        
        // The state is rotated with one fixed rotation value through its own rotation hook. If
        // rotation leaves the state equal, or setting the block fails, no sound is played, no
        // durability is charged and field_5811 is returned.
        try {
            // 使用 Minecraft 标准的旋转系统
            class_2680 rotatedState = state.method_26186(class_2470.field_11463);
            
            // 只有当旋转后的状态与原状态不同时才应用
            if (!rotatedState.equals(state) && world.method_8501(pos, rotatedState)) {
                world.method_8396(null, pos, rotatedState.method_26231().method_10598(), 
                              class_3419.field_15245, 1.0F, 1.0F);
                if (!player.method_7337()) {
                    // A non-creative use costs one durability point; the lambda runs if the stack
                    // breaks and reports the break for the hand held in the context.
                    context.method_8041().method_7956(1, player, p -> p.method_20236(context.method_20287()));
                }
                return class_1269.field_5812;
            }
        } catch (Exception e) {
            // 如果旋转失败，记录调试信息
            HZUCMod.LOGGER.debug("Failed to rotate block: " + e.getMessage());
        }
        
        return class_1269.field_5811;
    }
    
    /**
     * 处理绘制功能
     */
    private class_1269 handleDrawing(class_1937 world, class_2338 pos, class_1657 player) {
        // The mode and the start point come from DrawingStateManager calls that take no player
        // argument, so the two clicks of one line are matched through that shared static state,
        // not per player.
        DrawingStateManager.DrawingMode mode = DrawingStateManager.getCurrentMode();
        
        if (mode == DrawingStateManager.DrawingMode.WAITING_START) {
            // 第一次点击：记录起点
            
            // 检查点击位置是否允许放置
            class_2680 clickedState = world.method_8320(pos);
            // A start is allowed on a replaceable block (method_45474) or air (method_26215); any
            // other block is refused unless override mode is on.
            boolean canPlace = clickedState.method_45474() || clickedState.method_26215();
            
            if (!canPlace && !DrawingStateManager.isOverrideMode()) {
                player.method_7353(
                    class_2561.method_43470("不能在不可替换的方块上开始绘制！")
                        .method_27692(class_124.field_1061),
                    false
                );
                return class_1269.field_5811;
            }
            
            // 记录起点
            DrawingStateManager.setStartPos(pos);
            DrawingStateManager.setCurrentMode(DrawingStateManager.DrawingMode.WAITING_END);
            
            player.method_7353(
                class_2561.method_43471("message.hzucmod.drawing.click_end"), 
                false
            );
            
            return class_1269.field_5812;
            
        } else if (mode == DrawingStateManager.DrawingMode.WAITING_END) {
            // 第二次点击：生成路线
            
            class_2338 start = DrawingStateManager.getStartPos();
            // normalBlock comes from the replacement selection. It is used for the plain segments
            // in marking mode and for the completion sound. If it or the start is missing, the
            // drawing state is reset and the user must pick a start again.
            class_2248 normalBlock = LineReplacementHandler.getSelectedBlock(); // 用于标记模式的普通部分
            
            if (start == null || normalBlock == null) {
                DrawingStateManager.reset();
                player.method_7353(
                    class_2561.method_43471("message.hzucmod.drawing.error_no_start"), 
                    false
                );
                return class_1269.field_5811;
            }
            
            // 检查起点和终点是否相同
            if (start.equals(pos)) {
                // Clicking the start block again keeps the mode at WAITING_END and asks for an end
                // point again, instead of drawing a zero-length line.
                player.method_7353(
                    class_2561.method_43471("message.hzucmod.drawing.click_end"), 
                    false
                );
                return class_1269.field_5811;
            }
            
            // 检查距离限制
            int maxDist = DrawingStateManager.getMaxDrawDistance();
            // Only X and Z count toward the limit. From start (0,70,0) to end (3,72,4) the
            // distance is sqrt(9+16) = 5, which is accepted when getMaxDrawDistance() is 5 or
            // more; the height difference plays no part here.
            double horizontalDist = Math.sqrt(
                Math.pow(pos.method_10263() - start.method_10263(), 2) + 
                Math.pow(pos.method_10260() - start.method_10260(), 2)
            );
            
            if (horizontalDist > maxDist) {
                player.method_7353(
                    class_2561.method_43469("message.hzucmod.drawing.too_far", maxDist),
                    false
                );
                return class_1269.field_5811;
            }
            
            // 应用Y轴对齐
            if (pos.method_10264() != start.method_10264()) {
                player.method_7353(
                    class_2561.method_43471("message.hzucmod.drawing.y_axis_warning"),
                    false
                );
                // The end is moved to the start's height, so the example end (3,72,4) becomes
                // (3,70,4) and both endpoints passed to LineDrawer share one Y.
                pos = new class_2338(pos.method_10263(), start.method_10264(), pos.method_10260());
            }
            
            // 生成放置列表
            PlaceAction action;
            if (DrawingStateManager.isMarkingMode()) {
                // 标记模式
                class_2248 xBlock = DrawingStateManager.getXBlock();
                if (xBlock == null) {
                    // When no X block is chosen, marking mode falls back to a fixed block from
                    // ModBlocks, and it passes player.method_5735() through to drawMarkingLine.
                    xBlock = ModBlocks.TE_X_WHITE_LINE_OLD1_BLOCK; // 默认X方块
                }
                
                if (normalBlock == null) {
                    player.method_7353(
                        class_2561.method_43471("message.hzucmod.drawing.select_block"), 
                        false
                    );
                    return class_1269.field_5811;
                }
                
                action = LineDrawer.drawMarkingLine(world, start, pos, normalBlock, xBlock, player.method_5735());
            } else {
                // 实心模式（使用预设方块）
                class_2248 selectedBlock = DrawingStateManager.getSelectedBlock();
                
                if (selectedBlock == null) {
                    player.method_7353(
                        class_2561.method_43471("message.hzucmod.drawing.select_block"), 
                        false
                    );
                    return class_1269.field_5811;
                }
                
                action = LineDrawer.drawLine(world, start, pos, selectedBlock);
            }
            
            // An empty action means nothing was placed. It is reported to the player and never
            // stored, so the undo history holds only actions with blocks in them.
            if (action.isEmpty()) {
                player.method_7353(
                    class_2561.method_43471("message.hzucmod.drawing.error_no_blocks"), 
                    false
                );
                return class_1269.field_5811;
            }
            
            // Recording the action also discards the redo history, so a line that was undone
            // earlier can no longer be redone once a new line is drawn.
            pushUndo(world, player, action);
            clearRedo(world, player);
            
            player.method_7353(
                class_2561.method_43469("message.hzucmod.drawing.completed", action.size()), 
                false
            );
            
            world.method_8396(null, pos, normalBlock.method_9564().method_26231().method_10598(), 
                class_3419.field_15245, 1.0f, 1.0f);
            
            // 检查是否连续模式
            if (DrawingStateManager.isContinuousMode()) {
                // 连续模式：将终点作为下一次的起点
                DrawingStateManager.setStartPos(pos);
                // Continuous mode chains segments: the height-adjusted end becomes the next start
                // and the mode stays WAITING_END. Each further click therefore draws another
                // segment at the height of the first start.
                DrawingStateManager.setCurrentMode(DrawingStateManager.DrawingMode.WAITING_END);
                
                player.method_7353(
                    class_2561.method_43471("message.hzucmod.drawing.continuous_next"),
                    false
                );
                return class_1269.field_5812;
            } else {
                // 非连续模式：重置状态
                DrawingStateManager.setCurrentMode(DrawingStateManager.DrawingMode.WAITING_START);
                
                player.method_7353(
                    class_2561.method_43471("message.hzucmod.drawing.click_start"),
                    false
                );
                
                return class_1269.field_5812;
            }
        }
        
        return class_1269.field_5811;
    }
    
    /**
     * 替换单个方块
     */
    private class_1269 replaceBlock(class_1937 world, class_2338 pos, class_1657 player, 
                                          class_1838 context, class_2248 block) {
        // The property field_12481 is copied from the old state when both states have it. newState
        // is then used only to pick the placement sound; the block actually written is decided by
        // replaceTargetBlock from the hit result built below.
        class_2680 newState = block.method_9564();
        // 保持原有朝向（如果适用）
        class_2680 oldState = world.method_8320(pos);
        if (oldState.method_28498(class_2741.field_12481) && 
            newState.method_28498(class_2741.field_12481)) {
            newState = newState.method_11657(
                class_2741.field_12481,
                oldState.method_11654(class_2741.field_12481)
            );
        }
        
        // The hit result reuses the click's position vector and side, with the clicked block
        // position and false for the inside flag. The sound and durability cost follow only when
        // replaceTargetBlock returns true.
        if (LineReplacementHandler.replaceTargetBlock(world, new class_3965(context.method_17698(), context.method_8038(), pos, false))) {
            world.method_8396(null, pos, newState.method_26231().method_10598(), 
                          class_3419.field_15245, 1.0F, 1.0F);
            if (!player.method_7337()) {
                context.method_8041().method_7956(1, player, p -> p.method_20236(context.method_20287()));
            }
            return class_1269.field_5812;
        }
        
        return class_1269.field_5811;
    }
    
    /**
     * 撤销操作（支持单人和多人）
     */
    public static void undo(class_1937 world, class_1657 player) {
        // 客户端：发送网络包到服务端
        if (world.field_9236) {
            // On the client this only sends the request and shows a pending notice to the local
            // player; the stacks are changed only on the server branch below.
            UndoPacket.sendUndo();
            
            if (class_310.method_1551().field_1724 != null) {
                class_310.method_1551().field_1724.method_7353(
                    class_2561.method_43470("正在撤销...").method_27692(class_124.field_1054),
                    false
                );
            }
            return;
        }
        
        // 服务端：执行撤销
        Stack<PlaceAction> undoStack = stackOf(undoStacks, world, player);
        Stack<PlaceAction> redoStack = stackOf(redoStacks, world, player);
        if (undoStack.isEmpty()) {
            player.method_7353(
                class_2561.method_43471("message.hzucmod.drawing.undo_empty").method_27692(class_124.field_1061),
                false
            );
            return;
        }
        
        // Popping, applying and then pushing onto redo keeps each action in exactly one of the two
        // stacks, so undo and redo can alternate any number of times.
        PlaceAction action = undoStack.pop();
        action.undo(world);
        redoStack.push(action);
        
        // 刷新区块
        if (world instanceof class_3218 serverWorld) {
            for (int i = 0; i < action.size(); i++) {
                class_2338 pos = action.getPosition(i);
                // Each position the action touched is re-sent by notifying listeners with its
                // current state as both the old and the new state (flag 3). One call on the chunk
                // source follows the loop.
                serverWorld.method_8413(pos, serverWorld.method_8320(pos), serverWorld.method_8320(pos), 3);
            }
            serverWorld.method_14178().method_17298(true);
        }
        
        player.method_7353(
            class_2561.method_43470("已撤销 " + action.size() + " 个方块")
                .method_27692(class_124.field_1060),
            false
        );
    }
    
    /**
     * 重做操作（支持单人和多人）
     */
    public static void redo(class_1937 world, class_1657 player) {
        // 客户端：发送网络包到服务端
        if (world.field_9236) {
            UndoPacket.sendRedo();
            
            if (class_310.method_1551().field_1724 != null) {
                class_310.method_1551().field_1724.method_7353(
                    class_2561.method_43470("正在重做...").method_27692(class_124.field_1054),
                    false
                );
            }
            return;
        }
        
        // 服务端：执行重做
        Stack<PlaceAction> undoStack = stackOf(undoStacks, world, player);
        Stack<PlaceAction> redoStack = stackOf(redoStacks, world, player);
        if (redoStack.isEmpty()) {
            player.method_7353(
                class_2561.method_43471("message.hzucmod.drawing.redo_empty").method_27692(class_124.field_1061),
                false
            );
            return;
        }
        
        PlaceAction action = redoStack.pop();
        // This mirrors undo: the action is reapplied with redo(world), then moved from the redo
        // stack back onto the undo stack, and its positions are re-sent in the same way.
        action.redo(world);
        undoStack.push(action);
        
        // 刷新区块
        if (world instanceof class_3218 serverWorld) {
            for (int i = 0; i < action.size(); i++) {
                class_2338 pos = action.getPosition(i);
                serverWorld.method_8413(pos, serverWorld.method_8320(pos), serverWorld.method_8320(pos), 3);
            }
            serverWorld.method_14178().method_17298(true);
        }
        
        player.method_7353(
            class_2561.method_43470("已重做 " + action.size() + " 个方块")
                .method_27692(class_124.field_1060),
            false
        );
    }
    
    /**
     * 添加到撤销栈
     */
    public static void pushUndo(class_1937 world, class_1657 player, PlaceAction action) {
        // Null or empty actions are dropped, so neither stack gains an entry that changes nothing;
        // any accepted action discards the redo history.
        if (action == null || action.isEmpty()) {
            return;
        }
        Stack<PlaceAction> undoStack = stackOf(undoStacks, world, player);
        Stack<PlaceAction> redoStack = stackOf(redoStacks, world, player);
        redoStack.clear(); // 新操作会清空redo栈
        undoStack.push(action);
        
        // 注意：不移除旧记录，撤销次数不受限制
    }
    
    /**
     * 清空redo栈
     */
    public static void clearRedo(class_1937 world, class_1657 player) {
        stackOf(redoStacks, world, player).clear();
    }

    private static Stack<PlaceAction> stackOf(Map<List<Object>, Stack<PlaceAction>> stacks, class_1937 world, class_1657 player) {
        // The key is a fresh two-element list of the world object and the player's UUID. List
        // equality compares elements, so each player gets separate stacks per world; List.of
        // rejects null elements.
        return stacks.computeIfAbsent(List.of(world, player.method_5667()), key -> new Stack<>());
    }
    
    /**
     * 清理资源
     */
    public static void cleanup() {
        // Resets the shared drawing state and drops every player's undo and redo history in one
        // step.
        DrawingStateManager.reset();
        undoStacks.clear();
        redoStacks.clear();
    }
}
