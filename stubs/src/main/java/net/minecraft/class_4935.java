// Stand-in for Minecraft's BlockStateVariant (class_4935).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class class_4935 {
    private final Map<String, JsonElement> properties = new LinkedHashMap<>();

    /** create */
    public static class_4935 method_25824() { return new class_4935(); }

    /** put: a setting given again replaces the earlier value. */
    public <T> class_4935 method_25828(VariantSetting<T> setting, T value) {
        properties.put(setting.getKey(), setting.write(value));
        return this;
    }

    /** Host-side: union, the settings of both (the second wins). */
    public static class_4935 union(class_4935 first, class_4935 second) {
        class_4935 v = new class_4935();
        v.properties.putAll(first.properties);
        v.properties.putAll(second.properties);
        return v;
    }

    /** Host-side: one variant as an object, several as an array. */
    public static JsonElement toJson(List<class_4935> variants) {
        if (variants.size() == 1) return variants.get(0).toJson();
        JsonArray array = new JsonArray();
        for (class_4935 v : variants) array.add(v.toJson());
        return array;
    }

    private JsonObject toJson() {
        JsonObject json = new JsonObject();
        properties.forEach(json::add);
        return json;
    }
}
