package com.mx.rendalia;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.block.custom.LEDLightBlockEntity;
import com.mx.rendalia.client.ModKeyInputHandler;
import com.mx.rendalia.client.color.LEDLightColorProvider;
import com.mx.rendalia.client.gui.LEDLightScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1921;
import net.minecraft.class_310;

public class HZUCModClient implements ClientModInitializer {
	// 公开的静态方法，供主模组类通过反射调用
	public static void onInitializeClientOnly() {
		System.out.println("HZUC Mod Client initializing!");

		// 注册键位
		ModKeyInputHandler.register();

		// 注册方块渲染层
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LED_WHITE_LIGHT_STRIP, class_1921.method_23577());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.LED_PRESET_LIGHT_STRIP, class_1921.method_23577());
		// 大门渲染层注册
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.TRAIN_STATION_ENTRY_GATE_OFF, class_1921.method_23581());
		BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.TRAIN_STATION_ENTRY_GATE_OPEN, class_1921.method_23581());

		// === 注册方块颜色提供者 ===
		ColorProviderRegistry.BLOCK.register(
				new LEDLightColorProvider(),
				ModBlocks.LED_WHITE_LIGHT_STRIP,
				ModBlocks.LED_PRESET_LIGHT_STRIP
		);

		// === 注册物品颜色提供者（让背包里的物品也有正确颜色）===
		ColorProviderRegistry.ITEM.register(
				(stack, tintIndex) -> {
					var nbt = stack.method_7969();
					if (nbt != null && nbt.method_10545("StoredColor")) {
						return nbt.method_10550("StoredColor");
					}
					return 0xFFFFFF;
				},
				ModBlocks.LED_WHITE_LIGHT_STRIP,
				ModBlocks.LED_PRESET_LIGHT_STRIP
		);

		// Shift+右键打开预设灯带 GUI
		UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
			if (player.method_5715() && hand == class_1268.field_5808) {
				var stack = player.method_6047();
				if (stack.method_7909() == ModBlocks.LED_PRESET_LIGHT_STRIP.method_8389()) {
					if (world.field_9236) {
						int color = 0xFFFFFF;
						var blockEntity = world.method_8321(hitResult.method_17777());
						if (blockEntity instanceof LEDLightBlockEntity ledBlock) {
							color = ledBlock.getStoredColor();
						}
						class_310.method_1551()
								.method_1507(new LEDLightScreen(hitResult.method_17777(), color));
					}
					return class_1269.field_5812;
				}
			}
			return class_1269.field_5811;
		});

		System.out.println("LED Light Strip Ready!");
	}

	@Override
	public void onInitializeClient() {
		// 直接被 Fabric Loader 调用时的入口
		onInitializeClientOnly();
	}
}
