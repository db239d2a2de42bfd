// Stand-in for Fabric API's FabricModelProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4925;
import net.minecraft.class_7923;

/**
 * Writes assets/<ns>/blockstates and assets/<ns>/models. As in Minecraft, a block given two blockstates or an id
 * given two models is an IllegalStateException, and nothing is written when generation throws. Block items of the
 * mod's blocks without an item model get one parented on the block model.
 */
public abstract class FabricModelProvider implements FabricDataGenerator.Provider {
    protected final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public int run() throws Exception {
        Map<class_2248, class_4925> blockStates = new LinkedHashMap<>();
        Map<class_2960, Supplier<JsonElement>> models = new LinkedHashMap<>();
        BiConsumer<class_2960, Supplier<JsonElement>> modelCollector = (id, json) -> {
            if (models.put(id, json) != null) throw new IllegalStateException("Duplicate model definition for " + id);
        };
        generateBlockStateModels(new class_4910(supplier -> {
            if (blockStates.put(supplier.getBlock(), supplier) != null) {
                throw new IllegalStateException("Duplicate blockstate definition for " + supplier.getBlock());
            }
        }, modelCollector));
        generateItemModels(new class_4915(modelCollector));

        for (class_2960 blockId : class_7923.field_41175.getIds()) {
            if (!blockId.method_12836().equals(output.getModId())) continue;
            class_2248 block = class_7923.field_41175.get(blockId);
            class_1792 item = class_1792.field_8003.get(block);
            if (item == null) continue;
            class_2960 itemModel = class_4910.itemModelId(item);
            if (!models.containsKey(itemModel)) {
                class_2960 parent = class_4910.blockModelId(block, "");
                models.put(itemModel, () -> {
                    JsonObject json = new JsonObject();
                    json.addProperty("parent", parent.toString());
                    return json;
                });
            }
        }

        // Unlike Minecraft's data providers, which hand their JSON to a DataWriter and return a
        // future, this stub writes each file through output at once and returns the count.
        int files = 0;
        for (Map.Entry<class_2248, class_4925> e : blockStates.entrySet()) {
            class_2960 id = class_7923.field_41175.method_10221(e.getKey());
            output.writeJson("assets/" + id.method_12836() + "/blockstates/" + id.method_12832() + ".json", e.getValue().toJson());
            files++;
        }
        for (Map.Entry<class_2960, Supplier<JsonElement>> e : models.entrySet()) {
            class_2960 id = e.getKey();
            output.writeJson("assets/" + id.method_12836() + "/models/" + id.method_12832() + ".json", e.getValue().get());
            files++;
        }
        return files;
    }

    @Override
    public String getName() { return "Model Definitions"; }
}
