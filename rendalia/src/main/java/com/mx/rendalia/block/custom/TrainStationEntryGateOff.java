/*
 * Subclass with only a constructor, so it shares all of TrainStationEntryGate's behaviour.
 */
package com.mx.rendalia.block.custom;

import net.minecraft.class_4970;

// 关闭且待机的进站闸机：打开的闸机 50 Tick 后变回此方块，行为与进站闸机相同
public class TrainStationEntryGateOff extends TrainStationEntryGate {

    public TrainStationEntryGateOff(class_4970.class_2251 settings) {
        super(settings);
    }
}
