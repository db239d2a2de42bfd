// Stand-in for Minecraft's ClientPlayerEntity (class_746).
package net.minecraft;

public class class_746 extends class_1657 {

    /**
     * Takes only a world and an inventory; Minecraft's constructor takes the client, network
     * handler and more.
     */
    public class_746(class_638 world, class_1661 inventory) {
        super(world, inventory);
    }
}
