/*
 * Tests the LED pixelator item. Two uses mark box corners, reported in chat, and an Alt-use opens
 * LEDPixelatorScreen for that box, whose import button lists .led files from PLUC/output in
 * LEDFileSelectorScreen. Applying writes the picture's palette indices into COLOR_INDEX of the
 * preset strips in the box; the tests read these back from the server world and compare them with
 * the client's block colours. The box stays stored across screen openings until cleared, and each
 * test first resets the world, switches to creative and empties the output directory.
 */
package com.mx.rendalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.block.custom.LedLightPreset;
import com.mx.rendalia.client.color.LEDPalette;
import com.mx.rendalia.client.gui.LEDFileSelectorScreen;
import com.mx.rendalia.client.gui.LEDPixelatorScreen;
import com.mx.rendalia.item.ModItems;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_4185;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import standin.Host;

/** The LED pixelator: corners, its screen, importing a .led file and applying it to a wall of preset strips. */
class PixelatorTest {

    /**
     * Corners of the 4 x 3 x 1 box covering x -2 to 1 and y 64 to 66 at z 3, the box the first
     * wall in several tests fills.
     */
    private static final class_2338 A = new class_2338(-2, 64, 3), B = new class_2338(1, 66, 3);

    /**
     * The directory the file selector lists, written by writeLed.
     */
    private Path output;

    /**
     * Empties the output directory so the selector shows only what the current test writes; the
     * no-files check depends on this.
     */
    @BeforeEach
    void reset() throws Exception {
        Host.resetWorld();
        Host.setCreative(true);
        output = FabricLoader.getInstance().getGameDir().resolve("PLUC/output");
        Files.createDirectories(output);
        for (File f : output.toFile().listFiles()) f.delete();
    }

    /** Places a wall of preset strips as a player does: columns stacked on the floor, the player facing yaw. */
    private static void placeWall(int x0, int z0, int dx, int dz, int width, int height, float yaw) {
        // Every column is placed from (0.5, 64, 0.5) facing yaw, so yaw decides which way the
        // strips face.
        Host.moveTo(0.5, 64, 0.5, yaw);
        Host.setHeld(new class_1799(ModBlocks.LED_PRESET_LIGHT_STRIP, 64));
        for (int i = 0; i < width; i++) {
            // Column i sits at (x0 + i*dx, z0 + i*dz), clicked on upper faces from y 63 upward;
            // the tests expect strips at y 64 to 63 + height, the range the corners and assertWall
            // use.
            for (int y = 63; y < 63 + height; y++) Host.placeBlock(new class_2338(x0 + i * dx, y, z0 + i * dz), class_2350.field_11036);
        }
    }

    /**
     * The first use sets the first corner and the second use the second, and chat reports them in
     * that order.
     */
    private static void select(class_2338 a, class_2338 b) {
        Host.setHeld(new class_1799(ModItems.LED_PIXELATOR));
        Host.useItemOnBlock(a, class_2350.field_11036);
        Host.useItemOnBlock(b, class_2350.field_11036);
    }

    private static void altClick() {
        altClick(A);
    }

    /**
     * Alt is released in finally so a failed use cannot leave it held for later steps or tests.
     */
    private static void altClick(class_2338 pos) {
        Host.holdKey(GLFW.GLFW_KEY_LEFT_ALT, true);
        try {
            Host.useItemOnBlock(pos, class_2350.field_11036);
        } finally {
            Host.holdKey(GLFW.GLFW_KEY_LEFT_ALT, false);
        }
    }

    /**
     * Clicks the centre of the first button whose label contains the text, so a file name or part
     * of a label matches; when none does, fails and names the screen.
     */
    private static void clickButton(String label) {
        for (Object child : Host.screen().method_25396()) {
            if (child instanceof class_4185 b && b.getMessage().getString().contains(label)) {
                Host.click(b.getX() + b.getWidth() / 2.0, b.getY() + b.getHeight() / 2.0);
                return;
            }
        }
        throw new AssertionError("No button " + label + " on " + Host.screen());
    }

    /**
     * All text drawn by a fresh render, one line per draw, for contains checks.
     */
    private static String shown() {
        return String.join("\n", Host.render().texts());
    }

    /** A .led file as image_converter.py writes it: rows of width indices, top row first. */
    private void writeLed(String name, int[][] rows) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The three letters LED and bytes 0, 1, 0, then width and height, each a single byte after
        // a zero, so pictures here stay under 256 a side.
        out.write(new byte[] {'L', 'E', 'D', 0, 1, 0, (byte) rows[0].length, 0, (byte) rows.length});
        // One byte per pixel, row by row from the top; write keeps the low 8 bits, so indices run
        // 0 to 255.
        for (int[] row : rows) for (int v : row) out.write(v);
        Files.write(output.resolve(name), out.toByteArray());
    }

    /**
     * A successful import is expected to return to the pixelator screen.
     */
    private static void importFile(String name) {
        clickButton("导入");
        assertInstanceOf(LEDFileSelectorScreen.class, Host.screen());
        clickButton(name);
    }

    /** The picture seen from the side the strips face: pixel (col, row) at the world position left-to-right, in the colour the client shows. */
    private static void assertWall(int[][] rows, int x0, int z0, int dx, int dz) {
        // Row 0 is the top at y 66, so a row lands at 66 - row, and columns step by (dx, dz);
        // placeWall(1, 3, -1, 0, ...) puts col 0 at x 1 and col 3 at x -2.
        for (int row = 0; row < rows.length; row++) {
            for (int col = 0; col < rows[0].length; col++) {
                class_2338 pos = new class_2338(x0 + col * dx, 66 - row, z0 + col * dz);
                assertEquals(rows[row][col], Host.serverWorld().method_8320(pos).method_11654(LedLightPreset.COLOR_INDEX), "pixel " + col + "," + row);
                // The client's block colour must be the palette colour of the index, showing that
                // the change reached the client.
                assertEquals(LEDPalette.getColor(rows[row][col]), Host.client().blockColors.getColor(
                        Host.clientWorld().method_8320(pos), Host.clientWorld(), pos, 0), "colour of pixel " + col + "," + row);
            }
        }
    }

    // ---------------------------------------------------------------- job 2: corners and the screen

    @Test
    void cornersThenAltClickOpenTheScreenForTheBox() {
        // The pixelator must be among the display stacks of the item group registered as
        // hzuc-mod:hzuc_group3.
        assertTrue(class_7923.field_44687.get(new class_2960("hzuc-mod", "hzuc_group3")).getDisplayStacks().stream()
                .anyMatch(s -> s.method_7909() == ModItems.LED_PIXELATOR));
        placeWall(-2, 3, 1, 0, 4, 3, 0);
        select(A, B);
        String chat = String.join("\n", Host.takeMessages());
        // Corners are reported as given, with a 4 x 3 x 1 box, so 12 strips.
        assertTrue(chat.contains("第一角点: -2, 64, 3") && chat.contains("第二角点: 1, 66, 3"), chat);
        assertTrue(chat.contains("宽: 4 格") && chat.contains("高: 3 格") && chat.contains("深: 1 格"), chat);
        assertTrue(chat.contains("LED数量: 12 个"), chat);

        altClick();
        assertInstanceOf(LEDPixelatorScreen.class, Host.screen());
        String screen = shown();
        // The screen repeats the sizes with formatting codes, so the check includes them.
        assertTrue(screen.contains("选区: §b4§7×§a3§7×§d1") && screen.contains("LED: §d12"), screen);
    }

    @Test
    void aMissingCornerIsToldAndClearOrBackspaceForgetTheBox() {
        Host.setHeld(new class_1799(ModItems.LED_PIXELATOR));
        // With no corners, an Alt-use opens nothing and asks for both corners.
        altClick();
        assertNull(Host.screen());
        assertTrue(Host.takeMessages().stream().anyMatch(m -> m.contains("请先设置两个角点")));
        Host.useItemOnBlock(A, class_2350.field_11036);
        altClick();
        assertNull(Host.screen(), "one corner only");
        assertTrue(Host.takeMessages().stream().anyMatch(m -> m.contains("请先设置两个角点")));

        // Three ways to forget the box: the clear button, Backspace on the screen, and Backspace
        // in the world with no screen open.
        for (String how : List.of("clear", "backspace", "backspace in the world")) {
            select(A, B);
            if (how.equals("backspace in the world")) {
                Host.pressKey(GLFW.GLFW_KEY_BACKSPACE);
            } else {
                altClick();
                assertInstanceOf(LEDPixelatorScreen.class, Host.screen());
                if (how.equals("clear")) clickButton("清除选区");
                else Host.pressKey(GLFW.GLFW_KEY_BACKSPACE);
            }
            assertNull(Host.screen(), how);
            // Drops earlier chat so the next check sees only this Alt-use's reply.
            Host.takeMessages();
            altClick();
            assertNull(Host.screen(), how);
            assertTrue(Host.takeMessages().stream().anyMatch(m -> m.contains("请先设置两个角点")), how);
        }
    }

    // ---------------------------------------------------------------- job 3: import

    @Test
    void importLoadsTheClickedLedFileIntoTheScreen() throws Exception {
        // Two files, so the click must pick the named one; arrow.led is 4 x 2.
        writeLed("arrow.led", new int[][] {{1, 2, 3, 4}, {5, 6, 7, 8}});
        writeLed("box.led", new int[][] {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}});
        select(A, B);
        altClick();
        LEDPixelatorScreen parent = (LEDPixelatorScreen) Host.screen();
        importFile("arrow.led");
        // Import hands back the same screen instance, which now shows the file and its 4 x 2 size.
        assertEquals(parent, Host.screen());
        String screen = shown();
        assertTrue(screen.contains("✅ arrow.led") && screen.contains("尺寸: §f4§7×§f2"), screen);
    }

    @Test
    void noFilesIsToldAndAFileThatIsNotLedIsRefused() throws Exception {
        select(A, B);
        altClick();
        // The output directory is empty here, so the selector says no files were found.
        clickButton("导入");
        assertTrue(shown().contains("没有找到 .led 文件"));
        clickButton("返回");
        assertInstanceOf(LEDPixelatorScreen.class, Host.screen());

        // Text content under a .led name, so the loader must reject it by content.
        Files.writeString(output.resolve("photo.led"), "PNG not a led file");
        importFile("photo.led");
        // The selector stays open and marks the file invalid.
        assertInstanceOf(LEDFileSelectorScreen.class, Host.screen());
        assertTrue(shown().contains("photo.led: 无效的 .led 文件格式"), shown());
        clickButton("返回");
        // Going back leaves the pixelator screen without a picture, so Apply asks for an import.
        assertTrue(shown().contains("请导入 .led"), "not handed on");
        clickButton("应用到LED");
        assertTrue(Host.takeMessages().stream().anyMatch(m -> m.contains("请先导入 .led 文件")));
    }

    // ---------------------------------------------------------------- job 4: apply

    /** An L (20..25 down the left and along the bottom), every pixel different, black (0) among them: 4 wide, 3 high. */
    private static final int[][] L = {{20, 0, 2, 3}, {21, 4, 5, 6}, {22, 23, 24, 25}};

    /** Selects the box a..b, opens the screen, sets the width axis, imports L.led, applies it, forgets the box. */
    private static void applyL(class_2338 a, class_2338 b, boolean widthAlongZ) {
        // The screen is opened at a, a strip in the box, and reopened afterwards only to clear the
        // box so the next select starts clean.
        select(a, b);
        altClick(a);
        // Toggles the width axis to Z for walls running along Z.
        if (widthAlongZ) clickButton("宽度轴");
        importFile("L.led");
        clickButton("应用到LED");
        assertNull(Host.screen());
        altClick(a);
        clickButton("清除选区");
    }

    @Test
    void anLShowsUprightAndUnmirroredOnWallsFacingNorthAndEast() throws Exception {
        // Every value in L differs, so any flip or turn shows up in assertWall.
        writeLed("L.led", L);
        // Strips facing north (placed looking south): seen from the north, the picture's left is east (+X).
        placeWall(1, 3, -1, 0, 4, 3, 0);
        // The first corner's strip faces north, confirming the facing yaw 0 gives.
        assertEquals(class_2350.field_11043, Host.serverWorld().method_8320(A).method_11654(LedLightPreset.FACING));
        applyL(A, B, false);
        assertWall(L, 1, 3, -1, 0);
        // All 12 strips in the box were set.
        assertTrue(Host.takeMessages().stream().anyMatch(m -> m.contains("已应用 12 个LED")));

        // Strips facing east (placed looking west), width along Z: seen from the east, left is south (+Z).
        placeWall(5, 1, 0, -1, 4, 3, 90);
        applyL(new class_2338(5, 64, -2), new class_2338(5, 66, 1), true);
        assertWall(L, 5, 1, 0, -1);
    }

    @Test
    void wallsFacingSouthAndWestAreNotMirrored() throws Exception {
        writeLed("L.led", L);
        // Facing south (placed looking north): seen from the south, left is west (-X).
        placeWall(-2, -3, 1, 0, 4, 3, 180);
        applyL(new class_2338(-2, 64, -3), new class_2338(1, 66, -3), false);
        assertWall(L, -2, -3, 1, 0);
        // Facing west (placed looking east): seen from the west, left is north (-Z).
        placeWall(-5, -2, 0, 1, 4, 3, 270);
        applyL(new class_2338(-5, 64, -2), new class_2338(-5, 66, 1), true);
        assertWall(L, -5, -2, 0, 1);
    }

    /** A box too large, or applied from too far away, is refused and no strip changes. */
    @Test
    void aBoxTooLargeOrTooFarFromThePlayerIsRefused() throws Exception {
        writeLed("L.led", L);
        placeWall(1, 3, -1, 0, 4, 3, 0);
        // The index at A before the refused applies, compared afterwards at A and at B.
        int before = Host.serverWorld().method_8320(A).method_11654(LedLightPreset.COLOR_INDEX);
        Host.takeMessages();
        // A box 81 blocks on each side is refused.
        applyL(new class_2338(-40, 20, -40), new class_2338(40, 100, 40), false);
        assertTrue(Host.takeMessages().contains("❌ 选区过大或离玩家太远!"));

        select(A, B);
        // Moves 300 blocks away from the box, which is still selected near the origin, and opens
        // the screen from a block beside the player.
        Host.moveTo(300.5, 64, 0.5, 0);
        altClick(new class_2338(300, 63, 0));
        importFile("L.led");
        clickButton("应用到LED");
        assertTrue(Host.takeMessages().contains("❌ 选区过大或离玩家太远!"));
        assertEquals(before, Host.serverWorld().method_8320(A).method_11654(LedLightPreset.COLOR_INDEX));
        assertEquals(before, Host.serverWorld().method_8320(B).method_11654(LedLightPreset.COLOR_INDEX));
    }

    @Test
    void aPictureIsNotTurnedByItsContent() throws Exception {
        // Vertical stripes and a checkerboard, 4 wide and 3 high: the loader must not transpose them.
        placeWall(1, 3, -1, 0, 4, 3, 0);
        // Each pass overwrites L.led and applies it again; a transposed 3 x 4 picture would not
        // fit the 4 x 3 wall.
        for (int[][] picture : List.of(new int[][] {{7, 9, 7, 9}, {7, 9, 7, 9}, {7, 9, 7, 9}},
                new int[][] {{7, 9, 7, 9}, {9, 7, 9, 7}, {7, 9, 7, 9}})) {
            writeLed("L.led", picture);
            applyL(A, B, false);
            assertWall(picture, 1, 3, -1, 0);
        }
    }
}
