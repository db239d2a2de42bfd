/*
 * Edits the colour of one LED block at a given position, or of a held LED strip item, through a
 * picker panel, a 2×8 grid of 16 preset swatches and a row of 8 recent-colour slots. Picker
 * clicks, picker drags and swatch clicks all go through setColor, which keeps currentColor, the
 * picker and every swatch's selected flag in step. Saving snaps the colour to the nearest
 * LEDPalette entry, writes it to the held item, the client's block state and block entity, sends
 * it to the server and closes. The recent list is static, so it is shared by every instance and
 * survives reopening the screen.
 */
package com.mx.rendalia.client.gui;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.block.custom.ColorableLEDBlock;
import com.mx.rendalia.block.custom.LEDLightBlockEntity;
import com.mx.rendalia.client.color.LEDPalette;
import com.mx.rendalia.network.ColorSyncPacket;
import com.mx.rendalia.network.PresetItemSyncPacket;

import java.util.LinkedList;

import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

public class LEDLightScreen extends class_437 {

    private final class_2338 pos;
    /**
     * Built in method_25426; setColor dereferences it, so setColor needs the layout pass to have
     * run first.
     */
    private ColorPickerWidget colorPicker;

    // === 当前选中色 ===
    private int currentColor;

    // === 预设色板 (16色) ===
    private static final int[] PRESET_COLORS = {
        0xFFFFFF, // 白
        0xFF0000, // 红
        0xFF4400, // 红橙
        0xFF8800, // 橙
        0xFFDD00, // 金黄
        0x00FF00, // 绿
        0x00DD88, // 青绿
        0x00CCFF, // 浅蓝
        0x0066FF, // 蓝
        0x4400FF, // 紫蓝
        0x8800FF, // 紫
        0xFF00FF, // 品红
        0xFF0088, // 玫红
        0xFF6699, // 粉
        0x44FF44, // 浅绿
        0xFFAA00, // 琥珀
    };

    // === 最近使用颜色 (最多8个) ===
    private static final LinkedList<Integer> RECENT_COLORS = new LinkedList<>();
    /**
     * Caps both the recent list and the number of recent slots laid out; slots the list cannot
     * fill become placeholders.
     */
    private static final int MAX_RECENT = 8;

    // === 布局常量 ===
    private static final int PICKER_W = 160;
    private static final int PICKER_H = 120;

    /**
     * Set in method_25426 and reused by render, so layout and drawing agree; a change to the
     * layout math must be mirrored in render.
     */
    private int px, py;           // 取色面板左上角
    private int presetStartY;     // 预设色起始Y
    private int recentStartY;     // 最近使用起始Y
    private int buttonY;          // 按钮行Y

    /**
     * initialColor goes into the picker unchanged and preselects matching swatches; it is only
     * snapped to the palette when saving.
     */
    public LEDLightScreen(class_2338 pos, int initialColor) {
        super(class_2561.method_43470("🎨 LED 灯光颜色"));
        this.pos = pos;
        this.currentColor = initialColor;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        int cx = this.field_22789 / 2;
        int cy = this.field_22790 / 2;

        // === 取色面板 ===
        px = cx - PICKER_W / 2;
        // The picker top sits 90 pixels above the screen centre.
        py = cy - 60 - 30;
        colorPicker = new ColorPickerWidget(px, py, PICKER_W, PICKER_H, currentColor);

        // === 预览条 Y ===
        int pickerBottom = py + PICKER_H;
        int previewY = pickerBottom + 4;

        // === 预设色板 ===
        int commonLabelY = previewY + 10;
        presetStartY = commonLabelY + 14;
        int size = 16;
        int gap = 2;
        int row1 = presetStartY;
        // Two preset rows at an 18-pixel pitch plus 6 pixels of spacing put the recent label 42
        // pixels below presetStartY; render repeats this formula. For a 240-high screen: py 30,
        // previewY 154, presetStartY 178, recentLabelY 220, recentStartY 234, buttonY 262.
        int recentLabelY = row1 + 2 * (size + gap) + 6;
        recentStartY = recentLabelY + 14;
        buttonY = recentStartY + size + 12;

        // === 绘制预设色块 ===
        int perRow = 8;
        // Eight 16-pixel swatches with 2-pixel gaps span 142 pixels, so the grid starts 71 pixels
        // left of centre; the recent row uses the same width.
        int totalW = perRow * (size + gap) - gap;
        int startX = cx - totalW / 2;

        for (int i = 0; i < PRESET_COLORS.length; i++) {
            final int color = PRESET_COLORS[i];
            // The index splits into row and column; for example i = 10 gives row 1, column 2,
            // placed 36 pixels right of startX and 18 below presetStartY.
            int row = i / perRow;
            int col = i % perRow;
            int bx = startX + col * (size + gap);
            int by = presetStartY + row * (size + gap);

            // color is captured per iteration, so each button reapplies its own preset through
            // setColor.
            ColorButton btn = new ColorButton(bx, by, size, size, color, () -> setColor(color));
            btn.setSelected(color == currentColor);
            this.method_37063(btn);
        }

        // === 绘制最近使用色块 ===
        int rSize = 16;
        int rGap = 2;
        int rTotalW = MAX_RECENT * (rSize + rGap) - rGap;
        int rStartX = cx - rTotalW / 2;
        int rY = recentStartY;

        for (int i = 0; i < MAX_RECENT; i++) {
            int bx = rStartX + i * (rSize + rGap);
            int by = rY;

            // Slots past the recent list's size get an inert dark placeholder, so the row always
            // has eight cells; the list only grows in onDone, so a saved colour appears here after
            // the next layout pass.
            if (i < RECENT_COLORS.size()) {
                final int color = RECENT_COLORS.get(i);
                ColorButton btn = new ColorButton(bx, by, rSize, rSize, color, () -> setColor(color));
                btn.setSelected(color == currentColor);
                this.method_37063(btn);
            } else {
                // 空位占位 - 深灰
                ColorButton btn = new ColorButton(bx, by, rSize, rSize, 0x333333, () -> {});
                this.method_37063(btn);
            }
        }

        // === 按钮行 ===
        this.method_37063(class_4185.method_46430(class_2561.method_43470("取消"), b -> method_25419())
                .method_46434(px, buttonY, 68, 20).method_46431());

        // Save sits flush with the picker's right edge: 160 - 68 puts it 92 pixels right of px.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("保存"), b -> onDone())
                .method_46434(px + PICKER_W - 68, buttonY, 68, 20).method_46431());
    }

    /**
     * 设置颜色并同步所有 UI 状态
     */
    private void setColor(int color) {
        currentColor = color;
        colorPicker.setColor(color);
        // 更新选中状态
        for (class_364 child : this.method_25396()) {
            if (child instanceof ColorButton btn) {
                btn.setSelected(btn.getColor() == color);
            }
        }
    }

    private void onDone() {
        class_310 client = class_310.method_1551();
        // Without a player there is no held item to update, so saving is abandoned and the screen
        // stays open.
        if (client.field_1724 == null) return;

        // 映射到调色板中最近的颜色
        int index = LEDPalette.findNearestIndex(currentColor);
        int actualColor = LEDPalette.getColor(index);
        // The dye property takes the index modulo 16, so an index of 21 yields dye 5 while indices
        // 0 to 15 map one to one.
        class_1767 dyeColor = class_1767.method_7791(index % 16);

        // 加入最近使用
        addRecentColor(actualColor);

        // 更新手持物品数据
        class_1799 heldStack = client.field_1724.method_6047();
        // Only the two strip items get the colour written into their tag data; any other held item
        // is left alone and no item packet is sent.
        if (heldStack.method_7909() == ModBlocks.LED_PRESET_LIGHT_STRIP.method_8389() ||
                heldStack.method_7909() == ModBlocks.LED_WHITE_LIGHT_STRIP.method_8389()) {
            heldStack.method_7948().method_10569("StoredColor", actualColor);
            heldStack.method_7948().method_10569("StoredIndex", index);
            PresetItemSyncPacket.send(actualColor);
        }

        // 更新世界中的方块状态
        if (pos != null && client.field_1687 != null) {
            class_2680 state = client.field_1687.method_8320(pos);
            // The block state is changed only when the block at pos is a ColorableLEDBlock; the
            // block entity is checked separately below.
            if (state.method_26204() instanceof ColorableLEDBlock) {
                class_2680 newState = state
                        .method_11657(ColorableLEDBlock.COLOR_INDEX, index)
                        .method_11657(ColorableLEDBlock.DYE_COLOR, dyeColor);
                client.field_1687.method_8652(pos, newState, 3);
            }

            // 更新 BlockEntity
            class_2586 be = client.field_1687.method_8321(pos);
            if (be instanceof LEDLightBlockEntity led) {
                led.setStoredColor(actualColor, index);
            }
        }

        // 发送网络包同步到服务端
        ColorSyncPacket.send(pos, actualColor, index);

        System.out.println("✅ LED选色: color=#" + String.format("%06X", actualColor) + ", index=" + index);
        this.method_25419();
    }

    /**
     * Moves an existing entry to the front rather than duplicating it; saving B into [A, B, C]
     * yields [B, A, C], and a ninth distinct colour drops the oldest from the end.
     */
    private void addRecentColor(int color) {
        // 去重：如果已存在则移到首位
        RECENT_COLORS.removeIf(c -> c == color);
        RECENT_COLORS.addFirst(color);
        // 限制长度
        while (RECENT_COLORS.size() > MAX_RECENT) {
            RECENT_COLORS.removeLast();
        }
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // 深色半透明背景
        this.method_25420(ctx);
        // super draws the child widgets before the panel frame, title, labels and preview are
        // drawn.
        super.method_25394(ctx, mouseX, mouseY, delta);

        int cx = this.field_22789 / 2;

        // 标题
        ctx.method_25300(this.field_22793, this.field_22785.getString(), cx, py - 20, 0xFFFFFF);

        // 取色面板区域 - 带裁剪
        ctx.method_25294(px - 4, py - 4, px + PICKER_W + 4, py + PICKER_H + 4, 0xAA333333);
        ctx.method_49601(px - 4, py - 4, PICKER_W + 8, PICKER_H + 8, 0x88FFFFFF);

        // 裁剪确保取色面板不会绘制到区域外
        ctx.method_44379(px, py, px + PICKER_W, py + PICKER_H);
        colorPicker.render(ctx, mouseX, mouseY);
        ctx.method_44380();

        // 颜色预览条
        int previewY = py + PICKER_H + 4;
        // The preview shows the palette-snapped colour that Save will store, not the raw picker
        // colour; OR-ing 0xFF000000 forces it opaque.
        int index = LEDPalette.findNearestIndex(currentColor);
        int mappedColor = LEDPalette.getColor(index);
        ctx.method_25294(px, previewY, px + PICKER_W, previewY + 4, 0xFF000000 | mappedColor);
        ctx.method_49601(px, previewY, PICKER_W, 4, 0x88FFFFFF);

        // 标签
        int commonLabelY = previewY + 10;
        ctx.method_51433(this.field_22793, "常用", px, commonLabelY, 0xCCCCCC, false);
        int size = 16;
        int gap = 2;
        // Recomputed with the same formula as in method_25426, since only presetStartY is kept in
        // a field.
        int recentLabelY = presetStartY + 2 * (size + gap) + 6;
        // The label appears only once a colour has been saved, although placeholder slots are
        // always laid out.
        if (!RECENT_COLORS.isEmpty()) {
            ctx.method_51433(this.field_22793, "最近", px, recentLabelY, 0xCCCCCC, false);
        }
    }

    // === 鼠标交互 ===
    @Override
    public boolean method_25402(double mx, double my, int btn) {
        // Widgets get the click first, so swatches and buttons take priority; only the left button
        // reaches the picker.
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
        // Unlike clicks, drags reach the picker from any mouse button.
        if (colorPicker.mouseDragged(mx, my)) {
            updateFromPicker();
            return true;
        }
        return false;
    }

    private void updateFromPicker() {
        // Feeding the picker's value back through setColor also re-pushes it into the picker and
        // refreshes the swatch highlights.
        currentColor = colorPicker.getColor();
        // 同步色块选中状态
        setColor(currentColor);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Widgets handle keys first; then Escape closes without saving and Enter saves exactly as
        // the Save button does.
        if (super.method_25404(keyCode, scanCode, modifiers)) return true;

        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            method_25419();
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_ENTER) {
            onDone();
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
