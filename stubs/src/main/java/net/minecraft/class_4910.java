// Stand-in for Minecraft's BlockStateModelGenerator (class_4910).
package net.minecraft;

import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Only the cube_all, slab and slab_top templates and four registration methods exist here;
 * Minecraft's generator has many more templates and registration methods.
 */
public class class_4910 {
    private static final class_4942 CUBE_ALL = model("cube_all", null, class_4945.ALL);
    private static final class_4942 SLAB = model("slab", null, class_4945.BOTTOM, class_4945.TOP, class_4945.SIDE);
    private static final class_4942 SLAB_TOP = model("slab_top", "_top", class_4945.BOTTOM, class_4945.TOP, class_4945.SIDE);

    /** blockStateCollector */
    public final Consumer<class_4925> field_22830;
    private final BiConsumer<class_2960, Supplier<JsonElement>> modelCollector;

    /** Host-side. */
    public class_4910(Consumer<class_4925> blockStateCollector, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        this.field_22830 = blockStateCollector;
        this.modelCollector = modelCollector;
    }

    private static class_4942 model(String parent, String variant, class_4945... keys) {
        return new class_4942(Optional.of(new class_2960("minecraft", "block/" + parent)), Optional.ofNullable(variant), keys);
    }

    /** Host-side: the block's id (minecraft:air when unregistered, as the defaulted registry gives it). */
    static class_2960 blockId(class_2248 block) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return id != null ? id : new class_2960("minecraft", "air");
    }

    /** Host-side: ModelIds.getBlockModelId / getBlockSubModelId. */
    public static class_2960 blockModelId(class_2248 block, String suffix) {
        class_2960 id = blockId(block);
        return new class_2960(id.method_12836(), "block/" + id.method_12832() + suffix);
    }

    /** Host-side: ModelIds.getItemModelId. */
    public static class_2960 itemModelId(class_1792 item) {
        class_2960 id = item == null ? null : class_7923.field_41178.method_10221(item);
        if (id == null) id = new class_2960("minecraft", "air");
        return new class_2960(id.method_12836(), "item/" + id.method_12832());
    }

    private class_2960 upload(class_4942 model, class_2248 block, Map<class_4945, class_2960> textures) {
        return model.upload(blockModelId(block, model.getVariant().orElse("")), textures, modelCollector);
    }

    private static class_4935 modelVariant(class_2960 model) {
        return class_4935.method_25824().method_25828(class_4936.field_22887, model);
    }

    private void registerParentedItemModel(class_2248 block, class_2960 parent) {
        modelCollector.accept(itemModelId(block.method_8389()), () -> {
            JsonObject json = new JsonObject();
            json.addProperty("parent", parent.toString());
            return json;
        });
    }

    /** registerSimpleCubeAll: a cube_all model with the block's texture and a single-variant blockstate. */
    public void method_25641(class_2248 block) {
        class_2960 model = upload(CUBE_ALL, block, Map.of(class_4945.ALL, blockModelId(block, "")));
        field_22830.accept(class_4925.method_25769(block, modelVariant(model)));
    }

    /** registerCubeAllModelTexturePool: the block as a cube_all base for its slabs. */
    public class_4912 method_25650(class_2248 block) {
        return new class_4912(this, Map.of(class_4945.ALL, blockModelId(block, ""))).base(block, CUBE_ALL);
    }

    /** registerNorthDefaultHorizontalRotation: the block's own model, turned by y for east, south and west. */
    public void method_25708(class_2248 block) {
        class_4926 rotations = class_4926.method_25783(class_2741.field_12481)
                .register(class_2350.field_11034, class_4935.method_25824().method_25828(class_4936.field_22886, class_4936.class_4937.field_22891))
                .register(class_2350.field_11035, class_4935.method_25824().method_25828(class_4936.field_22886, class_4936.class_4937.field_22892))
                .register(class_2350.field_11039, class_4935.method_25824().method_25828(class_4936.field_22886, class_4936.class_4937.field_22893))
                .register(class_2350.field_11043, class_4935.method_25824());
        field_22830.accept(class_4925.method_25769(block, modelVariant(blockModelId(block, ""))).method_25775(rotations));
    }

    /** Stand-in for BlockStateModelGenerator.BlockTexturePool. */
    public static class class_4912 {
        private final class_4910 generator;
        private final Map<class_4945, class_2960> textures;
        private class_2960 baseModelId;

        class_4912(class_4910 generator, Map<class_4945, class_2960> textures) {
            this.generator = generator;
            this.textures = textures;
        }

        class_4912 base(class_2248 block, class_4942 model) {
            baseModelId = generator.upload(model, block, textures);
            generator.field_22830.accept(class_4925.method_25769(block, modelVariant(baseModelId)));
            return this;
        }

        /** slab: slab and slab_top models with the pool's textures, the slab blockstate, and the slab's item model. */
        public class_4912 method_25724(class_2248 block) {
            if (baseModelId == null) throw new IllegalStateException("Full block not generated yet");
            class_2960 bottom = generator.upload(SLAB, block, textures);
            class_2960 top = generator.upload(SLAB_TOP, block, textures);
            generator.field_22830.accept(class_4925.method_25769(block).method_25775(class_4926.method_25783(class_2741.field_12485)
                    .register(class_2771.field_12681, modelVariant(bottom))
                    .register(class_2771.field_12679, modelVariant(top))
                    .register(class_2771.field_12682, modelVariant(baseModelId))));
            generator.registerParentedItemModel(block, bottom);
            return this;
        }
    }
}
