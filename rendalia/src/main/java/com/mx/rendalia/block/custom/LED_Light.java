/*
 * Defines a directional block that owns a block entity holding a color. FACING selects one of four
 * thin, full-height strips, each pressed against a different side of the cell. When the block is
 * placed from an item stack whose NBT has an integer CustomColor, that value is copied into the
 * new entity through setColor. The entity then saves the color and pushes it to clients.
 */
package com.mx.rendalia.block.custom;

import com.mx.rendalia.block.entity.LEDBlockEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class LED_Light extends class_2248 implements class_2343 {
    public static final class_2753 FACING = class_2741.field_12481;

    //实时区域X=7、Y=0、Z=14到X=9、Y=16、Z=16   南灯
    public static final class_265 SHAPE_N = class_2248.method_9541(7.0, 0.0, 14.0, 9.0, 16.0, 16.0);
    //实时区域X=14、Y=0、Z=7到X=16、Y=16、Z=9   东灯
    public static final class_265 SHAPE_W = class_2248.method_9541(14.0, 0.0, 7.0, 16.0, 16.0, 9.0);
    //实时区域X=7、Y=0、Z=0到X=9、Y=16、Z=2   北灯
    public static final class_265 SHAPE_S = class_2248.method_9541(7.0, 0.0, 0.0, 9.0, 16.0, 2.0);
    //实时区域X=0、Y=0、Z=7到X=2、Y=16、Z=9   西灯
    public static final class_265 SHAPE_E = class_2248.method_9541(0.0, 0.0, 7.0, 2.0, 16.0, 9.0);

    public LED_Light(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664().method_11657(FACING, class_2350.field_11043));
    }

    // 创建方块实体
    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every position gets a fresh entity. It keeps the entity's default color until the
        // placement hook below copies one in.
        return new LEDBlockEntity(pos, state);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(FACING)) {
            case field_11043 -> SHAPE_N;
            case field_11034 -> SHAPE_E;
            case field_11035 -> SHAPE_S;
            case field_11039 -> SHAPE_W;
            // Values outside the four cases fall back to SHAPE_N, the strip at the high-Z side.
            default -> SHAPE_N;
        };
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only FACING is rotated, so the chosen strip turns with the block.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Placement sets only FACING, from the context direction after method_10153. The color is
        // applied later, in the placement hook.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // The super call comes first so the base placement work finishes before the entity is
        // looked up.
        super.method_9567(world, pos, state, placer, itemStack);

        // 处理颜色数据
        class_2586 blockEntity = world.method_8321(pos);
        // The pattern match skips the color step when no entity exists at the position or the
        // entity is of another type.
        if (blockEntity instanceof LEDBlockEntity ledEntity) {
            class_2487 nbt = itemStack.method_7969();
            // Both the null check and the key check must pass. For example, a stack with no NBT,
            // or NBT without CustomColor, leaves the entity at 0xFFFFFF.
            if (nbt != null && nbt.method_10545("CustomColor")) {
                int color = nbt.method_10550("CustomColor");
                // setColor both stores the value and sends the block update, so clients redraw
                // right after placement.
                ledEntity.setColor(color);
            }
        }
    }
}
