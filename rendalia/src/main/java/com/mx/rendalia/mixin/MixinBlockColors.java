/*
 * Replaces the tint color of LED light blocks with the color saved in their block entity. It does
 * this by hooking the start of both injected getColor methods. Each handler checks that the
 * state's block is an LEDLight or LedLightPreset and that the block entity at the position is an
 * LEDLightBlockEntity. If so, a non-zero stored color becomes the result and the original method
 * is skipped. Any other case falls through to the normal color calculation.
 */
package com.mx.rendalia.mixin;

import com.mx.rendalia.block.custom.LEDLight;
import com.mx.rendalia.block.custom.LEDLightBlockEntity;
import com.mx.rendalia.block.custom.LedLightPreset;

import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin 到 Minecraft 的 BlockColors 类
 * 拦截方块颜色获取请求，根据 BlockEntity 返回实际颜色
 */
@Mixin(class_324.class)
public class MixinBlockColors {

    /**
     * 拦截 getColor 方法
     * 根据方块的 BlockEntity 返回实际颜色
     */
    @Inject(method = "getColor", at = @At("HEAD"), cancellable = true)
    private void onGetColor(class_2680 state, class_1920 world, class_2338 pos, int tintIndex, CallbackInfoReturnable<Integer> cir) {
        // If the world or position is null, the handler returns without setting a value, so the
        // original method computes the color as usual.
        if (world == null || pos == null) return;

        // 只处理 LED 灯方块（包括基础灯和预设灯）
        if (state.method_26204() instanceof LEDLight || state.method_26204() instanceof LedLightPreset) {
            // The block entity is only looked up after the block type matches, so other blocks
            // never pay for the lookup.
            class_2586 be = world.method_8321(pos);

            if (be instanceof LEDLightBlockEntity led) {
                // tintIndex is ignored here, so every tint layer of the model gets the same stored
                // color.
                int color = led.getStoredColor();

                // 如果存储的颜色不为 0x000000，使用实际颜色
                if (color != 0x000000) {
                    // 返回存储的实际颜色
                    cir.setReturnValue(color);
                }
            }
        }
    }

    /**
     * 拦截 getColor(BlockState, BlockRenderView, BlockPos, int) 方法
     * 处理带 tintIndex 参数的版本
     */
    @Inject(method = "getColor(Lnet/minecraft/block/BlockState;Lnet/minecraft/world/BlockRenderView;Lnet/minecraft/util/math/BlockPos;I)I", at = @At("HEAD"), cancellable = true)
    private void onGetColorInt(class_2680 state, class_1920 world, class_2338 pos, int tintIndex, CallbackInfoReturnable<Integer> cir) {
        // Same logic as onGetColor, but bound to the explicit descriptor. Setting a return value
        // on the cancellable callback ends the call, so the later handler does not run for that
        // call.
        if (world == null || pos == null) return;

        // 只处理 LED 灯方块（包括基础灯和预设灯）
        if (state.method_26204() instanceof LEDLight || state.method_26204() instanceof LedLightPreset) {
            class_2586 be = world.method_8321(pos);

            if (be instanceof LEDLightBlockEntity led) {
                int color = led.getStoredColor();

                // 如果存储的颜色不为 0x000000，使用实际颜色
                if (color != 0x000000) {
                    // 返回存储的实际颜色
                    cir.setReturnValue(color);
                }
            }
        }
    }
}
