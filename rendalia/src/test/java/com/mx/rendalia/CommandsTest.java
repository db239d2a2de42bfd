/*
 * Tests /fixlines and /cleanblock as typed by a player through Host.runCommand, checking the
 * command's return value, the blocks in the server world, and the chat replies with their colour.
 * Each test starts from a fresh world, with the player at (0.5,64,0.5) looking north, after
 * /fixlines undo has been run until it reports nothing left, so older fixes cannot be undone into
 * a test. Markings are placed as the player would place them and so face south; the tests expect a
 * fix to leave them facing north.
 */
package com.mx.rendalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_7923;
import standin.Host;

/** /fixlines [radius], /fixlines undo and /cleanblock, typed by the player. */
class CommandsTest {
    static final class_2350 N = class_2350.field_11043, S = class_2350.field_11035, UP = class_2350.field_11036;
    /**
     * Exact reply texts the commands send; tests compare whole messages, so any change of wording
     * breaks them.
     */
    static final String NOTHING_TO_UNDO = "没有可撤销的操作";
    static final String NONE_FOUND = "未找到任何需要修复的标线方块";
    static final String HINT = "输入 /fixlines undo 可撤销本次修复";

    @BeforeEach
    void fresh() throws CommandSyntaxException {
        Host.resetWorld();
        // the undo history outlives a world: the player undoes until there is nothing left
        for (int i = 0; i < 100 && !Host.takeMessages().contains(NOTHING_TO_UNDO); i++) Host.runCommand("/fixlines undo");
        Host.moveTo(0.5, 64, 0.5, 180); // looking north: markings placed now face south
    }

    static class_2248 block(String id) {
        // Looks up a mod block by its path in the hzuc-mod namespace of the block registry.
        return class_7923.field_41175.get(new class_2960("hzuc-mod", id));
    }

    static class_2680 at(class_2338 pos) {
        return Host.serverWorld().method_8320(pos);
    }

    static class_2350 facing(class_2338 pos) {
        return at(pos).method_11654(class_2741.field_12481);
    }

    /** The player places the block from its item on top of the block below pos. */
    static void place(String id, class_2338 pos) {
        // Puts stone below when that spot is air, since the placement clicks the top face of the
        // block below pos.
        if (at(pos.method_10074()).method_26215()) {
            Host.serverWorld().method_8652(pos.method_10074(), class_2246.field_10340.method_9564(), 3);
        }
        Host.placeBlock(pos.method_10074(), UP, new class_1799(block(id)));
        // Checks the placed block itself, not its full state.
        assertSame(block(id), at(pos).method_26204(), id);
    }

    static class_124 color(class_2561 message) {
        // The cast assumes each reply checked is a class_5250.
        return ((class_5250) message).getFormatting();
    }

    /**
     * Requires exactly one pending reply, checks its text and colour, then clears the list so the
     * next check starts empty.
     */
    static void assertTold(class_124 color, String text) {
        List<class_2561> messages = Host.messages();
        assertEquals(1, messages.size(), messages.toString());
        assertEquals(text, messages.get(0).getString());
        assertEquals(color, color(messages.get(0)));
        messages.clear();
    }

    // ------------------------------------------------------------------ the jobs

    @Test
    void fixlinesTurnsEveryMarkingInTheRadiusAndSaysHowMany() throws CommandSyntaxException {
        // Three markings within 3 of the player in x and z, a marking at x 4 just outside, and a
        // barrier inside the radius that the fix must leave alone.
        class_2338 line = new class_2338(3, 64, 0), slab = new class_2338(-2, 64, 3), rb2 = new class_2338(0, 64, -3);
        class_2338 far = new class_2338(4, 64, 0), barrier = new class_2338(1, 64, 1);
        place("te_white_line_old1_block", line);
        place("te_x_white_line_old1_slab", slab);
        place("rb2_yellow_right_angle_line_old1_block", rb2);
        place("te_white_line_old1_block", far);
        place("road_median_barrier_1a", barrier);
        Host.takeMessages();

        // The return value is the number fixed: the three in reach.
        assertEquals(3, Host.runCommand("/fixlines 3"));
        for (class_2338 pos : List.of(line, slab, rb2)) assertEquals(N, facing(pos), pos.toString());
        assertEquals(S, facing(far));
        assertEquals(S, facing(barrier));
        List<class_2561> told = Host.messages();
        assertEquals(2, told.size(), told.toString());
        assertEquals("已修复 3 个标线方块（半径 3 格）", told.get(0).getString());
        assertEquals(class_124.field_1060, color(told.get(0)));
        assertEquals(HINT, told.get(1).getString());
        told.clear();

        Host.moveTo(40.5, 64, 40.5, 0); // none in reach
        assertEquals(0, Host.runCommand("/fixlines 10"));
        assertTold(class_124.field_1080, NONE_FOUND);
    }

    @Test
    void undoPutsBackTheLastFixThenHasNothingLeft() throws CommandSyntaxException {
        class_2338 near = new class_2338(1, 64, 0), other = new class_2338(6, 64, 0);
        place("te_yellow_line_old1_block", near);
        place("te_white_line_old1_slab", other);
        Host.runCommand("fixlines 1"); // near only
        Host.moveTo(6.5, 64, 0.5, 0);
        Host.runCommand("fixlines 1"); // other only
        Host.takeMessages();
        assertEquals(N, facing(near));
        assertEquals(N, facing(other));

        // Each run is its own undo entry, and undo takes the newest first: other, then near.
        assertEquals(1, Host.runCommand("fixlines undo"));
        assertTold(class_124.field_1060, "已撤销 1 个方块的修复");
        assertEquals(S, facing(other));
        assertEquals(N, facing(near));

        assertEquals(1, Host.runCommand("fixlines undo"));
        assertTold(class_124.field_1060, "已撤销 1 个方块的修复");
        assertEquals(S, facing(near));

        // With the history empty, undo returns 0 and replies in a different colour.
        assertEquals(0, Host.runCommand("fixlines undo"));
        assertTold(class_124.field_1061, NOTHING_TO_UNDO);
        assertEquals(S, facing(near));
    }

    @Test
    void cleanblockClearsThePlayersBlockAndItsSixNeighbours() throws CommandSyntaxException {
        class_2338 feet = new class_2338(0, 64, 0);
        // The player's position and its six face neighbours; the kept positions are diagonal or
        // two blocks away, and cleanblock must leave them.
        List<class_2338> cleared = List.of(feet, feet.method_10084(), feet.method_10074(), feet.method_10095(),
                feet.method_10072(), feet.method_10078(), feet.method_10067());
        for (class_2338 pos : cleared) Host.serverWorld().method_8652(pos, class_2246.field_10340.method_9564(), 3);
        List<class_2338> kept = List.of(new class_2338(1, 64, 1), new class_2338(0, 66, 0), new class_2338(2, 64, 0),
                new class_2338(1, 63, 0), new class_2338(0, 62, 0));
        for (class_2338 pos : kept) Host.serverWorld().method_8652(pos, class_2246.field_10340.method_9564(), 3);

        assertEquals(1, Host.runCommand("/cleanblock"));
        for (class_2338 pos : cleared) assertTrue(at(pos).method_26215(), pos.toString());
        for (class_2338 pos : kept) assertSame(class_2246.field_10340, at(pos).method_26204(), pos.toString());
        assertTold(class_124.field_1060, "已清除周围方块");
    }

    @Test
    void refusedForANonOpAZeroRadiusOrAWordAndNothingChanges() {
        class_2338 line = new class_2338(1, 64, 0);
        place("te_white_line_old1_block", line);
        Host.takeMessages();

        // At permission level 1 the commands are not found at all, so Brigadier reports them as
        // unknown.
        Host.serverPlayer().setPermissionLevel(1);
        for (String command : List.of("fixlines 3", "fixlines", "fixlines undo", "cleanblock")) {
            CommandSyntaxException e = assertThrows(CommandSyntaxException.class, () -> Host.runCommand(command));
            assertTrue(e.getMessage().startsWith("Unknown or incomplete command"), command + ": " + e.getMessage());
        }
        Host.serverPlayer().setPermissionLevel(2);
        // At level 2 the radius must be an integer from 1 to 10000, and Brigadier's own error
        // texts show each bound.
        assertEquals("Integer must not be less than 1, found 0",
                assertThrows(CommandSyntaxException.class, () -> Host.runCommand("fixlines 0")).getMessage());
        assertEquals("Integer must not be more than 10000, found 10001",
                assertThrows(CommandSyntaxException.class, () -> Host.runCommand("fixlines 10001")).getMessage());
        assertEquals("Expected integer",
                assertThrows(CommandSyntaxException.class, () -> Host.runCommand("fixlines abc")).getMessage());

        // None of the refused runs changed the marking or the stone under it, or sent any message.
        assertEquals(S, facing(line));
        assertSame(class_2246.field_10340, at(new class_2338(0, 63, 0)).method_26204());
        assertTrue(Host.messages().isEmpty(), Host.messages().toString());
    }

    // ------------------------------------------------------------------ rules and edge cases

    @Test
    void radiusIsASquareColumnOverTheWholeWorldHeight() throws CommandSyntaxException {
        class_2338 edge = new class_2338(2, 64, -2), outside = new class_2338(3, 64, 0);
        class_2338 deep = new class_2338(-1, -40, 1), high = new class_2338(0, 300, 2);
        for (class_2338 pos : List.of(edge, outside, deep, high)) place("te_white_line_old1_block", pos);

        // Radius 2 reaches x and z up to 2 apart, corners included: (2,-2) is about 2.83 away yet
        // fixed, so the area is a square. It spans y -40 to 300, while x 3 stays outside.
        assertEquals(3, Host.runCommand("fixlines 2"));
        for (class_2338 pos : List.of(edge, deep, high)) assertEquals(N, facing(pos), pos.toString());
        assertEquals(S, facing(outside));
    }

    @Test
    void undoCountsOnlyMarkingsStillThere() throws CommandSyntaxException {
        class_2338 a = new class_2338(1, 64, 0), b = new class_2338(-1, 64, 0);
        place("te_white_line_old1_block", a);
        place("te_white_line_old1_slab", b);
        // cleanblock then removes both fixed markings and a road block takes one spot, so undo
        // finds no marking left to restore, returns 0 and leaves the road block.
        Host.runCommand("fixlines 1");
        Host.runCommand("cleanblock"); // clears the player's neighbours: both markings
        place("road_block1", a);
        Host.takeMessages();

        assertEquals(0, Host.runCommand("fixlines undo"));
        assertTold(class_124.field_1060, "已撤销 0 个方块的修复");
        assertSame(block("road_block1"), at(a).method_26204());
    }

    @Test
    void withoutARadiusTheDefaultReaches200() throws CommandSyntaxException {
        // With no radius, 200 is used: the corner at (200,-200) is in reach, and x 201 is not.
        class_2338 far = new class_2338(200, 64, -200), beyond = new class_2338(201, 64, 0);
        place("te_white_line_old1_block", far);
        place("te_white_line_old1_block", beyond);
        Host.takeMessages();
        assertEquals(1, Host.runCommand("fixlines")); // scans 401x385x401 positions: about 2 s on the stand-in
        assertEquals(N, facing(far));
        assertEquals(S, facing(beyond));
        assertEquals("已修复 1 个标线方块（半径 200 格）", Host.messages().get(0).getString());
    }
}
