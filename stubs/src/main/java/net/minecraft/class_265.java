// Stand-in for Minecraft's VoxelShape (class_265): a list of boxes, in block units.
package net.minecraft;

import java.util.List;
import java.util.stream.Collectors;

public final class class_265 {
    final List<double[]> boxes;

    class_265(List<double[]> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    /** forEachBox: each box as (minX, minY, minZ, maxX, maxY, maxZ). */
    public void method_1089(class_259.class_260 consumer) {
        for (double[] b : boxes) consumer.method_1083(b[0], b[1], b[2], b[3], b[4], b[5]);
    }

    /** isEmpty. */
    public boolean method_1110() {
        return boxes.isEmpty();
    }

    boolean contains(double x, double y, double z) {
        for (double[] b : boxes) {
            if (x > b[0] && x < b[3] && y > b[1] && y < b[4] && z > b[2] && z < b[5]) return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return boxes.stream()
                .map(b -> String.format("box[%s, %s, %s -> %s, %s, %s]", b[0], b[1], b[2], b[3], b[4], b[5]))
                .collect(Collectors.joining(", ", "VoxelShape[", "]"));
    }
}
