/*
 * Records one reversible block edit as two position-keyed maps, the states before and after, so
 * undo and redo write one map or the other back into the world. merge folds successive edits into
 * a single action.
 */
package com.mx.rendalia.drawing;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class DrawAction {
    private final Map<class_2338, class_2680> oldStates = new HashMap<>();
    private final Map<class_2338, class_2680> newStates = new HashMap<>();

    public void addOldState(class_2338 pos, class_2680 state) {
        oldStates.put(pos, state);
    }

    public void addNewState(class_2338 pos, class_2680 state) {
        newStates.put(pos, state);
    }

    /**
     * 撤销操作
     */
    public void undo(class_1937 world) {
        for (Map.Entry<class_2338, class_2680> entry : oldStates.entrySet()) {
            class_2338 pos = entry.getKey();
            class_2680 state = entry.getValue();
            // Undo replays only oldStates, so a position recorded in newStates but not in
            // oldStates keeps its new state after undo.
            world.method_8652(pos, state, 3);
        }
    }

    /**
     * 重做操作
     */
    public void redo(class_1937 world) {
        for (Map.Entry<class_2338, class_2680> entry : newStates.entrySet()) {
            class_2338 pos = entry.getKey();
            class_2680 state = entry.getValue();
            world.method_8652(pos, state, 3);
        }
    }

    public boolean isEmpty() {
        return newStates.isEmpty();
    }

    public int getBlockCount() {
        return newStates.size();
    }

    /**
     * 合并另一个DrawAction到当前Action
     * @param other 要合并的另一个Action
     */
    public void merge(DrawAction other) {
        // Example: this action turned P from A to B and other turned it from B to C; after
        // merging, the old state of P stays A and the new state becomes C.
        if (other == null) return;
        // 合并旧状态（保留最初的状态）
        other.oldStates.forEach(oldStates::putIfAbsent);
        // 合并新状态
        newStates.putAll(other.newStates);
    }
}
