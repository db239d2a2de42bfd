// Stand-in for Minecraft's LivingEntity (class_1309).
package net.minecraft;

public class class_1309 extends class_1297 {

    public class_1309(class_1937 world) {
        super(world);
    }

    /** getStackInHand: empty hands unless a subclass holds something. */
    public class_1799 method_5998(class_1268 hand) {
        return class_1799.field_8037;
    }

    /** getMainHandStack. */
    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    /** sendToolBreakStatus: only the breaking animation and sound in Minecraft; nothing here. */
    public void method_20236(class_1268 hand) {
    }
}
