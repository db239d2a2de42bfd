package com.mx.rendalia;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.block.custom.ModBlockEntities;
import com.mx.rendalia.block.custom.UcBlock;
import com.mx.rendalia.block.custom.UcBlockSlab;
import com.mx.rendalia.item.ModItemGroups;
import com.mx.rendalia.item.ModItems;
import com.mx.rendalia.network.ColorSyncPacket;
import com.mx.rendalia.network.PresetItemSyncPacket;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HZUCMod implements ModInitializer {
	public static final String MOD_ID = "hzuc-mod";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// 撤销功能：保存修复前的朝向状态
	private static final Stack<Map<class_2338, class_2350>> undoStack = new Stack<>();

	@Override
	public void onInitialize() {
		// 注册所有内容
		ModItems.registerItems();
		ModItemGroups.registerGroups();
		ModBlocks.registerModBlocks();
		ModBlockEntities.registerBlockEntities();

		// 注册网络包
		PresetItemSyncPacket.register();
		ColorSyncPacket.register();

		// 注册 /fixlines 命令
		registerFixCommand();

		LOGGER.info("HZUC Mod initialized successfully!");
		LOGGER.info("LED Light Strip registered with color detection");

		// 注册客户端专用事件（只在客户端环境加载）
		if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
			initializeClientOnly();
		}
	}

	/**
	 * 注册 /fixlines 命令：修复标线方块朝向
	 *
	 * 把范围内的标线方块朝向扭转 180°
	 */
	private void registerFixCommand() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			dispatcher.register(class_2170.method_9247("fixlines")
					.requires(source -> source.method_9259(2)) // 需要OP权限
					// 子命令：撤销
					.then(class_2170.method_9247("undo")
							.executes(context -> undoFix(context.getSource())))
					// 带半径参数
					.then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 10000))
							.executes(context -> {
								int radius = IntegerArgumentType.getInteger(context, "radius");
								return fixLines(context.getSource(), radius);
							}))
					// 不带参数，默认200格
					.executes(context -> fixLines(context.getSource(), 200))
			);
		});
	}

	/**
	 * 修复标线方块朝向的主逻辑
	 *
	 * 扫描指定半径内所有含有 FACING 属性的标线方块（UcBlock / UcBlockSlab），
	 * 把它们的朝向扭转 180°
	 *
	 * @param source 命令源
	 * @param radius 扫描半径（格）
	 * @return 修复的方块数量
	 */
	private int fixLines(class_2168 source, int radius) {
		class_3218 level = source.method_9225();
		class_3222 player = source.method_44023();
		if (player == null) return 0;

		class_2338 center = player.method_24515();
		int fixed = 0;

		// 保存修复前的状态到撤销栈
		Map<class_2338, class_2350> oldStates = new HashMap<>();

		// 遍历指定范围内所有标线方块并旋转 180°
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dy = -64; dy <= 320; dy++) {
				for (int dz = -radius; dz <= radius; dz++) {
					class_2338 pos = center.method_10069(dx, dy, dz);
					class_2680 state = level.method_8320(pos);
					class_2248 block = state.method_26204();

					// 只处理标线方块
					if (!(block instanceof UcBlock) && !(block instanceof UcBlockSlab)) continue;
					if (!state.method_28498(UcBlock.FACING)) continue;

					// 获取当前朝向并旋转 180°
					class_2350 oldFacing = state.method_11654(UcBlock.FACING);
					class_2350 newFacing = oldFacing.method_10153(); // 旋转 180°

					// 保存旧状态
					oldStates.put(pos, oldFacing);

					// 应用新朝向
					level.method_8501(pos, state.method_11657(UcBlock.FACING, newFacing));
					fixed++;
				}
			}
		}

		// 将本次修复操作压入撤销栈
		if (fixed > 0) {
			undoStack.push(oldStates);
			source.method_45068(class_2561.method_43470("已修复 " + fixed + " 个标线方块（半径 " + radius + " 格）")
					.method_27692(class_124.field_1060)); // GREEN
			source.method_45068(class_2561.method_43470("输入 /fixlines undo 可撤销本次修复")
					.method_27692(class_124.field_1054)); // YELLOW
		} else {
			source.method_45068(class_2561.method_43470("未找到任何需要修复的标线方块")
					.method_27692(class_124.field_1080)); // GRAY
		}

		return fixed;
	}

	/**
	 * 撤销上一次修复操作
	 * 将方块朝向恢复到修复前的状态
	 *
	 * @param source 命令源
	 * @return 恢复的方块数量
	 */
	private int undoFix(class_2168 source) {
		if (undoStack.isEmpty()) {
			source.method_45068(class_2561.method_43470("没有可撤销的操作")
					.method_27692(class_124.field_1061)); // RED
			return 0;
		}

		class_3218 level = source.method_9225();
		Map<class_2338, class_2350> lastFix = undoStack.pop();
		int restored = 0;

		for (Map.Entry<class_2338, class_2350> entry : lastFix.entrySet()) {
			class_2338 pos = entry.getKey();
			class_2350 oldFacing = entry.getValue();

			class_2680 state = level.method_8320(pos);
			class_2248 block = state.method_26204();

			// 确认方块仍然是标线类型
			if (!(block instanceof UcBlock) && !(block instanceof UcBlockSlab)) continue;
			if (!state.method_28498(UcBlock.FACING)) continue;

			// 恢复旧朝向
			level.method_8501(pos, state.method_11657(UcBlock.FACING, oldFacing));
			restored++;
		}

		source.method_45068(class_2561.method_43470("已撤销 " + restored + " 个方块的修复")
				.method_27692(class_124.field_1060)); // GREEN
		return restored;
	}

	private void initializeClientOnly() {
		try {
			// 使用反射来调用客户端类，避免在服务器端加载
			Class<?> clientClass = Class.forName("com.mx.rendalia.HZUCModClient");
			clientClass.getMethod("onInitializeClientOnly").invoke(null);

			// 注册客户端 tick 事件
			registerClientTickEvents();
		} catch (Exception e) {
			LOGGER.error("Failed to initialize client side features", e);
		}
	}

	private void registerClientTickEvents() {
		try {
			// 使用反射注册 Fabric API 的客户端 tick 事件
			Class<?> tickEventsClass = Class.forName("net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents");
			Object endTickEvent = tickEventsClass.getField("END_CLIENT_TICK").get(null);

			Class<?> endTickPhaseClass = Class.forName("net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents$EndTick");
			Method registerMethod = endTickEvent.getClass().getMethod("register", Object.class);

			Class<?> keyHandlerClass = Class.forName("com.mx.rendalia.client.ModKeyInputHandler");
			Field openGuiKeyField = keyHandlerClass.getDeclaredField("openGuiKey");
			openGuiKeyField.setAccessible(true);
			Method registerMethod2 = keyHandlerClass.getMethod("register");

			// 创建代理对象来实现接口
			Object tickListener = Proxy.newProxyInstance(
					tickEventsClass.getClassLoader(),
					new Class[]{endTickPhaseClass},
					(proxy, method, args) -> {
						if (method.getName().equals("onEndTick")) {
							Object openGuiKey = openGuiKeyField.get(null);
							if (openGuiKey == null) {
								registerMethod2.invoke(null);
							}
						}
						return null;
					}
			);

			registerMethod.invoke(endTickEvent, tickListener);

			LOGGER.info("Client tick events registered successfully");
		} catch (Exception e) {
			// 服务器端没有客户端类，失败属正常情况
			LOGGER.warn("Could not register client tick events (this is normal if running on server side)", e);
		}
	}
}
