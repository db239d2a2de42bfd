/*
 * Shows a menu of marking presets, each pairing a normal line block with an X-shaped block stored
 * at the same index of two parallel static lists. Clicking a preset stores the pair in
 * DrawingStateManager and sends both block names to the player as messages. It then closes this
 * screen and opens DrawingModeSelectionScreen; the cancel button makes the same switch without
 * storing anything. Each new instance starts with index 0 selected, and rendering draws a centred
 * panel, the title and the current pair below the buttons.
 */
package com.mx.rendalia.screen;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.drawing.DrawingStateManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * 标线预设选择界面
 * 显示可用的标线预设方案供玩家选择
 */
public class MarkingPresetScreen extends class_437 {
    /**
     * Must stay the same length as PRESET_X_BLOCKS, since the click handler reads both lists with
     * one index and a shorter X list would throw IndexOutOfBoundsException.
     */
    private static final List<class_2248> PRESET_BLOCKS = new ArrayList<>();
    private static final List<class_2248> PRESET_X_BLOCKS = new ArrayList<>();
    
    private int selectedIndex = 0;
    /**
     * These initialisers read lists filled by the static block, which runs at class initialisation
     * and so before any instance exists; an empty list would make construction throw.
     */
    private class_2248 selectedNormalBlock = PRESET_BLOCKS.get(0);
    private class_2248 selectedXBlock = PRESET_X_BLOCKS.get(0);
    
    static {
        // 添加可用的标线预设
        // 格式: 普通块, X型块
        PRESET_BLOCKS.add(ModBlocks.TE_WHITE_LINE_OLD1_BLOCK);
        // Only one pair is registered, so the screen shows a single preset button plus the cancel
        // button.
        PRESET_X_BLOCKS.add(ModBlocks.TE_X_WHITE_LINE_OLD1_BLOCK);
    }
    
    public MarkingPresetScreen() {
        // The same translation key is drawn again as the visible title in the render method.
        super(class_2561.method_43471("gui.hzucmod.marking_preset.title"));
    }
    
    @Override
    protected void method_25426() {
        super.method_25426();
        
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        
        // 创建预设选择按钮
        int buttonWidth = 180;
        int buttonHeight = 24;
        int spacing = 32;
        // Rows start 50 above the vertical centre and step 32 apart, leaving 8 pixels between
        // 24-high buttons; with a screen height of 240, centerY is 120 and the first button sits
        // at y 70.
        int startY = centerY - 50;
        
        for (int i = 0; i < PRESET_BLOCKS.size(); i++) {
            // Copied into a final local so the lambda captures this iteration's index rather than
            // the changing loop variable.
            final int index = i;
            class_2248 block = PRESET_BLOCKS.get(i);
            
            // 获取预设名称
            String displayName = class_2561.method_43471(block.method_9539()).getString();
            
            // 高亮当前选中项
            String status = selectedIndex == i ? " §a[已选]" : "";
            
            class_4185 presetButton = class_4185.method_46430(
                class_2561.method_43470(displayName + status),
                button -> {
                    selectedIndex = index;
                    selectedNormalBlock = PRESET_BLOCKS.get(index);
                    // Both lists are read with the same index, which keeps the normal and X block
                    // of one preset together.
                    selectedXBlock = PRESET_X_BLOCKS.get(index);
                    
                    // 更新按钮显示
                    updateButtons();
                    
                    // 应用预设到绘制状态管理器
                    DrawingStateManager.setMarkingBlocks(selectedNormalBlock, selectedXBlock);
                    
                    // 显示提示信息
                    if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                        // These null checks skip the messages when no player is present, but the
                        // preset pair has already been stored by then.
                        this.field_22787.field_1724.method_7353(
                            class_2561.method_43470("已选择: " + class_2561.method_43471(selectedNormalBlock.method_9539()).getString())
                                .method_27692(class_124.field_1060), 
                            false
                        );
                        
                        this.field_22787.field_1724.method_7353(
                            class_2561.method_43470("X型: " + class_2561.method_43471(selectedXBlock.method_9539()).getString())
                                .method_27692(class_124.field_1080), 
                            false
                        );
                    }
                    
                    // 返回绘制模式选择界面
                    method_25419();
                    if (this.field_22787 != null) {
                        // Opening the mode selection screen here replaces whatever updateButtons
                        // just opened, so a click ends on the mode selection screen.
                        this.field_22787.method_1507(new DrawingModeSelectionScreen());
                    }
                }
            ).method_46434(centerX - buttonWidth / 2, startY + i * spacing, buttonWidth, buttonHeight).method_46431();
            
            this.method_37063(presetButton);
        }
        
        // 返回按钮
        int cancelY = startY + PRESET_BLOCKS.size() * spacing + 15;
        // Cancel sits 15 pixels below the last preset row: with one preset and startY 70, cancelY
        // is 70 + 32 + 15 = 117.
        class_4185 cancelButton = class_4185.method_46430(
            class_2561.method_43471("gui.hzucmod.line_selection.cancel"),
            button -> {
                // Leaves the stored marking blocks untouched and only returns to the mode
                // selection screen.
                method_25419();
                if (this.field_22787 != null) {
                    this.field_22787.method_1507(new DrawingModeSelectionScreen());
                }
            }
        ).method_46434(centerX - buttonWidth / 2, cancelY, buttonWidth, buttonHeight).method_46431();
        
        this.method_37063(cancelButton);
    }
    
    /**
     * Refreshes the labels by opening a fresh instance rather than editing the existing buttons,
     * and that instance's selectedIndex starts at 0 again.
     */
    private void updateButtons() {
        if (this.field_22787 != null) {
            this.field_22787.method_1507(new MarkingPresetScreen());
        }
    }
    
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // 绘制半透明背景
        int windowWidth = 240;
        int windowHeight = 200;
        // A fixed 240 by 200 panel is centred; on a 480 by 240 screen it spans x 120 to 360 and y
        // 20 to 220.
        int x = (this.field_22789 - windowWidth) / 2;
        int y = (this.field_22790 - windowHeight) / 2;
        
        // The translucent black fill and white outline are drawn before super, so the buttons
        // paint over them.
        context.method_25294(x, y, x + windowWidth, y + windowHeight, 0xCC000000);
        context.method_49601(x, y, windowWidth, windowHeight, 0xFFFFFFFF);
        
        // 绘制标题
        context.method_27534(this.field_22793, 
            class_2561.method_43471("gui.hzucmod.marking_preset.title"), 
            this.field_22789 / 2, 
            y + 12, 
            0xFFFFFF);
        
        // 绘制当前选择信息
        String current = "当前: " + class_2561.method_43471(selectedNormalBlock.method_9539()).getString();
        // The current normal block is shown 30 pixels above the panel's bottom edge and the X
        // block 12 above it; on the example screen these land at y 190 and 208.
        context.method_27534(
            this.field_22793, 
            class_2561.method_43470(current).method_27692(class_124.field_1054), 
            this.field_22789 / 2, 
            y + windowHeight - 30, 
            0xFFFF00
        );
        
        String xInfo = "X型: " + class_2561.method_43471(selectedXBlock.method_9539()).getString();
        context.method_27534(
            this.field_22793, 
            class_2561.method_43470(xInfo).method_27692(class_124.field_1080), 
            this.field_22789 / 2, 
            y + windowHeight - 12, 
            0x888888
        );
        
        // Called last so the buttons are drawn on top of the panel and text.
        super.method_25394(context, mouseX, mouseY, delta);
    }
    
    @Override
    public boolean method_25421() {
        // Returning false keeps the game from pausing while this screen is open.
        return false;
    }
}
