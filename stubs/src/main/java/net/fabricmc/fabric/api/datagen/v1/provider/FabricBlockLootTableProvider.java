// Stand-in for Fabric API's FabricBlockLootTableProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.Map;

import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.BlockLootTableGenerator;
import net.minecraft.class_2960;

/** Writes data/<ns>/loot_tables/blocks/<block>.json for every addDrop of generate. */
public abstract class FabricBlockLootTableProvider extends BlockLootTableGenerator implements FabricDataGenerator.Provider {
    protected final FabricDataOutput output;

    protected FabricBlockLootTableProvider(FabricDataOutput dataOutput) {
        this.output = dataOutput;
    }

    @Override
    public int run() throws Exception {
        lootTables.clear();
        method_10379();
        for (Map.Entry<class_2960, JsonObject> e : lootTables.entrySet()) {
            output.writeJson("data/" + e.getKey().method_12836() + "/loot_tables/" + e.getKey().method_12832() + ".json", e.getValue());
        }
        return lootTables.size();
    }

    @Override
    public String getName() { return "Block Loot Tables"; }
}
