// Stand-in for Minecraft's VariantSetting (data generation): a key of a block state variant and how its value is written.
package net.minecraft;

import java.util.function.Function;

import com.google.gson.JsonElement;

public class VariantSetting<T> {
    private final String key;
    private final Function<T, JsonElement> writer;

    public VariantSetting(String key, Function<T, JsonElement> writer) {
        this.key = key;
        this.writer = writer;
    }

    public String getKey() { return key; }

    public JsonElement write(T value) { return writer.apply(value); }
}
