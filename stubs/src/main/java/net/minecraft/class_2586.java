// Stand-in for Minecraft's BlockEntity (class_2586).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_2586 {
    private final class_2591<?> type;
    @Nullable
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private class_2680 cachedState;
    private boolean removed;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.cachedState = state;
    }

    public void method_11014(class_2487 nbt) {
    }

    protected void method_11007(class_2487 nbt) {
    }

    /** createNbt: a compound holding what writeNbt writes. */
    public final class_2487 method_38244() {
        class_2487 nbt = new class_2487();
        method_11007(nbt);
        return nbt;
    }

    /** markDirty: the stand-in saves nothing, so there is nothing to flag. */
    public void method_5431() {
    }

    public class_2680 method_11010() {
        return cachedState;
    }

    @Nullable
    public class_2596<class_2602> method_38235() {
        return null;
    }

    public class_2487 method_16887() {
        return new class_2487();
    }

    /** Host-side: setWorld, done by the world that stores it. */
    public void method_31662(class_1937 world) {
        this.field_11863 = world;
    }

    /** Host-side: setCachedState, done by the world when the state at the position changes. */
    public void method_31664(class_2680 state) {
        this.cachedState = state;
    }

    /** Host-side: isRemoved / markRemoved. */
    public boolean method_11015() {
        return removed;
    }

    public void method_11012() {
        this.removed = true;
    }
}
