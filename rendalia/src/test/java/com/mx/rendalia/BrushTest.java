/*
 * Drives the road-making brush end to end through Host, as a player would: key presses open
 * screens, buttons are found by their label and clicked at their centre, and right-clicks use the
 * brush on a block's top face. Results are read back from the server world, sometimes from the
 * client world, and from the pending chat messages. reset runs before each test and switches every
 * brush mode back off through the same screens, rather than resetting it directly. Messages are
 * drained with takeMessages between steps, so each assertion sees only what its own step produced.
 */
package com.mx.rendalia;

import static org.junit.jupiter.api.Assertions.*;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.item.ModItems;
import com.mx.rendalia.screen.BrushMainMenuScreen;
import com.mx.rendalia.screen.DrawingModeSelectionScreen;
import com.mx.rendalia.screen.LineStyleSelectionScreen;
import java.util.List;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2771;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Host;

/** The road-making brush, driven as a player does: H, the menu screens, right-clicks and the arrow keys. */
class BrushTest {
    /**
     * Key codes handed to Host: H opens the menu, Escape closes screens, LEFT undoes and RIGHT
     * redoes.
     */
    static final int H = 72, ESC = 256, RIGHT = 262, LEFT = 263;
    static final class_2350 UP = class_2350.field_11036, N = class_2350.field_11043, E = class_2350.field_11034,
            S = class_2350.field_11035, W = class_2350.field_11039;
    /**
     * Text that a toggle's label contains when it is on; isOn also accepts a label holding a key
     * that ends in _on.
     */
    static final String ON = "[已开启]";
    /** Stands for the width display button of the drawing screen, whatever width it shows ("3x3"). */
    static final String WIDTH = "<width>";

    /** A fresh world, the brush in hand, and every brush mode the last test left set turned off from the screens. */
    @BeforeEach
    void reset() {
        Host.resetWorld();
        Host.setHeld(new class_1799(ModItems.ROAD_MAKING_BRUSH));
        Host.setCreative(true);
        openMenu();
        toggle("gui.hzucmod.main_menu.rotate_block", false);
        toggle("gui.hzucmod.main_menu.copy_id", false);
        click("gui.hzucmod.main_menu.drawing_mode");
        toggle("gui.hzucmod.drawing.continuous", false);
        toggle("gui.hzucmod.drawing.override", false);
        // button("线") finds the line-type button whichever label it shows, because the lookup
        // falls back to containment; it is clicked only when it shows 标线, so marking mode ends up
        // off.
        if (label("线").equals("标线")) click("标线");
        click(WIDTH); // the width display: back to 1x1
        click("gui.hzucmod.drawing.exit"); // drawing off, back to the main menu
        click("gui.hzucmod.main_menu.change_line_style");
        // Clears the picked style so tests start with none; drawingLaysThePickedBlock relies on
        // this to reach the style screen first.
        click("gui.hzucmod.line_selection.clear");
        Host.key(ESC);
        // Escape must leave no screen at all, or the next openMenu would start from the wrong
        // place.
        assertNull(Host.screen());
        // Drops the messages produced by the reset, so a test's first takeMessages sees only its
        // own.
        Host.takeMessages();
    }

    // ------------------------------------------------------------ player helpers

    static void openMenu() {
        Host.pressKey(H);
        assertInstanceOf(BrushMainMenuScreen.class, Host.screen());
    }

    /**
     * Looks up a button on the current screen in up to three passes: the width display by its
     * digit-x-digit label, then an exact label match, then the first label containing the text.
     * Because exact matches are tried before containment, "+" and "-" are not taken for longer
     * labels that contain them.
     */
    static class_4185 button(String text) {
        if (text.equals(WIDTH)) {
            for (class_364 child : Host.screen().method_25396()) {
                if (child instanceof class_4185 b && b.getMessage().getString().matches("\\dx\\d")) return b;
            }
        }
        for (class_364 child : Host.screen().method_25396()) {
            if (child instanceof class_4185 b && b.getMessage().getString().equals(text)) return b;
        }
        for (class_364 child : Host.screen().method_25396()) {
            if (child instanceof class_4185 b && b.getMessage().getString().contains(text)) return b;
        }
        // A text that matches nothing fails the test and names the screen.
        throw new AssertionError("No button '" + text + "' on " + Host.screen());
    }

    static String label(String text) { return button(text).getMessage().getString(); }

    static void click(String text) {
        class_4185 b = button(text);
        // Clicks the button's centre: a 200x20 button at (100,50) is clicked at (200.0,60.0).
        // Host.click must report the click as handled, or the assertion fails with the text.
        assertTrue(Host.click(b.getX() + b.getWidth() / 2.0, b.getY() + b.getHeight() / 2.0), text);
    }

    static void toggle(String text, boolean on) {
        // Clicks only when the state differs from the one asked for, then checks that the label
        // reports it; a toggle that does not flip fails here.
        if (isOn(label(text)) != on) click(text);
        assertEquals(on, isOn(label(text)), text);
    }

    static boolean isOn(String label) {
        return label.contains(ON) || label.contains("_on");
    }

    /** On the line style screen: pages on to the block's icon, clicks it and confirms. */
    static void pick(class_2248 block) {
        // Drops the block.hzuc-mod. prefix from what method_9539 returns and adds the namespace:
        // block.hzuc-mod.te_white_line_old1_block gives hzuc-mod:te_white_line_old1_block, the
        // text that drawn item icons carry.
        String id = "hzuc-mod:" + block.method_9539().substring("block.hzuc-mod.".length());
        // Checks at most 20 pages, rendering each one and matching drawn items by that ID before
        // moving on with 下一页.
        for (int page = 0; page < 20; page++) {
            class_332 drawn = Host.render();
            for (class_332.Drawn d : drawn.drawn) {
                if (d.kind().equals("item") && d.text().equals(id)) {
                    // The icon is clicked 8 pixels in from its top-left corner, the middle of a
                    // 16-pixel item icon.
                    assertTrue(Host.click(d.x() + 8, d.y() + 8));
                    click("gui.hzucmod.line_selection.confirm");
                    return;
                }
            }
            click("下一页");
        }
        fail("No icon of " + id);
    }

    /** From the main menu: change line style, pick the block. */
    static void pickStyle(class_2248 block) {
        openMenu();
        click("gui.hzucmod.main_menu.change_line_style");
        assertInstanceOf(LineStyleSelectionScreen.class, Host.screen());
        pick(block);
        // Confirming from a style screen opened through the main menu must close every screen.
        assertNull(Host.screen());
    }

    static class_2680 at(int x, int y, int z) { return Host.serverWorld().method_8320(new class_2338(x, y, z)); }

    static void set(int x, int y, int z, class_2680 state) { Host.serverWorld().method_8652(new class_2338(x, y, z), state, 3); }

    /**
     * Right-clicks the top face of the block at that position with the held item.
     */
    static void use(int x, int y, int z) { Host.useItemOnBlock(new class_2338(x, y, z), UP); }

    /**
     * Builds a block's default state with its facing set; the expected states in assertions come
     * from here.
     */
    static class_2680 line(class_2248 block, class_2350 facing) {
        return block.method_9564().method_11657(class_2741.field_12481, facing);
    }

    /**
     * X is the block that marking lines put at their middle; STONE is what the reset world holds
     * at y 63 wherever nothing was drawn, which the assertLine checks on untouched rows rely on.
     */
    static final class_2248 WHITE = ModBlocks.TE_WHITE_LINE_OLD1_BLOCK, X = ModBlocks.TE_X_WHITE_LINE_OLD1_BLOCK;
    static final class_2680 STONE = class_2246.field_10340.method_9564();

    // ------------------------------------------------------------ 1. the menu

    @Test
    void hOpensTheMenuOnlyWithTheBrushInHand() {
        // With an empty hand, H opens nothing, and need_brush is the only message.
        Host.setHeld(class_1799.field_8037);
        Host.pressKey(H);
        assertNull(Host.screen());
        assertEquals(List.of("message.hzucmod.need_brush"), Host.takeMessages());
        Host.setHeld(new class_1799(ModItems.ROAD_MAKING_BRUSH));
        Host.pressKey(H);
        assertInstanceOf(BrushMainMenuScreen.class, Host.screen());
    }

    // ------------------------------------------------------------ 2. rotate

    @Test
    void rotateModeTurnsTheBlockClockwiseAndWearsTheBrushOutsideCreative() {
        set(2, 63, 0, line(WHITE, N));
        // The block starts facing north, and each use turns it one step clockwise: north, then
        // east, then south.
        openMenu();
        click("gui.hzucmod.main_menu.rotate_block");
        assertTrue(label("gui.hzucmod.main_menu.rotate_block").contains(ON));
        Host.key(ESC);
        // Outside creative, the turn costs the brush one point of damage.
        Host.setCreative(false);
        use(2, 63, 0);
        assertEquals(line(WHITE, E), at(2, 63, 0));
        // The turn also reaches the client's world.
        assertEquals(line(WHITE, E), Host.clientWorld().method_8320(new class_2338(2, 63, 0)));
        assertEquals(1, Host.held().getDamage());
        Host.setCreative(true);
        // In creative the block still turns, but the damage stays at 1.
        use(2, 63, 0);
        assertEquals(line(WHITE, S), at(2, 63, 0));
        assertEquals(1, Host.held().getDamage());
    }

    // ------------------------------------------------------------ 3. ID copy

    @Test
    void idCopyModePutsTheBlockIdOnTheClipboard() {
        set(2, 63, 0, line(WHITE, W));
        openMenu();
        click("gui.hzucmod.main_menu.copy_id");
        Host.key(ESC);
        use(2, 63, 0);
        // The clipboard holds the ID exactly, the chat reply contains it, and the block keeps its
        // state.
        assertEquals("hzuc-mod:te_white_line_old1_block", Host.client().field_1774.getClipboard());
        assertTrue(Host.takeMessages().toString().contains("hzuc-mod:te_white_line_old1_block"));
        assertEquals(line(WHITE, W), at(2, 63, 0));
    }

    /** A line style picked earlier must not turn the ID copy into a replacement on the server. */
    @Test
    void idCopyLeavesTheBlockAloneWithALineStylePicked() {
        set(2, 63, 0, line(WHITE, W));
        // A style picked earlier must not turn the ID-copy use into a replacement.
        pickStyle(ModBlocks.TE_YELLOW_LINE_OLD1_BLOCK);
        openMenu();
        click("gui.hzucmod.main_menu.copy_id");
        Host.key(ESC);
        use(2, 63, 0);
        assertEquals("hzuc-mod:te_white_line_old1_block", Host.client().field_1774.getClipboard());
        assertEquals(line(WHITE, W), at(2, 63, 0));
    }

    // ------------------------------------------------------------ 4. line style and replace

    @Test
    void pickedLineStyleReplacesTheBlockKeepingFacingAndSlabType() {
        // The slab has an east facing and a slab type, and the replacement must keep both.
        class_2680 slab = line(ModBlocks.TE_WHITE_LINE_OLD1_SLAB, E).method_11657(class_2741.field_12485, class_2771.field_12679);
        set(2, 63, 0, slab);
        pickStyle(ModBlocks.TE_YELLOW_LINE_OLD1_SLAB);
        assertEquals(slab, at(2, 63, 0), "choosing with the crosshair on no block leaves the world as it is");
        Host.setCreative(false);
        // Using the brush on the slab swaps in the picked slab; outside creative this also costs
        // one point of damage.
        use(2, 63, 0);
        assertEquals(line(ModBlocks.TE_YELLOW_LINE_OLD1_SLAB, E).method_11657(class_2741.field_12485, class_2771.field_12679),
                at(2, 63, 0));
        assertEquals(at(2, 63, 0), Host.clientWorld().method_8320(new class_2338(2, 63, 0)));
        assertEquals(1, Host.held().getDamage());
    }

    /** Confirming a style with the crosshair on a block replaces it in the server's world; aimed at air, nothing is placed. */
    @Test
    void confirmingAStyleReplacesTheBlockInTheCrosshairOnTheServerAndNothingInAir() {
        set(2, 63, 0, line(WHITE, E));
        // With the crosshair on the block, confirming the style replaces it in the server world
        // and keeps its east facing.
        Host.lookAt(new class_2338(2, 63, 0), UP);
        pickStyle(ModBlocks.TE_YELLOW_LINE_OLD1_BLOCK);
        assertEquals(line(ModBlocks.TE_YELLOW_LINE_OLD1_BLOCK, E), at(2, 63, 0));
        Host.takeMessages();
        class_2338 air = new class_2338(2, 66, 0);
        // Points the crosshair target at an air position three blocks higher; confirming there
        // places nothing in either world, and the first message only names the picked block.
        Host.client().field_1765 = class_3965.method_17778(new class_243(2.5, 66.5, 0.5), UP, air);
        pickStyle(WHITE);
        assertTrue(at(2, 66, 0).method_26215() && Host.clientWorld().method_8320(air).method_26215());
        assertEquals("message.hzucmod.block_selected block.hzuc-mod.te_white_line_old1_block", Host.takeMessages().get(0));
    }

    // ------------------------------------------------------------ 5. drawing a line

    /** Main menu, drawing mode, and the settings asked for on the drawing screen. */
    static void drawingScreen(int width, boolean override, boolean continuous) {
        // Reaches the width by clicking + width-1 times from 1, so it depends on reset having left
        // 1x1; the two toggles are set to the asked state whatever they showed.
        openMenu();
        click("gui.hzucmod.main_menu.drawing_mode");
        assertInstanceOf(DrawingModeSelectionScreen.class, Host.screen());
        for (int i = 1; i < width; i++) click("+");
        toggle("gui.hzucmod.drawing.override", override);
        toggle("gui.hzucmod.drawing.continuous", continuous);
    }

    static void assertLine(class_2680 state, int x1, int x2, int z1, int z2) {
        // Checks every position of the x1..x2 by z1..z2 rectangle at y 63, with both ends
        // included.
        for (int x = x1; x <= x2; x++) for (int z = z1; z <= z2; z++) assertEquals(state, at(x, 63, z), x + ",63," + z);
    }

    @Test
    void drawingLaysThePickedBlockAlongTheLineAtTheWidthSet() {
        // At width 3 with override on, a line from x -4 to 4 covers z -1..1: 9 by 3 = 27 blocks,
        // while z 2 and z -2 stay stone.
        drawingScreen(3, true, false);
        assertEquals("3x3", label(WIDTH));
        click("gui.hzucmod.drawing.start_draw");
        assertInstanceOf(LineStyleSelectionScreen.class, Host.screen(), "no style yet: the style screen comes first");
        pick(WHITE);
        assertNull(Host.screen());
        Host.takeMessages();
        use(-4, 63, 0);
        // The first use only sets the start; the second one draws, then asks for a new start.
        assertEquals(List.of("message.hzucmod.drawing.click_end"), Host.takeMessages());
        use(4, 63, 0);
        assertEquals(List.of("message.hzucmod.drawing.completed 27", "message.hzucmod.drawing.click_start"), Host.takeMessages());
        assertLine(line(WHITE, E), -4, 4, -1, 1);
        assertLine(STONE, -4, 4, 2, 2);
        assertLine(STONE, -4, 4, -2, -2);
        assertEquals(line(WHITE, E), Host.clientWorld().method_8320(new class_2338(4, 63, 1)));
    }

    @Test
    void tooFarEndIsRefusedAndTheStartKept() {
        pickStyle(WHITE);
        drawingScreen(1, true, false);
        click("gui.hzucmod.drawing.start_draw");
        assertNull(Host.screen());
        set(513, 63, 0, STONE);
        set(512, 63, 0, STONE);
        // The reach limit is 512: from start x 0, an end at x 513 is refused and the start is
        // kept, while x 512 draws 513 blocks, both ends included.
        use(0, 63, 0);
        Host.takeMessages();
        use(513, 63, 0);
        assertEquals(List.of("message.hzucmod.drawing.too_far 512"), Host.takeMessages());
        // The refused end placed nothing, not even at the start.
        assertEquals(STONE, at(0, 63, 0));
        use(512, 63, 0);
        assertTrue(Host.takeMessages().contains("message.hzucmod.drawing.completed 513"));
        assertLine(line(WHITE, E), 0, 512, 0, 0);
        assertEquals(STONE, at(513, 63, 0));
    }

    @Test
    void withoutOverrideOnlyReplaceableBlocksAreDrawnOver() {
        pickStyle(WHITE);
        drawingScreen(1, false, false);
        click("gui.hzucmod.drawing.start_draw");
        // This block goes on every odd x from -3 to 3; without override it may be drawn over,
        // while the stone at even x may not.
        class_2680 light = class_2246.field_31037.method_9564();
        for (int x = -3; x <= 3; x += 2) set(x, 63, 2, light);
        Host.takeMessages();
        use(-2, 63, 2);
        // Starting on the stone at x -2 is refused with this message.
        assertEquals(List.of("不能在不可替换的方块上开始绘制！"), Host.takeMessages());
        use(-3, 63, 2);
        use(3, 63, 2);
        // From -3 to 3 only the four odd positions are drawn: -3, -1, 1 and 3.
        assertTrue(Host.takeMessages().contains("message.hzucmod.drawing.completed 4"));
        // x % 2 != 0 also holds for negative odd x, since Java gives -3 % 2 as -1.
        for (int x = -3; x <= 3; x++) assertEquals(x % 2 != 0 ? line(WHITE, E) : STONE, at(x, 63, 2), "x " + x);
    }

    @Test
    void continuousModeStartsTheNextLineAtTheEndAndAlignsItsHeight() {
        pickStyle(WHITE);
        drawingScreen(1, true, true);
        click("gui.hzucmod.drawing.start_draw");
        use(-4, 63, -4);
        // In continuous mode, this end at (-4,63,4) becomes the next line's start.
        use(-4, 63, 4);
        assertTrue(Host.takeMessages().contains("message.hzucmod.drawing.continuous_next"));
        set(4, 64, 4, STONE);
        use(4, 64, 4); // one block higher: drawn at the start's height
        // The raised end brings a warning first; then 9 blocks from x -4 to 4 at z 4 are drawn,
        // and the stone at y 64 stays.
        assertEquals(List.of("message.hzucmod.drawing.y_axis_warning", "message.hzucmod.drawing.completed 9",
                "message.hzucmod.drawing.continuous_next"), Host.takeMessages());
        // The first line ran south from z -4; its last position, z 4, was overwritten by the
        // second line, so the next assertLine checks it as facing east.
        assertLine(line(WHITE, S), -4, -4, -4, 3);
        assertLine(line(WHITE, E), -4, 4, 4, 4);
        assertEquals(STONE, at(4, 64, 4));
    }

    @Test
    void widthStaysWithinOneToFiveEvenWidthsAreThatWideAndSlantedLinesStep() {
        pickStyle(WHITE);
        // Width 4 covers z -1..2, one row further on the positive side than on the negative: 9 by
        // 4 = 36 blocks.
        drawingScreen(4, true, false);
        click("gui.hzucmod.drawing.start_draw");
        Host.takeMessages();
        use(-4, 63, 0);
        use(4, 63, 0);
        // Index 1 skips the click_end message of the first use.
        assertEquals("message.hzucmod.drawing.completed 36", Host.takeMessages().get(1));
        assertLine(line(WHITE, E), -4, 4, -1, 2);
        drawingScreen(1, true, false);
        // The width stops at 5 however many + clicks follow, and at 1 after six - clicks.
        for (int i = 0; i < 3; i++) click("+");
        assertEquals("5x5", label(WIDTH));
        for (int i = 0; i < 6; i++) click("-");
        assertEquals("1x1", label(WIDTH));
        click("gui.hzucmod.drawing.start_draw");
        Host.takeMessages();
        use(0, 63, -4); // a slanting line: one block a row, stepping sideways at the halfway rounding
        use(2, 63, 4);
        assertEquals("message.hzucmod.drawing.completed 9", Host.takeMessages().get(1));
        // The line crosses 2 columns over 8 rows, so the exact x at a row is (z+4)*2/8. At z -2
        // that is 0.5, which rounds to 1, and at z 2 it is 1.5, which rounds to 2; this gives the
        // steps in this list.
        int[] xs = {0, 0, 1, 1, 1, 1, 2, 2, 2};
        // The line runs toward +z, so every block faces south.
        for (int z = -4; z <= 4; z++) assertEquals(line(WHITE, S), at(xs[z + 4], 63, z), "z " + z);
    }

    // ------------------------------------------------------------ 6. marking lines

    /** Picks the normal block, turns marking mode on (with override) and starts drawing, facing north. */
    static void markingMode() {
        pickStyle(WHITE);
        // Width 3 is set first, yet the tests check that marking lines come out one block wide.
        drawingScreen(3, true, false);
        click("线");
        assertEquals("标线", label("标线"));
        button("gui.hzucmod.drawing.select_preset"); // the width controls gave way to the preset choice
        click("gui.hzucmod.drawing.start_draw");
        assertNull(Host.screen());
        // Stands at (0.5,64,0.5) with yaw 180, facing north, before any marking line is drawn.
        Host.moveTo(0.5, 64, 0.5, 180);
    }

    @Test
    void markingLineHasTheXInTheMiddleAndTheMirroredHalfOnTheFarSide() {
        markingMode();
        // Seven blocks from x -3 to 3: the near half -3..-1 faces the drawing direction, east, the
        // middle x 0 is the X block, and the far half 1..3 faces west.
        use(-3, 63, -2);
        use(3, 63, -2);
        assertLine(STONE, -3, 3, -3, -3); // width 1 in marking mode
        assertLine(line(WHITE, E), -3, -1, -2, -2);
        assertEquals(line(X, E), at(0, 63, -2));
        assertLine(line(WHITE, W), 1, 3, -2, -2);
    }

    @Test
    void markingLineRulesForTheOtherDirectionAndEvenLengths() {
        markingMode();
        use(3, 63, -4); // drawn leftwards: the far half is now the west one
        use(-3, 63, -4);
        assertLine(line(WHITE, W), 1, 3, -4, -4);
        assertEquals(line(X, W), at(0, 63, -4));
        assertLine(line(WHITE, E), -3, -1, -4, -4);
        use(-3, 63, 4); // even length: two halves, no X
        use(2, 63, 4);
        // Six blocks from -3 to 2: three face east and three face west.
        assertLine(line(WHITE, E), -3, -1, 4, 4);
        assertLine(line(WHITE, W), 0, 2, 4, 4);
    }

    /** A slanting marking line is one line: the X at its middle, the mirrored half on one side of it. */
    @Test
    void slantedMarkingLineIsOneLineWithTheXInTheMiddle() {
        markingMode();
        use(-4, 63, 1);
        use(4, 63, -1); // one block a column: x -4..-2 at z 1, -1..2 at z 0, 3..4 at z -1
        int[] zs = {1, 1, 1, 0, 0, 0, 0, -1, -1};
        for (int x = -4; x <= 4; x++) {
            // For this slant the halves are reversed: west-facing before the middle, east-facing
            // after it, and the X faces south.
            class_2680 expected = x < 0 ? line(WHITE, W) : x > 0 ? line(WHITE, E) : line(X, S);
            assertEquals(expected, at(x, 63, zs[x + 4]), "x " + x);
        }
    }

    // ------------------------------------------------------------ 7. undo and redo

    /** Undo is each player's own: another player's undo leaves this player's line and answers that player. */
    @Test
    void undoIsThePlayersOwnAndAnswersThePlayerWhoAsked() {
        pickStyle(WHITE);
        drawingScreen(1, true, false);
        click("gui.hzucmod.drawing.start_draw");
        use(-2, 63, 6);
        use(2, 63, 6);
        Host.takeMessages();
        // A second server player; while currentServerPlayer names it, the LEFT press arrives on
        // the server as that player's undo, and the field is set back right after.
        class_3222 other = new class_3222(Host.serverWorld(), new class_1661());
        ServerPlayNetworking.currentServerPlayer = other;
        Host.pressKey(LEFT);
        ServerPlayNetworking.currentServerPlayer = Host.serverPlayer();
        // Other's undo leaves this player's line, this client only sees its own progress message,
        // and other, who has drawn nothing, gets undo_empty.
        assertLine(line(WHITE, E), -2, 2, 6, 6);
        assertEquals(List.of("正在撤销..."), Host.takeMessages());
        assertEquals("message.hzucmod.drawing.undo_empty", other.messages.get(0).getString());
        Host.pressKey(LEFT);
        assertLine(STONE, -2, 2, 6, 6);
        // A second LEFT, now as this player, removes all 5 blocks.
        assertTrue(Host.takeMessages().contains("已撤销 5 个方块"));
    }

    @Test
    void arrowKeysAndDrawingScreenButtonsUndoAndRedoTheLastDrawing() {
        // Drains undo history left by earlier tests: up to 100 LEFT presses, stopping once
        // undo_empty has been reported.
        for (int i = 0; i < 100 && !Host.takeMessages().contains("message.hzucmod.drawing.undo_empty"); i++) Host.pressKey(LEFT);
        pickStyle(WHITE);
        drawingScreen(1, true, false);
        click("gui.hzucmod.drawing.start_draw");
        use(-2, 63, 6);
        use(2, 63, 6);
        assertLine(line(WHITE, E), -2, 2, 6, 6);
        Host.takeMessages();
        Host.pressKey(LEFT);
        assertLine(STONE, -2, 2, 6, 6);
        assertTrue(Host.takeMessages().contains("已撤销 5 个方块"));
        Host.pressKey(RIGHT);
        assertLine(line(WHITE, E), -2, 2, 6, 6);
        openMenu();
        click("gui.hzucmod.main_menu.drawing_mode");
        // The drawing screen's undo and redo buttons act just like the arrow keys.
        click("↩ 撤销");
        assertLine(STONE, -2, 2, 6, 6);
        click("↪ 重做");
        assertLine(line(WHITE, E), -2, 2, 6, 6);
        assertEquals(line(WHITE, E), Host.clientWorld().method_8320(new class_2338(2, 63, 6)));
        Host.key(ESC);
        Host.pressKey(LEFT);
        Host.takeMessages();
        // After redo the history holds one drawing again: the first LEFT removes it, and this
        // second one finds nothing left.
        Host.pressKey(LEFT);
        assertTrue(Host.takeMessages().contains("message.hzucmod.drawing.undo_empty"));
        assertLine(STONE, -2, 2, 6, 6);
    }
}
