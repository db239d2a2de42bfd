/*
 * Logs block changes as position, prior state and new state in three parallel lists, so undo can
 * write the prior states back and redo can reapply the new ones. Drawing code calls add before
 * each world write, which keeps the entries in write order.
 */
package com.mx.rendalia.drawing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

/**
 * 放置方块操作记录类（用于撤销/重做）
 */
public class PlaceAction {
    /**
     * Index i of all three lists describes one change; add and clear keep their lengths equal.
     */
    private final List<class_2338> positions = new ArrayList<>();
    private final List<class_2680> oldStates = new ArrayList<>();
    private final List<class_2680> newStates = new ArrayList<>();

    /**
     * 添加一个操作记录
     */
    public void add(class_2338 pos, class_2680 oldState, class_2680 newState) {
        positions.add(pos);
        // A null state is stored as the default state of field_10124, so undo and redo never write
        // null.
        oldStates.add(oldState != null ? oldState : class_2246.field_10124.method_9564());
        newStates.add(newState != null ? newState : class_2246.field_10124.method_9564());
    }

    /**
     * 撤销操作
     */
    public void undo(class_1937 world) {
        for (int i = 0; i < positions.size(); i++) {
            class_2338 pos = positions.get(i);
            // Entries are replayed in recorded order; if a position appears twice, its last entry
            // wins.
            world.method_8652(pos, oldStates.get(i), 3);
            // 恢复的方块自带方块实体时保留刚创建的方块实体
            if (!(oldStates.get(i).method_26204() instanceof class_2343)) {
                // Restored blocks that are class_2343 keep what the write just created; for any
                // other block, method_8544 runs at that position.
                world.method_8544(pos);
            }
        }

        // method_14176 runs once after all writes, only for class_3218 worlds.
        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_14176(null, false, false);
        }
    }

    /**
     * 重做操作
     */
    public void redo(class_1937 world) {
        for (int i = 0; i < positions.size(); i++) {
            class_2338 pos = positions.get(i);
            // Mirrors undo but writes the recorded new states.
            world.method_8652(pos, newStates.get(i), 3);
            // 恢复的方块自带方块实体时保留刚创建的方块实体
            if (!(newStates.get(i).method_26204() instanceof class_2343)) {
                world.method_8544(pos);
            }
        }

        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_14176(null, false, false);
        }
    }

    public int size() {
        return positions.size();
    }

    public boolean isEmpty() {
        return positions.isEmpty();
    }

    public class_2338 getPosition(int index) {
        return positions.get(index);
    }

    /**
     * All three lists are cleared together so their indices stay aligned.
     */
    public void clear() {
        positions.clear();
        oldStates.clear();
        newStates.clear();
    }
}
