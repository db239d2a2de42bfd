// Stand-in for Minecraft's Window (class_1041).
package net.minecraft;

/** No real window: a handle and the scaled size screens are laid out in (1280 x 720 at GUI scale 3). */
public class class_1041 {
    private final long handle = 1L;
    private int scaledWidth = 427;
    private int scaledHeight = 240;

    /** getHandle */
    public long method_4490() { return handle; }

    /** Host-side: getScaledWidth. */
    public int getScaledWidth() { return scaledWidth; }

    /** Host-side: getScaledHeight. */
    public int getScaledHeight() { return scaledHeight; }

    /** Host-side: sets the scaled size. */
    public void setScaledSize(int width, int height) {
        this.scaledWidth = width;
        this.scaledHeight = height;
    }
}
