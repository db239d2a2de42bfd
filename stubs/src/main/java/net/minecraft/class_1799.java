// Stand-in for Minecraft's ItemStack (class_1799): item, count, NBT (damage is kept in NBT "Damage", as Minecraft does).
package net.minecraft;

import java.util.function.Consumer;

import org.jetbrains.annotations.Nullable;

public class class_1799 {
    /** EMPTY. */
    public static final class_1799 field_8037 = new class_1799((class_1935) null);

    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    /** A null item (or a block without item) or a count of 0 makes an empty stack. */
    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    /** getItem: null for an empty stack (the stand-in has no air item). */
    public class_1792 method_7909() {
        return method_7960() ? null : item;
    }

    /** isEmpty. */
    public boolean method_7960() {
        return item == null || count <= 0;
    }

    /** getNbt. */
    @Nullable
    public class_2487 method_7969() {
        return nbt;
    }

    /** getOrCreateNbt. */
    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    /** hasNbt. */
    public boolean method_7985() {
        return !method_7960() && nbt != null && !nbt.method_33133();
    }

    /**
     * damage: adds damage to a damageable item; at max damage the stack breaks (callback, count down one, damage
     * reset). Nothing on the client side or for creative players.
     */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (entity.method_37908().field_9236) return;
        if (entity instanceof class_1657 player && player.method_7337()) return;
        if (method_7960() || !item.isDamageable() || amount <= 0) return;
        int damage = getDamage() + amount;
        setDamage(damage);
        if (damage >= item.getMaxDamage()) {
            breakCallback.accept(entity);
            decrement(1);
            setDamage(0);
        }
    }

    /** Host-side. */
    public int getCount() { return method_7960() ? 0 : count; }

    /** Host-side. */
    public void setCount(int count) { this.count = count; }

    /** Host-side. */
    public void decrement(int amount) { this.count -= amount; }

    /** Host-side. */
    public void increment(int amount) { this.count += amount; }

    /** Host-side: the damage from NBT "Damage". */
    public int getDamage() {
        return nbt == null ? 0 : nbt.method_10550("Damage");
    }

    /** Host-side. */
    public void setDamage(int damage) {
        method_7948().method_10569("Damage", Math.max(0, damage));
    }

    /** Host-side. */
    public void setNbt(@Nullable class_2487 nbt) { this.nbt = nbt; }

    /** Host-side: a copy with its own NBT. */
    public class_1799 copy() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        if (nbt != null) copy.nbt = nbt.method_10553();
        return copy;
    }

    @Override
    public String toString() {
        return getCount() + " " + (method_7960() ? "air" : item) + (nbt != null && !nbt.method_33133() ? " " + nbt : "");
    }
}
