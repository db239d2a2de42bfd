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

    public void undo(class_1937 world) {
        for (Map.Entry<class_2338, class_2680> entry : oldStates.entrySet()) {
            world.method_8652(entry.getKey(), entry.getValue(), 3);
        }
    }

    public void redo(class_1937 world) {
        for (Map.Entry<class_2338, class_2680> entry : newStates.entrySet()) {
            world.method_8652(entry.getKey(), entry.getValue(), 3);
        }
    }

    public boolean isEmpty() {
        return newStates.isEmpty();
    }

    public int getBlockCount() {
        return newStates.size();
    }
}
