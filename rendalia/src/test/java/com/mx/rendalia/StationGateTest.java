/*
 * Checks the station gate and the ID card item, with the player standing south of the gates and
 * looking north. Using a card on a closed gate swaps it for the open block on both server and
 * client worlds, and stores the gate's position in the card under LastUsedGate. After 50 ticks the
 * gate becomes the _off block, which a fresh card can open again. A card that just opened one gate
 * is refused at another gate until its 30-second cooldown ends, and at its last gate it is refused
 * even after the cooldown. The card's tooltip shows the remaining seconds only while the cooldown
 * runs.
 */
package com.mx.rendalia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.mx.rendalia.block.ModBlocks;
import com.mx.rendalia.block.custom.TrainStationEntryGate;
import com.mx.rendalia.block.custom.TrainStationEntryGateOpen;
import com.mx.rendalia.item.ModItems;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import standin.Host;

class StationGateTest {
    /**
     * Two gates two blocks apart on x, both north of the player at z −2, so the same card can be
     * tried on a second gate.
     */
    static final class_2338 GATE = new class_2338(0, 64, -2);
    static final class_2338 OTHER_GATE = new class_2338(2, 64, -2);
    /**
     * Host.takeMessages gives these keys rather than translated text, because the assertions
     * compare against them directly.
     */
    static final String OPENED = "message.hzuc-mod.gate_opened";
    static final String COOLDOWN = "message.hzuc-mod.id_card_cooldown";
    static final String ALREADY = "message.hzuc-mod.gate_already_used";

    @BeforeEach
    void fresh() {
        Host.resetWorld();
        Host.moveTo(0.5, 64, 0.5, 180); // looking north at the gates
    }

    static class_2248 block(String id) {
        return class_7923.field_41175.get(new class_2960("hzuc-mod", id));
    }

    static class_2680 state(class_2338 pos) {
        return Host.serverWorld().method_8320(pos);
    }

    /** Places a closed gate from the player's hand on the floor, then takes a fresh ID card in hand. */
    static class_1799 placeGateAndTakeCard(class_2338 pos) {
        // Clicks the top of the block below pos so the gate lands at pos, facing the player.
        Host.placeBlock(pos.method_10074(), class_2350.field_11036, new class_1799(ModBlocks.TRAIN_STATION_ENTRY_GATE));
        class_1799 card = new class_1799(ModItems.SHEN_FEN_ZHENG);
        Host.setHeld(card);
        // Returns the very stack that was set as held. refusals reads LastUsedGate from it after
        // its swipes, so those swipes must act on this object.
        return card;
    }

    static List<String> swipe(class_2338 pos) {
        // Uses the held item on the gate's S face, the one toward the player, and returns the
        // messages that the use produced.
        Host.useItemOnBlock(pos, class_2350.field_11035);
        return Host.takeMessages();
    }

    static List<String> tooltip(class_1799 card) {
        List<class_2561> lines = new ArrayList<>();
        // The tooltip is built against the client world.
        card.method_7909().method_7851(card, Host.clientWorld(), lines, class_1836.field_41070);
        List<String> out = new ArrayList<>();
        for (class_2561 line : lines) out.add(line.getString());
        return out;
    }

    @Test
    void cardOpensGateWhichClosesAfter50Ticks() {
        // A fresh world (time 0) and a card never used: the gate must open.
        placeGateAndTakeCard(GATE);
        assertSame(block("train_station_entry_gate"), state(GATE).method_26204());
        class_2350 facing = state(GATE).method_11654(TrainStationEntryGate.FACING);
        assertEquals(class_2350.field_11035, facing, "the gate faces the player");
        // the same facing as another station block placed the same way
        Host.placeBlock(new class_2338(-2, 63, -2), class_2350.field_11036, new class_1799(ModBlocks.YELLOW_DOTTED_TACTILE_PAVING));
        // The paving's facing is read through the gate's FACING property, so both blocks must
        // share that property.
        assertEquals(facing, state(new class_2338(-2, 64, -2)).method_11654(TrainStationEntryGate.FACING));

        // A second, unused card; the card returned above is left unused.
        Host.setHeld(new class_1799(ModItems.SHEN_FEN_ZHENG));
        assertEquals(List.of(OPENED), swipe(GATE));
        assertSame(block("train_station_entry_gate_open"), state(GATE).method_26204());
        // The swap must reach the client world as well as the server.
        assertSame(block("train_station_entry_gate_open"), Host.clientWorld().method_8320(GATE).method_26204());
        assertEquals(facing, state(GATE).method_11654(TrainStationEntryGateOpen.FACING));
        // The gate is recorded as "x,y,z" in the card's tag.
        assertEquals("0,64,-2", Host.held().method_7969().method_10558("LastUsedGate"));

        // Still open through tick 49 and closed at tick 50, so the close comes exactly 50 ticks
        // after the swipe. It becomes _off, not the block it was placed as.
        Host.tick(49);
        assertSame(block("train_station_entry_gate_open"), state(GATE).method_26204());
        Host.tick();
        assertSame(block("train_station_entry_gate_off"), state(GATE).method_26204());
        assertEquals(facing, state(GATE).method_11654(TrainStationEntryGate.FACING));

        // the gate closed again is a working gate: another card opens it
        Host.setHeld(new class_1799(ModItems.SHEN_FEN_ZHENG));
        // A fresh card carries no cooldown and no last-gate record, so nothing blocks this swipe.
        assertEquals(List.of(OPENED), swipe(GATE));
        assertSame(block("train_station_entry_gate_open"), state(GATE).method_26204());
    }

    @Test
    void refusals() {
        // The card for the other gate is dropped at once; only the card for GATE is used.
        placeGateAndTakeCard(OTHER_GATE);
        class_1799 card = placeGateAndTakeCard(GATE);
        assertEquals(List.of(OPENED), swipe(GATE));
        // After 50 ticks GATE has closed again, but the card's 600-tick (30-second) cooldown, seen
        // in the tooltip test, is still running.
        Host.tick(50);

        // same card, same gate (in cooldown, and after it): already verified, the gate stays shut
        assertEquals(List.of(ALREADY), swipe(GATE));
        assertSame(block("train_station_entry_gate_off"), state(GATE).method_26204());
        // same card, another gate while the cooldown runs: refused
        assertEquals(List.of(COOLDOWN), swipe(OTHER_GATE));
        assertSame(block("train_station_entry_gate"), state(OTHER_GATE).method_26204());
        // This makes 650 ticks since the first swipe, past the cooldown. GATE still refuses the
        // card because it is the last gate recorded.
        Host.tick(600);
        assertEquals(List.of(ALREADY), swipe(GATE));
        assertSame(block("train_station_entry_gate_off"), state(GATE).method_26204());
        // cooldown over: the card opens the other gate
        assertEquals(List.of(OPENED), swipe(OTHER_GATE));
        assertSame(block("train_station_entry_gate_open"), state(OTHER_GATE).method_26204());
        // The last-gate record has moved to the other gate.
        assertEquals("2,64,-2", card.method_7969().method_10558("LastUsedGate"));

        // no card in hand: nothing opens, nothing is said
        Host.tick(50);
        // An empty stack in hand.
        Host.setHeld(class_1799.field_8037);
        assertEquals(List.of(), swipe(OTHER_GATE));
        assertSame(block("train_station_entry_gate_off"), state(OTHER_GATE).method_26204());
    }

    @Test
    void tooltipShowsCooldownWhileItRuns() {
        class_1799 card = placeGateAndTakeCard(GATE);
        // The pattern matches a line made only of digits followed by s, such as 30s.
        assertFalse(tooltip(card).stream().anyMatch(s -> s.matches("\\d+s")),
                "a card never used has no cooldown: " + tooltip(card));
        swipe(GATE);
        // Right after the swipe, 600 ticks remain, shown as 600 / 20 = 30s.
        assertTrue(tooltip(card).contains("30s"), tooltip(card).toString());
        Host.tick(200);
        // After 200 ticks, 400 remain: 400 / 20 = 20s.
        assertTrue(tooltip(card).contains("20s"), tooltip(card).toString());
        Host.tick(400);
        // After 600 ticks in all, the cooldown is over and no seconds line is left.
        assertFalse(tooltip(card).stream().anyMatch(s -> s.matches("\\d+s")), tooltip(card).toString());
        // The first line is the translation key whether or not a cooldown runs.
        assertEquals("tooltip.hzuc-mod.shen_fen_zheng", tooltip(card).get(0));
    }
}
