/*
 * Lets the player pick an RGB color, either by typing a #RRGGBB code or by clicking one of five
 * preset swatches, and then stamps that color onto the LED light strip held in the main hand.
 * Every path feeds currentColor. The text listener and the preset buttons write it, render paints
 * it as a preview square, and applyColorToLED stores it in the item's NBT under "StoredColor" and
 * passes it to PresetItemSyncPacket.send. statusMessage and statusColor hold the most recent
 * feedback line. Each action overwrites them, and render draws the line below the buttons.
 */
package com.mx.rendalia.screen;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.network.PresetItemSyncPacket;

import net.minecraft.class_124;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;

public class LEDColorSelectionScreen extends class_437 {
    private class_342 hexColorField;
    /**
     * Holds plain 0xRRGGBB with no alpha byte. Render ORs in 0xFF000000 before filling the
     * preview, so every chosen color shows fully opaque.
     */
    private int currentColor = 0xFFFFFF; // Default white
    /**
     * Stays empty until the first valid edit, preset click or apply attempt. Render skips the
     * status line while it is empty.
     */
    private String statusMessage = "";
    private int statusColor = 0xFFFFFF;

    public LEDColorSelectionScreen() {
        super(class_2561.method_43471("gui.hzucmod.led_color.title"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Hex color input field
        this.hexColorField = new class_342(
            this.field_22793,
            centerX - 75,
            centerY - 40,
            150,
            20,
            class_2561.method_43470("Hex Color")
        );
        // Seven characters is '#' plus six hex digits, which is the only length
        // onColorInputChanged acts on.
        this.hexColorField.method_1880(7); // #RRGGBB format
        // This text matches currentColor's default, so the field and the preview agree at start.
        // It is set before the listener is attached on the next line, so it produces no status
        // message.
        this.hexColorField.method_1852("#FFFFFF");
        this.hexColorField.method_1863(this::onColorInputChanged);
        // Rendered manually in method_25394
        this.method_25429(this.hexColorField);

        // Apply button
        class_4185 applyButton = class_4185.method_46430(
            class_2561.method_43471("gui.hzucmod.led_color.apply"),
            button -> applyColorToLED())
            .method_46434(centerX - 100, centerY + 20, 90, 20)
            .method_46431();
        this.method_37063(applyButton);

        // Cancel button
        class_4185 cancelButton = class_4185.method_46430(
            class_2561.method_43471("gui.hzucmod.led_color.cancel"),
            button -> this.method_25419())
            .method_46434(centerX + 10, centerY + 20, 90, 20)
            .method_46431();
        this.method_37063(cancelButton);

        // Preset color buttons
        int presetButtonSize = 20;
        // The swatches are 20 pixels wide and placed 25 pixels apart, leaving 5-pixel gaps. The
        // row runs from centerX - 100 to centerX + 20.
        int presetStartX = centerX - 100;
        int presetY = centerY - 10;

        // Red
        class_4185 redButton = class_4185.method_46430(
            class_2561.method_43470("■").method_27692(class_124.field_1061),
            button -> setPresetColor(0xFF0000, "红色"))
            .method_46434(presetStartX, presetY, presetButtonSize, presetButtonSize)
            .method_46431();
        this.method_37063(redButton);

        // Green
        class_4185 greenButton = class_4185.method_46430(
            class_2561.method_43470("■").method_27692(class_124.field_1060),
            button -> setPresetColor(0x00FF00, "绿色"))
            .method_46434(presetStartX + 25, presetY, presetButtonSize, presetButtonSize)
            .method_46431();
        this.method_37063(greenButton);

        // Blue
        class_4185 blueButton = class_4185.method_46430(
            class_2561.method_43470("■").method_27692(class_124.field_1078),
            button -> setPresetColor(0x0000FF, "蓝色"))
            .method_46434(presetStartX + 50, presetY, presetButtonSize, presetButtonSize)
            .method_46431();
        this.method_37063(blueButton);

        // White
        class_4185 whiteButton = class_4185.method_46430(
            class_2561.method_43470("■").method_27692(class_124.field_1068),
            button -> setPresetColor(0xFFFFFF, "白色"))
            .method_46434(presetStartX + 75, presetY, presetButtonSize, presetButtonSize)
            .method_46431();
        this.method_37063(whiteButton);

        // Yellow
        class_4185 yellowButton = class_4185.method_46430(
            class_2561.method_43470("■").method_27692(class_124.field_1054),
            button -> setPresetColor(0xFFFF00, "黄色"))
            .method_46434(presetStartX + 100, presetY, presetButtonSize, presetButtonSize)
            .method_46431();
        this.method_37063(yellowButton);

        // Set initial focus
        this.method_48265(this.hexColorField);
    }

    private void onColorInputChanged(String text) {
        // Any other text, including partial input while typing, is ignored. In that case
        // currentColor and the status line keep their previous values.
        if (text.startsWith("#") && text.length() == 7) {
            try {
                // The six digits after '#' are parsed as base 16. For example, "#FF8000" becomes
                // 0xFF8000, which is 16744448.
                this.currentColor = Integer.parseInt(text.substring(1), 16);
                this.statusMessage = "颜色已更新";
                this.statusColor = 0x00FF00;
            } catch (NumberFormatException e) {
                // A bad digit such as in "#GG0000" only changes the status line. currentColor
                // keeps the last valid value, so the preview and the apply button still use it.
                this.statusMessage = "无效的颜色代码";
                this.statusColor = 0xFF0000;
            }
        }
    }

    private void setPresetColor(int color, String colorName) {
        this.currentColor = color;
        // %06X pads with zeros, so 0x0000FF becomes "#0000FF". The text always has the seven
        // characters that the input listener accepts.
        this.hexColorField.method_1852(String.format("#%06X", color));
        // The status is assigned after the field text, so this message replaces any status that
        // the field's change listener may have written.
        this.statusMessage = "已选择" + colorName;
        this.statusColor = 0x00FF00;
    }

    private void applyColorToLED() {
        // With no client or player, the method returns without changing anything, not even the
        // status line.
        if (this.field_22787 != null && this.field_22787.field_1724 != null) {
            class_746 player = this.field_22787.field_1724;
            class_1799 mainHandStack = player.method_6047();

            // Check if player is holding LED white light strip
            if (!mainHandStack.method_7960() && mainHandStack.method_7909() instanceof class_1747 blockItem) {
                if (blockItem.method_7711() == ModBlocks.LED_WHITE_LIGHT_STRIP) {
                    // Set NBT data for the item
                    class_2487 nbt = mainHandStack.method_7948();
                    nbt.method_10569("StoredColor", this.currentColor);
                    // The value written into the item's NBT and the value passed to the sync
                    // packet are the same currentColor.
                    PresetItemSyncPacket.send(this.currentColor);

                    // The screen stays open after applying, so this status line stays visible next
                    // to the preview.
                    this.statusMessage = "颜色已设置！放置方块时将显示该颜色";
                    this.statusColor = 0x00FF00;

                    // Send confirmation message
                    player.method_7353(
                        class_2561.method_43470("LED颜色已设置: ")
                            .method_27692(class_124.field_1068)
                            .method_10852(class_2561.method_43470("■ " + String.format("#%06X", this.currentColor))
                                .method_27692(class_124.field_1068)),
                        false
                    );

                } else {
                    // Both failure branches set the same message, so the player cannot tell a
                    // wrong block item from an empty or non-block hand.
                    this.statusMessage = "请在主手拿着LED灯管方块";
                    this.statusColor = 0xFF0000;
                }
            } else {
                this.statusMessage = "请在主手拿着LED灯管方块";
                this.statusColor = 0xFF0000;
            }
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The screen background is drawn first, so the panel and the widgets painted after it
        // appear on top.
        this.method_25420(context);

        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        int windowWidth = 250;
        int windowHeight = 150;
        // The 250 by 150 panel is centered on the screen. For example, a width of 400 gives
        // centerX 200 and windowX 200 - 125 = 75.
        int windowX = centerX - windowWidth / 2;
        int windowY = centerY - windowHeight / 2;

        // Background
        context.method_25294(windowX, windowY, windowX + windowWidth, windowY + windowHeight, 0xCC000000);
        context.method_49601(windowX, windowY, windowWidth, windowHeight, 0xFFFFFFFF);

        // Title
        context.method_27534(
            this.field_22793,
            this.field_22785,
            centerX,
            windowY + 10,
            0xFFFFFF
        );

        // Color preview
        int previewSize = 40;
        int previewX = centerX + 60;
        int previewY = centerY - 50;
        // The alpha OR turns, for example, 0xFF8000 into 0xFFFF8000. Without it the stored color
        // would have zero alpha and the fill would not show.
        context.method_25294(previewX, previewY, previewX + previewSize, previewY + previewSize, 0xFF000000 | this.currentColor);
        context.method_49601(previewX, previewY, previewSize, previewSize, 0xFFFFFFFF);

        // Preview label
        context.method_25303(
            this.field_22793,
            "预览",
            previewX,
            previewY - 12,
            0xFFFFFF
        );

        // Hex color label
        context.method_25303(
            this.field_22793,
            "十六进制颜色:",
            centerX - 120,
            centerY - 35,
            0xFFFFFF
        );

        // Status message
        if (!this.statusMessage.isEmpty()) {
            // The status text is centered 50 pixels below the middle of the screen, under the
            // apply and cancel buttons, which end at centerY + 40.
            context.method_25300(
                this.field_22793,
                this.statusMessage,
                centerX,
                centerY + 50,
                this.statusColor
            );
        }

        // Instructions
        context.method_27534(
            this.field_22793,
            class_2561.method_43471("gui.hzucmod.led_color.hint"),
            centerX,
            windowY + windowHeight - 15,
            0xAAAAAA
        );

        // Render hex input field
        this.hexColorField.method_25394(context, mouseX, mouseY, delta);

        // The base render runs last, so the apply, cancel and swatch buttons are drawn over the
        // panel.
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape is consumed here and closes the screen. Every other key falls through to the base
        // screen handling.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            this.method_25419();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }
}
