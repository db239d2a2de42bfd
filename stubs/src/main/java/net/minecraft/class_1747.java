// Stand-in for Minecraft's BlockItem (class_1747).
package net.minecraft;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Places its block on use. Single player shares one block store between the client and the server world, so the
 * client side only checks that the placement can happen (its result, SUCCESS or FAIL) and the server side really
 * places, as if the server's update arrived at once; the shared stack is counted down once, on the server side.
 */
public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    /** getBlock. */
    public class_2248 method_7711() {
        return block;
    }

    /** appendBlocks: makes this the block's item. */
    public void method_7713(Map<class_2248, class_1792> map, class_1792 item) {
        map.put(block, item);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 ctx = new class_1750(context);
        if (!ctx.canPlace()) return class_1269.field_5814;
        class_2680 state = block.method_9605(ctx);
        if (state == null) return class_1269.field_5814;
        class_1937 world = ctx.method_8045();
        if (world.field_9236) return class_1269.field_5812;
        class_2338 pos = ctx.method_8037();
        class_1657 player = ctx.method_8036();
        class_1799 stack = ctx.method_8041();
        if (!world.method_8652(pos, state, 3)) return class_1269.field_5814;
        class_2680 placed = world.method_8320(pos);
        if (placed.method_27852(block)) {
            class_2487 nbt = stack.method_7969();
            if (nbt != null && nbt.method_10545("BlockEntityTag")) {
                class_2586 blockEntity = world.method_8321(pos);
                if (blockEntity != null) {
                    class_2487 data = blockEntity.method_38244();
                    class_2487 before = data.method_10553();
                    data.method_10543(nbt.method_10562("BlockEntityTag"));
                    if (!data.equals(before)) {
                        blockEntity.method_11014(data);
                        blockEntity.method_5431();
                    }
                }
            }
            block.method_9567(world, pos, placed, player, stack);
        }
        if (player == null || !player.method_7337()) stack.decrement(1);
        return class_1269.field_21466;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);
        block.method_9568(stack, world, tooltip, context);
    }

    /** The block's translation key. */
    @Override
    public String getTranslationKey() {
        return block.method_9539();
    }
}
