// Stand-in for Minecraft's Item (class_1792).
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * An item that keeps only stack size and durability from its settings; Minecraft's Item settings
 * also hold rarity, food, fire resistance and a recipe remainder.
 */
public class class_1792 implements class_1935 {
    /** BLOCK_ITEMS: block -> its block item, filled by BlockItem.appendBlocks. */
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();

    private final int maxCount;
    private final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** use: PASS with the stack in hand. */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // This stub has no food handling; Minecraft's Item.use starts eating when the item is
        // food.
        return class_1271.method_22430(user.method_5998(hand));
    }

    /** useOnBlock: PASS. */
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    /** appendTooltip: nothing. */
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    /** getName. */
    public class_2561 method_7848() {
        return class_2561.method_43471(getTranslationKey());
    }

    /** getName(stack). */
    public class_2561 method_7864(class_1799 stack) {
        return class_2561.method_43471(getTranslationKey());
    }

    /** Host-side: "item.<namespace>.<path>" from the item registry ("item.unregistered_sandwich" before registration). */
    public String getTranslationKey() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? "item.unregistered_sandwich" : "item." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    /** Host-side. */
    public int getMaxCount() { return maxCount; }

    /** Host-side. */
    public int getMaxDamage() { return maxDamage; }

    /** Host-side. */
    public boolean isDamageable() { return maxDamage > 0; }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    /** Stand-in for Item.Settings. */
    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;

        public class_1793() {
        }

        /** maxCount. */
        public class_1793 method_7889(int maxCount) {
            if (maxDamage > 0) throw new RuntimeException("Unable to have damage AND stack.");
            this.maxCount = maxCount;
            return this;
        }

        /** maxDamage: also makes the item unstackable. */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }
    }
}
