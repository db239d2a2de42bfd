// Stand-in for Minecraft's VoxelShapes (class_259).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public final class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL_CUBE = new class_265(List.<double[]>of(new double[]{0, 0, 0, 1, 1, 1}));

    private class_259() {
    }

    public static class_265 method_1073() {
        return EMPTY;
    }

    /** fullCube. */
    public static class_265 method_1077() {
        return FULL_CUBE;
    }

    /** cuboid: one box; a box with no volume is the empty shape. */
    public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        if (minX > maxX || minY > maxY || minZ > maxZ) {
            throw new IllegalArgumentException("The min values need to be smaller or equals to the max values");
        }
        if (maxX - minX < 1.0E-7 || maxY - minY < 1.0E-7 || maxZ - minZ < 1.0E-7) return EMPTY;
        return new class_265(List.<double[]>of(new double[]{minX, minY, minZ, maxX, maxY, maxZ}));
    }

    /** union: the boxes of both shapes. */
    public static class_265 method_1084(class_265 first, class_265 second) {
        // Here union only concatenates the two box lists, so overlapping boxes stay separate;
        // Minecraft's union combines the shapes with OR and simplifies them into one shape.
        if (first.boxes.isEmpty()) return second;
        if (second.boxes.isEmpty()) return first;
        List<double[]> boxes = new ArrayList<>(first.boxes);
        boxes.addAll(second.boxes);
        return new class_265(boxes);
    }

    /** combineAndSimplify: the space where function(in first, in second) holds, as boxes. */
    public static class_265 method_1072(class_265 first, class_265 second, class_247 function) {
        if (function.method_1131(false, false)) throw new IllegalArgumentException();
        if (function == class_247.field_1366) return method_1084(first, second);
        double[] xs = edges(first, second, 0);
        double[] ys = edges(first, second, 1);
        double[] zs = edges(first, second, 2);
        List<double[]> boxes = new ArrayList<>();
        for (int i = 0; i + 1 < xs.length; i++) {
            for (int j = 0; j + 1 < ys.length; j++) {
                double[] run = null;
                for (int k = 0; k + 1 < zs.length; k++) {
                    double cx = (xs[i] + xs[i + 1]) / 2, cy = (ys[j] + ys[j + 1]) / 2, cz = (zs[k] + zs[k + 1]) / 2;
                    if (function.method_1131(first.contains(cx, cy, cz), second.contains(cx, cy, cz))) {
                        if (run == null) {
                            run = new double[]{xs[i], ys[j], zs[k], xs[i + 1], ys[j + 1], zs[k + 1]};
                            boxes.add(run);
                        } else {
                            run[5] = zs[k + 1];
                        }
                    } else {
                        run = null;
                    }
                }
            }
        }
        return boxes.isEmpty() ? EMPTY : new class_265(boxes);
    }

    /** Host-side: whether the shape fills exactly the unit cube. */
    public static boolean isFullCube(class_265 shape) {
        return method_1072(shape, FULL_CUBE, (a, b) -> a != b).method_1110();
    }

    private static double[] edges(class_265 first, class_265 second, int axis) {
        TreeSet<Double> set = new TreeSet<>();
        for (class_265 shape : new class_265[]{first, second}) {
            for (double[] b : shape.boxes) {
                set.add(b[axis]);
                set.add(b[axis + 3]);
            }
        }
        return set.stream().mapToDouble(Double::doubleValue).toArray();
    }

    /** BoxConsumer. */
    public interface class_260 {
        void method_1083(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }
}
