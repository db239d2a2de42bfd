/*
 * Tests the LED strip blocks end to end through Host. Each test places strips against a terracotta
 * wall, then reads each strip's stored colour and palette index back from its block entity and
 * block state. It also drives the screens that recolour a placed strip or the held stack, clicking
 * fixed coordinates that only fit the 640 x 360 scaled size set by openColourScreen and reset
 * after each test. Colours are compared as 24-bit RGB, and -1 from nbt marks an absent tag.
 */
package com.mx.rendalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.block.custom.ColorableLEDBlock;
import com.mx.rendalia.block.custom.LEDLight;
import com.mx.rendalia.block.custom.LEDLightBlockEntity;
import com.mx.rendalia.block.entity.LEDBlockEntity;
import com.mx.rendalia.client.color.LEDPalette;
import com.mx.rendalia.client.gui.LEDLightScreen;
import com.mx.rendalia.screen.LEDColorSelectionScreen;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.ColorProviderRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import standin.Host;

/** The LED strips: colour on placement, the sneak-use colour screen, the F9 screen, the red/yellow strips, the palette. */
class LedStripTest {
    /**
     * The block clicked in most tests; STRIP lies one step along -X from it.
     */
    private static final class_2338 WALL = new class_2338(3, 64, 0);
    /** Where a strip goes when the west face of the wall is clicked. */
    private static final class_2338 STRIP = new class_2338(2, 64, 0);
    /**
     * The face clicked to place at STRIP, and the facing the placed strip is expected to carry,
     * pointing away from the wall.
     */
    private static final class_2350 WEST = class_2350.field_11039;

    // LEDLightScreen's layout in a 640 x 360 GUI (a 1920 x 1080 window at GUI scale 3).
    private static final int PX = 240, PY = 90, PREVIEW_Y = 214, PRESET_Y = 238, RECENT_Y = 294, BUTTON_Y = 332;

    /**
     * Every test starts from a fresh world holding only the wall block, whose map colour a white
     * strip samples when placed against it.
     */
    @BeforeEach
    void reset() {
        Host.resetWorld();
        Host.serverWorld().method_8652(WALL, class_2246.field_10415.method_9564(), 3); // terracotta, map colour #D87F33
    }

    /**
     * Puts back the harness's default scaled size, which openColourScreen shrinks to 640 x 360;
     * otherwise later tests would click coordinates laid out for the wrong size.
     */
    @AfterEach
    void window() {
        Host.client().method_22683().setScaledSize(Host.SCREEN_WIDTH, Host.SCREEN_HEIGHT);
    }

    /**
     * Reads from the server world, so assertions see what the server stored rather than the
     * client's copy.
     */
    private static class_2680 state(class_2338 pos) { return Host.serverWorld().method_8320(pos); }

    /**
     * A strip-less position fails here: the cast rejects any other block entity, and a null one
     * fails on the first getter call.
     */
    private static LEDLightBlockEntity led(class_2338 pos) { return (LEDLightBlockEntity) Host.serverWorld().method_8321(pos); }

    private static class_1799 stack(class_2248 block, int count) { return new class_1799(block, count); }

    /**
     * Returns the integer under key, or -1 when the stack has no tag or lacks the key; stored
     * colours are 24-bit and indices non-negative, so -1 never matches a real value.
     */
    private static int nbt(class_1799 stack, String key) {
        class_2487 nbt = stack.method_7969();
        return nbt != null && nbt.method_10545(key) ? nbt.method_10550(key) : -1;
    }

    /**
     * Checks that colour and index agree across block entity and block state: COLOR_INDEX must
     * equal index, and DYE_COLOR must be what method_7791 gives for index % 16, e.g. 8 for index
     * 104 and 15 for index 31.
     */
    private static void assertStrip(class_2338 pos, int color, int index) {
        assertEquals(color, led(pos).getStoredColor());
        assertEquals(index, led(pos).getStoredIndex());
        assertEquals(index, state(pos).method_11654(ColorableLEDBlock.COLOR_INDEX));
        assertEquals(class_1767.method_7791(index % 16), state(pos).method_11654(ColorableLEDBlock.DYE_COLOR));
    }

    /** The colour of the recorded fill at exactly that box. */
    private static int fill(class_332 drawn, int x, int y, int x2, int y2) {
        // Keeps only fills with exactly these corners, takes the last one drawn since it lies on
        // top, and masks off the alpha byte; orElseThrow fails the test when nothing was filled
        // there.
        return drawn.drawn.stream().filter(d -> d.kind().equals("fill") && d.x() == x && d.y() == y && d.x2() == x2 && d.y2() == y2)
                .reduce((a, b) -> b).orElseThrow().color() & 0xFFFFFF;
    }

    /**
     * The preview bar is the 160 x 4 fill from (240, 214) to (400, 218).
     */
    private static int preview() { return fill(Host.render(), PX, PREVIEW_Y, PX + 160, PREVIEW_Y + 4); }

    /**
     * Presets sit eight to a row in 18-pixel steps from x 249, and the click lands 8 pixels in, on
     * a swatch's centre: preset 2 gives (293, 246), and preset 9 wraps to the second row at (275,
     * 264).
     */
    private static void clickPreset(int i) { Host.click(249 + i % 8 * 18 + 8, PRESET_Y + i / 8 * 18 + 8); }

    /** Right click on a face of a block, looking straight at it. */
    private static void useOn(class_2338 pos, class_2350 side) {
        // Each side maps to a yaw so the player, always moved to (0.5, 64, 0.5), looks at the
        // clicked face; WEST gives 270, and any side not listed falls back to 90.
        float yaw = switch (side) {
            case field_11039 -> 270;
            case field_11043 -> 0;
            case field_11035 -> 180;
            default -> 90;
        };
        Host.moveTo(0.5, 64, 0.5, yaw);
        Host.useItemOnBlock(pos, side);
    }

    /**
     * The GUI is shrunk first so the layout constants apply, and sneaking is dropped right after
     * the use so later uses place blocks instead of opening the screen.
     */
    private static void openColourScreen(class_2338 pos) {
        Host.client().method_22683().setScaledSize(640, 360);
        Host.setSneaking(true);
        useOn(pos, WEST);
        Host.setSneaking(false);
        assertInstanceOf(LEDLightScreen.class, Host.screen());
    }

    /**
     * The Save button sits at x 366 on the button row; the closed screen is how the tests know the
     * colour was sent.
     */
    private static void save() {
        Host.click(366, BUTTON_Y);
        assertNull(Host.screen());
    }

    // ---------------------------------------------------------------- job 1: the white strip

    @Test
    void whiteStripFacesAwayFromTheWallAndTakesItsMapColour() {
        Host.setHeld(stack(ModBlocks.LED_WHITE_LIGHT_STRIP, 4));
        useOn(WALL, WEST);

        class_2680 state = state(STRIP);
        assertEquals(ModBlocks.LED_WHITE_LIGHT_STRIP, state.method_26204());
        assertEquals(WEST, state.method_11654(LEDLight.FACING));
        // The strip takes the wall's map colour, and 120 is the palette index nearest #D87F33.
        assertEquals(0xD87F33, led(STRIP).getStoredColor());
        assertEquals(120, led(STRIP).getStoredIndex());

        // The pick-block stack must carry that colour in StoredColor, its tooltip must name it in
        // hex, and the block and item colour providers must both return it.
        class_1799 picked = state.method_26204().method_9574(Host.clientWorld(), STRIP, state);
        assertEquals(0xD87F33, nbt(picked, "StoredColor"));
        List<class_2561> tooltip = new ArrayList<>();
        picked.method_7909().method_7851(picked, Host.clientWorld(), tooltip, class_1836.field_41070);
        assertTrue(tooltip.stream().anyMatch(t -> t.getString().contains("#D87F33")), tooltip.toString());
        assertEquals(0xD87F33, Host.client().blockColors.getColor(state, Host.clientWorld(), STRIP, 0));
        assertEquals(0xD87F33, ColorProviderRegistry.ITEM.get(ModBlocks.LED_WHITE_LIGHT_STRIP).getColor(picked, 0));
    }

    @Test
    void whiteStripColourFromItsStackOrWhiteWithoutAMapColour() {
        class_1799 coloured = stack(ModBlocks.LED_WHITE_LIGHT_STRIP, 4);
        // A StoredColor tag on the held stack wins over the wall's map colour; 105 is the palette
        // index nearest #12AB34.
        coloured.method_7948().method_10569("StoredColor", 0x12AB34);
        Host.setHeld(coloured);
        useOn(WALL, WEST);
        assertEquals(0x12AB34, led(STRIP).getStoredColor());
        assertEquals(105, led(STRIP).getStoredIndex());

        // The picked stack places the same colour again, here against the strip itself (no map colour: white otherwise).
        Host.setHeld(state(STRIP).method_26204().method_9574(Host.clientWorld(), STRIP, state(STRIP)));
        // Clicks another face of the wall, so the copy lands beside the wall rather than on the
        // first strip.
        useOn(WALL, class_2350.field_11043);
        assertEquals(0x12AB34, led(WALL.method_10095()).getStoredColor());

        Host.setHeld(stack(ModBlocks.LED_WHITE_LIGHT_STRIP, 4));
        // Clicking the strip's own west face places a second strip one step further along -X; a
        // strip has no map colour, so the new one is white at index 31, as is the untagged stack's
        // item colour.
        useOn(STRIP, WEST);
        class_2338 second = STRIP.method_10067();
        assertEquals(WEST, state(second).method_11654(LEDLight.FACING));
        assertEquals(0xFFFFFF, led(second).getStoredColor());
        assertEquals(31, led(second).getStoredIndex());
        assertEquals(0xFFFFFF, ColorProviderRegistry.ITEM.get(ModBlocks.LED_WHITE_LIGHT_STRIP).getColor(Host.held(), 0));
    }

    // ---------------------------------------------------------------- job 2: the preset strip's screen

    @Test
    void sneakUseOnAPresetStripOpensItsScreenAndSavesThePaletteColour() {
        Host.setHeld(stack(ModBlocks.LED_PRESET_LIGHT_STRIP, 4));
        useOn(WALL, WEST);
        // A fresh preset strip starts white at index 31.
        assertStrip(STRIP, 0xFFFFFF, 31);

        openColourScreen(STRIP);
        // The preview opens on the strip's current colour.
        assertEquals(0xFFFFFF, preview());
        clickPreset(2); // #FF4400 -> nearest palette colour 104, #FF4500
        assertEquals(0xFF4500, preview());
        save();

        // Saving recolours both the placed strip and the stack in hand, which gains StoredColor
        // and StoredIndex tags.
        assertStrip(STRIP, 0xFF4500, 104);
        assertEquals(0xFF4500, Host.client().blockColors.getColor(state(STRIP), Host.clientWorld(), STRIP, 0));
        assertEquals(0xFF4500, nbt(Host.held(), "StoredColor"));
        assertEquals(104, nbt(Host.held(), "StoredIndex"));

        // The coloured stack places a strip of that colour.
        useOn(WALL, class_2350.field_11035);
        // The strip placed from the tagged stack repeats the saved colour and index.
        assertStrip(WALL.method_10072(), 0xFF4500, 104);
    }

    @Test
    void colourScreenPickerClickAndDragSnapToThePalette() {
        Host.setHeld(stack(ModBlocks.LED_PRESET_LIGHT_STRIP, 4));
        useOn(WALL, WEST);

        openColourScreen(STRIP);
        Host.click(PX, PY); // top row: white
        assertEquals(0xFFFFFF, preview());
        Host.drag(PX, PY, 80, 59); // half way round the hues, nearly full saturation: #02FFFF -> cyan
        assertEquals(0x00FFFF, preview());
        // Enter saves and closes just as the Save button does.
        Host.key(GLFW.GLFW_KEY_ENTER);
        assertNull(Host.screen());
        // The snapped cyan is palette index 48.
        assertStrip(STRIP, 0x00FFFF, 48);

        openColourScreen(STRIP);
        // Reopening shows the strip's saved colour rather than white.
        assertEquals(0x00FFFF, preview());
        Host.click(PX + 60, PY + 119); // bottom row: black, index 0
        save();
        assertStrip(STRIP, 0x000000, 0);
    }

    @Test
    void colourScreenKeepsTheEightLatestColoursNewestFirst() {
        Host.setHeld(stack(ModBlocks.LED_PRESET_LIGHT_STRIP, 4));
        useOn(WALL, WEST);
        // Saves presets 1 to 9 and then 3 again: ten saves of nine distinct colours, so the
        // eight-slot recent row both overflows and meets a duplicate.
        for (int preset : new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 3}) {
            openColourScreen(STRIP);
            clickPreset(preset);
            save();
        }
        openColourScreen(STRIP);
        class_332 drawn = Host.render();
        List<Integer> recent = new ArrayList<>();
        // Reads the eight recent swatches, each 16 pixels square in 18-pixel steps from x 249 on
        // row RECENT_Y, from left to right.
        for (int i = 0; i < 8; i++) recent.add(fill(drawn, 249 + i * 18, RECENT_Y, 249 + i * 18 + 16, RECENT_Y + 16));
        // presets 9..2 snapped, FF0000 pushed out, FF8C00 (saved twice) once, at the front
        assertEquals(List.of(0xFF8C00, 0x4F00FF, 0x006FFF, 0x00CFFF, 0x00FA9A, 0x00FF0F, 0xFFD700, 0xFF4500), recent);

        // Clicks the oldest recent swatch at (383, 302), which holds the snapped preset 2 colour.
        Host.click(249 + 7 * 18 + 8, RECENT_Y + 8);
        save();
        assertStrip(STRIP, 0xFF4500, 104);
    }

    @Test
    void colourScreenCancelEscapeAndOtherUses() {
        Host.setHeld(stack(ModBlocks.LED_PRESET_LIGHT_STRIP, 4));
        useOn(WALL, WEST);

        openColourScreen(STRIP);
        clickPreset(1);
        Host.click(274, BUTTON_Y); // Cancel
        assertNull(Host.screen());
        openColourScreen(STRIP);
        clickPreset(1);
        Host.key(GLFW.GLFW_KEY_ESCAPE);
        assertNull(Host.screen());
        // Neither Cancel nor Escape changed the strip or tagged the stack, although a preset had
        // been picked each time.
        assertStrip(STRIP, 0xFFFFFF, 31);
        assertEquals(-1, nbt(Host.held(), "StoredColor"));

        // Not sneaking: the strip places; a white strip in hand: no screen either.
        useOn(STRIP, WEST);
        // Without sneaking, the use places a new strip one step further along -X instead of
        // opening the screen.
        assertNull(Host.screen());
        assertEquals(ModBlocks.LED_PRESET_LIGHT_STRIP, state(STRIP.method_10067()).method_26204());
        Host.setHeld(stack(ModBlocks.LED_WHITE_LIGHT_STRIP, 4));
        // Sneaking stays on here; openColourScreen below sets it and then clears it.
        Host.setSneaking(true);
        useOn(WALL, class_2350.field_11043);
        // Even when sneaking, a white strip in hand opens no colour screen.
        assertNull(Host.screen());

        // On a block that is no strip the screen still colours the stack in hand, and only it.
        Host.setHeld(stack(ModBlocks.LED_PRESET_LIGHT_STRIP, 4));
        // Sneak-uses the terracotta wall itself.
        openColourScreen(WALL);
        clickPreset(1);
        save();
        // The wall keeps its block while the stack in hand takes preset 1, #FF0000 at index 32.
        assertEquals(class_2246.field_10415, state(WALL).method_26204());
        assertEquals(0xFF0000, nbt(Host.held(), "StoredColor"));
        assertEquals(32, nbt(Host.held(), "StoredIndex"));
    }

    // ---------------------------------------------------------------- job 3: the F9 screen

    @Test
    void f9ScreenColoursTheHeldWhiteStrip() {
        Host.setHeld(stack(ModBlocks.LED_WHITE_LIGHT_STRIP, 4));
        // F9 opens the selection screen without any block being targeted.
        Host.pressKey(GLFW.GLFW_KEY_F9);
        assertInstanceOf(LEDColorSelectionScreen.class, Host.screen());
        // Sends A with modifier 2, GLFW's control bit, to select the field's text so the typed
        // code replaces it.
        Host.key(GLFW.GLFW_KEY_A, 2);
        Host.type("#12AB34");
        Host.click(150, 150); // Apply
        // Apply tags the held stack at once, while the screen stays open until Escape.
        assertEquals(0x12AB34, nbt(Host.held(), "StoredColor"));
        Host.key(GLFW.GLFW_KEY_ESCAPE);
        assertNull(Host.screen());

        useOn(WALL, WEST);
        assertEquals(0x12AB34, led(STRIP).getStoredColor());
        // #12AB34 again maps to index 105, the same as when the tag was set directly.
        assertEquals(105, led(STRIP).getStoredIndex());
        assertEquals(0x12AB34, Host.client().blockColors.getColor(state(STRIP), Host.clientWorld(), STRIP, 0));
    }

    @Test
    void f9ScreenRefusesABadHexAndAHandWithoutAWhiteStrip() {
        Host.setHeld(stack(ModBlocks.LED_WHITE_LIGHT_STRIP, 4));
        Host.pressKey(GLFW.GLFW_KEY_F9);
        Host.click(123, 120); // red preset
        Host.click(200, 90); // back into the hex field
        Host.key(GLFW.GLFW_KEY_A, 2);
        Host.type("#GG0000");
        class_332 drawn = Host.render();
        // An invalid code shows the error text while the swatch from (273, 70) to (313, 110) keeps
        // the last valid colour, red.
        assertTrue(drawn.texts().contains("无效的颜色代码"), drawn.texts().toString());
        assertEquals(0xFF0000, fill(drawn, 273, 70, 313, 110));
        // Picking a preset alone does not tag the stack; only Apply does.
        assertEquals(-1, nbt(Host.held(), "StoredColor"));
        // Apply after the bad entry still sends the last valid colour.
        Host.click(150, 150);
        assertEquals(0xFF0000, nbt(Host.held(), "StoredColor"));

        // Neither class_1799.field_8037 nor a preset strip counts as a white strip, so each brings
        // up the warning text and leaves its stack untagged.
        for (class_1799 other : List.of(class_1799.field_8037, stack(ModBlocks.LED_PRESET_LIGHT_STRIP, 1))) {
            Host.setHeld(other);
            Host.click(150, 150);
            assertTrue(Host.render().texts().contains("请在主手拿着LED灯管方块"));
            assertEquals(-1, nbt(Host.held(), "StoredColor"));
        }
    }

    @Test
    void bothColourScreensSendTheHeldStripsColourToTheServersCopyOfTheHand() {
        // In the game the server holds its own copy of the hand: a server player with an inventory of its own.
        class_3222 server = new class_3222(Host.serverWorld(), new class_1661());
        // The assertions below expect what the screens send to be applied to this player's
        // inventory rather than to the client's held stack.
        ServerPlayNetworking.currentServerPlayer = server;
        server.setPos(0.5, 64, 0.5);
        Host.setHeld(stack(ModBlocks.LED_WHITE_LIGHT_STRIP, 4));
        // The server copy starts as its own white-strip stack in slot 0, separate from the
        // client's held stack.
        server.method_31548().method_5447(0, stack(ModBlocks.LED_WHITE_LIGHT_STRIP, 4));
        Host.pressKey(GLFW.GLFW_KEY_F9);
        Host.key(GLFW.GLFW_KEY_A, 2);
        Host.type("#3366CC");
        Host.click(150, 150); // Apply
        // #3366CC must arrive in the server's hand along with its nearest index, 106.
        assertEquals(0x3366CC, nbt(server.method_6047(), "StoredColor"));
        assertEquals(106, nbt(server.method_6047(), "StoredIndex"));
        Host.key(GLFW.GLFW_KEY_ESCAPE);

        // The server places the next strip from its copy.
        Host.setHeld(server.method_6047());
        useOn(WALL, WEST);
        assertEquals(0x3366CC, led(STRIP).getStoredColor());
        assertEquals(0x3366CC, Host.client().blockColors.getColor(state(STRIP), Host.clientWorld(), STRIP, 0));

        Host.setHeld(stack(ModBlocks.LED_PRESET_LIGHT_STRIP, 4));
        server.method_31548().method_5447(0, stack(ModBlocks.LED_PRESET_LIGHT_STRIP, 4));
        // The sneak-use screen must send too: preset 2 snaps to #FF4500, index 104.
        openColourScreen(STRIP);
        clickPreset(2);
        save();
        assertEquals(0xFF4500, nbt(server.method_6047(), "StoredColor"));
        assertEquals(104, nbt(server.method_6047(), "StoredIndex"));
    }

    // ---------------------------------------------------------------- job 4: the red and yellow strips

    @Test
    void redAndYellowStripsKeepTheColourTheirItemCarries() {
        class_1799 red = stack(ModBlocks.LED_RED_LIGHT_STRIP, 1);
        // Red and yellow strips read a CustomColor tag rather than StoredColor.
        red.method_7948().method_10569("CustomColor", 0x123456);
        Host.setHeld(red);
        useOn(WALL, WEST);
        assertEquals(ModBlocks.LED_RED_LIGHT_STRIP, state(STRIP).method_26204());
        // Read from the client world, so the colour must also have reached the client's block
        // entity.
        LEDBlockEntity be = (LEDBlockEntity) Host.clientWorld().method_8321(STRIP);
        assertEquals(0x123456, be.getColor());

        Host.setHeld(stack(ModBlocks.LED_YELLOW_LIGHT_STRIP, 1));
        useOn(WALL, class_2350.field_11043);
        // A yellow strip with no tag is white.
        assertEquals(0xFFFFFF, ((LEDBlockEntity) Host.serverWorld().method_8321(WALL.method_10095())).getColor());
    }

    // ---------------------------------------------------------------- the palette

    @Test
    void paletteFollowsLedPalettePyAndTheNearestFirstWins() {
        int[][] colours = {{0, 0x000000}, {16, 0x838383}, {31, 0xFFFFFF}, {33, 0xFF2F00}, {58, 0xDF00FF},
                {65, 0x880000}, {79, 0xFF0000}, {87, 0x005DBB}, {95, 0x007FFF}, {96, 0xFFD700}, {127, 0xFF6347}};
        for (int[] c : colours) assertEquals(c[1], LEDPalette.getColor(c[0]), "index " + c[0]);
        // Index 128 lies outside the table and yields white.
        assertEquals(0xFFFFFF, LEDPalette.getColor(128));

        // Exact matches at two indices resolve to the lower one, so the search keeps the first of
        // equal distances.
        assertEquals(32, LEDPalette.findNearestIndex(0xFF0000)); // also at 79
        assertEquals(36, LEDPalette.findNearestIndex(0xFFBF00)); // also at 100
        assertEquals(1, LEDPalette.findNearestIndex(0x0C0C0C)); // as near to 1 (#080808) as to 2 (#101010)
        assertEquals(14, LEDPalette.findNearestIndex(0x707070));
        assertEquals(80, LEDPalette.findNearestIndex(0x123456));
    }
}
