// Stand-in for Minecraft's ItemModelGenerator (class_4915).
package net.minecraft;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

import com.google.gson.JsonElement;

public class class_4915 {
    private final BiConsumer<class_2960, Supplier<JsonElement>> writer;

    /** Host-side. */
    public class_4915(BiConsumer<class_2960, Supplier<JsonElement>> writer) {
        this.writer = writer;
    }

    /** register(item, model): the model item/<name> with the item's texture as layer0. */
    public void method_25733(class_1792 item, class_4942 model) {
        class_2960 id = class_4910.itemModelId(item);
        model.upload(id, Map.of(class_4945.LAYER0, id), writer);
    }
}
