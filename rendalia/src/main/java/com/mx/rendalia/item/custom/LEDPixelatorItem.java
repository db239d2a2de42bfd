/*
 * Gives an item that, on the client, lets a player mark two corner blocks of a box and then open a
 * screen for that box. A plain right-click on a block records corner A first, then corner B. Both
 * corners are kept per player in PixelatorDataManager, which every method here reads and writes.
 * Once both corners exist, the box size and the number of LED block entities inside it are shown
 * in chat. Holding either Alt key while right-clicking opens LEDPixelatorScreen instead, after the
 * same bounds and count are computed. The static key handler clears the selection when Backspace
 * is pressed with this item in the main hand.
 */
package com.mx.rendalia.item.custom;

import com.mx.rendalia.block.custom.LEDLightBlockEntity;
import com.mx.rendalia.client.gui.LEDPixelatorScreen;
import com.mx.rendalia.data.PixelatorDataManager;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

/**
 * LED像素化器物品
 * 功能：选择区域 → 打开GUI
 */
public class LEDPixelatorItem extends class_1792 {

    public LEDPixelatorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Right-clicking in the air has no behaviour of its own: the held stack is handed back
     * unchanged, so everything this item does comes from clicking a block.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        return class_1271.method_22430(player.method_5998(hand));
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_1657 player = context.method_8036();
        class_2338 pos = context.method_8037();

        if (player == null) {
            return class_1269.field_5811;
        }

        // 服务端：直接返回
        if (!world.field_9236) {
            return class_1269.field_5811;
        }

        // 客户端：处理点选逻辑
        boolean isAltDown = isKeyDown(GLFW.GLFW_KEY_LEFT_ALT) || isKeyDown(GLFW.GLFW_KEY_RIGHT_ALT);

        // The Alt state is read from the physical keyboard at the moment of the click. That
        // polling needs the client process, which is why the server side returns early above and
        // never records corners.
        if (isAltDown) {
            // ALT+右键：打开GUI
            openGUI(player);
            return class_1269.field_5812;
        } else {
            // 普通右键：点选
            handlePointSelection(player, pos);
            return class_1269.field_5812;
        }
    }

    /**
     * 处理点选
     */
    private void handlePointSelection(class_1657 player, class_2338 pos) {
        // Corner A decides the branch. While getCornerA returns null the click sets A; after that,
        // every further click overwrites corner B, so repeated clicks move the second corner while
        // the first stays where it is.
        class_2338 a = PixelatorDataManager.getCornerA(player);

        if (a == null) {
            // 设置第一角点
            PixelatorDataManager.setCornerA(pos, player);
            // The true flag shows this notice as an overlay instead of a chat line, unlike the
            // summary lines written by showAreaInfo.
            player.method_7353(
                class_2561.method_43470("📍 已设置第一角点: " + pos.method_23854())
                    .method_27692(class_124.field_1065),
                true
            );
        } else {
            // 设置第二角点
            PixelatorDataManager.setCornerB(pos, player);
            player.method_7353(
                class_2561.method_43470("📍 已设置第二角点: " + pos.method_23854())
                    .method_27692(class_124.field_1060),
                true
            );

            // 显示区域信息
            if (PixelatorDataManager.hasBothCorners(player)) {
                // This is reached only when both corners are set, and showAreaInfo relies on that
                // because it reads both corners without checking for null.
                showAreaInfo(player);
            }
        }
    }

    /**
     * 检查按键是否按下
     */
    private boolean isKeyDown(int keyCode) {
        // Polls the key through the running client's raw GLFW window handle, so it reports the
        // physical key state and needs a client with an open window.
        long handle = class_310.method_1551().method_22683().method_4490();
        return class_3675.method_15987(handle, keyCode);
    }

    /**
     * 打开GUI
     */
    private void openGUI(class_1657 player) {
        class_310 client = class_310.method_1551();
        if (client == null) return;

        class_2338 a = PixelatorDataManager.getCornerA(player);
        class_2338 b = PixelatorDataManager.getCornerB(player);

        // If either corner is missing, a chat warning is sent and the method stops before any
        // scan, so the screen is only built for a complete box.
        if (a == null || b == null) {
            player.method_7353(
                class_2561.method_43470("⚠️ 请先设置两个角点! (右键点击方块选择)")
                    .method_27692(class_124.field_1061),
                false
            );
            return;
        }

        // 计算区域信息
        int minX = Math.min(a.method_10263(), b.method_10263());
        int maxX = Math.max(a.method_10263(), b.method_10263());
        int minY = Math.min(a.method_10264(), b.method_10264());
        int maxY = Math.max(a.method_10264(), b.method_10264());
        int minZ = Math.min(a.method_10260(), b.method_10260());
        int maxZ = Math.max(a.method_10260(), b.method_10260());

        // The bounds are inclusive, hence the +1. Corners (2,64,-3) and (5,62,1) give width 5-2+1
        // = 4, height 64-62+1 = 3 and depth 1-(-3)+1 = 5; two identical corners give 1×1×1.
        int width = maxX - minX + 1;
        int height = maxY - minY + 1;
        int depth = maxZ - minZ + 1;

        // 统计LED数量
        int ledCount = countLEDs(client.field_1687, minX, maxX, minY, maxY, minZ, maxZ);
        // The count is not passed to the screen constructor, which receives only the corners and
        // dimensions; it is left on the player's data object instead.
        PixelatorDataManager.getData(player).ledCount = ledCount;

        // 打开GUI
        client.method_1507(new LEDPixelatorScreen(a, b, width, height, depth));
    }

    /**
     * 统计选区内LED数量
     */
    private int countLEDs(class_1937 world, int minX, int maxX, int minY, int maxY, int minZ, int maxZ) {
        // Visits every position in the inclusive box, which is width×height×depth lookups (60 for
        // the 4×3×5 example). It counts positions whose block entity is an LEDLightBlockEntity;
        // positions with no block entity fail the instanceof and are skipped.
        int count = 0;
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    class_2338 pos = new class_2338(x, y, z);
                    if (world.method_8321(pos) instanceof LEDLightBlockEntity) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * 显示区域信息
     */
    private void showAreaInfo(class_1657 player) {
        // Recomputes the same inclusive bounds as openGUI, but scans through the player's own
        // world. Unlike openGUI, it also stores the dimensions with setAreaInfo.
        class_2338 a = PixelatorDataManager.getCornerA(player);
        class_2338 b = PixelatorDataManager.getCornerB(player);

        int minX = Math.min(a.method_10263(), b.method_10263());
        int maxX = Math.max(a.method_10263(), b.method_10263());
        int minY = Math.min(a.method_10264(), b.method_10264());
        int maxY = Math.max(a.method_10264(), b.method_10264());
        int minZ = Math.min(a.method_10260(), b.method_10260());
        int maxZ = Math.max(a.method_10260(), b.method_10260());

        int width = maxX - minX + 1;
        int height = maxY - minY + 1;
        int depth = maxZ - minZ + 1;

        // 统计LED数量
        int ledCount = countLEDs(player.method_37908(), minX, maxX, minY, maxY, minZ, maxZ);
        PixelatorDataManager.getData(player).ledCount = ledCount;

        // 设置区域信息
        PixelatorDataManager.setAreaInfo(player, width, height, depth);

        // 显示到聊天栏
        player.method_43496(
            class_2561.method_43470("\u00a77\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
        );
        player.method_43496(
            class_2561.method_43470("§6📐 选区信息")
        );
        player.method_43496(
            class_2561.method_43470("§b  宽: " + width + " 格  §a高: " + height + " 格  §d深: " + depth + " 格")
        );
        // The total is the box volume, for example 4 × 3 × 5 = 60 blocks, and is separate from the
        // LED count shown on the next line.
        player.method_43496(
            class_2561.method_43470("§e  总计: " + (width * height * depth) + " 个方块")
        );
        player.method_43496(
            class_2561.method_43470("§d  💡 LED数量: " + ledCount + " 个")
        );
        player.method_43496(
            class_2561.method_43470("\u00a77\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501\u2501")
        );
        player.method_43496(
            class_2561.method_43470("§7按 §eBackspace§7 清除选区")
        );
        player.method_43496(
            class_2561.method_43470("§7按住 §eALT§7 + 右键 §7打开GUI")
        );
    }

    /**
     * 客户端按键事件处理（静态方法）
     */
    public static void handleKeyInput(int keyCode, int scanCode, int modifiers) {
        // Backspace清除选区
        if (keyCode == GLFW.GLFW_KEY_BACKSPACE) {
            // The method is static, so key-event code can call it without an item instance. It
            // acts only on Backspace and only when the local player holds this item in the main
            // hand; the scanCode and modifiers arguments are not used.
            class_310 client = class_310.method_1551();
            if (client != null && client.field_1724 != null) {
                class_1657 player = client.field_1724;
                class_1799 mainHand = player.method_6047();

                if (mainHand.method_7909() instanceof LEDPixelatorItem) {
                    PixelatorDataManager.clear(player);
                    player.method_7353(
                        class_2561.method_43470("🗑️ 已清除选区!")
                            .method_27692(class_124.field_1054),
                        false
                    );
                }
            }
        }
    }
}
