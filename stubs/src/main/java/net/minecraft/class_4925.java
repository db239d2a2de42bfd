// Stand-in for Minecraft's VariantsBlockStateSupplier (class_4925).
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A block's blockstate file: {"variants": {"facing=north": {"model": ..., "y": ...}, ...}}. */
public class class_4925 {
    private final class_2248 block;
    private final List<class_2769<?>> properties = new ArrayList<>();
    private Map<String, List<class_4935>> variants = new LinkedHashMap<>();

    private class_4925(class_2248 block, List<class_4935> baseVariants) {
        this.block = block;
        variants.put("", baseVariants);
    }

    /** create(block, variants...) */
    public static class_4925 method_25769(class_2248 block, class_4935... variants) {
        List<class_4935> base = variants.length == 0 ? List.of(class_4935.method_25824()) : List.of(variants);
        return new class_4925(block, base);
    }

    /** coordinate: every existing variant combined with every entry of the map. */
    public class_4925 method_25775(class_4926 map) {
        for (class_2769<?> property : map.getProperties()) {
            if (!block.method_9564().method_28498(property)) {
                throw new IllegalStateException("Property " + property + " is not defined for block " + block);
            }
            if (properties.contains(property)) {
                throw new IllegalStateException("Values of property " + property + " already defined for block " + block);
            }
            properties.add(property);
        }
        Map<String, List<class_4935>> combined = new LinkedHashMap<>();
        variants.forEach((key, list) -> map.getVariants().forEach((key2, list2) -> {
            List<class_4935> merged = new ArrayList<>();
            for (class_4935 a : list) for (class_4935 b : list2) merged.add(class_4935.union(a, b));
            combined.put(key.isEmpty() ? key2 : key + "," + key2, merged);
        }));
        variants = combined;
        return this;
    }

    /** Host-side: getBlock. */
    public class_2248 getBlock() { return block; }

    /** Host-side: the blockstate JSON. */
    public JsonElement toJson() {
        JsonObject json = new JsonObject();
        variants.forEach((key, list) -> json.add(key, class_4935.toJson(list)));
        JsonObject root = new JsonObject();
        root.add("variants", json);
        return root;
    }
}
