// Stand-in for Fabric API's FabricDataOutput.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

/** The output folder of one mod's generated data. */
public class FabricDataOutput {
    /** Minecraft's key order in generated JSON: "type", then "parent", then the rest by name. */
    private static final Comparator<String> KEY_ORDER = Comparator.<String>comparingInt(
            k -> k.equals("type") ? 0 : k.equals("parent") ? 1 : 2).thenComparing(Comparator.naturalOrder());

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final String modId;
    private final Path root;

    /** Host-side. */
    public FabricDataOutput(String modId, Path root) {
        this.modId = modId;
        this.root = root;
    }

    public String getModId() { return modId; }

    /** The output folder. */
    public Path getPath() { return root; }

    /** Host-side: writes JSON as Minecraft's data generator does (keys sorted, two-space indent, UTF-8). */
    public Path writeJson(String relativePath, JsonElement json) throws IOException {
        Path file = root.resolve(relativePath);
        Files.createDirectories(file.getParent());
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.setSerializeNulls(false);
        writer.setIndent("  ");
        GSON.toJson(sorted(json), writer);
        writer.flush();
        // Minecraft's data writer skips a file whose content hash is unchanged since the last run;
        // this stub always rewrites it.
        try (Writer w = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            w.write(out.toString());
        }
        return file;
    }

    private static JsonElement sorted(JsonElement json) {
        if (json.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement e : json.getAsJsonArray()) array.add(sorted(e));
            return array;
        }
        if (json.isJsonObject()) {
            List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(json.getAsJsonObject().entrySet());
            entries.sort(Map.Entry.comparingByKey(KEY_ORDER));
            JsonObject object = new JsonObject();
            for (Map.Entry<String, JsonElement> e : entries) object.add(e.getKey(), sorted(e.getValue()));
            return object;
        }
        return json;
    }
}
