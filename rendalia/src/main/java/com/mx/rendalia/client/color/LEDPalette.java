/*
 * Builds a fixed 128-entry RGB table once, during static initialisation, and offers lookup both
 * ways: index to colour and colour to nearest index. buildPalette fills the table in order using a
 * running counter. hsvToRgb truncates each channel to an integer, so every entry comes out as an
 * exact integer.
 */
package com.mx.rendalia.client.color;

/**
 * 128 色 LED 调色板（服务端和客户端共用）
 * 与 PLUC/led_palette.py 完全一致：
 * - 0: 黑色
 * - 1-31: 灰阶 (i * 255 // 31)
 * - 32-63: 32 种满饱和度色相
 * - 64-79: 红色 (色相 0)，亮度 0.5 到 1.0
 * - 80-95: 蓝色 (色相 210)，亮度 0.5 到 1.0
 * - 96-127: 特殊颜色
 */
public class LEDPalette {

    private static final int SIZE = 128;

    /**
     * These 32 entries fill indices 96 to 127. One more entry would overflow the 128-slot array,
     * and one fewer would leave index 127 at 0 (black).
     */
    private static final int[] SPECIALS = {
        0xFFD700, 0xFF69B4, 0xFF1493, 0xFF7F50, 0xFFBF00, 0x50C878,
        0x8A2BE2, 0x00CED1, 0xFF4500, 0x32CD32, 0x4169E1, 0xFF8C00,
        0xDA70D6, 0x7FFF00, 0x6495ED, 0xFFDAB9, 0x9ACD32, 0xEE82EE,
        0x00FA9A, 0xDC143C, 0x00BFFF, 0xFF6EB4, 0x7CFC00, 0x1E90FF,
        0xCD853F, 0xF0E68C, 0xDAA520, 0xBC8F8F, 0x48D1CC, 0xC71585,
        0x00FF7F, 0xFF6347
    };

    /**
     * COLORS is declared after SPECIALS, so static initialisation has already set SPECIALS when
     * buildPalette reads it. Declared first, it would find SPECIALS null.
     */
    private static final int[] COLORS = buildPalette();

    private static int[] buildPalette() {
        int[] colors = new int[SIZE];
        int n = 0;
        colors[n++] = 0x000000;
        // 灰阶
        for (int i = 1; i < 32; i++) {
            // Integer division keeps each level within 0 to 255: i = 1 gives 8, and i = 31 gives
            // 255.
            int v = i * 255 / 31;
            colors[n++] = (v << 16) | (v << 8) | v;
        }
        // 色相环
        for (int i = 0; i < 32; i++) {
            // Hue steps by 11.25 degrees, so index 32 is hue 0 and index 63 is hue 348.75.
            double hue = (double) i / 32 * 360;
            colors[n++] = hsvToRgb(hue, 1.0, 1.0);
        }
        // 红色亮度渐变
        for (int i = 0; i < 16; i++) {
            // Brightness runs from 0.5 to 1.0 over 15 steps. The first red entry is hsvToRgb(0, 1,
            // 0.5) = 0x7F0000, and the last is 0xFF0000.
            double brightness = 0.5 + (double) i / 15 * 0.5;
            colors[n++] = hsvToRgb(0, 1.0, brightness);
        }
        // 蓝色亮度渐变
        for (int i = 0; i < 16; i++) {
            double brightness = 0.5 + (double) i / 15 * 0.5;
            colors[n++] = hsvToRgb(210, 1.0, brightness);
        }
        // 特殊颜色
        for (int color : SPECIALS) {
            // The mask keeps only the low 24 bits, so every stored value is plain 0xRRGGBB.
            colors[n++] = color & 0xFFFFFF;
        }
        return colors;
    }

    // 与 python 的 hsv_to_rgb 相同的运算顺序，int() 向零截断
    private static int hsvToRgb(double h, double s, double v) {
        double c = v * s;
        double x = c * (1 - Math.abs((h / 60) % 2 - 1));
        double m = v - c;
        double r, g, b;
        // Hue is always below 360 here, so the final else covers 300 to 360.
        if (h < 60) {
            r = c; g = x; b = 0;
        } else if (h < 120) {
            r = x; g = c; b = 0;
        } else if (h < 180) {
            r = 0; g = c; b = x;
        } else if (h < 240) {
            r = 0; g = x; b = c;
        } else if (h < 300) {
            r = x; g = 0; b = c;
        } else {
            r = c; g = 0; b = x;
        }
        // The cast truncates rather than rounds: 0.5 * 255 = 127.5 becomes 127.
        int ri = (int) ((r + m) * 255);
        int gi = (int) ((g + m) * 255);
        int bi = (int) ((b + m) * 255);
        return (ri << 16) | (gi << 8) | bi;
    }

    /**
     * 找到与给定 RGB 颜色最接近的调色板索引（RGB 平方距离最小，相同时取靠前的）
     */
    public static int findNearestIndex(int rgb) {
        // The masks ignore any bits above 24, such as alpha.
        int r = (rgb >> 16) & 0xFF;
        int g = (rgb >> 8) & 0xFF;
        int b = rgb & 0xFF;
        int bestIndex = 0;
        int bestDist = Integer.MAX_VALUE;
        // This scans all 128 entries. The largest possible distance, 3 * 255 * 255 = 195075, fits
        // easily in an int, and an exact match stops the scan early.
        for (int i = 0; i < SIZE; i++) {
            int c = COLORS[i];
            int dr = r - ((c >> 16) & 0xFF);
            int dg = g - ((c >> 8) & 0xFF);
            int db = b - (c & 0xFF);
            int dist = dr * dr + dg * dg + db * db;
            if (dist < bestDist) {
                bestDist = dist;
                bestIndex = i;
                if (dist == 0) {
                    break;
                }
            }
        }
        return bestIndex;
    }

    /**
     * 获取索引对应的颜色（0xRRGGBB），索引越界时返回白色
     */
    public static int getColor(int index) {
        if (index < 0 || index >= SIZE) {
            return 0xFFFFFF;
        }
        return COLORS[index];
    }
}
