/*
 * A thin wall-mounted LED block whose only block-state property is its facing; its colour lives in
 * a LEDLightBlockEntity, not in the state. On placement the colour comes from the item's
 * StoredColor NBT if present. Otherwise it is sampled from the map colour of the neighbour on the
 * side opposite FACING: through the game client's world on the client, and through the given world
 * on the server. On either side the colour and its nearest palette index go to the block entity.
 * Pick-block copies the stored colour into the stack's NBT and the tooltip shows it, so a colour
 * survives being picked and placed again.
 */
package com.mx.rendalia.block.custom;

import com.mx.rendalia.client.color.LEDPalette;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_310;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class LEDLight extends class_2237 {
    // === BlockState 属性 ===
    public static final class_2753 FACING = class_2741.field_12481;

    // === 方块形状定义 ===
    
    // NORTH 朝向（南墙）- 面朝南（+Z 方向）
    // 附着在南墙，喇叭朝向北方发光
    public static final class_265 SHAPE_N = class_2248.method_9541(
        7.0, 0.0, 14.0,   // 左-下-后（靠近南墙）
        9.0, 16.0, 16.0   // 右-上-前（靠近南墙）
    );
    
    // WEST 朝向（东墙）- 面朝西（-X 方向）
    // 附着在东墙，喇叭朝向西方发光
    public static final class_265 SHAPE_W = class_2248.method_9541(
        14.0, 0.0, 7.0,   // 左-下-后（靠近东墙）
        16.0, 16.0, 9.0   // 右-上-前（靠近东墙）
    );
    
    // SOUTH 朝向（北墙）- 面朝北（-Z 方向）
    // 附着在北墙，喇叭朝向南方发光
    public static final class_265 SHAPE_S = class_2248.method_9541(
        7.0, 0.0, 0.0,    // 左-下-后（靠近北墙）
        9.0, 16.0, 2.0    // 右-上-前（靠近北墙）
    );
    
    // EAST 朝向（西墙）- 面朝东（+X 方向）
    // 附着在西墙，喇叭朝向东方发光
    public static final class_265 SHAPE_E = class_2248.method_9541(
        0.0, 0.0, 7.0,    // 左-下-后（靠近西墙）
        2.0, 16.0, 9.0    // 右-上-前（靠近西墙）
    );

    public LEDLight(class_4970.class_2251 settings) {
        super(settings);
        // The default faces north; method_9605 replaces the facing when a player places the block.
        this.method_9590(this.field_10647.method_11664()
            .method_11657(FACING, class_2350.field_11043));  // 默认北向
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Only FACING is registered, so this block's states have no COLOR_INDEX or DYE_COLOR to
        // set.
        builder.method_11667(FACING);
    }
    
    @Override
    public class_2464 method_9604(class_2680 state) {
        // Returns the model render type; the block-with-entity base class would otherwise draw
        // nothing for this block.
        return class_2464.field_11458;
    }

    
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Each facing maps to a 2x16x2-pixel post that hugs the cell face toward the neighbour at
        // FACING's opposite, which is the block the colour is sampled from. For example, SOUTH
        // gives z 0..2 on the north face, and sampling reads the block to the north.
        return switch (state.method_11654(FACING)) {
            case field_11043 -> SHAPE_N;  // 南墙
            case field_11034 -> SHAPE_E;  // 西墙
            case field_11035 -> SHAPE_S;  // 北墙
            case field_11039 -> SHAPE_W;  // 东墙
            default -> SHAPE_N;
        };
    }

    /**
     * 放置时，面向玩家的反方向（即被放置面的法线方向）
     * ctx.getSide() 返回玩家点击的面（被放置的方块面）
     */
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // FACING is the opposite of the direction method_8042 reports, so the attached neighbour,
        // pos offset by FACING's opposite, lies in that reported direction.
        return this.method_9564()
            .method_11657(FACING, ctx.method_8042().method_10153());  // 面向点击面的方向
    }
    
    /**
     * 放置后从相邻方块获取颜色
     * 颜色应该取自被附着方块的颜色，而不是 LED 自己
     * 服务端和客户端都需要执行
     */
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        super.method_9567(world, pos, state, placer, itemStack);
        
        // The client branch and the server branch run the same steps and differ only in which
        // world the sampler reads.
        if (world.field_9236) {
            int color;
            
            // The stack is checked for NBT before method_7969 is dereferenced, and a stored colour
            // takes priority over sampling.
            if (itemStack.method_7985() && itemStack.method_7969().method_10545("StoredColor")) {
                color = itemStack.method_7969().method_10550("StoredColor");
            } else {
                // Samples the neighbour on the side opposite FACING, the block the post is mounted
                // against.
                color = sampleColor(pos.method_10093(state.method_11654(FACING).method_10153()));
            }
            
            class_2586 be = world.method_8321(pos);
            if (be instanceof LEDLightBlockEntity led) {
                // The index is stored with the raw colour, but this block's state never shows it.
                // LEDLight does not implement ColorableLEDBlock, so setStoredColor leaves the
                // state unchanged and only updates the entity.
                int index = LEDPalette.findNearestIndex(color);
                led.setStoredColor(color, index);
            }
        } else {
            int color;
            
            if (itemStack.method_7985() && itemStack.method_7969().method_10545("StoredColor")) {
                color = itemStack.method_7969().method_10550("StoredColor");
            } else {
                color = sampleServerColor(world, pos, state);
            }
            
            class_2586 be = world.method_8321(pos);
            if (be instanceof LEDLightBlockEntity led) {
                int index = LEDPalette.findNearestIndex(color);
                led.setStoredColor(color, index);
            }
        }
    }
    
    /**
     * Server-side sampler: returns the RGB of the neighbour's map colour, or white for air, a null
     * map colour or the map colour field_16008.
     */
    private int sampleServerColor(class_1937 world, class_2338 pos, class_2680 state) {
        class_2338 targetPos = pos.method_10093(state.method_11654(FACING).method_10153());
        class_2680 targetState = world.method_8320(targetPos);
        
        if (targetState.method_26215()) return 0xFFFFFF;
        
        class_3620 mapColor = targetState.method_26205(world, targetPos);
        return (mapColor != null && mapColor != class_3620.field_16008) ? mapColor.field_16011 : 0xFFFFFF;
    }
    
    /**
     * 从目标方块的 MapColor 获取颜色（客户端方法）
     */
    private int sampleColor(class_2338 targetPos) {
        // Reads the client's own world instead of a passed one and returns white while no world is
        // loaded.
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null) return 0xFFFFFF;
        
        class_2680 targetState = client.field_1687.method_8320(targetPos);
        if (targetState.method_26215()) return 0xFFFFFF;
        
        class_3620 mapColor = targetState.method_26205(client.field_1687, targetPos);
        if (mapColor == null || mapColor == class_3620.field_16008) return 0xFFFFFF;
        
        return mapColor.field_16011;
    }

    /**
     * 确保旋转后不失效
     */
    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Rotation only turns FACING, since colour data is held in the block entity.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    /**
     * 确保镜像后不失效
     */
    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // The mirror is turned into the rotation it applies to the current facing, and that
        // rotation is then applied to the whole state.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    /**
     * 选取方块时，保存颜色数据
     */
    @Override
    public class_1799 method_9574(class_1922 world, class_2338 pos, class_2680 state) {
        // Only StoredColor is written; when the item is placed again, method_9567 reads only that
        // key and derives the index from it.
        class_1799 stack = super.method_9574(world, pos, state);
        
        class_2586 be = world.method_8321(pos);
        if (be instanceof LEDLightBlockEntity led) {
            stack.method_7948().method_10569("StoredColor", led.getStoredColor());
        }
        
        return stack;
    }
    
    // === Tooltip 显示 ===

    /**
     * 鼠标悬浮时显示存储的颜色信息
     */
    @Override
    public void method_9568(class_1799 stack, @Nullable class_1922 world,
            List<class_2561> tooltip, class_1836 options) {
        class_2487 nbt = stack.method_7969();
        if (nbt != null && nbt.method_10545("StoredColor")) {
            int color = nbt.method_10550("StoredColor");
            // Formats the colour as six upper-case hex digits, for example 16711680 shows as
            // #FF0000; the § codes colour the label grey and the value white.
            tooltip.add(class_2561.method_43470("§7颜色: §f" + String.format("#%06X", color)));
        }
    }

    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every placed block gets its own entity, which the two method_9567 branches look up by
        // position.
        return new LEDLightBlockEntity(pos, state);
    }
}
