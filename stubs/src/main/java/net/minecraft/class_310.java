// Stand-in for Minecraft's MinecraftClient (class_310).
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    /** player */
    public class_746 field_1724;
    /** world */
    public class_638 field_1687;
    /** currentScreen */
    public class_437 field_1755;
    /** keyboard */
    public final class_309 field_1774 = new class_309();
    /** crosshairTarget */
    public class_239 field_1765;
    /** Host-side: textRenderer. */
    public final class_327 textRenderer = new class_327();
    /** Host-side: the block colours, fed by Fabric's ColorProviderRegistry.BLOCK. */
    public final class_324 blockColors = new class_324();
    private final class_1041 window = new class_1041();

    /** getInstance */
    public static class_310 method_1551() { return INSTANCE; }

    /** getWindow */
    public class_1041 method_22683() { return window; }

    /** setScreen: a new screen is laid out (init) at the window's scaled size; null closes the screen. */
    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
        if (screen != null) {
            class_304.unpressAll();
            screen.init(this, window.getScaledWidth(), window.getScaledHeight());
        }
    }

    /** Host-side: one client tick, ending with ClientTickEvents.END_CLIENT_TICK. */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
