/*
 * Tints LED light blocks with the color stored in the block entity at their position; the state
 * and tintIndex are ignored.
 */
package com.mx.rendalia.client.color;

import com.mx.rendalia.block.custom.LEDLightBlockEntity;

import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_322;

public class LEDLightColorProvider implements class_322 {

    public int getColor(class_2680 state, class_1920 world, class_2338 pos, int tintIndex) {
        // Without a world or position no entity can be read, so white is returned.
        if (world == null || pos == null) return 0xFFFFFF;

        class_2586 be = world.method_8321(pos);
        if (be instanceof LEDLightBlockEntity led) {
            return led.getStoredColor();
        }

        return 0xFFFFFF;
    }
}
