/*
 * Runs the mod's common setup: it registers content, network receivers and Python tools, adds the
 * /fixlines command, and in a client environment loads client features by reflection. /fixlines
 * scans a box around the player and replaces the FACING of every UcBlock or UcBlockSlab with
 * method_10153 of its old value. Each run pushes a map from position to old facing onto a static
 * stack, and /fixlines undo pops that map to restore the blocks. The client path also adds an
 * end-tick listener that retries key registration, plus a /cleanblock command.
 */
package com.mx.rendalia;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.block.entity.ModBlockEntities;
import com.mx.rendalia.block.custom.UcBlock;
import com.mx.rendalia.block.custom.UcBlockSlab;
import com.mx.rendalia.item.ModItemGroups;
import com.mx.rendalia.item.ModItems;
import com.mx.rendalia.network.ColorSyncPacket;
import com.mx.rendalia.network.PixelatorApplyPacket;
import com.mx.rendalia.network.PresetItemSyncPacket;
import com.mx.rendalia.networking.LineReplacePacket;
import com.mx.rendalia.networking.UndoPacket;
import com.mx.rendalia.tools.PythonToolManager;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HZUCMod implements ModInitializer {
	public static final String MOD_ID = "hzuc-mod";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * This stack is shared by every /fixlines call, whichever player runs it, with the newest run
	 * on top. It is held only in this static field.
	 */
	private static final Stack<Map<class_2338, class_2350>> undoStack = new Stack<>();

	@Override
	public void onInitialize() {
		ModItems.registerItems();
		ModItemGroups.registerGroups();
		ModBlocks.registerModBlocks();
		ModBlockEntities.registerBlockEntities();
        PresetItemSyncPacket.register();
        ColorSyncPacket.register();
        UndoPacket.registerServerReceivers(); // 注册撤销包的服务端接收器
        LineReplacePacket.registerServerReceiver(); // 注册线条替换包的服务端接收器
		PixelatorApplyPacket.register(); // 注册像素化结果包接收器
		PythonToolManager.initTools(); // 初始化固定的 Python 工具

		registerFixCommand();
		
		LOGGER.info("HZUC Mod initialized successfully!");
		LOGGER.info("LED Light Strip registered with color detection");
		
		// 检查是否为客户端环境
		if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
			initializeClientOnly();
		}
	}
	
	private void registerFixCommand() {
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			// Needs permission level 2. There are three forms: "undo"; an explicit radius, which
			// the argument type limits to 1..10000; and the bare command, which uses radius 200.
			dispatcher.register(class_2170.method_9247("fixlines")
				.requires(source -> source.method_9259(2))
				.then(class_2170.method_9247("undo")
					.executes(context -> undoFix(context.getSource())))
				.then(class_2170.method_9244("radius", IntegerArgumentType.integer(1, 10000))
					.executes(context -> {
						int radius = IntegerArgumentType.getInteger(context, "radius");
						return fixLines(context.getSource(), radius);
					}))
				.executes(context -> fixLines(context.getSource(), 200)));
		});
	}
	
	/**
	 * Returns the number of blocks flipped as the command result. When the source has no player
	 * (null), it returns 0 and sends no message.
	 */
	private int fixLines(class_2168 source, int radius) {
		class_3218 world = source.method_9225();
		net.minecraft.class_3222 player = source.method_44023();
		
		if (player == null) return 0;
		
		class_2338 center = player.method_24515();
		int fixed = 0;
		
		Map<class_2338, class_2350> oldStates = new HashMap<>();
		
		// The scan is horizontal around the player, but vertically it covers absolute Y from -64
		// to 320 and ignores the player's height. With the default radius of 200, that is 401 ×
		// 385 × 401 = 61,908,385 positions, all read within this one call.
		for (int dx = -radius; dx <= radius; dx++) {
			for (int dy = -64; dy <= 320; dy++) {
				for (int dz = -radius; dz <= radius; dz++) {
					class_2338 pos = new class_2338(center.method_10263() + dx, dy, center.method_10260() + dz);
					class_2680 state = world.method_8320(pos);
					net.minecraft.class_2248 block = state.method_26204();
					
					if ((block instanceof UcBlock || block instanceof UcBlockSlab) && 
						state.method_28498(UcBlock.FACING)) {
						
						class_2350 oldFacing = state.method_11654(UcBlock.FACING);
						class_2350 newFacing = oldFacing.method_10153();
						
						oldStates.put(pos, oldFacing);
						world.method_8501(pos, 
							state.method_11657(UcBlock.FACING, newFacing));
						fixed++;
					}
				}
			}
		}
		
		// A run that changed nothing pushes no map, so undo always targets the latest run that
		// actually flipped blocks.
		if (fixed > 0) {
			undoStack.push(oldStates);
			source.method_45068(
				net.minecraft.class_2561.method_43470(
					"已修复 " + fixed + " 个标线方块（半径 " + radius + " 格）"
				).method_27692(net.minecraft.class_124.field_1060)
			);
			source.method_45068(
				net.minecraft.class_2561.method_43470(
					"输入 /fixlines undo 可撤销本次修复"
				).method_27692(net.minecraft.class_124.field_1054)
			);
		} else {
			source.method_45068(
				net.minecraft.class_2561.method_43470(
					"未找到任何需要修复的标线方块"
				).method_27692(net.minecraft.class_124.field_1080)
			);
		}
		
		return fixed;
	}
	
	/**
	 * Pops the newest map even when none of its blocks can be restored, so a second undo reaches
	 * the previous run. Positions whose block is no longer a UcBlock or UcBlockSlab with FACING
	 * are skipped and not counted. For example, if 5 blocks were flipped and 2 were broken since,
	 * this restores and reports 3. The positions are applied to the caller's current world,
	 * because the map stores no world.
	 */
	private int undoFix(class_2168 source) {
		if (undoStack.isEmpty()) {
			source.method_45068(
				net.minecraft.class_2561.method_43470(
					"没有可撤销的操作"
				).method_27692(net.minecraft.class_124.field_1061)
			);
			return 0;
		}
		
		class_3218 world = source.method_9225();
		Map<class_2338, class_2350> lastFix = undoStack.pop();
		int restored = 0;
		
		for (Map.Entry<class_2338, class_2350> entry : lastFix.entrySet()) {
			class_2338 pos = entry.getKey();
			class_2350 oldFacing = entry.getValue();
			class_2680 state = world.method_8320(pos);
			net.minecraft.class_2248 block = state.method_26204();
			
			if ((block instanceof UcBlock || block instanceof UcBlockSlab) && 
				state.method_28498(UcBlock.FACING)) {
				
				world.method_8501(pos, 
					state.method_11657(UcBlock.FACING, oldFacing));
				restored++;
			}
		}
		
		source.method_45068(
			net.minecraft.class_2561.method_43470(
				"已撤销 " + restored + " 个方块的修复"
			).method_27692(net.minecraft.class_124.field_1060)
		);
		
		return restored;
	}
	
	/**
	 * If loading or invoking HZUCModClient throws, registerClientTickEvents is skipped as well,
	 * because it comes after the invoke inside the same try.
	 */
	private void initializeClientOnly() {
		try {
			// 使用反射避免静态引用，防止服务端加载客户端代码
			Class<?> clientClass = Class.forName("com.mx.rendalia.HZUCModClient");
			clientClass.getMethod("onInitializeClientOnly").invoke(null);
			// 额外在客户端注册 ClientTickEvents 以响应按键（反射以避免服务端类加载）
			registerClientTickEvents();
		} catch (Exception e) {
			LOGGER.error("Failed to initialize client side features", e);
		}
	}

	/**
	 * Everything is reached by reflection: a dynamic proxy implementing ClientTickEvents$EndTick
	 * is registered on END_CLIENT_TICK. The /cleanblock registration sits outside the try, so that
	 * command exists even if the reflective part fails.
	 */
	private void registerClientTickEvents() {
		try {
			Class<?> tickEventsClass = Class.forName("net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents");
			Object endTickEvent = tickEventsClass.getField("END_CLIENT_TICK").get(null);
			Class<?> endTickPhaseClass = Class.forName("net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents$EndTick");
			Method registerMethod = endTickEvent.getClass().getMethod("register", Object.class);
			
			Class<?> keyHandlerClass = Class.forName("com.mx.rendalia.client.ModKeyInputHandler");
			// The field is read with a null target, so it must be static. setAccessible allows the
			// read whatever its access modifier.
			java.lang.reflect.Field openGuiKeyField = keyHandlerClass.getDeclaredField("openGuiKey");
			openGuiKeyField.setAccessible(true);
			Method keyHandlerRegisterMethod = keyHandlerClass.getMethod("register");
			
			Object tickListener = java.lang.reflect.Proxy.newProxyInstance(
				tickEventsClass.getClassLoader(),
				new Class<?>[]{ endTickPhaseClass },
				(proxy, method, args) -> {
					// Every interface method call reaches this handler, so the name check
					// restricts work to onEndTick. Any other method returns null.
					if (method.getName().equals("onEndTick")) {
						// 如果 openGuiKey 未初始化，重新注册
						Object openGuiKey = openGuiKeyField.get(null);
						// The key handler is re-registered on each tick until openGuiKey becomes
						// non-null, so a first registration that left it null is retried.
						if (openGuiKey == null) {
							keyHandlerRegisterMethod.invoke(null);
						}
					}
					return null;
				}
			);
			registerMethod.invoke(endTickEvent, tickListener);
			LOGGER.info("Client tick events registered successfully");
		} catch (Exception e) {
			LOGGER.warn("Could not register client tick events (this is normal if running on server side)", e);
		}
		// 注册一个用于清除周围方块的调试命令（需要权限等级 2）
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			// Returns 0 with no change when there is no player. Otherwise it writes the default
			// state of class_2246.field_10124 with flag 3 and always returns 1, without checking
			// what was there before.
			dispatcher.register(class_2170.method_9247("cleanblock")
				.requires(source -> source.method_9259(2))
				.executes(context -> {
					class_2168 source = context.getSource();
					net.minecraft.class_3222 player = source.method_44023();
					if (player == null) return 0;
					class_2338 pos = player.method_24515();
					class_3218 world = source.method_9225();
					// 清除玩家站的位置及周围6面相邻的方块
					world.method_8652(pos, net.minecraft.class_2246.field_10124.method_9564(), 3);
					world.method_8652(pos.method_10084(), net.minecraft.class_2246.field_10124.method_9564(), 3); // 上
					world.method_8652(pos.method_10074(), net.minecraft.class_2246.field_10124.method_9564(), 3); // 下
					world.method_8652(pos.method_10095(), net.minecraft.class_2246.field_10124.method_9564(), 3); // 北
					world.method_8652(pos.method_10072(), net.minecraft.class_2246.field_10124.method_9564(), 3); // 南
					world.method_8652(pos.method_10078(), net.minecraft.class_2246.field_10124.method_9564(), 3); // 东
					world.method_8652(pos.method_10067(), net.minecraft.class_2246.field_10124.method_9564(), 3); // 西
					source.method_45068(net.minecraft.class_2561.method_43470("已清除周围方块").method_27692(net.minecraft.class_124.field_1060));
					return 1;
				})
			);
		});
	}
	
}
