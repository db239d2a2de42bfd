package com.mx.rendalia;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.block.entity.ModBlockEntities;
import com.mx.rendalia.client.ModKeyInputHandler;
import com.mx.rendalia.item.ModItemGroups;
import com.mx.rendalia.item.Moditems;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HZUCMod implements ModInitializer {

	public static final Logger LOGGER = LoggerFactory.getLogger("hzuc-mod");
	public static final String MOD_ID = "hzuc-mod";

	@Override
	public void onInitialize() {
		Moditems.registerItems();
		ModItemGroups.registerGroups();
		ModBlocks.registerModBlocks();
		ModBlockEntities.registerBlockEntities();
		// 按键绑定尚未创建时，在客户端 tick 中补注册
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (ModKeyInputHandler.openGuiKey == null) {
				ModKeyInputHandler.register();
			}
		});
	}
}
