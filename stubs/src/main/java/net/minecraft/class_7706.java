// Stand-in for Minecraft's ItemGroups (class_7706).
package net.minecraft;

public final class class_7706 {
    /** TOOLS (minecraft:tools_and_utilities); registered as an empty vanilla group so its Fabric entry events show. */
    public static final class_5321<class_1761> field_41060 = class_5321.method_29179(class_7924.field_44688, new class_2960("tools_and_utilities"));

    static {
        class_2378.method_39197(class_7923.field_44687, field_41060,
                class_1761.method_47307(class_1761.class_7915.field_41049, 4).method_47321(class_2561.method_43471("itemGroup.tools")).method_47324());
    }

    private class_7706() {
    }
}
