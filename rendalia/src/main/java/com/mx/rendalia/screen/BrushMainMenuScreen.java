/*
 * Shows a centred panel of four stacked buttons. Two of them flip the static flags isRotatingMode
 * and isIdCopyMode, and two replace this screen with DrawingModeSelectionScreen or
 * LineStyleSelectionScreen. Each toggle flips its flag, reports the new state through field_1724
 * when both field_22787 and field_1724 are present, and then relabels itself so the on/off suffix
 * matches the flag. Nothing here clears one flag when the other is set, so both can be true at
 * once. The drawing code shows a single "current mode" line chosen by priority, and it calls super
 * after its own panel and text.
 */
package com.mx.rendalia.screen;

import com.mx.rendalia.drawing.DrawingStateManager;

import net.minecraft.class_124;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * 绘制画笔主菜单界面
 */
public class BrushMainMenuScreen extends class_437 {

    // 模式状态（静态，供其他地方访问）
    public static boolean isRotatingMode = false;
    /**
     * Like isRotatingMode, this flag is public and static, so it can be read without holding this
     * screen. Both flags start false when the class loads and keep their values across instances
     * of the screen.
     */
    public static boolean isIdCopyMode = false;

    /**
     * These two buttons are kept as fields because each button's click handler relabels its own
     * button after flipping its flag.
     */
    private class_4185 rotateButton;
    private class_4185 idButton;

    public BrushMainMenuScreen() {
        super(class_2561.method_43471("gui.hzucmod.main_menu.title"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        int buttonWidth = 200;
        int buttonHeight = 20;
        // This 220 must match the panel height used in the drawing method, or the buttons drift
        // off the panel. Example: with field_22790 = 480, startY = (480 - 220) / 2 + 25 = 155, so
        // the four rows sit at 155, 185, 215 and 245.
        int windowHeight = 220;
        int startY = (this.field_22790 - windowHeight) / 2 + 25;
        int spacing = 30;

        // 旋转方块按钮（带模式指示器）
        rotateButton = class_4185.method_46430(getRotateButtonText(), button -> {
            isRotatingMode = !isRotatingMode;
            // Because of these null checks, the flag still flips and the label still updates when
            // there is no field_22787 or field_1724 to report to.
            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                if (isRotatingMode) {
                    this.field_22787.field_1724.method_7353(class_2561.method_43471("message.hzucmod.rotation_activated")
                            .method_27692(class_124.field_1060), false);
                } else {
                    this.field_22787.field_1724.method_7353(class_2561.method_43471("message.hzucmod.rotation_stopped")
                            .method_27692(class_124.field_1080), false);
                }
            }
            // The relabel runs after the flip, so getRotateButtonText reads the new value. The
            // lambda refers to the field rotateButton, which is assigned before any click can
            // reach it.
            rotateButton.method_25355(getRotateButtonText());
        }).method_46434(this.field_22789 / 2 - buttonWidth / 2, startY, buttonWidth, buttonHeight).method_46431();
        method_37063(rotateButton);

        // ID复制按钮（带模式指示器）
        idButton = class_4185.method_46430(getIdButtonText(), button -> {
            isIdCopyMode = !isIdCopyMode;
            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                if (isIdCopyMode) {
                    this.field_22787.field_1724.method_7353(class_2561.method_43471("message.hzucmod.id_mode_activated")
                            .method_27692(class_124.field_1060), false);
                } else {
                    this.field_22787.field_1724.method_7353(class_2561.method_43471("message.hzucmod.id_mode_stopped")
                            .method_27692(class_124.field_1080), false);
                }
            }
            idButton.method_25355(getIdButtonText());
        }).method_46434(this.field_22789 / 2 - buttonWidth / 2, startY + spacing, buttonWidth, buttonHeight).method_46431();
        method_37063(idButton);

        // 绘制模式
        String drawStatus = DrawingStateManager.isDrawingActive() ? " §a[已开启]" : " §7[关闭]";
        class_4185 drawButton = class_4185.method_46430(
                class_2561.method_43471("gui.hzucmod.main_menu.drawing_mode").method_10852(class_2561.method_43470(drawStatus)),
                button -> {
                    if (this.field_22787 != null) {
                        this.field_22787.method_1507(new DrawingModeSelectionScreen());
                    }
                }).method_46434(this.field_22789 / 2 - buttonWidth / 2, startY + spacing * 2, buttonWidth, buttonHeight)
                .method_46431();
        method_37063(drawButton);

        // 更换标线样式按钮
        class_4185 changeLineButton = class_4185
                .method_46430(class_2561.method_43471("gui.hzucmod.main_menu.change_line_style"), button -> {
                    if (this.field_22787 != null) {
                        this.field_22787.method_1507(new LineStyleSelectionScreen());
                    }
                }).method_46434(this.field_22789 / 2 - buttonWidth / 2, startY + spacing * 3, buttonWidth, buttonHeight)
                .method_46431();
        method_37063(changeLineButton);
    }

    /**
     * Joins a translation key with a literal suffix chosen from isRotatingMode. getIdButtonText
     * does the same using isIdCopyMode.
     */
    private class_2561 getRotateButtonText() {
        String status = isRotatingMode ? " §a[已开启]" : " §7[关闭]";
        return class_2561.method_43471("gui.hzucmod.main_menu.rotate_block").method_10852(class_2561.method_43470(status));
    }

    private class_2561 getIdButtonText() {
        String status = isIdCopyMode ? " §a[已开启]" : " §7[关闭]";
        return class_2561.method_43471("gui.hzucmod.main_menu.copy_id").method_10852(class_2561.method_43470(status));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The 240×220 panel is centred on the screen. Example: with field_22789 = 640 and
        // field_22790 = 480, it spans x 200 to 440 and y 130 to 350.
        int windowWidth = 240;
        int windowHeight = 220;
        int x = (this.field_22789 - windowWidth) / 2;
        int y = (this.field_22790 - windowHeight) / 2;

        // Draws a fill with alpha 0xCC, then a white outline around the same rectangle.
        context.method_25294(x, y, x + windowWidth, y + windowHeight, 0xCC000000);
        context.method_49601(x, y, windowWidth, windowHeight, 0xFFFFFFFF);

        // 标题
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, y + 10, 0xFFFFFF);

        // 状态显示（根据当前激活的模式）
        String status;
        int color;
        // Priority is rotate, then ID copy, then drawing, then none. If both flags are true, only
        // the rotate line is shown.
        if (isRotatingMode) {
            status = "当前模式: §e旋转方块";
            color = 0xFFFFA500;
        } else if (isIdCopyMode) {
            status = "当前模式: §eID复制";
            color = 0xFFFFA500;
        } else if (DrawingStateManager.isDrawingActive()) {
            status = "当前模式: §b绘制";
            color = 0x00FFFF;
        } else {
            status = "当前模式: §7无";
            color = 0xFFAAAAAA;
        }
        context.method_27534(this.field_22793, class_2561.method_43470(status), this.field_22789 / 2, y + windowHeight - 50, color);

        // 标线状态
        class_2248 selected = LineReplacementHandler.getSelectedBlock();
        // Falls back to a literal placeholder when LineReplacementHandler returns null. Otherwise
        // the string from method_9539 is resolved as a translation key.
        String blockName = selected != null ? class_2561.method_43471(selected.method_9539()).getString() : "未选择";
        context.method_27534(this.field_22793, class_2561.method_43470("标线: " + blockName), this.field_22789 / 2,
                y + windowHeight - 32, 0xFFFF00);

        // 提示
        context.method_27534(this.field_22793, class_2561.method_43471("gui.hzucmod.main_menu.hold_h_hint"),
                this.field_22789 / 2, y + windowHeight - 14, 0xFFFF00);

        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
