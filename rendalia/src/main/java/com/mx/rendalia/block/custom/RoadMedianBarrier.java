/*
 * Gives the full-height median barrier a thin slab outline that turns with the FACING inherited
 * from RoadMedianBarrierShort. Placement, rotation and mirroring come unchanged from that parent.
 */
package com.mx.rendalia.block.custom;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

// 市政道路围栏（整节，全高）：放置、旋转、镜像同矮围栏，只是轮廓全高
public class RoadMedianBarrier extends RoadMedianBarrierShort {
    // 实时区域X=0、Y=0、Z=6到X=16、Y=16、Z=10  北南
    public static final class_265 SHAPE_N = class_2248.method_9541(0.0, 0.0, 6.0, 16.0, 16.0, 10.0);
    //实时区域X=6、Y=0、Z=0到X=10、Y=16、Z=16   东西
    public static final class_265 SHAPE_W = class_2248.method_9541(6.0, 0.0, 0.0, 10.0, 16.0, 16.0);

    public RoadMedianBarrier(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // East and west get the box that is thin along X (x 6 to 10). North, south and any other
        // value fall to the default box, which is thin along Z.
        return switch (state.method_11654(FACING)) {
            case field_11034, field_11039 -> SHAPE_W;
            default -> SHAPE_N;
        };
    }
}
