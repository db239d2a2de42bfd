/*
 * Tracks each stack's use of an identity-card item by storing the world time and a gate position
 * string of its last use in the stack's NBT, which enforces a 600-tick cooldown and a
 * no-repeat-gate rule. Callers check canUseOnGate before acting and then call recordUsage, whose
 * stored values make later checks fail. The tooltip and getCooldownProgress read the same stored
 * time.
 */
package com.mx.rendalia.item.custom;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

import org.jetbrains.annotations.Nullable;

public class ShenFenZhengItem extends class_1792 {

    private static final String LAST_USED_TIME_KEY = "LastUsedTime";
    private static final String LAST_USED_GATE_KEY = "LastUsedGate";
    /**
     * Measured in world ticks; dividing by 20 in the tooltip treats this as 30 seconds.
     */
    private static final long COOLDOWN_TICKS = 600;
    
    public ShenFenZhengItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_2561 method_7848() {
        return class_2561.method_43471("item.hzuc-mod.shen_fen_zheng");
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        return method_7848();
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world,
                               List<class_2561> tooltip, class_1836 context) {
        tooltip.add(class_2561.method_43471("tooltip.hzuc-mod.shen_fen_zheng")
                .method_27692(class_124.field_1080));

        if (world != null) {
            long lastUsedTime = getLastUsedTime(stack);
            long currentTime = world.method_8510();

            if (currentTime - lastUsedTime < COOLDOWN_TICKS) {
                tooltip.add(class_2561.method_43471("tooltip.hzuc-mod.shen_fen_zheng.cooldown")
                        .method_27692(class_124.field_1060));
                // Integer division truncates: 450 ticks elapsed leaves 150 remaining, shown as 7s.
                long remainingTicks = COOLDOWN_TICKS - (currentTime - lastUsedTime);
                long remainingSeconds = remainingTicks / 20;
                tooltip.add(class_2561.method_43470(remainingSeconds + "s")
                        .method_27692(class_124.field_1080));
            } else {
                tooltip.add(class_2561.method_43471("tooltip.hzuc-mod.shen_fen_zheng.cooldown")
                        .method_27692(class_124.field_1060));
            }
        }

        super.method_7851(stack, world, tooltip, context);
    }

    public boolean canUseOnGate(class_1799 stack, class_1937 world, String gatePos) {
        long lastUsedTime = getLastUsedTime(stack);
        long currentTime = world.method_8510();

        // After the cooldown passes, a use is still refused at the same gate string as the last
        // recorded use, so the same gate can never be used twice in a row.
        if (currentTime - lastUsedTime < COOLDOWN_TICKS) {
            return false;
        }

        String lastUsedGate = getLastUsedGate(stack);

        if (lastUsedGate != null && lastUsedGate.equals(gatePos)) {
            return false;
        }

        return true;
    }

    public void recordUsage(class_1799 stack, class_1937 world, String gatePos) {
        class_2487 nbt = stack.method_7948();
        // Overwrites both keys on every call, so only the most recent use is remembered.
        nbt.method_10544(LAST_USED_TIME_KEY, world.method_8510());
        nbt.method_10582(LAST_USED_GATE_KEY, gatePos);
    }

    public long getLastUsedTime(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        // With no stored time, the default of minus the cooldown makes a fresh card usable at
        // once: at world time 0 the gap is 600, which is not below 600.
        return nbt.method_10545(LAST_USED_TIME_KEY) ? nbt.method_10537(LAST_USED_TIME_KEY) : -COOLDOWN_TICKS;
    }

    public String getLastUsedGate(class_1799 stack) {
        class_2487 nbt = stack.method_7948();
        return nbt.method_10558(LAST_USED_GATE_KEY);
    }

    public float getCooldownProgress(class_1799 stack, class_1937 world) {
        long lastUsedTime = getLastUsedTime(stack);
        long currentTime = world.method_8510();

        if (currentTime - lastUsedTime >= COOLDOWN_TICKS) {
            return 0f;
        }

        // Gives the elapsed fraction of the cooldown, for example 0.25 after 150 ticks.
        return (float)(currentTime - lastUsedTime) / COOLDOWN_TICKS;
    }
}
