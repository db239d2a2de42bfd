package com.mx.rendalia.screen;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3965;

public class LineReplacementHandler {
    
    // Store the currently selected block for line replacement
    private static class_2248 selectedBlock = null;
    
    public static void setSelectedBlock(class_2248 block) {
        selectedBlock = block;
    }
    
    public static class_2248 getSelectedBlock() {
        return selectedBlock;
    }
    
    public static boolean replaceTargetBlock(class_1937 world, class_3965 hitResult) {
        if (selectedBlock == null) {
            return false;
        }
        
        try {
            class_2680 currentState = world.method_8320(hitResult.method_17777());
            class_2680 newState = selectedBlock.method_9564();
            
            // Try to preserve FACING property if both blocks have it
            if (currentState.method_28498(class_2741.field_12481) && newState.method_28498(class_2741.field_12481)) {
                class_2350 facing = currentState.method_11654(class_2741.field_12481);
                newState = newState.method_11657(class_2741.field_12481, facing);
            }
            
            return world.method_8501(hitResult.method_17777(), newState);
        } catch (Exception e) {
            return false;
        }
    }
}
