// Stand-in for Minecraft's ItemGroup (class_1761).
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final class_7915 row;
    private final int column;
    private final class_2561 displayName;
    private final Supplier<class_1799> iconSupplier;
    private final class_7914 entryCollector;

    private class_1761(class_7915 row, int column, class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
        this.row = row;
        this.column = column;
        this.displayName = displayName;
        this.iconSupplier = iconSupplier;
        this.entryCollector = entryCollector;
    }

    /** create. */
    public static class_7913 method_47307(class_7915 row, int column) {
        return new class_7913(row, column);
    }

    /** Host-side. */
    public class_2561 getDisplayName() { return displayName; }

    /** Host-side: the icon stack. */
    public class_1799 getIcon() { return iconSupplier.get(); }

    /** Host-side. */
    public class_7915 getRow() { return row; }

    /** Host-side. */
    public int getColumn() { return column; }

    /**
     * Host-side: the group's stacks, collected now: the group's entry collector, then the listeners of
     * ItemGroupEvents.modifyEntriesEvent for the group's registry key. Adding the same item twice fails as in Minecraft.
     */
    public List<class_1799> getDisplayStacks() {
        EntriesImpl entries = new EntriesImpl();
        entryCollector.accept(new class_8128(), entries);
        class_2960 id = class_7923.field_44687.method_10221(this);
        if (id != null) {
            ItemGroupEvents.modifyEntriesEvent(class_5321.method_29179(class_7924.field_44688, id)).invoker().modifyEntries(entries);
        }
        return Collections.unmodifiableList(entries.stacks);
    }

    private final class EntriesImpl implements class_7704 {
        private final List<class_1799> stacks = new ArrayList<>();

        @Override
        public void add(class_1799 stack) {
            if (stack.getCount() != 1) throw new IllegalArgumentException("Stack size must be exactly 1");
            for (class_1799 existing : stacks) {
                if (existing.method_7909() == stack.method_7909() && java.util.Objects.equals(existing.method_7969(), stack.method_7969())) {
                    throw new IllegalStateException("Accidentally adding the same item stack twice " + stack
                            + " to a Creative Mode Tab: " + displayName.getString());
                }
            }
            stacks.add(stack);
        }
    }

    /** Stand-in for ItemGroup.Row. */
    public enum class_7915 {
        field_41049,
        field_41050
    }

    /** Stand-in for ItemGroup.DisplayContext (nothing in it matters to the stand-in). */
    public static final class class_8128 {
    }

    /** Stand-in for ItemGroup.EntryCollector. */
    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    /** Stand-in for ItemGroup.Entries. */
    public interface class_7704 {
        /** Host-side: add a stack. */
        void add(class_1799 stack);

        /**
         * add(item). The stand-in has no vanilla items, so a vanilla (minecraft:) block without item is left out;
         * any other item-less entry fails as in Minecraft.
         */
        default void method_45421(class_1935 item) {
            class_1799 stack = new class_1799(item);
            if (stack.method_7960() && item instanceof class_2248 block) {
                class_2960 id = class_7923.field_41175.method_10221(block);
                if (id != null && id.method_12836().equals("minecraft")) return;
            }
            add(stack);
        }
    }

    /** Stand-in for ItemGroup.Builder. */
    public static class class_7913 {
        private final class_7915 row;
        private final int column;
        private class_2561 displayName = class_2561.method_43470("");
        private Supplier<class_1799> iconSupplier = () -> class_1799.field_8037;
        private class_7914 entryCollector = (context, entries) -> {
        };

        class_7913(class_7915 row, int column) {
            this.row = row;
            this.column = column;
        }

        /** displayName. */
        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        /** icon. */
        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            this.iconSupplier = iconSupplier;
            return this;
        }

        /** entries. */
        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        /** build. */
        public class_1761 method_47324() {
            return new class_1761(row, column, displayName, iconSupplier, entryCollector);
        }
    }
}
