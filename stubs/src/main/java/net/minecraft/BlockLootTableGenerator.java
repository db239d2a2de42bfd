// Stand-in for Minecraft's BlockLootTableGenerator (named as mc-names.tsv names it).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Block loot tables by id (<ns>:blocks/<block>), as the loot table JSON Minecraft reads. */
public abstract class BlockLootTableGenerator {
    protected final Map<class_2960, JsonObject> lootTables = new LinkedHashMap<>();

    /** generate */
    public abstract void method_10379();

    /** addDrop(block): the block drops itself (if it survives an explosion). */
    public void method_46025(class_2248 block) {
        class_2960 blockId = class_7923.field_41175.method_10221(block);
        if (blockId == null) throw new IllegalStateException("Block is not registered: " + block);
        // The table id here comes from the block's registry id, whereas Minecraft uses
        // block.getLootTableId(), which block settings such as dropsLike or noDrops change.
        class_2960 tableId = new class_2960(blockId.method_12836(), "blocks/" + blockId.method_12832());
        lootTables.put(tableId, drops(block, tableId));
    }

    private static JsonObject drops(class_2248 block, class_2960 tableId) {
        class_1792 item = block.method_8389();
        class_2960 itemId = item == null ? null : class_7923.field_41178.method_10221(item);
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", itemId == null ? "minecraft:air" : itemId.toString());
        JsonArray entries = new JsonArray();
        entries.add(entry);
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:survives_explosion");
        JsonArray conditions = new JsonArray();
        conditions.add(condition);
        JsonObject pool = new JsonObject();
        pool.addProperty("bonus_rolls", 0.0);
        pool.add("conditions", conditions);
        pool.add("entries", entries);
        pool.addProperty("rolls", 1.0);
        JsonArray pools = new JsonArray();
        pools.add(pool);
        JsonObject table = new JsonObject();
        table.addProperty("type", "minecraft:block");
        table.add("pools", pools);
        table.addProperty("random_sequence", tableId.toString());
        return table;
    }
}
