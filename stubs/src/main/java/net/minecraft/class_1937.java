// Stand-in for Minecraft's World (class_1937): block states and block entities by position; an empty position is air.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1937 implements class_1920 {
    /** The build height of the overworld: y from -64 to 319. */
    private static final int BOTTOM_Y = -64;
    private static final int TOP_Y = 320;

    public final boolean field_9236;

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    /** Host-side: isOutOfHeightLimit. */
    public boolean method_31606(class_2338 pos) {
        return pos.method_10264() < BOTTOM_Y || pos.method_10264() >= TOP_Y;
    }

    /** Air, the state of every empty position. */
    protected static class_2680 air() {
        return class_2246.field_10124.method_9564();
    }

    @Override
    public abstract class_2680 method_8320(class_2338 pos);

    @Nullable
    @Override
    public abstract class_2586 method_8321(class_2338 pos);

    /** setBlockState(pos, state, flags); false when nothing changed or the position is out of the world. */
    public abstract boolean method_8652(class_2338 pos, class_2680 state, int flags);

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    public abstract void method_8544(class_2338 pos);

    public abstract long method_8510();

    public abstract void method_39279(class_2338 pos, class_2248 block, int delay);

    /** canPlayerModifyAt: true unless the player may not modify blocks. */
    public boolean method_8505(class_1657 player, class_2338 pos) {
        return player.method_7294();
    }

    /** updateListeners: a render hook; nothing to do without rendering. */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    /** playSound: no sound in the stand-in. */
    public void method_8396(@Nullable class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }
}
