/*
 * Registers four client key bindings once and polls them at the end of every client tick. H
 * toggles BrushMainMenuScreen only while the main hand holds ModItems.ROAD_MAKING_BRUSH, and
 * otherwise sends a translated chat message. The arrow keys call RoadMakingBrushItem.undo and redo
 * with the client world and player, whatever is held. F9 opens LEDColorSelectionScreen when no
 * screen is open and closes it only when it is the current one.
 */
package com.mx.rendalia.client;

import com.mx.rendalia.item.ModItems;
import com.mx.rendalia.item.custom.RoadMakingBrushItem;
import com.mx.rendalia.screen.BrushMainMenuScreen;
import com.mx.rendalia.screen.LEDColorSelectionScreen;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

/**
 * 智慧城建按键处理器 - 快捷键系统
 * 
 * 快捷键列表：
 * - H键：打开/关闭画笔菜单
 * - 左方向键：撤销操作
 * - 右方向键：重做操作
 * 
 * 说明：
 * - H键需要手持画笔才能使用
 */
public class ModKeyInputHandler {
    /**
     * Translation keys for the binding names and for their category in the controls menu.
     */
    private static final String CATEGORY = "key.category.hzucmod.hzuc";
    private static final String OPEN_GUI = "key.hzucmod.open_gui";
    private static final String UNDO_KEY = "key.hzucmod.undo";
    private static final String REDO_KEY = "key.hzucmod.redo";
    private static final String LED_COLOR_GUI = "key.hzucmod.led_color_gui";

    /**
     * Null until register() assigns them; the tick handler dereferences them, so registerKeyInputs
     * must not run before the bindings exist.
     */
    public static class_304 openGuiKey;
    public static class_304 undoKey;
    public static class_304 redoKey;

    public static class_304 ledColorKey;

    /**
     * Guards register() so repeated calls add neither duplicate bindings nor a second tick
     * listener.
     */
    private static boolean registered = false;

    public static void registerKeyInputs() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Without a player the whole handler is skipped, including every key check below.
            if (client.field_1724 == null) return;

            // Checks only the main hand, so a brush in the off hand does not enable the menu key.
            boolean hasBrush = client.field_1724.method_6047().method_7909() == ModItems.ROAD_MAKING_BRUSH;

            // 打开/关闭画笔菜单 - 需要手持画笔
            if (openGuiKey.method_1436()) {
                if (hasBrush) {
                    // The else branch passes null whichever screen is current, so H can close a
                    // screen that is not the brush menu.
                    if (client.field_1755 == null) {
                        client.method_1507(new BrushMainMenuScreen());
                    } else {
                        client.method_1507(null);
                    }
                } else {
                    // The false argument sends the message to chat rather than the action bar.
                    client.field_1724.method_7353(class_2561.method_43471("message.hzucmod.need_brush"), false);
                }
            }

            // 撤销 - 不需要画笔
            if (undoKey.method_1436() && client.field_1687 != null) {
                // Runs only when field_1687 is non-null, passing the client's own world and
                // player.
                RoadMakingBrushItem.undo(client.field_1687, client.field_1724);
            }

            // 重做 - 不需要画笔
            if (redoKey.method_1436() && client.field_1687 != null) {
                RoadMakingBrushItem.redo(client.field_1687, client.field_1724);
            }

            // LED颜色界面 - F9键
            if (ledColorKey.method_1436()) {
                // Unlike H, F9 never closes another screen: with a different screen open, the
                // press does nothing.
                if (client.field_1755 == null) {
                    client.method_1507(new LEDColorSelectionScreen());
                    System.out.println("HzucMod: F9 key clicked, opening LED color selector");
                } else if (client.field_1755 instanceof LEDColorSelectionScreen) {
                    client.method_1507(null);
                    System.out.println("HzucMod: F9 key clicked, closing LED color selector");
                }
            }
        });
    }

    public static void register() {
        if (registered) return;
        
        // Each binding is a keyboard key of type class_307.field_1668 with a GLFW default that
        // players can rebind under CATEGORY.
        openGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
                OPEN_GUI,
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_H,
                CATEGORY
        ));

        // 撤销：左方向键
        undoKey = KeyBindingHelper.registerKeyBinding(new class_304(
                UNDO_KEY,
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_LEFT,
                CATEGORY
        ));

        // 重做：右方向键
        redoKey = KeyBindingHelper.registerKeyBinding(new class_304(
                REDO_KEY,
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_RIGHT,
                CATEGORY
        ));

        // 注册F9键绑定
        ledColorKey = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        LED_COLOR_GUI,                       // 翻译键
                        class_3675.class_307.field_1668,     // 键类型
                        GLFW.GLFW_KEY_F9,                    // 默认F9键
                        CATEGORY                             // 分类
                )
        );

        // The tick listener is added only after all four bindings exist, and the flag is set last.
        registerKeyInputs();
        registered = true;
    }
}
