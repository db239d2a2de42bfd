/*
 * Runs data generation once for the whole class into a temporary folder, keeping its console
 * output and failure count, then reads the written JSON files back. The first test checks sample
 * language entries, blockstates, models, a loot table and the pickaxe tag; the second compares
 * every name taken from the registries and key bindings against both language files. Both tests
 * only read the shared output, and read attaches the generation log whenever a file is absent.
 */
package com.mx.rendalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_5250;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Host;

/** The README's data generation (--datagen <folder>): one run of the fabric-datagen entrypoint, its files read back. */
class DataGenTest {
    /**
     * Being static, the folder is created once for the class and shared by both tests; generate
     * fills it before any test runs.
     */
    @TempDir
    static Path out;
    static String log;
    static int failed;

    @BeforeAll
    static void generate() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The stream flushes on every line and writes UTF-8, and the log is decoded with the same
        // charset, so non-ASCII output survives.
        failed = Host.runDatagen(out, new PrintStream(bytes, true, StandardCharsets.UTF_8));
        log = bytes.toString(StandardCharsets.UTF_8);
    }

    @BeforeEach
    void reset() {
        // Only the world is reset before each test; the generated files stay.
        Host.resetWorld();
    }

    private static JsonObject read(String path) throws Exception {
        Path file = out.resolve(path);
        // A missing file fails with the generation log instead of a parse error.
        assertTrue(Files.isRegularFile(file), path + " not written; log:\n" + log);
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static JsonObject variant(JsonObject blockstate, String key) {
        return blockstate.getAsJsonObject("variants").getAsJsonObject(key);
    }

    private static String str(JsonObject json, String key) {
        JsonElement e = json.get(key);
        // Returns null for an absent key, so assertEquals reports a missing entry as null instead
        // of throwing.
        return e == null ? null : e.getAsString();
    }

    @Test
    void datagenWritesLangBlockstatesModelsLootTablesAndTags() throws Exception {
        // The run must report zero failures; otherwise the log becomes the failure message.
        assertEquals(0, failed, log);
        // Each provider prints a [datagen] line when it runs, and the check finds each one by the
        // start of its name.
        for (String provider : List.of("Tags for", "Language (en_us)", "Language (zh_cn)", "Block Loot Tables", "Model Definitions")) {
            assertTrue(log.contains("[datagen] " + provider), provider + " did not run:\n" + log);
        }

        // Lang: an entry of each part, in both languages.
        JsonObject en = read("assets/hzuc-mod/lang/en_us.json");
        JsonObject zh = read("assets/hzuc-mod/lang/zh_cn.json");
        assertEquals("TE White Line Old1", str(en, "block.hzuc-mod.te_white_line_old1_block"));
        assertEquals("Drawing Mode", str(en, "gui.hzucmod.drawing.title"));
        assertEquals("LED Pixelator", str(en, "item.hzuc-mod.led_pixelator"));
        assertEquals("Open LED Color GUI", str(en, "key.hzucmod.led_color_gui"));
        assertEquals("Road Median Barrier I", str(en, "block.hzuc-mod.road_median_barrier"));
        assertEquals("PLUC | Road Blocks", str(en, "itemGroup.hzuc_group"));
        assertEquals("Gate opened!", str(en, "message.hzuc-mod.gate_opened"));
        for (String key : List.of("block.hzuc-mod.te_white_line_old1_block", "gui.hzucmod.drawing.title",
                "item.hzuc-mod.led_pixelator", "key.hzucmod.led_color_gui", "block.hzuc-mod.road_median_barrier",
                "itemGroup.hzuc_group", "message.hzuc-mod.gate_opened")) {
            assertTrue(zh.has(key), key);
            // Each checked key must exist in zh_cn with a text different from the English one, so
            // a copied English entry fails.
            assertNotEquals(str(en, key), str(zh, key), key);
        }

        // A horizontally rotated block (north default) and a te block turned by its own rotations.
        JsonObject barrier = read("assets/hzuc-mod/blockstates/road_median_barrier.json");
        assertEquals("hzuc-mod:block/road_median_barrier", str(variant(barrier, "facing=north"), "model"));
        // North carries no y rotation, while east is 90 and west 270.
        assertFalse(variant(barrier, "facing=north").has("y"));
        assertEquals(90, variant(barrier, "facing=east").get("y").getAsInt());
        assertEquals(270, variant(barrier, "facing=west").get("y").getAsInt());
        JsonObject te = read("assets/hzuc-mod/blockstates/te_white_line_old1_block.json");
        assertEquals("hzuc-mod:block/te/old1/te_white_line_old1_block", str(variant(te, "facing=north"), "model"));
        // Unlike the barrier, the te block's north variant is turned 180.
        assertEquals(180, variant(te, "facing=north").get("y").getAsInt());

        // Slabs: the st slab with facing and type, the cyan terracotta slab on the vanilla texture.
        JsonObject slab = read("assets/hzuc-mod/blockstates/st_white_line_old1_slab.json");
        // 12 variants: 4 facings by 3 slab types.
        assertEquals(12, slab.getAsJsonObject("variants").size());
        JsonObject top = variant(slab, "facing=west,type=top");
        assertEquals("hzuc-mod:block/st/old1/st_white_line_old1_slab_top", str(top, "model"));
        assertEquals(90, top.get("y").getAsInt());
        // The double type points at the full block's model, not a slab model.
        assertEquals("hzuc-mod:block/st/old1/st_white_line_old1_block", str(variant(slab, "facing=east,type=double"), "model"));
        JsonObject cyan = read("assets/hzuc-mod/blockstates/cyan_terracotta_slab.json");
        assertEquals("hzuc-mod:block/cyan_terracotta_slab", str(variant(cyan, "type=bottom"), "model"));
        // The cyan slab's double variant uses the vanilla block model directly.
        assertEquals("minecraft:block/cyan_terracotta", str(variant(cyan, "type=double"), "model"));
        JsonObject cyanModel = read("assets/hzuc-mod/models/block/cyan_terracotta_slab.json");
        assertEquals("minecraft:block/slab", str(cyanModel, "parent"));
        assertEquals("minecraft:block/cyan_terracotta", str(cyanModel.getAsJsonObject("textures"), "side"));

        // Cube-all block and item models; the slab's item model named twice keeps the first and the run goes on.
        JsonObject road = read("assets/hzuc-mod/models/block/road_block1.json");
        assertEquals("minecraft:block/cube_all", str(road, "parent"));
        assertEquals("hzuc-mod:block/road_block1", str(road.getAsJsonObject("textures"), "all"));
        assertEquals("hzuc-mod:block/road_block1", str(read("assets/hzuc-mod/models/item/road_block1.json"), "parent"));
        assertEquals("hzuc-mod:block/st/old1/st_white_line_old1_slab",
                str(read("assets/hzuc-mod/models/item/st_white_line_old1_slab.json"), "parent"));
        assertEquals("hzuc-mod:block/cyan_terracotta_slab", str(read("assets/hzuc-mod/models/item/cyan_terracotta_slab.json"), "parent"));
        assertEquals("hzuc-mod:block/led_preset_light_strip", str(read("assets/hzuc-mod/models/item/led_preset_light_strip.json"), "parent"));

        // Loot table and the pickaxe tag.
        JsonObject loot = read("data/hzuc-mod/loot_tables/blocks/road_median_barrier.json");
        assertEquals("minecraft:block", str(loot, "type"));
        // The first entry of the first pool names the barrier itself.
        JsonObject entry = loot.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
        assertEquals("hzuc-mod:road_median_barrier", str(entry, "name"));
        List<String> pickaxe = new ArrayList<>();
        read("data/minecraft/tags/blocks/mineable/pickaxe.json").getAsJsonArray("values").forEach(v -> pickaxe.add(v.getAsString()));
        // containsAll lets the tag hold other values as well.
        assertTrue(pickaxe.containsAll(List.of("hzuc-mod:road_block1", "hzuc-mod:cyan_terracotta_slab",
                "hzuc-mod:te_white_line_old1_block", "hzuc-mod:led_yellow_light_strip")), pickaxe.toString());
    }

    @Test
    void everyNameTheGameShowsHasAnEntryInBothLangFiles() throws Exception {
        List<String> keys = new ArrayList<>();
        for (class_2960 id : class_7923.field_41175.getIds()) {
            class_2248 block = class_7923.field_41175.get(id);
            // Only hzuc-mod blocks whose method_8389 is not null are counted.
            if (id.method_12836().equals("hzuc-mod") && block.method_8389() != null) keys.add(block.method_9539());
        }
        for (class_2960 id : class_7923.field_41178.getIds()) {
            class_1792 item = class_7923.field_41178.get(id);
            if (id.method_12836().equals("hzuc-mod")) keys.add(item.getTranslationKey());
        }
        for (class_2960 id : class_7923.field_44687.getIds()) {
            class_1761 group = class_7923.field_44687.get(id);
            if (id.method_12836().equals("hzuc-mod")) keys.add(((class_5250) group.getDisplayName()).getKey());
        }
        // Key bindings are taken as KeyBindingHelper lists them, without a namespace filter, each
        // adding its name and its category.
        for (class_304 binding : KeyBindingHelper.registered()) {
            keys.add(binding.getTranslationKey());
            keys.add(binding.getCategory());
        }
        // More than 200 keys rules out a nearly empty list passing the check trivially.
        assertTrue(keys.size() > 200, keys.toString());
        for (String lang : List.of("en_us", "zh_cn")) {
            JsonObject json = read("assets/hzuc-mod/lang/" + lang + ".json");
            // distinct drops keys gathered more than once, so each missing key is listed once, per
            // language.
            List<String> missing = keys.stream().distinct().filter(k -> !json.has(k)).toList();
            assertEquals(List.of(), missing, lang);
        }
    }
}
