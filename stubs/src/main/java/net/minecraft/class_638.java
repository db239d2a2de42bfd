// Stand-in for Minecraft's ClientWorld (class_638): the client's view of a server world's block store.
// It shows the server world's states and block entities, and every server change at once. What the client itself
// sets (a prediction, as Minecraft's client places a block before the server does) is kept in this view only,
// without the server-side hooks (onStateReplaced, onBlockAdded), until the server changes or resyncs that position.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_638 extends class_1937 {
    private final class_3218 server;
    private final Map<class_2338, class_2680> predictedStates = new HashMap<>();
    private final Map<class_2338, class_2586> predictedBlockEntities = new HashMap<>();

    /** The client view of that server world (single player). */
    public class_638(class_3218 server) {
        super(true);
        this.server = server;
        server.addClient(this);
    }

    /** Host-side: forget the client's own changes at pos and show the server's state again (a block update from the server). */
    public void resync(class_2338 pos) {
        predictedStates.remove(pos);
        predictedBlockEntities.remove(pos);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = predictedStates.get(pos);
        return state != null ? state : server.method_8320(pos);
    }

    @Nullable
    @Override
    public class_2586 method_8321(class_2338 pos) {
        if (predictedBlockEntities.containsKey(pos)) return predictedBlockEntities.get(pos);
        return predictedStates.containsKey(pos) && !(predictedStates.get(pos).method_26204() instanceof class_2343)
                ? null : server.method_8321(pos);
    }

    /** setBlockState on the client: the state and block entity shown here change; the server's store does not. */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (method_31606(pos)) return false;
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        class_2586 be = method_8321(pos);
        predictedStates.put(pos, state);
        if (state.method_26204() instanceof class_2343 provider) {
            if (be != null && old.method_27852(state.method_26204())) {
                if (predictedBlockEntities.containsKey(pos)) be.method_31664(state);
            } else {
                be = provider.method_10123(pos, state);
                if (be != null) be.method_31662(this);
                predictedBlockEntities.put(pos, be);
            }
        } else {
            predictedBlockEntities.put(pos, null);
        }
        return true;
    }

    @Override
    public void method_8544(class_2338 pos) {
        predictedBlockEntities.put(pos, null);
    }

    @Override
    public long method_8510() {
        return server.method_8510();
    }

    /** scheduleBlockTick: the client schedules no block ticks (as in Minecraft). */
    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
    }
}
