// Stand-in for Minecraft's Model (class_4942), the data generation model template.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class class_4942 {
    private final Optional<class_2960> parent;
    private final Optional<String> variant;
    private final List<class_4945> requiredTextures;

    public class_4942(Optional<class_2960> parent, Optional<String> variant, class_4945... requiredTextures) {
        this.parent = parent;
        this.variant = variant;
        this.requiredTextures = List.of(requiredTextures);
    }

    /** Host-side: the suffix added to a block's model id ("_top"), if any. */
    public Optional<String> getVariant() { return variant; }

    /** Host-side: upload, hands {"parent": ..., "textures": {...}} for the id to the model collector; returns the id. */
    public class_2960 upload(class_2960 id, Map<class_4945, class_2960> textures,
            BiConsumer<class_2960, Supplier<JsonElement>> modelCollector) {
        JsonObject json = new JsonObject();
        parent.ifPresent(p -> json.addProperty("parent", p.toString()));
        if (!requiredTextures.isEmpty()) {
            JsonObject map = new JsonObject();
            for (class_4945 key : requiredTextures) {
                class_2960 texture = key.resolve(textures);
                if (texture == null) throw new IllegalStateException("Missing texture " + key + " for model " + id);
                map.addProperty(key.getName(), texture.toString());
            }
            json.add("textures", map);
        }
        modelCollector.accept(id, () -> json);
        return id;
    }
}
