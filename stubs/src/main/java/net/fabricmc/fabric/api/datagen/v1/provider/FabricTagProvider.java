// Stand-in for Fabric API's FabricTagProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.TagProvider;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

/** Writes data/<ns>/tags/<registry>s/<path>.json: {"values": [ids]}. */
public abstract class FabricTagProvider<T> extends TagProvider<T> implements FabricDataGenerator.Provider {
    protected final FabricDataOutput output;
    private final class_2378<T> registry;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    /** Host-side: the registry the tag's elements are named from. */
    protected FabricTagProvider(FabricDataOutput output, class_2378<T> registry, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registry = registry;
        this.registriesFuture = registriesFuture;
    }

    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return new FabricTagBuilder(entries(tag));
    }

    @Override
    public int run() throws Exception {
        tagBuilders.clear();
        method_10514(registriesFuture.get());
        for (Map.Entry<class_6862<T>, List<String>> e : tagBuilders.entrySet()) {
            class_2960 id = e.getKey().comp_327();
            JsonArray values = new JsonArray();
            e.getValue().forEach(values::add);
            JsonObject json = new JsonObject();
            json.add("values", values);
            output.writeJson("data/" + id.method_12836() + "/tags/" + e.getKey().registry() + "s/" + id.method_12832() + ".json", json);
        }
        return tagBuilders.size();
    }

    @Override
    public String getName() { return "Tags for " + registry; }

    /**
     * Fabric's FabricTagBuilder can also add entries by id, optional entries and other tags; this
     * stub only adds registered elements.
     */
    public final class FabricTagBuilder {
        private final List<String> entries;

        private FabricTagBuilder(List<String> entries) { this.entries = entries; }

        /** add: the element by its registry id; an element that is not registered is an error. */
        public FabricTagBuilder add(T element) {
            class_2960 id = element == null ? null : registry.method_10221(element);
            if (id == null) throw new IllegalArgumentException("Element " + element + " is not registered in " + registry);
            entries.add(id.toString());
            return this;
        }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7923.field_41175, registriesFuture);
        }
    }
}
