// Stand-in for Minecraft's ServerWorld (class_3218). It owns the block store that its client views (class_638) show:
// states and block entities by position, the time, and the scheduled block ticks.
// tick() advances the time by one and then runs the block ticks now due, as Minecraft's ServerWorld.tick does,
// so a tick scheduled with a delay of n runs during the n-th tick() after it was scheduled.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_3218 extends class_1937 {
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private final List<class_638> clients = new ArrayList<>();
    private final class_5819 random = class_5819.method_43047();
    private final class_3215 chunkManager = new class_3215();
    private long time;
    private long tickOrder;

    private record ScheduledTick(class_2338 pos, class_2248 block, long triggerTime, long order) {
    }

    /** A fresh, empty world (air everywhere) at time 0. */
    public class_3218() {
        super(false);
    }

    void addClient(class_638 client) {
        clients.add(client);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = states.get(pos);
        return state != null ? state : air();
    }

    /**
     * setBlockState: stores the state, then calls the old block's onStateReplaced and the new block's onBlockAdded;
     * a BlockEntityProvider block gets its block entity (made once, kept while the block stays), the cached state of a
     * kept block entity follows the new state. Client views see the change at once.
     */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (method_31606(pos)) return false;
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        if (state.method_26215()) states.remove(pos);
        else states.put(pos, state);
        for (class_638 client : clients) client.resync(pos);

        class_2248 oldBlock = old.method_26204();
        class_2248 newBlock = state.method_26204();
        oldBlock.method_9536(old, this, pos, state, false);
        if (oldBlock != newBlock && !(newBlock instanceof class_2343)) method_8544(pos);
        newBlock.method_9615(state, this, pos, old, false);
        if (newBlock instanceof class_2343 && method_8320(pos) == state) {
            class_2586 be = blockEntities.get(pos);
            if (be != null) be.method_31664(state);
            else method_8321(pos);
        }
        return true;
    }

    /** getBlockEntity: the stored one; a BlockEntityProvider block without one gets it made now, as in Minecraft. */
    @Nullable
    @Override
    public class_2586 method_8321(class_2338 pos) {
        class_2586 be = blockEntities.get(pos);
        if (be == null) {
            class_2680 state = method_8320(pos);
            if (state.method_26204() instanceof class_2343 provider) {
                be = provider.method_10123(pos, state);
                if (be != null) {
                    be.method_31662(this);
                    blockEntities.put(pos, be);
                }
            }
        }
        return be;
    }

    @Override
    public void method_8544(class_2338 pos) {
        class_2586 be = blockEntities.remove(pos);
        if (be != null) {
            be.method_11012();
            for (class_638 client : clients) client.resync(pos);
        }
    }

    @Override
    public long method_8510() {
        return time;
    }

    /** scheduleBlockTick: runs block.scheduledTick at pos after delay ticks, if the block is still there; one at a time per position and block. */
    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        for (ScheduledTick t : scheduledTicks) {
            if (t.block == block && t.pos.equals(pos)) return;
        }
        scheduledTicks.add(new ScheduledTick(pos, block, time + delay, tickOrder++));
    }

    /** Host-side: one server tick. The time advances by one, then the scheduled block ticks now due run in order. */
    public void tick() {
        time++;
        List<ScheduledTick> due = new ArrayList<>();
        for (ScheduledTick t : scheduledTicks) {
            if (t.triggerTime <= time) due.add(t);
        }
        scheduledTicks.removeAll(due);
        due.sort((a, b) -> a.triggerTime != b.triggerTime ? Long.compare(a.triggerTime, b.triggerTime) : Long.compare(a.order, b.order));
        for (ScheduledTick t : due) {
            class_2680 state = method_8320(t.pos);
            if (state.method_27852(t.block)) t.block.method_9588(state, this, t.pos, random);
        }
    }

    /** save: the stand-in keeps everything in memory; nothing to write. */
    public void method_14176(@Nullable class_3536 progressListener, boolean flush, boolean savingDisabled) {
    }

    public class_3215 method_14178() {
        return chunkManager;
    }
}
