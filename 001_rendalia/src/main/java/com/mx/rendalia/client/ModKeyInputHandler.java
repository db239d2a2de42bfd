package com.mx.rendalia.client;

import com.mx.rendalia.item.ModItems;
import com.mx.rendalia.screen.BrushMainMenuScreen;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

/**
 * 客户端键盘输入处理器
 */
public class ModKeyInputHandler {
    private static final String CATEGORY = "key.category.hzucmod.hzuc";
    private static final String OPEN_GUI = "key.hzucmod.open_gui";

    // 打开GUI（H键）
    public static class_304 openGuiKey;

    private static boolean registered = false;

    public static void registerKeyInputs() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;

            // 检查是否持有画线刷
            boolean hasBrush = client.field_1724.method_6047().method_7909() == ModItems.ROAD_MAKING_BRUSH;

            // 按 H 键：打开GUI
            if (openGuiKey.method_1436()) {
                if (hasBrush) {
                    if (client.field_1755 == null) {
                        client.method_1507(new BrushMainMenuScreen());
                    } else {
                        client.method_1507(null);
                    }
                } else {
                    client.field_1724.method_7353(class_2561.method_43471(
                            "message.hzucmod.need_brush"), false);
                }
            }
        });
    }

    public static void register() {
        if (registered) return;

        // 注册 H 键：打开GUI
        openGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
                OPEN_GUI,
                class_3675.class_307.field_1668, // 键盘按键类型
                GLFW.GLFW_KEY_H, // H键
                CATEGORY
        ));

        // 注册按键处理
        registerKeyInputs();

        registered = true;
    }
}
