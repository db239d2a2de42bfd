/*
 * Clickable widget that draws a solid square of one colour and runs the supplied callback on
 * click. setSelected toggles an outline drawn around it. The colour is masked to 24 bits in the
 * constructor and made opaque only when drawn.
 */
package com.mx.rendalia.client.gui;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_6382;

/**
 * 色块按钮
 * - 绘制一个纯色方块，选中时加白色边框
 * - 点击时执行 onClick
 */
public class ColorButton extends class_339 {

    private final int color;
    private final Runnable onClick;
    private boolean selected = false;

    public ColorButton(int x, int y, int width, int height, int color, Runnable onClick) {
        super(x, y, width, height, class_2561.method_43470(""));
        // Alpha is stripped here, so getColor returns 0xRRGGBB.
        this.color = color & 0xFFFFFF;
        this.onClick = onClick;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getColor() {
        return color;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        onClick.run();
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        int x = this.method_46426();
        int y = this.method_46427();
        int w = this.method_25368();
        int h = this.method_25364();

        // 色块
        context.method_25294(x, y, x + w, y + h, 0xFF000000 | color);

        // 选中边框
        if (selected) {
            // A white box one pixel outside the button, then a black box on its edge, makes the
            // highlight visible against any colour.
            context.method_49601(x - 1, y - 1, w + 2, h + 2, 0xFFFFFFFF);
            context.method_49601(x, y, w, h, 0xFF000000);
        }
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }
}
