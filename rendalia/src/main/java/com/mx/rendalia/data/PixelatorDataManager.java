/*
 * Keeps per-player selection state in a static map keyed by the UUID from method_5667, creating
 * each record lazily on first access. The corner setters store a position and raise its flag, and
 * hasBothCorners checks both flags before the corners are used. setAreaInfo records the dimensions
 * and their product, and clear drops the record so the next access starts fresh.
 */
package com.mx.rendalia.data;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_2338;

public class PixelatorDataManager {
    /**
     * Entries outlive any single call and stay until clear removes them.
     */
    private static final Map<UUID, PlayerPixelatorData> playerData = new HashMap<>();

    public static PlayerPixelatorData getData(class_1657 player) {
        // Every accessor goes through here, so even a read creates an empty record.
        return playerData.computeIfAbsent(player.method_5667(), k -> new PlayerPixelatorData());
    }

    public static void setCornerA(class_2338 pos, class_1657 player) {
        PlayerPixelatorData data = getData(player);
        data.cornerA = pos;
        data.hasA = true;
    }

    public static void setCornerB(class_2338 pos, class_1657 player) {
        PlayerPixelatorData data = getData(player);
        data.cornerB = pos;
        data.hasB = true;
    }

    public static boolean hasBothCorners(class_1657 player) {
        PlayerPixelatorData data = getData(player);
        return data.hasA && data.hasB;
    }

    /**
     * Returns null until setCornerA has run, because cornerA starts unset.
     */
    public static class_2338 getCornerA(class_1657 player) {
        return getData(player).cornerA;
    }

    public static class_2338 getCornerB(class_1657 player) {
        return getData(player).cornerB;
    }

    public static void setAreaInfo(class_1657 player, int width, int height, int depth) {
        PlayerPixelatorData data = getData(player);
        data.width = width;
        data.height = height;
        data.depth = depth;
        // For example, 4 by 3 by 2 gives 24 blocks.
        data.totalBlocks = width * height * depth;
    }

    public static void clear(class_1657 player) {
        // Drops the whole record, including pixelData and the image path.
        playerData.remove(player.method_5667());
    }

    public static class PlayerPixelatorData {
        public class_2338 cornerA;
        public class_2338 cornerB;
        /**
         * These flags record whether each corner was set, separately from the corner fields.
         */
        public boolean hasA = false;
        public boolean hasB = false;
        public int width = 0;
        public int height = 0;
        public int depth = 0;
        public int totalBlocks = 0;
        public int[][] pixelData;
        public String selectedImagePath;  // 保存选中图片路径
        public int ledCount = 0;          // LED数量
        public int layerCount = 0;        // LED层数
    }
}
