// Stand-in for Minecraft's PlayerInventory (class_1661): 36 main slots (0-8 hotbar) and the off hand (slot 40).
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_1661 {
    /** main. */
    public final List<class_1799> field_7547 = Arrays.asList(new class_1799[36]);
    /** offHand. */
    public final List<class_1799> field_7544 = Arrays.asList(new class_1799[1]);
    /** selectedSlot (hotbar 0-8). */
    public int field_7545;

    /** Host-side: an empty inventory (single player: one inventory for the client and the server player). */
    public class_1661() {
        field_7547.replaceAll(s -> class_1799.field_8037);
        field_7544.replaceAll(s -> class_1799.field_8037);
    }

    /** setStack: 0-35 main, 40 off hand. */
    public void method_5447(int slot, class_1799 stack) {
        if (slot == 40) field_7544.set(0, stack);
        else field_7547.set(slot, stack);
    }

    /** Host-side: getStack, 0-35 main, 40 off hand. */
    public class_1799 getStack(int slot) {
        return slot == 40 ? field_7544.get(0) : field_7547.get(slot);
    }

    /** Host-side: getMainHandStack, the selected hotbar stack. */
    public class_1799 getMainHandStack() {
        return field_7545 >= 0 && field_7545 < 9 ? field_7547.get(field_7545) : class_1799.field_8037;
    }
}
