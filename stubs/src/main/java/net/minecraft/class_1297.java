// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private boolean sneaking;

    /**
     * Takes only the world, unlike Minecraft's Entity constructor, which also takes an entity
     * type.
     */
    public class_1297(class_1937 world) {
        this.world = world;
    }

    /** getWorld. */
    public class_1937 method_37908() { return world; }

    /** getBlockPos: the block the entity stands in. */
    public class_2338 method_24515() {
        // Recomputed from the coordinates on each call, unlike Minecraft, which keeps the block
        // position updated when the position is set.
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** getHorizontalFacing, from yaw: 0 = SOUTH, 90 = WEST, 180 = NORTH, 270 / -90 = EAST. */
    public class_2350 method_5735() {
        return switch ((int) Math.floor(yaw / 90.0 + 0.5) & 3) {
            case 0 -> class_2350.field_11035;
            case 1 -> class_2350.field_11039;
            case 2 -> class_2350.field_11043;
            default -> class_2350.field_11034;
        };
    }

    /** squaredDistanceTo. */
    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** getUuid. */
    public UUID method_5667() { return uuid; }

    /** isSneaking. */
    public boolean method_5715() { return sneaking; }

    /** Host-side. */
    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

    /** Host-side. */
    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Host-side. */
    public double getX() { return x; }

    /** Host-side. */
    public double getY() { return y; }

    /** Host-side. */
    public double getZ() { return z; }

    /** Host-side. */
    public float getYaw() { return yaw; }

    /** Host-side. */
    public void setYaw(float yaw) { this.yaw = yaw; }

    /** Host-side. */
    public float getPitch() { return pitch; }

    /** Host-side. */
    public void setPitch(float pitch) { this.pitch = pitch; }
}
