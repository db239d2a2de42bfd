// Stand-in for Minecraft's MatrixStack (class_4587).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

/** Keeps the 2D part of the transform (translate and scale) so that recorded draws land where they are shown. */
public class class_4587 {
    private final Deque<float[]> stack = new ArrayDeque<>();
    private float[] top = {0, 0, 1, 1}; // tx, ty, sx, sy

    /** push */
    public void method_22903() { stack.push(top.clone()); }

    /** pop */
    public void method_22909() {
        if (stack.isEmpty()) throw new IllegalStateException("MatrixStack pop without push");
        top = stack.pop();
    }

    /** translate */
    public void method_46416(float x, float y, float z) {
        top[0] += top[2] * x;
        top[1] += top[3] * y;
    }

    /** scale */
    public void method_22905(float x, float y, float z) {
        top[2] *= x;
        top[3] *= y;
    }

    /** Host-side: where a local x lands on the screen. */
    public int x(double x) { return Math.round(top[0] + top[2] * (float) x); }

    /** Host-side: where a local y lands on the screen. */
    public int y(double y) { return Math.round(top[1] + top[3] * (float) y); }

    /** Host-side: the current scale, 1 when none. */
    public float scale() { return top[2]; }
}
