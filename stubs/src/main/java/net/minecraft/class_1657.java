// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Single player: the client and the server player share one inventory (pass the same class_1661) and one message
 * list (call shareMessagesWith on one of them).
 */
public class class_1657 extends class_1309 {
    private final class_1661 inventory;
    /** Host-side: everything the player was told (chat and overlay), in order. */
    public List<class_2561> messages = new ArrayList<>();
    private boolean creative;
    private int permissionLevel;

    public class_1657(class_1937 world, class_1661 inventory) {
        super(world);
        this.inventory = inventory;
    }

    /** Host-side: make this player use the other's message list. */
    public void shareMessagesWith(class_1657 other) {
        this.messages = other.messages;
    }

    /** getInventory. */
    public class_1661 method_31548() { return inventory; }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.getMainHandStack() : inventory.getStack(40);
    }

    /** sendMessage(text, overlay). */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    /** sendMessage(text) (CommandOutput). */
    public void method_43496(class_2561 message) {
        messages.add(message);
    }

    /** isCreative. */
    public boolean method_7337() { return creative; }

    /** canModifyBlocks: every survival and creative player may. */
    public boolean method_7294() { return true; }

    /** Host-side. */
    public void setCreative(boolean creative) { this.creative = creative; }

    /** Host-side: operator permission level (0-4). */
    public int getPermissionLevel() { return permissionLevel; }

    /** Host-side. */
    public void setPermissionLevel(int permissionLevel) { this.permissionLevel = permissionLevel; }
}
