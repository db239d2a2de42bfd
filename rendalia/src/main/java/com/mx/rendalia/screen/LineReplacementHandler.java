/*
 * Holds one block type chosen elsewhere in static state, shared by every caller, and writes that
 * block's default state into the world at the position a hit result points at. Both replace
 * methods return false without touching the world until a block has been set, and turn any
 * exception into false. The two-argument form carries over up to five properties from the block
 * already there when both old and new states declare them. The three-argument form never reads the
 * old state and only sets the directional property from the given facing.
 */
package com.mx.rendalia.screen;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3965;

/**
 * 线条方块替换处理器
 * 用选择的方块替换目标位置的方块
 */
public class LineReplacementHandler {
    
    // 存储玩家选择的替换方块类型
    private static class_2248 selectedBlock = null;
    
    /**
     * 设置替换方块
     */
    public static void setSelectedBlock(class_2248 block) {
        // Null is accepted and puts both replace methods back into their early return-false path.
        selectedBlock = block;
    }
    
    /**
     * 获取替换方块
     */
    public static class_2248 getSelectedBlock() {
        return selectedBlock;
    }
    
    /**
     * 替换目标位置的方块
     * @param world 世界
     * @param hitResult 命中结果
     * @return 是否成功替换
     */
    public static boolean replaceTargetBlock(class_1937 world, class_3965 hitResult) {
        // Without a selected block there is nothing to place, so the world is left unchanged.
        if (selectedBlock == null) {
            return false;
        }
        
        try {
            // The position is the hit block itself, not its neighbour on the hit face, so the
            // block looked at is the one overwritten.
            class_2338 pos = hitResult.method_17777();
            class_2680 currentState = world.method_8320(pos);
            
            // 创建新的方块状态
            class_2680 newState = selectedBlock.method_9564();
            
            // 保留与原方块共有的属性（如果适用）
            if (currentState.method_28498(class_2741.field_12481) && 
                newState.method_28498(class_2741.field_12481)) {
                // Each copy runs only when both states declare the property. A selected block
                // lacking one of them is still placed, with that property left at its default
                // value.
                newState = newState.method_11657(class_2741.field_12481, 
                    currentState.method_11654(class_2741.field_12481));
            }
            
            if (currentState.method_28498(class_2741.field_12525) && 
                newState.method_28498(class_2741.field_12525)) {
                newState = newState.method_11657(class_2741.field_12525, 
                    currentState.method_11654(class_2741.field_12525));
            }
            
            if (currentState.method_28498(class_2741.field_12485) && 
                newState.method_28498(class_2741.field_12485)) {
                newState = newState.method_11657(class_2741.field_12485, 
                    currentState.method_11654(class_2741.field_12485));
            }
            
            if (currentState.method_28498(class_2741.field_12503) && 
                newState.method_28498(class_2741.field_12503)) {
                newState = newState.method_11657(class_2741.field_12503, 
                    currentState.method_11654(class_2741.field_12503));
            }
            
            if (currentState.method_28498(class_2741.field_12508) && 
                newState.method_28498(class_2741.field_12508)) {
                newState = newState.method_11657(class_2741.field_12508, 
                    currentState.method_11654(class_2741.field_12508));
            }
            
            // 替换方块
            return world.method_8501(pos, newState);
        } catch (Exception e) {
            // Any exception thrown while building or placing the state is swallowed and reported
            // only as false, with nothing logged.
            return false;
        }
    }
    
    /**
     * 替换目标位置的方块（指定方向）
     * @param world 世界
     * @param hitResult 命中结果
     * @param facing 新方块的朝向
     * @return 是否成功替换
     */
    public static boolean replaceTargetBlock(class_1937 world, class_3965 hitResult, 
                                            class_2350 facing) {
        if (selectedBlock == null) {
            return false;
        }
        
        try {
            // The block currently at this position is not read here, so none of its properties
            // carry over; only the facing below is applied.
            class_2338 pos = hitResult.method_17777();
            
            // 创建新的方块状态
            class_2680 newState = selectedBlock.method_9564();
            
            // 设置朝向
            if (newState.method_28498(class_2741.field_12481)) {
                // If the selected block has no such property, the facing argument is ignored and
                // the plain default state is placed.
                newState = newState.method_11657(class_2741.field_12481, facing);
            }
            
            // 替换方块
            return world.method_8501(pos, newState);
        } catch (Exception e) {
            return false;
        }
    }
}
