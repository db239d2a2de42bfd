/*
 * Helper, not a widget: the owning screen must forward render, click and drag calls to it. colorAt
 * maps each point of the rectangle to a colour. render samples that mapping at the centre of
 * 4-pixel cells, and pick stores the colour under the cursor. The marker works the other way,
 * turning the stored colour back into a position through rgbToHsv.
 */
package com.mx.rendalia.client.gui;

import net.minecraft.class_332;

/**
 * 取色面板（色相 / 饱和度-明度）
 * - 横向：色相 0° → 360°
 * - 上半部分：饱和度 0 → 1（明度 1，顶部为白色）
 * - 下半部分：明度 1 → 0（饱和度 1，底部为黑色）
 * 点击或拖动面板内的点即选取该点的颜色，面板外返回 false
 */
public class ColorPickerWidget {

    // 绘制时每个色块的像素大小
    private static final int CELL = 4;

    private final int x, y, width, height;
    /**
     * The current colour always fits in 0xFFFFFF, because both the constructor and setColor mask
     * it and colorAt can produce at most 255 per channel.
     */
    private int color;

    public ColorPickerWidget(int x, int y, int width, int height, int color) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.color = color & 0xFFFFFF;
    }

    public void setColor(int color) {
        this.color = color & 0xFFFFFF;
    }

    public int getColor() {
        return color;
    }

    public void render(class_332 ctx, int mouseX, int mouseY) {
        // 色板
        for (int cx = 0; cx < width; cx += CELL) {
            // The last column or row is narrower when the size is not a multiple of 4, e.g. width
            // 50 leaves a final column 2 pixels wide.
            int cw = Math.min(CELL, width - cx);
            for (int cy = 0; cy < height; cy += CELL) {
                int ch = Math.min(CELL, height - cy);
                // Each cell is drawn in its centre colour, while pick uses the exact pixel, so the
                // chosen colour can differ slightly from the drawn cell.
                int c = colorAt(x + cx + cw / 2, y + cy + ch / 2);
                ctx.method_25294(x + cx, y + cy, x + cx + cw, y + cy + ch, 0xFF000000 | c);
            }
        }

        // 当前颜色的标记
        int mx = markerX();
        int my = markerY();
        // A black 5x5 outline surrounds a white 3x3 one, both centred on the marker pixel.
        ctx.method_49601(mx - 2, my - 2, 5, 5, 0xFF000000);
        ctx.method_49601(mx - 1, my - 1, 3, 3, 0xFFFFFFFF);
    }

    public boolean mouseClicked(double mouseX, double mouseY) {
        return pick(mouseX, mouseY);
    }

    public boolean mouseDragged(double mouseX, double mouseY) {
        return pick(mouseX, mouseY);
    }

    private boolean pick(double mouseX, double mouseY) {
        // Outside the rectangle the colour is left unchanged and false is returned.
        if (!isInside(mouseX, mouseY)) return false;
        // Flooring before the int cast maps fractional mouse positions to the pixel they lie in.
        this.color = colorAt((int) Math.floor(mouseX), (int) Math.floor(mouseY));
        return true;
    }

    private boolean isInside(double mouseX, double mouseY) {
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    /**
     * 面板内某点（屏幕坐标）的颜色
     */
    private int colorAt(int px, int py) {
        // Hue stays in [0, 1) because px - x runs from 0 to width - 1, e.g. width 100 and offset
        // 50 give 0.5.
        float hue = (float) (px - x) / width;
        // Dividing by height - 1 makes the top row 0 and the bottom row exactly 1. For a height of
        // 1 that divisor would be zero, so fy is pinned to 0.
        float fy = height > 1 ? (float) (py - y) / (height - 1) : 0f;
        fy = Math.max(0f, Math.min(1f, fy));

        float sat, val;
        // Example with height 101: offset 25 gives fy 0.25, saturation 0.5 and value 1. Offset 75
        // gives fy 0.75, saturation 1 and value 0.5.
        if (fy <= 0.5f) {
            sat = fy * 2f;
            val = 1f;
        } else {
            sat = 1f;
            val = 1f - (fy - 0.5f) * 2f;
        }
        return hsvToRgb(hue, sat, val);
    }

    private int markerX() {
        float[] hsv = rgbToHsv(color);
        // The clamp keeps the marker inside the right edge of the panel.
        return x + Math.min(width - 1, (int) (hsv[0] * width));
    }

    private int markerY() {
        float[] hsv = rgbToHsv(color);
        // This inverts colorAt. If value is at least saturation, the colour sits in the top half
        // at s / 2; otherwise it sits in the bottom half at 0.5 + (1 - v) / 2. For example, s 1
        // and v 0.5 give 0.75. Colours with both s and v below 1 are not on the panel and are only
        // placed near their match.
        float fy = hsv[2] >= hsv[1] ? hsv[1] / 2f : 0.5f + (1f - hsv[2]) / 2f;
        return y + Math.round(fy * (height - 1));
    }

    // h, s, v 均为 0..1
    private static int hsvToRgb(float h, float s, float v) {
        // Only the fractional part of h is kept, and it is split into six 60-degree sectors.
        float hh = (h - (float) Math.floor(h)) * 6f;
        int sector = (int) hh;
        float f = hh - sector;
        float p = v * (1f - s);
        float q = v * (1f - s * f);
        float t = v * (1f - s * (1f - f));
        float r, g, b;
        switch (sector) {
            case 0 -> { r = v; g = t; b = p; }
            case 1 -> { r = q; g = v; b = p; }
            case 2 -> { r = p; g = v; b = t; }
            case 3 -> { r = p; g = q; b = v; }
            case 4 -> { r = t; g = p; b = v; }
            default -> { r = v; g = p; b = q; }
        }
        // Channels are rounded here, whereas LEDPalette truncates, so the same HSV can differ by
        // one per channel between the two.
        int ri = Math.round(r * 255f);
        int gi = Math.round(g * 255f);
        int bi = Math.round(b * 255f);
        return (ri << 16) | (gi << 8) | bi;
    }

    private static float[] rgbToHsv(int rgb) {
        float r = ((rgb >> 16) & 0xFF) / 255f;
        float g = ((rgb >> 8) & 0xFF) / 255f;
        float b = (rgb & 0xFF) / 255f;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float d = max - min;
        float h = 0f;
        if (d > 0f) {
            // Exact float equality is fine here because max is always one of r, g or b.
            if (max == r) {
                h = ((g - b) / d) / 6f;
            } else if (max == g) {
                h = ((b - r) / d + 2f) / 6f;
            } else {
                h = ((r - g) / d + 4f) / 6f;
            }
            // When red is the largest channel and b exceeds g, the hue comes out negative and is
            // wrapped into [0, 1).
            if (h < 0f) h += 1f;
        }
        // Black has max 0, so saturation is set to 0 instead of dividing by zero.
        float s = max == 0f ? 0f : d / max;
        return new float[]{h, s, max};
    }
}
