// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks the mod names, registered as minecraft:<name>.
package net.minecraft;

/**
 * Registers only these few vanilla blocks, under minecraft ids; Minecraft's Blocks holds every
 * vanilla block.
 */
public final class class_2246 {
    public static final class_2248 field_10124 = register("air",
            new class_2248(settings().method_51371().method_9634().method_26250()));
    public static final class_2248 field_10340 = register("stone",
            new class_2248(settings().method_31710(class_3620.field_16023).method_29292().method_9629(1.5F, 6.0F)));
    public static final class_2248 field_10115 = register("andesite",
            new class_2248(settings().method_31710(class_3620.field_16023).method_29292().method_9629(1.5F, 6.0F)));
    public static final class_2248 field_10415 = register("terracotta",
            new class_2248(settings().method_31710(class_3620.field_15987).method_29292().method_9629(1.25F, 4.2F)));
    public static final class_2248 field_10143 = register("yellow_terracotta",
            new class_2248(settings().method_31710(class_3620.field_16013).method_29292().method_9629(1.25F, 4.2F)));
    public static final class_2248 field_10235 = register("cyan_terracotta",
            new class_2248(settings().method_31710(class_3620.field_15990).method_29292().method_9629(1.25F, 4.2F)));
    public static final class_2248 field_9978 = register("smooth_quartz",
            new class_2248(settings().method_31710(class_3620.field_15979).method_29292().method_9629(2.0F, 6.0F)));
    public static final class_2248 field_10454 = register("stone_slab",
            new class_2482(settings().method_31710(class_3620.field_16023).method_29292().method_9629(2.0F, 6.0F)));
    public static final class_2248 field_10601 = register("smooth_quartz_slab",
            new class_2482(class_4970.class_2251.method_9630(field_9978)));
    /**
     * A plain block that always gives light 15, while Minecraft's light block has a level
     * property, 0 to 15, that sets its light.
     */
    public static final class_2248 field_31037 = register("light",
            new class_2248(settings().method_51371().method_9629(-1.0F, 3600000.8F).method_22488().method_9634().method_9631(state -> 15)));

    private class_2246() {
    }

    private static class_4970.class_2251 settings() {
        return class_4970.class_2251.method_9637();
    }

    private static <T extends class_2248> T register(String name, T block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", name), block);
    }
}
