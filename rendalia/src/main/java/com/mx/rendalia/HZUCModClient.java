/*
 * Sets up client features for the LED strips and the pixelator: key bindings, render layers for
 * the strips and gate blocks, block and item color providers, a sneak-use handler that opens the
 * color screen, and an end-tick backspace check. All of it lives in the static
 * onInitializeClientOnly. That method is reached both from onInitializeClient and reflectively
 * from HZUCMod, and each call registers every hook again.
 */
package com.mx.rendalia;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.client.ModKeyInputHandler;
import com.mx.rendalia.client.color.LEDLightColorProvider;
import com.mx.rendalia.client.gui.LEDLightScreen;
import com.mx.rendalia.item.custom.LEDPixelatorItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class HZUCModClient implements ClientModInitializer {

    public static void onInitializeClientOnly() {
        System.out.println("HZUC Mod Client initializing!");

        // 注册按键绑定
        ModKeyInputHandler.register();
        
        // 设置渲染层
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LED_WHITE_LIGHT_STRIP, class_1921.method_23577());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LED_PRESET_LIGHT_STRIP, class_1921.method_23577());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.TRAIN_STATION_ENTRY_GATE_OFF, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.TRAIN_STATION_ENTRY_GATE_OPEN, class_1921.method_23581());
        
        // 注册LED电灯带方块颜色提供器
        ColorProviderRegistry.BLOCK.register(
            new LEDLightColorProvider(), 
            ModBlocks.LED_WHITE_LIGHT_STRIP,
            ModBlocks.LED_PRESET_LIGHT_STRIP
        );
        
        // 电灯带物品颜色
        ColorProviderRegistry.ITEM.register((stack, tintIndex) -> {
            // tintIndex is ignored. A stack whose NBT has StoredColor is tinted with that int; a
            // stack with no NBT, or no such key, is tinted white.
            var nbt = stack.method_7969();
            if (nbt != null && nbt.method_10545("StoredColor")) {
                return nbt.method_10550("StoredColor");
            }
            return 0xFFFFFF;
        }, ModBlocks.LED_WHITE_LIGHT_STRIP, ModBlocks.LED_PRESET_LIGHT_STRIP);

        
        // Shift + 右键点击打开颜色调节界面（仅预设型号）
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // An off-hand use or a use without sneaking falls through to PASS, so other handling
            // continues.
            if (player.method_5715() && hand == class_1268.field_5808) { // Shift + 主手
                net.minecraft.class_1799 stack = player.method_6047();
                if (stack.method_7909() == ModBlocks.LED_PRESET_LIGHT_STRIP.method_8389()) {
                    // The screen opens only when world.field_9236 is true. Otherwise the handler
                    // still returns SUCCESS, so the click is consumed either way.
                    if (world.field_9236) {
                        // 获取颜色数据
                        int color = 0xFFFFFF;
                        // A clicked block without an LEDLightBlockEntity keeps the white default,
                        // but the screen still opens for that position.
                        net.minecraft.class_2586 be = world.method_8321(hitResult.method_17777());
                        if (be instanceof com.mx.rendalia.block.custom.LEDLightBlockEntity led) {
                            color = led.getStoredColor();
                        }
                        class_310.method_1551().method_1507(
                            new LEDLightScreen(hitResult.method_17777(), color)
                        );
                    }
                    return class_1269.field_5812; // SUCCESS
                }
            }
            return class_1269.field_5811; // PASS
        });
        
        // 退格键：清除像素化器的选区
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // This is polled on every end tick, so holding backspace calls handleKeyInput once per
            // tick, not once per press.
            if (class_3675.method_15987(
                    client.method_22683().method_4490(), 
                    GLFW.GLFW_KEY_BACKSPACE
                )
            ) { LEDPixelatorItem.handleKeyInput(GLFW.GLFW_KEY_BACKSPACE, 0, 0); }
        });

        System.out.println("LED Light Strip Ready!");
    }

    @Override
    public void onInitializeClient() {
        // 当在客户端调用 onInitializeClient 时，转发到 onInitializeClientOnly
        onInitializeClientOnly();
    }
}
