// Stand-in for Minecraft's BlockTags (class_3481).
package net.minecraft;

/**
 * Defines just one of Minecraft's block tags.
 */
public final class class_3481 {
    public static final class_6862<class_2248> field_33715 = new class_6862<>("block", new class_2960("minecraft", "mineable/pickaxe"));

    private class_3481() {
    }
}
