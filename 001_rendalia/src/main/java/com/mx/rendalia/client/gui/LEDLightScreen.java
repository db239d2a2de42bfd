package com.mx.rendalia.client.gui;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.block.custom.LEDLightBlockEntity;
import com.mx.rendalia.network.PresetItemSyncPacket;

import java.util.function.Consumer;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

public class LEDLightScreen extends class_437 {

    private final class_2338 pos;
    private ColorPickerWidget colorPicker;
    private class_342 hexInput;
    private class_342 rInput;
    private class_342 gInput;
    private class_342 bInput;
    private int currentColor;
    private boolean updating = false;

    public LEDLightScreen(class_2338 pos, int initialColor) {
        super(class_2561.method_43470("LED 颜色选择器"));
        this.pos = pos;
        this.currentColor = initialColor;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        int pw = 200, ph = 160;
        int px = (this.field_22789 - pw) / 2;
        int py = (this.field_22790 - ph) / 2 - 10;

        this.colorPicker = new ColorPickerWidget(px, py, pw, ph, currentColor);

        int inputY = py + ph + 8;
        int r = (currentColor >> 16) & 0xFF;
        int g = (currentColor >> 8) & 0xFF;
        int b = currentColor & 0xFF;

        hexInput = mkInput(px + 24, inputY, 70, String.format("#%06X", currentColor), 7, this::onHexInput);
        rInput = mkInput(px + 10, inputY + 22, 42, String.valueOf(r), 3, this::onRgbInput);
        gInput = mkInput(px + 68, inputY + 22, 42, String.valueOf(g), 3, this::onRgbInput);
        bInput = mkInput(px + 126, inputY + 22, 42, String.valueOf(b), 3, this::onRgbInput);

        this.method_37063(class_4185.method_46430(class_2561.method_43470("✓ 完成"),
                btn -> onDone()).method_46434(px + pw - 70, inputY, 70, 20).method_46431());
    }

    private class_342 mkInput(int x, int y, int w, String val, int maxLen, Consumer<String> listener) {
        class_342 tf = new class_342(this.field_22793, x, y, w, 16, class_2561.method_43470(""));
        tf.method_1880(maxLen);
        tf.method_1852(val);
        tf.method_1863(listener);
        this.method_25429(tf);
        return tf;
    }

    private void onHexInput(String text) {
        if (updating) return;
        if (text.length() == 7 && text.startsWith("#")) {
            try {
                updating = true;
                setColor(Integer.parseInt(text.substring(1), 16));
                updating = false;
            } catch (NumberFormatException e) { updating = false; }
        }
    }

    private void onRgbInput(String text) {
        if (updating) return;
        try {
            int r = clamp(rInput.method_1882());
            int g = clamp(gInput.method_1882());
            int b = clamp(bInput.method_1882());
            updating = true;
            setColor((r << 16) | (g << 8) | b);
            updating = false;
        } catch (NumberFormatException e) { updating = false; }
    }

    private int clamp(String s) {
        if (s.isEmpty()) return 0;
        return class_3532.method_15340(Integer.parseInt(s), 0, 255);
    }

    private void setColor(int color) {
        this.currentColor = color;
        this.colorPicker.setColor(color);
        int r = (color >> 16) & 0xFF, g = (color >> 8) & 0xFF, b = color & 0xFF;
        if (!hexInput.method_25370()) hexInput.method_1852(String.format("#%06X", color));
        if (!rInput.method_25370()) rInput.method_1852(String.valueOf(r));
        if (!gInput.method_25370()) gInput.method_1852(String.valueOf(g));
        if (!bInput.method_25370()) bInput.method_1852(String.valueOf(b));
    }

    private void onDone() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            if (pos != null && client.field_1687 != null) {
                class_2586 be = client.field_1687.method_8321(pos);
                if (be instanceof LEDLightBlockEntity led) led.setStoredColor(currentColor);
            }
            class_1799 ps = new class_1799(ModBlocks.LED_PRESET_LIGHT_STRIP, 1);
            ps.method_7948().method_10569("StoredColor", currentColor);
            client.field_1724.method_31548().method_5447(client.field_1724.method_31548().field_7545, ps);
            PresetItemSyncPacket.send(currentColor);
        }
        this.method_25419();
    }

    @Override
    public void method_25394(class_332 ctx, int mx, int my, float delta) {
        this.method_25420(ctx);
        super.method_25394(ctx, mx, my, delta);

        int pw = 200, ph = 160;
        int px = (this.field_22789 - pw) / 2;
        int py = (this.field_22790 - ph) / 2 - 10;

        ctx.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, py - 20, 0xFFFFFF);

        ctx.method_25294(px - 2, py - 2, px + pw + 2, py + ph + 2, 0xAA333333);
        colorPicker.render(ctx, mx, my);

        int inputY = py + ph + 8;
        ctx.method_51433(this.field_22793, "HEX", px, inputY + 2, 0xAAAAAA, false);
        hexInput.method_46421(px + 24); hexInput.method_25358(70); hexInput.method_25394(ctx, mx, my, delta);

        ctx.method_51433(this.field_22793, "R", px, inputY + 24, 0xFF6666, false);
        ctx.method_51433(this.field_22793, "G", px + 56, inputY + 24, 0x66FF66, false);
        ctx.method_51433(this.field_22793, "B", px + 114, inputY + 24, 0x6688FF, false);
        rInput.method_46421(px + 10); rInput.method_25358(42);
        gInput.method_46421(px + 68); gInput.method_25358(42);
        bInput.method_46421(px + 126); bInput.method_25358(42);
        rInput.method_25394(ctx, mx, my, delta);
        gInput.method_25394(ctx, mx, my, delta);
        bInput.method_25394(ctx, mx, my, delta);

        int previewY = inputY + 44;
        ctx.method_25294(px, previewY, px + pw, previewY + 20, 0xFF000000 | currentColor);
        ctx.method_49601(px, previewY, pw, 20, 0xAAFFFFFF);
        ctx.method_25300(this.field_22793, "§7点击色板 | 输入 HEX / RGB | 点击完成",
                this.field_22789 / 2, previewY + 26, 0xCCCCCC);
    }

    @Override
    public boolean method_25402(double mx, double my, int btn) {
        if (super.method_25402(mx, my, btn)) return true;
        if (btn == 0 && colorPicker.mouseClicked(mx, my)) {
            updateFromPicker();
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25403(double mx, double my, int btn, double dx, double dy) {
        if (super.method_25403(mx, my, btn, dx, dy)) return true;
        if (colorPicker.mouseDragged(mx, my)) {
            updateFromPicker();
            return true;
        }
        return false;
    }

    private void updateFromPicker() {
        currentColor = colorPicker.getColor();
        updating = true;
        setColor(currentColor);
        updating = false;
    }

    @Override
    public boolean method_25404(int k, int s, int m) {
        if (super.method_25404(k, s, m)) return true;
        if (k == GLFW.GLFW_KEY_ESCAPE || k == GLFW.GLFW_KEY_E) {
            method_25419();
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25400(char c, int m) {
        return super.method_25400(c, m);
    }

    @Override
    public boolean method_25421() { return false; }
}
