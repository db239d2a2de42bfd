/*
 * Runs the mod's start once through Host.start and checks what it leaves behind. This covers the
 * mod id, blocks with and without items, the item fields that the registry must hand back, five
 * non-empty item groups and the block entity types. It also checks the files written under the
 * game directory's PLUC folder, and that one command, run on a freshly reset world, returns 0.
 * Every later check reads state made by Host.start, so that call must come first.
 */
package com.mx.rendalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.block.entity.ModBlockEntities;
import com.mx.rendalia.item.ModItems;
import com.mx.rendalia.item.RoadBrushItems;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import standin.Host;

/** The start as the launcher runs it: fabric.mod.json, the entrypoints, the registries and PLUC/. */
class StartTest {

    private static class_2960 id(String path) {
        return new class_2960("hzuc-mod", path);
    }

    @Test
    void startRegistersTheModAndWritesThePythonTools() throws Exception {
        Host.start();
        assertEquals("hzuc-mod", Host.modId());

        for (String block : List.of("te_white_line_old1_block", "st_white_line_old1_slab", "road_block1",
                "led_preset_light_strip", "train_station_entry_gate")) {
            // Each of these ids must exist both as a block and as an item.
            assertTrue(class_7923.field_41175.containsId(id(block)), block);
            assertTrue(class_7923.field_41178.containsId(id(block)), block + " item");
        }
        // The glow gate is registered as a block only, with no item.
        assertTrue(class_7923.field_41175.containsId(id("train_station_entry_gate_glow")));
        assertTrue(!class_7923.field_41178.containsId(id("train_station_entry_gate_glow")));
        assertEquals(ModItems.ROAD_MAKING_BRUSH, class_7923.field_41178.get(id("road_making_brush")));
        assertEquals(ModItems.SHEN_FEN_ZHENG, class_7923.field_41178.get(id("shen_fen_zheng")));
        // Checked for identity, not just equality: both fields must hold the very same item
        // object.
        assertSame(ModItems.ROAD_MAKING_BRUSH, RoadBrushItems.ROAD_MAKING_BRUSH, "the older item class registers no second brush");

        for (String group : List.of("hzuc_group", "hzuc_group2", "hzuc_group3", "hzuc_group4", "hzuc_group5")) {
            class_1761 itemGroup = class_7923.field_44687.get(id(group));
            assertNotNull(itemGroup, group);
            // None of the five groups may be empty.
            assertTrue(!itemGroup.getDisplayStacks().isEmpty(), group);
        }
        List<class_1799> lights = class_7923.field_44687.get(id("hzuc_group3")).getDisplayStacks();
        // The LED strip's item must appear in the third group.
        assertTrue(lights.stream().anyMatch(s -> s.method_7909() == ModBlocks.LED_PRESET_LIGHT_STRIP.method_8389()));

        assertEquals(ModBlockEntities.LED_LIGHT_BLOCK_ENTITY, class_7923.field_41181.get(id("led_light_block_entity")));
        assertNotNull(ModBlockEntities.LED_BLOCK_ENTITY);

        Path pluc = FabricLoader.getInstance().getGameDir().resolve("PLUC");
        // Only existence is checked, not what the files hold.
        for (String file : List.of("led_palette.py", "image_converter.py", "README.txt", "images", "output")) {
            assertTrue(Files.exists(pluc.resolve(file)), file);
        }
        Host.resetWorld();
        // The result must be exactly 0, which differs from Command.SINGLE_SUCCESS, 1.
        assertEquals(0, Host.runCommand("fixlines 1"));
    }
}
