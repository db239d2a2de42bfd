package com.mx.rendalia.client;

import com.mx.rendalia.item.Moditems;
import com.mx.rendalia.screen.BrushMainMenuScreen;
import com.mx.rendalia.screen.LEDColorSelectionScreen;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class ModKeyInputHandler {

    // 按键绑定
    private static final String CATEGORY = "key.category.hzucmod.hzuc";
    private static final String OPEN_GUI = "key.hzucmod.open_gui";
    private static final String LED_COLOR_GUI = "key.hzucmod.led_color_gui";

    public static class_304 openGuiKey;

    public static class_304 ledColorKey;

    // 标记是否已注册
    private static boolean registered = false;

    public static void registerKeyInputs() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;

            // 检查是否拿着正确的笔刷
            boolean hasBrush = client.field_1724.method_6047().method_7909() == Moditems.ROAD_MAKING_BRUSH;

            // 主菜单
            if (openGuiKey.method_1436()) {
                if (hasBrush) {
                    if (client.field_1755 == null) {
                        client.method_1507(new BrushMainMenuScreen());
                        System.out.println("HzucMod: H key clicked, opening menu");
                    } else {
                        client.method_1507(null);
                        System.out.println("HzucMod: H key clicked, closing menu");
                    }
                } else {
                    client.field_1724.method_7353(class_2561.method_43471("message.hzucmod.need_brush"), false);
                }
            }

            // LED颜色界面 - F9键
            if (ledColorKey.method_1436()) {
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
        if (registered) {
            System.out.println("Key bindings already registered, skipping...");
            return;
        }

        // 主菜单
        openGuiKey = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.hzucmod.open_gui",
                        class_3675.class_307.field_1668,
                        GLFW.GLFW_KEY_H,
                        "key.category.hzucmod.hzuc"
                )
        );

        // 注册F9键绑定
        ledColorKey = KeyBindingHelper.registerKeyBinding(
                new class_304(
                        "key.hzucmod.led_color_gui",         // 翻译键
                        class_3675.class_307.field_1668,     // 键类型
                        GLFW.GLFW_KEY_F9,                    // 默认F9键
                        "key.category.hzucmod.hzuc"          // 分类
                )
        );

        registerKeyInputs();

        registered = true;
        System.out.println("H and F9 key bindings registered!");
    }
}
