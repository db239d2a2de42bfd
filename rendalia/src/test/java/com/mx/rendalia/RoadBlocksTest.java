/*
 * Places the mod's road blocks through Host as a player would, then checks what each placement
 * gives: the facing, the outline in pixels, and how rotating and mirroring change the facing.
 * Every test begins from Host.resetWorld, so blocks left by one test never meet another.
 * placeOnFloor puts the player at one fixed spot and sets only its yaw, so the expected facing
 * follows from the look alone, and the placed block faces back toward the player.
 * assertTurnsAndMirrors then sets each of the four facings in turn. It compares every rotation and
 * mirror result with the facing that mirrored works out from the block's RotateType.
 */
package com.mx.rendalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2771;
import net.minecraft.class_2960;
import net.minecraft.class_3726;
import net.minecraft.class_7923;
import standin.Host;

/** Road-marking blocks, slabs and barriers placed by the player; rotation and mirror. */
class RoadBlocksTest {
    static final class_2350 N = class_2350.field_11043, S = class_2350.field_11035, E = class_2350.field_11034,
            W = class_2350.field_11039, UP = class_2350.field_11036, DOWN = class_2350.field_11033;
    /**
     * The four flat directions; tests either loop over them or index them modulo 4, so every look
     * comes up.
     */
    static final List<class_2350> LOOKS = List.of(N, E, S, W);
    /**
     * Only these two mirrors get names. mirrored treats field_11302 as a no-op, and it treats any
     * mirror that is neither field_11302 nor FRONT_BACK as LEFT_RIGHT.
     */
    static final class_2415 FRONT_BACK = class_2415.field_11300, LEFT_RIGHT = class_2415.field_11301;

    /** RotateType of each kind: plain lines turn 180, corners and single cells LEFT, the x lines RIGHT. */
    static final Map<String, String> LINE_BLOCKS = Map.of(
            "te_white_line_old1_block", "180", "te_x_white_line_old1_block", "RIGHT",
            "te_white_right_angle_line_old1_block", "LEFT", "te_stop_block", "180",
            "railway_platform_block", "180", "rb2_x_yellow_line_old1_block", "RIGHT",
            "rb2_yellow_right_angle_line_old1_block", "LEFT", "rb2_white_single_cell_line_old1_block", "LEFT",
            "st_x_white_line_old1", "RIGHT", "rb2_double_with_white_line_old1_block", "180");

    @BeforeEach
    void fresh() {
        // A reset world lets every test reuse the same coordinates without finding blocks from an
        // earlier test there.
        Host.resetWorld();
    }

    static class_2248 block(String id) {
        // The registry lookup under the hzuc-mod namespace; placeOnFloor's assertSame compares the
        // placed block with this same lookup.
        return class_7923.field_41175.get(new class_2960("hzuc-mod", id));
    }

    static class_2680 at(class_2338 pos) {
        // Reads from the server world, not the client one.
        return Host.serverWorld().method_8320(pos);
    }

    static class_2350 facing(class_2680 state) {
        // Reads the facing property, which throws for a state that lacks it, so every block these
        // tests check must carry it.
        return state.method_11654(class_2741.field_12481);
    }

    static float yaw(class_2350 look) {
        // Yaw in degrees for each look: S 0, W 90, N 180. Anything else, which here means E, falls
        // through to 270.
        return look == S ? 0 : look == W ? 90 : look == N ? 180 : 270;
    }

    /** The player, looking toward `look`, places the block from its item on the floor at x,z; returns the new state. */
    static class_2680 placeOnFloor(String id, int x, int z, class_2350 look) {
        // The player always stands at 0.5,64,0.5 whatever x and z are, so only the yaw decides the
        // facing the test expects.
        Host.moveTo(0.5, 64, 0.5, yaw(look));
        // Clicking the upper face of the block at y 63 puts the new block one above it, at y 64,
        // which is where the next line reads.
        Host.placeBlock(new class_2338(x, 63, z), UP, new class_1799(block(id), 64));
        class_2680 placed = at(new class_2338(x, 64, z));
        // Fails with the id as its message when this block did not end up at the spot.
        assertSame(block(id), placed.method_26204(), id);
        return placed;
    }

    /** The outline's boxes in pixels. */
    static List<String> outline(class_2680 state) {
        List<String> boxes = new ArrayList<>();
        // The shape is asked for at 0,64,0, not at the block's own position, so only the state
        // decides the expected boxes. Each box becomes a six-number string in pixels, in the order
        // the shape yields them.
        state.method_26172(Host.serverWorld(), new class_2338(0, 64, 0), class_3726.method_16194()).method_1089(
                (x1, y1, z1, x2, y2, z2) -> boxes.add(Arrays.toString(new double[] {
                        r(x1), r(y1), r(z1), r(x2), r(y2), r(z2)})));
        return boxes;
    }

    static double r(double blocks) {
        // Converts blocks to pixels, rounded to two decimals. For example, 0.41875 blocks × 1600 =
        // 670, and 670 / 100 = 6.7 pixels. The rounding keeps floating-point noise from breaking
        // string equality with box.
        return Math.round(blocks * 16 * 100) / 100.0;
    }

    static List<String> box(double... px) {
        // Builds a one-element list in the same Arrays.toString form that outline uses. A shape
        // made of two boxes therefore never equals it, even if together they cover the same space.
        return List.of(Arrays.toString(px));
    }

    /**
     * The facing after a mirror: the mirror image, then for a corner (arms toward the facing and its left, LEFT) turned
     * clockwise, for an x line (arms toward the facing and its right, RIGHT) turned counter-clockwise.
     */
    static class_2350 mirrored(String type, class_2350 f, class_2415 mirror) {
        // field_11302 leaves every facing as it is, whatever the type.
        if (mirror == class_2415.field_11302) return f;
        // FRONT_BACK reverses only E and W, and LEFT_RIGHT only N and S. The other two facings
        // keep their image and then take only the type's turn.
        boolean flips = mirror == FRONT_BACK ? f == E || f == W : f == N || f == S;
        class_2350 image = flips ? f.method_10153() : f;
        // Example for LEFT: N under LEFT_RIGHT flips to S, then turns clockwise to W. Example for
        // RIGHT: E under FRONT_BACK flips to W, then turns counter-clockwise to S.
        return switch (type) {
            case "LEFT" -> image.method_10170();
            case "RIGHT" -> image.method_10160();
            default -> image;
        };
    }

    static void assertTurnsAndMirrors(String id, String type, class_2680 placed) {
        for (class_2350 f : LOOKS) {
            // Sets each facing on the placed state, so all four are checked although only one was
            // placed.
            class_2680 s = placed.method_11657(class_2741.field_12481, f);
            // Rotation ignores RotateType. Every kind must step clockwise once, and turn to the
            // opposite facing under 180.
            assertEquals(f.method_10170(), facing(s.method_26186(class_2470.field_11463)), id + " cw " + f);
            assertEquals(f.method_10153(), facing(s.method_26186(class_2470.field_11464)), id + " 180 " + f);
            for (class_2415 m : class_2415.values()) {
                class_2680 once = s.method_26185(m);
                assertEquals(mirrored(type, f, m), facing(once), id + " " + m + " " + f);
                // Mirroring twice must give f back. For LEFT, N under LEFT_RIGHT goes to W; W is
                // not flipped by LEFT_RIGHT, and its clockwise turn brings it back to N.
                assertEquals(f, facing(once.method_26185(m)), id + " mirrored back " + m + " " + f);
            }
        }
    }

    // ------------------------------------------------------------------ the jobs

    @Test
    void lineBlocksFaceThePlacerAndTurnAndMirrorByTheirRotateType() {
        int x = -6;
        for (Map.Entry<String, String> e : LINE_BLOCKS.entrySet()) {
            // x −6 gives (−6 + 8) % 4 = 2, which is S, and then W, N, E repeat. The +8 keeps the
            // index non-negative, since Java's % of a negative number is negative. Ten entries
            // fill x −6 to 3 at z −3.
            class_2350 look = LOOKS.get((x + 8) % 4);
            class_2680 placed = placeOnFloor(e.getKey(), x, -3, look);
            // The block faces back at the player: looking S gives N.
            assertEquals(look.method_10153(), facing(placed), e.getKey());
            assertEquals(box(0, 0, 0, 16, 16, 16), outline(placed));
            assertTurnsAndMirrors(e.getKey(), e.getValue(), placed);
            x++;
        }
    }

    @Test
    void markingSlabIsBottomTopOrDoubleAndFacesAsTheFullBlock() {
        class_2338 slab = new class_2338(1, 64, 0);
        // Looking N, the slab faces S toward the player and is the bottom half, 0 to 8 pixels
        // high.
        class_2680 bottom = placeOnFloor("te_x_white_line_old1_slab", 1, 0, N);
        assertEquals(class_2771.field_12681, bottom.method_11654(class_2741.field_12485));
        assertEquals(S, facing(bottom));
        assertEquals(box(0, 0, 0, 16, 8, 16), outline(bottom));

        Host.placeBlock(slab, UP); // the same slab into its open top half
        class_2680 full = at(slab);
        assertEquals(class_2771.field_12682, full.method_11654(class_2741.field_12485));
        assertEquals(S, facing(full));
        assertEquals(box(0, 0, 0, 16, 16, 16), outline(full));
        // The merge fills the same position; nothing is put in the block above.
        assertTrue(at(slab.method_10084()).method_26215());

        // A block at y 66 gives an underside to click, and the player turns to look E before
        // placing.
        Host.serverWorld().method_8652(new class_2338(3, 66, 0), class_2246.field_10340.method_9564(), 3);
        Host.moveTo(0.5, 64, 0.5, yaw(E));
        Host.placeBlock(new class_2338(3, 66, 0), DOWN); // under a block: the top half
        // Clicking that underside puts the slab one below, at y 65, as the top half (8 to 16
        // pixels), facing W toward the player.
        class_2680 top = at(new class_2338(3, 65, 0));
        assertEquals(class_2771.field_12679, top.method_11654(class_2741.field_12485));
        assertEquals(W, facing(top));
        assertEquals(box(0, 8, 0, 16, 16, 16), outline(top));
    }

    @Test
    void barriersFaceThePlacerWithTheirOutlinePerFacing() {
        // Eleven ids at x −6 to 4, each placed four times at z −4 to −1, once per look.
        int x = -6;
        for (String id : List.of("road_median_barrier", "road_median_barrier2", "road_median_barrier3",
                "road_median_barrier_1a", "road_median_barrier_1a2", "road_median_barrier_1a3", "road_median_barrier_2a",
                "road_median_barrier_2a2", "road_median_barrier_2a3", "yellow_and_black_barrier_a", "red_and_white_barrier_a")) {
            int z = -4;
            // Only ids with an underscore right after road_median_barrier (the 1a and 2a kinds)
            // are 11 pixels high; road_median_barrier2 and 3 stay at 16.
            double h = id.startsWith("road_median_barrier_") ? 11 : 16; // the short ones are 11 pixels high
            for (class_2350 look : LOOKS) {
                class_2680 placed = placeOnFloor(id, x, z++, look);
                class_2350 f = facing(placed);
                assertEquals(look.method_10153(), f, id + " looking " + look);
                // The two ids not starting with road_ expect a thin centred post from 6.7 to 9.3
                // pixels, 0.9 to 16.9 high, whatever the facing. Road barriers span the full width
                // across their facing: N or S fills x 0 to 16 and z 6 to 10, and E or W the
                // reverse. For example, road_median_barrier_1a placed looking E faces W and
                // expects 6,0,0,10,11,16.
                List<String> expected = !id.startsWith("road_") ? box(6.7, 0.9, 6.7, 9.3, 16.9, 9.3)
                        : f == N || f == S ? box(0, 0, 6, 16, h, 10) : box(6, 0, 0, 10, h, 16);
                assertEquals(expected, outline(placed), id + " facing " + f);
                // Barriers turn and mirror as plain 180 kinds.
                assertTurnsAndMirrors(id, "180", placed);
            }
            x++;
        }
    }

    @Test
    void dottedTactilePavingFacesThePlayerWithAThinOutline() {
        int z = -4;
        for (class_2350 look : LOOKS) {
            // Placed at x 2, z −4 to −1; the outline is 0.3 pixels thick whatever the facing.
            class_2680 placed = placeOnFloor("yellow_dotted_tactile_paving", 2, z++, look);
            assertEquals(look.method_10153(), facing(placed));
            assertEquals(box(0, 0, 0, 16, 0.3, 16), outline(placed));
            assertTurnsAndMirrors("yellow_dotted_tactile_paving", "180", placed);
        }
    }

    @Test
    void blocksOnlyIn003AreRegisteredWithItemsInTheirGroupsAndPlaceable() {
        // Seventeen ids in all: three plain ones, plus 2 colours × 7 patterns. For example,
        // double_with_%s_line with yellow gives rb2_double_with_yellow_line_old1_block.
        List<String> ids = new ArrayList<>(List.of("road_block1", "road_block2", "te_stop_block"));
        for (String color : List.of("white", "yellow")) {
            for (String kind : List.of("%s_line", "x_%s_line", "%s_right_angle_line", "%s_single_cell_line",
                    "double_with_%s_line", "double_one_with_%s_line", "%s_middle_think_line")) {
                ids.add("rb2_" + kind.formatted(color) + "_old1_block");
            }
        }
        // The display stacks of both groups are read once. rb2_ ids are searched for in
        // hzuc_group2, and all the others in hzuc_group.
        List<class_1799> group = class_7923.field_44687.get(new class_2960("hzuc-mod", "hzuc_group")).getDisplayStacks();
        List<class_1799> group2 = class_7923.field_44687.get(new class_2960("hzuc-mod", "hzuc_group2")).getDisplayStacks();
        int x = -8;
        for (String id : ids) {
            class_2960 key = new class_2960("hzuc-mod", id);
            class_2248 block = class_7923.field_41175.get(key);
            class_1792 item = class_7923.field_41178.get(key);
            assertNotNull(block, id);
            // The item must be a class_1747 whose block is this block. The next check requires the
            // block's method_8389 to return that same item, so block and item point at each other.
            assertTrue(item instanceof class_1747 blockItem && blockItem.method_7711() == block, id);
            assertSame(item, block.method_8389(), id);
            class_1799 shown = (id.startsWith("rb2_") ? group2 : group).stream()
                    .filter(s -> s.method_7909() == item).findFirst().orElse(null);
            assertNotNull(shown, id + " in its item group");
            Host.setHeld(shown.copy()); // taken from the creative tab, placed on the floor
            Host.placeBlock(new class_2338(x, 63, 5), UP);
            // x runs from −8 to 8 at z 5, one column per id.
            assertSame(block, at(new class_2338(x++, 64, 5)).method_26204(), id);
        }
    }

    // ------------------------------------------------------------------ rules and edge cases

    @Test
    void slabsMirrorByRotateTypeAndOnlyTheSameSingleSlabTakesAnotherHalf() {
        // Four slabs at x −4 to −1, z 2, all placed looking W. assertTurnsAndMirrors still checks
        // all four facings for each.
        Map<String, String> slabs = Map.of("te_white_line_old1_slab", "180", "st_x_yellow_line_old1_slab", "RIGHT",
                "te_yellow_right_angle_line_old1_slab", "LEFT", "st_white_single_cell_line_old1_slab", "LEFT");
        int x = -4;
        for (Map.Entry<String, String> e : slabs.entrySet()) {
            assertTurnsAndMirrors(e.getKey(), e.getValue(), placeOnFloor(e.getKey(), x++, 2, W));
        }
        // another slab on a bottom slab goes above it; the same slab on a double slab too
        class_2338 pos = new class_2338(-4, 64, 6);
        placeOnFloor("te_white_line_old1_slab", -4, 6, W);
        // A different slab clicked on top of a bottom slab does not merge. The first stays bottom,
        // and the new one lands at y 65.
        Host.placeBlock(pos, UP, new class_1799(block("te_yellow_right_angle_line_old1_slab")));
        assertEquals(class_2771.field_12681, at(pos).method_11654(class_2741.field_12485));
        assertSame(block("te_yellow_right_angle_line_old1_slab"), at(pos.method_10084()).method_26204());
        // The same kind clicked onto the top of that bottom slab merges it into a double at y 65.
        Host.placeBlock(pos.method_10084(), UP, new class_1799(block("te_yellow_right_angle_line_old1_slab")));
        assertEquals(class_2771.field_12682, at(pos.method_10084()).method_11654(class_2741.field_12485));
        // Clicking the top of a double slab again starts a new bottom slab at y 66.
        Host.placeBlock(pos.method_10084(), UP, new class_1799(block("te_yellow_right_angle_line_old1_slab")));
        assertEquals(class_2771.field_12681, at(pos.method_10084().method_10084()).method_11654(class_2741.field_12485));
        // a top slab takes the same slab from below
        class_2338 roof = new class_2338(6, 66, 6);
        Host.serverWorld().method_8652(roof, class_2246.field_10340.method_9564(), 3);
        // Clicking the underside of the block at y 66 gives a top slab at y 65.
        Host.placeBlock(roof, DOWN, new class_1799(block("te_white_line_old1_slab")));
        // Clicking that top slab's underside with the same kind merges it into a double in place,
        // leaving y 64 empty.
        Host.placeBlock(roof.method_10074(), DOWN, new class_1799(block("te_white_line_old1_slab")));
        assertEquals(class_2771.field_12682, at(roof.method_10074()).method_11654(class_2741.field_12485));
        assertTrue(at(roof.method_10074().method_10074()).method_26215());
    }
}
