package com.mx.rendalia.block.custom;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

// 市政道路围栏（整节，全高）
public class RoadMedianBarrier extends class_2248 {
    public static final class_2753 FACING = class_2741.field_12481;

    // 实时区域X=0、Y=0、Z=6到X=16、Y=16、Z=10  北
    public static final class_265 SHAPE_N = class_2248.method_9541(0.0, 0.0, 6.0, 16.0, 16.0, 10.0);
    //实时区域X=6、Y=0、Z=0到X=10、Y=16、Z=16   西
    public static final class_265 SHAPE_W = class_2248.method_9541(6.0, 0.0, 0.0, 10.0, 16.0, 16.0);
    //实时区域X=0、Y=0、Z=6到X=16、Y=16、Z=10  南
    public static final class_265 SHAPE_S = class_2248.method_9541(0.0, 0.0, 6.0, 16.0, 16.0, 10.0);
    //实时区域X=6、Y=0、Z=0到X=10、Y=16、Z=16   东
    public static final class_265 SHAPE_E = class_2248.method_9541(6.0, 0.0, 0.0, 10.0, 16.0, 16.0);

    public RoadMedianBarrier(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(FACING)) {
            case field_11043 -> SHAPE_N;
            case field_11034 -> SHAPE_E;
            case field_11035 -> SHAPE_S;
            case field_11039 -> SHAPE_W;
            default -> SHAPE_N;
        };
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // 放置时背向玩家
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }
}
