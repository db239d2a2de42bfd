/*
 * Lets the user set up and start line drawing. It toggles marking versus plain-line mode,
 * continuous mode and override mode in DrawingStateManager, adjusts line width, calls undo or redo
 * on RoadMakingBrushItem, and starts or exits drawing. All of this state lives in
 * DrawingStateManager and LineReplacementHandler, not in the screen, so each handler changes that
 * state first and then calls updateButtons to rewrite the labels from it. The width row is rebuilt
 * by updateWidthControls whenever the marking flag flips, because marking mode shows one preset
 * button and forces width 1, while plain mode shows minus, value and plus buttons. Starting a
 * drawing sets the mode to WAITING_START and closes the screen, or sends the user to
 * LineStyleSelectionScreen when a needed block is missing.
 */
package com.mx.rendalia.screen;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.drawing.DrawingStateManager;
import com.mx.rendalia.item.custom.RoadMakingBrushItem;

import net.minecraft.class_124;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * 绘制模式选择界面
 */
public class DrawingModeSelectionScreen extends class_437 {

    /**
     * updateWidthControls keeps the width-row buttons here so it can remove them before
     * rebuilding. In marking mode only widthDisplayButton is set, and the other two stay null.
     */
    private class_4185 widthDownButton;
    private class_4185 widthDisplayButton;
    private class_4185 widthUpButton;
    /**
     * These buttons are kept so updateButtons can relabel them after any toggle changes their
     * state.
     */
    private class_4185 continuousButton;
    private class_4185 overrideButton;
    private class_4185 modeToggleButton;
    private class_4185 drawButton;

    public DrawingModeSelectionScreen() {
        super(class_2561.method_43471("gui.hzucmod.drawing.title"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        // halfWidth 76 leaves an 8-pixel gap between paired buttons. The left button spans centerX
        // - 80 to centerX - 4, and the right one starts at centerX + 80 - 76 = centerX + 4.
        int fullWidth = 160;
        int halfWidth = 76;
        int btnHeight = 20;
        int spacing = 28;

        // 基准Y坐标从界面中心向上偏移
        int startY = centerY - 90;

        // 行1：线/标线 + 绘制按钮
        int row1Y = startY;
        // 绘制按钮（左）
        drawButton = class_4185
                .method_46430(class_2561.method_43471("gui.hzucmod.drawing.start_draw").method_27692(class_124.field_1060), button -> {
                    // Marking mode needs both a normal block from LineReplacementHandler and an X
                    // block. A missing X block is filled with a default, but a missing normal
                    // block stops here and sends the user to LineStyleSelectionScreen.
                    if (DrawingStateManager.isMarkingMode()) {
                        // 标线模式：需要已选择方块
                        class_2248 normal = LineReplacementHandler.getSelectedBlock();
                        class_2248 x = DrawingStateManager.getXBlock();

                        if (normal == null) {
                            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                                this.field_22787.field_1724.method_7353(
                                        class_2561.method_43470("请先在标线选择界面选择普通方块！").method_27692(class_124.field_1061), false);
                            }
                            if (this.field_22787 != null) {
                                this.field_22787.method_1507(new LineStyleSelectionScreen());
                            }
                            // This early return leaves the drawing mode as it was and keeps the
                            // new screen open.
                            return;
                        }

                        // 如果xBlock为空，设置默认的X方块
                        if (x == null) {
                            // The default is set only when no X block exists, so an X block chosen
                            // earlier is kept.
                            DrawingStateManager.setXBlock(ModBlocks.TE_X_WHITE_LINE_OLD1_BLOCK);
                        }

                        // The order is: store the normal block in DrawingStateManager, switch to
                        // WAITING_START, send the prompt, then close this screen.
                        DrawingStateManager.setNormalBlock(normal);
                        DrawingStateManager.setCurrentMode(DrawingStateManager.DrawingMode.WAITING_START);
                        if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                            this.field_22787.field_1724.method_7353(
                                    class_2561.method_43471("message.hzucmod.drawing.click_start"), false);
                        }
                        // 关闭界面，进入绘制模式
                        this.method_25419();
                    } else {
                        // 普通线模式：需要已选择方块
                        if (LineReplacementHandler.getSelectedBlock() != null) {
                            DrawingStateManager.setCurrentMode(DrawingStateManager.DrawingMode.WAITING_START);
                            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                                this.field_22787.field_1724.method_7353(
                                        class_2561.method_43471("message.hzucmod.drawing.click_start"), false);
                            }
                            // 关闭界面，进入绘制模式
                            this.method_25419();
                        } else {
                            // 未选择方块，切换到选择界面
                            DrawingStateManager.setCurrentMode(DrawingStateManager.DrawingMode.WAITING_START);
                            // Both branches leave the mode at WAITING_START. This one opens
                            // LineStyleSelectionScreen instead of closing, and it requires
                            // field_22787 for both the switch and the message.
                            if (this.field_22787 != null) {
                                this.field_22787.method_1507(new LineStyleSelectionScreen());
                                // The message is sent after the screen switch, and it has its own
                                // null check on field_1724.
                                if (this.field_22787.field_1724 != null) {
                                    this.field_22787.field_1724.method_7353(
                                            class_2561.method_43471("message.hzucmod.drawing.select_block"), false);
                                }
                            }
                        }
                    }
                }).method_46434(centerX - fullWidth / 2, row1Y, halfWidth, btnHeight).method_46431();
        method_37063(drawButton);

        // 线/标线切换按钮（右）- 与绘制按钮同一行
        modeToggleButton = class_4185.method_46430(getModeToggleText(), button -> {
            // Flipping the flag first means updateButtons and updateWidthControls both read the
            // new marking flag.
            DrawingStateManager.toggleMarkingMode();
            updateButtons();
            // 重建宽度控制按钮
            int widthY = row1Y + spacing;
            // updateButtons runs just before this. Because the flag has already flipped, it
            // relabels the old middle button only when the new mode is plain-line, and that button
            // is removed here anyway.
            updateWidthControls(widthY, btnHeight);
            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                if (DrawingStateManager.isMarkingMode()) {
                    this.field_22787.field_1724.method_7353(class_2561.method_43471("message.hzucmod.drawing.marking_mode_on"), false);
                } else {
                    this.field_22787.field_1724.method_7353(class_2561.method_43471("message.hzucmod.drawing.marking_mode_off"), false);
                }
            }
        }).method_46434(centerX + fullWidth / 2 - halfWidth, row1Y, halfWidth, btnHeight).method_46431();
        method_37063(modeToggleButton);

        // 行2：宽度控制（起始显示为线宽（-+））
        int row2Y = row1Y + spacing;
        // First build of the width row. The three width fields are still null, so nothing is
        // removed.
        updateWidthControls(row2Y, btnHeight);

        // 行3：连续绘制
        int row3Y = row2Y + spacing;
        continuousButton = class_4185.method_46430(getContinuousButtonText(), button -> {
            // The message is chosen by reading isContinuousMode after the toggle, so it reports
            // the new state. The override row below follows the same order.
            DrawingStateManager.toggleContinuousMode();
            updateButtons();
            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                this.field_22787
                        .field_1724.method_7353(
                                class_2561.method_43471(DrawingStateManager.isContinuousMode()
                                        ? "message.hzucmod.drawing.continuous_on"
                                        : "message.hzucmod.drawing.continuous_off"),
                                false);
            }
        }).method_46434(centerX - fullWidth / 2, row3Y, fullWidth, btnHeight).method_46431();
        method_37063(continuousButton);

        // 行4：覆盖模式（镐子切换）
        int row4Y = row3Y + spacing;
        overrideButton = class_4185.method_46430(getOverrideButtonText(), button -> {
            DrawingStateManager.toggleOverrideMode();
            updateButtons();
            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                this.field_22787
                        .field_1724.method_7353(
                                class_2561.method_43471(DrawingStateManager.isOverrideMode()
                                        ? "message.hzucmod.drawing.override_on"
                                        : "message.hzucmod.drawing.override_off"),
                                false);
            }
        }).method_46434(centerX - fullWidth / 2, row4Y, fullWidth, btnHeight).method_46431();
        method_37063(overrideButton);

        // 行5：撤销
        int row5Y = row4Y + spacing;
        // Undo and redo share the fifth row as a left/right pair, each halfWidth wide.
        class_4185 undoButton = class_4185.method_46430(class_2561.method_43470("↩ 撤销"), button -> {
            // Runs only when field_22787 and field_1687 exist. field_1724 is passed to undo even
            // if it is null.
            if (this.field_22787 != null && this.field_22787.field_1687 != null) {
                RoadMakingBrushItem.undo(this.field_22787.field_1687, this.field_22787.field_1724);
                if (this.field_22787.field_1724 != null) {
                    // This message is sent after every undo call and does not depend on anything
                    // undo returns. Redo below behaves the same way.
                    this.field_22787.field_1724.method_7353(class_2561.method_43471("message.hzucmod.drawing.undo_success"), false);
                }
            }
        }).method_46434(centerX - fullWidth / 2, row5Y, halfWidth, btnHeight).method_46431();
        method_37063(undoButton);

        // 重做
        class_4185 redoButton = class_4185.method_46430(class_2561.method_43470("↪ 重做"), button -> {
            if (this.field_22787 != null && this.field_22787.field_1687 != null) {
                RoadMakingBrushItem.redo(this.field_22787.field_1687, this.field_22787.field_1724);
                if (this.field_22787.field_1724 != null) {
                    this.field_22787.field_1724.method_7353(class_2561.method_43471("message.hzucmod.drawing.redo_success"), false);
                }
            }
        }).method_46434(centerX + fullWidth / 2 - halfWidth, row5Y, halfWidth, btnHeight).method_46431();
        method_37063(redoButton);

        // 行6：退出
        int row6Y = row5Y + spacing;
        class_4185 exitButton = class_4185
                .method_46430(class_2561.method_43471("gui.hzucmod.drawing.exit"), button -> {
                    // reset runs before the new BrushMainMenuScreen is built, so the drawing
                    // status that menu computes once when it builds reflects the reset state.
                    DrawingStateManager.reset();
                    if (this.field_22787 != null) {
                        this.field_22787.method_1507(new BrushMainMenuScreen());
                        if (this.field_22787.field_1724 != null) {
                            this.field_22787.field_1724
                                    .method_7353(class_2561.method_43471("message.hzucmod.drawing.exited"), false);
                        }
                    }
                })
                .method_46434(centerX - fullWidth / 2, row6Y, fullWidth, btnHeight).method_46431();
        method_37063(exitButton);

        // 触发初始按钮更新（根据模式显示线宽或预设选择）
        updateButtons();
    }

    /**
     * 根据当前模式更新宽度控制区域
     */
    private void updateWidthControls(int y, int btnHeight) {
        // These layout numbers repeat the ones in the build method so the rebuilt row lines up
        // with the other rows.
        int centerX = this.field_22789 / 2;
        int fullWidth = 160;
        int smallWidth = 30;

        // 移除旧的宽度控制按钮
        if (widthDownButton != null) {
            this.method_37066(widthDownButton);
            widthDownButton = null;
        }
        if (widthDisplayButton != null) {
            this.method_37066(widthDisplayButton);
            widthDisplayButton = null;
        }
        if (widthUpButton != null) {
            this.method_37066(widthUpButton);
            widthUpButton = null;
        }

        // In marking mode the row holds one full-width button that opens LineStyleSelectionScreen.
        // The width is set to 1 every time this branch runs, so a wider plain-line width is not
        // kept after switching into marking mode.
        if (DrawingStateManager.isMarkingMode()) {
            // 标线模式：单个"选择标线预设"按钮，强制width=1
            widthDisplayButton = class_4185
                    .method_46430(class_2561.method_43471("gui.hzucmod.drawing.select_preset"), button -> {
                        if (this.field_22787 != null) {
                            this.field_22787.method_1507(new LineStyleSelectionScreen());
                        }
                    }).method_46434(centerX - fullWidth / 2, y, fullWidth, btnHeight).method_46431();
            method_37063(widthDisplayButton);

            // 确保width为1（标线格式固定）
            DrawingStateManager.setLineWidth(1);
        } else {
            // 普通线模式：- + 宽度
            // [-按钮]
            widthDownButton = class_4185.method_46430(class_2561.method_43470("-"), button -> {
                // No limit is checked here; the change is handed to DrawingStateManager, and then
                // updateButtons rewrites the middle label from getWidthDisplay.
                DrawingStateManager.decreaseWidth();
                updateButtons();
            }).method_46434(centerX - fullWidth / 2, y, smallWidth, btnHeight).method_46431();
            method_37063(widthDownButton);

            // [当前宽度显示]
            widthDisplayButton = class_4185
                    .method_46430(class_2561.method_43470(DrawingStateManager.getWidthDisplay()), button -> {
                        // 点击可以重置为1
                        DrawingStateManager.setLineWidth(1);
                        // Clicking the middle label sets the width to 1, and updateButtons then
                        // shows the new value.
                        updateButtons();
                    })
                    .method_46434(centerX - fullWidth / 2 + smallWidth + 4, y, fullWidth - smallWidth * 2 - 8, btnHeight)
                    .method_46431();
            // The middle button sits 4 pixels from each side button. The minus button spans
            // centerX - 80 to centerX - 50, the middle centerX - 46 to centerX + 46 (160 - 60 - 8
            // = 92 wide), and the plus button centerX + 50 to centerX + 80.
            method_37063(widthDisplayButton);

            // [+按钮]
            widthUpButton = class_4185.method_46430(class_2561.method_43470("+"), button -> {
                DrawingStateManager.increaseWidth();
                updateButtons();
            }).method_46434(centerX + fullWidth / 2 - smallWidth, y, smallWidth, btnHeight).method_46431();
            method_37063(widthUpButton);
        }
    }

    /**
     * The label text and colour come straight from the marking flag. It is read when the button is
     * built and again by updateButtons after each toggle.
     */
    private class_2561 getModeToggleText() {
        if (DrawingStateManager.isMarkingMode()) {
            return class_2561.method_43470("标线").method_27692(class_124.field_1065);
        } else {
            return class_2561.method_43470("线").method_27692(class_124.field_1075);
        }
    }

    /**
     * The symbol, translation key and colour all follow the continuous flag together.
     */
    private class_2561 getContinuousButtonText() {
        if (DrawingStateManager.isContinuousMode()) {
            return class_2561.method_43470("▶ ").method_10852(class_2561.method_43471("gui.hzucmod.drawing.continuous_on"))
                    .method_27692(class_124.field_1060);
        } else {
            return class_2561.method_43470("⏸ ").method_10852(class_2561.method_43471("gui.hzucmod.drawing.continuous_off"))
                    .method_27692(class_124.field_1080);
        }
    }

    /**
     * Both states use the same pick prefix and differ only in translation key and colour.
     */
    private class_2561 getOverrideButtonText() {
        if (DrawingStateManager.isOverrideMode()) {
            return class_2561.method_43470("⛏ ").method_10852(class_2561.method_43471("gui.hzucmod.drawing.override_on"))
                    .method_27692(class_124.field_1061);
        } else {
            return class_2561.method_43470("⛏ ").method_10852(class_2561.method_43471("gui.hzucmod.drawing.override_off"))
                    .method_27692(class_124.field_1080);
        }
    }

    /**
     * 更新所有按钮文本
     */
    private void updateButtons() {
        // Each field is null-checked, so this method works no matter which buttons have been built
        // so far.
        if (modeToggleButton != null) {
            modeToggleButton.method_25355(getModeToggleText());
        }
        if (continuousButton != null) {
            continuousButton.method_25355(getContinuousButtonText());
        }
        if (overrideButton != null) {
            overrideButton.method_25355(getOverrideButtonText());
        }
        // 更新宽度显示（仅普通线模式）
        if (widthDisplayButton != null && !DrawingStateManager.isMarkingMode()) {
            widthDisplayButton.method_25355(class_2561.method_43470(DrawingStateManager.getWidthDisplay()));
        }
        // 更新绘制按钮状态（根据是否选择了方块）
        if (drawButton != null) {
            class_2248 selected = LineReplacementHandler.getSelectedBlock();
            if (selected != null) {
                drawButton.method_25355(
                        class_2561.method_43471("gui.hzucmod.drawing.start_draw").method_27692(class_124.field_1060));
            } else {
                drawButton.method_25355(class_2561.method_43471("gui.hzucmod.drawing.start_draw").method_27692(class_124.field_1054));
            }
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The 220×260 panel surrounds the button rows built from centerY - 90. Example: with
        // field_22790 = 480 it spans y 110 to 370, while the rows run from y 150 to 310.
        int windowWidth = 220;
        int windowHeight = 260;
        int x = (this.field_22789 - windowWidth) / 2;
        int y = (this.field_22790 - windowHeight) / 2;

        context.method_25294(x, y, x + windowWidth, y + windowHeight, 0xCC000000);
        context.method_49601(x, y, windowWidth, windowHeight, 0xFFFFFFFF);

        // 标题
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, y + 8, 0xFFFFFF);

        // 标线显示在左上角
        class_2248 selected = LineReplacementHandler.getSelectedBlock();
        String blockName = selected != null ? class_2561.method_43471(selected.method_9539()).getString() : "未选择";
        // The block label is drawn 12 pixels above the panel's top-left corner, outside the filled
        // area.
        context.method_27535(this.field_22793,
                class_2561.method_43470("标线: " + blockName).method_27692(class_124.field_1054),
                x, y - 12, 0xFFFF00);

        // 状态显示在右上角
        String statusKey = DrawingStateManager.getStatusMessage();
        // The colour is orange while drawing is active and grey otherwise.
        int statusColor = DrawingStateManager.isDrawingActive() ? 0xFFFFA500 : 0xFF888888;
        context.method_27535(this.field_22793,
                class_2561.method_43471(statusKey).method_27692(class_124.field_1075),
                x + windowWidth - this.field_22793.method_27525(class_2561.method_43471(statusKey)), y - 12, statusColor);

        // 当前模式显示在底部
        String modeInfo = DrawingStateManager.isMarkingMode() ? "§6标线模式" : "§b普通线模式";
        // The mode line is centred 2 pixels below the panel's bottom edge.
        context.method_27534(this.field_22793, class_2561.method_43470(modeInfo), this.field_22789 / 2,
                y + windowHeight + 2, 0xAAAAAA);

        // super is called last, after the panel, labels and mode line have been drawn.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
