/*
 * Registers the mod's data generation providers with Fabric by creating one pack and adding block
 * tag, English and Chinese language, loot table and model providers to it.
 */
package com.mx.rendalia;

import com.mx.rendalia.datager.ModBlockTagsProvider;
import com.mx.rendalia.datager.ModEnUsLangProvider;
import com.mx.rendalia.datager.ModLootTableProvider;
import com.mx.rendalia.datager.ModModelsProvider;
import com.mx.rendalia.datager.ModZhCnLangProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * 数据生成器入口类
 * 注册所有数据包提供者
 */
public class HZUCModDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// Providers are passed as constructor references, so Fabric builds each one itself when
		// generation runs.
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		// 方块标签
		pack.addProvider(ModBlockTagsProvider::new);

		// 语言文件
		pack.addProvider(ModEnUsLangProvider::new);
		// Each locale has its own provider, so a new language needs another registration here.
		pack.addProvider(ModZhCnLangProvider::new);

		// 战利品表
		pack.addProvider(ModLootTableProvider::new);

		// 模型文件
		pack.addProvider(ModModelsProvider::new);
	}
}
