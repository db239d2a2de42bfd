// Stand-in for Minecraft's BlockSoundGroup (class_2498): only the place sound is kept.
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11544 = new class_2498(1.0F, 1.0F,
            class_3414.method_47908(new class_2960("minecraft", "block.stone.place")));

    public final float field_11540;
    public final float field_11539;
    private final class_3414 placeSound;

    /**
     * Minecraft's constructor also takes break, step, hit and fall sounds.
     */
    public class_2498(float volume, float pitch, class_3414 placeSound) {
        this.field_11540 = volume;
        this.field_11539 = pitch;
        this.placeSound = placeSound;
    }

    public class_3414 method_10598() {
        return placeSound;
    }
}
