// Stand-in for Minecraft's AbstractBlock (class_4970), with its Settings (class_2251) and AbstractBlockState (class_4971).
package net.minecraft;

import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;

/**
 * Builds default block behaviour from a settings object: the outline shape is a full cube, the
 * collision shape is that outline or empty depending on the collidable flag, ambient light depends
 * on whether the collision shape is a full cube, and the hooks do nothing. The nested Settings
 * builder records the handful of properties that class_4971 states read back through their block.
 * Each state query passes the state itself to its block.
 */
public abstract class class_4970 {
    protected final class_2251 settings;

    public class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.collidable ? method_9530(state, world, pos, context) : class_259.method_1073();
    }

    /** onStateReplaced: the old block's hook, after the new state is in the world; drops the block entity when the block changes. */
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_26204() instanceof class_2343 && !state.method_27852(newState.method_26204())) {
            world.method_8544(pos);
        }
    }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    /** getAmbientOcclusionLightLevel: 0.2 for a full-cube block, 1.0 otherwise. */
    public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return class_259.isFullCube(method_9549(state, world, pos, class_3726.method_16194())) ? 0.2F : 1.0F;
    }

    public static class class_2251 {
        Function<class_2680, class_3620> mapColor = state -> class_3620.field_16008;
        boolean collidable = true;
        class_2498 soundGroup = class_2498.field_11544;
        ToIntFunction<class_2680> luminance = state -> 0;
        float hardness;
        float resistance;
        boolean toolRequired;
        boolean opaque = true;
        boolean air;
        boolean replaceable;

        protected class_2251() {
        }

        /** create. */
        public static class_2251 method_9637() {
            return new class_2251();
        }

        /** copy(block): the settings of that block. */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 s = new class_2251();
            s.copyFrom(block.settings);
            return s;
        }

        /**
         * Copies only the ten settings this stub keeps, whereas Minecraft's Settings copy also
         * carries others such as slipperiness and random ticking.
         */
        protected void copyFrom(class_2251 o) {
            mapColor = o.mapColor;
            collidable = o.collidable;
            soundGroup = o.soundGroup;
            luminance = o.luminance;
            hardness = o.hardness;
            resistance = o.resistance;
            toolRequired = o.toolRequired;
            opaque = o.opaque;
            air = o.air;
            replaceable = o.replaceable;
        }

        /** strength(hardness, resistance). */
        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        public class_2251 method_29292() {
            this.toolRequired = true;
            return this;
        }

        /** Host-side (vanilla blocks): mapColor. */
        public class_2251 method_31710(class_3620 color) {
            this.mapColor = state -> color;
            return this;
        }

        /** Host-side (vanilla blocks): sounds. */
        public class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        /** Host-side (vanilla blocks): replaceable. */
        public class_2251 method_51371() {
            this.replaceable = true;
            return this;
        }

        /** Host-side (vanilla blocks): air. */
        public class_2251 method_26250() {
            this.air = true;
            return this;
        }
    }

    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        protected abstract class_2680 method_26233();

        public class_2248 method_26204() {
            return field_24739;
        }

        public boolean method_27852(class_2248 block) {
            return field_24739 == block;
        }

        public boolean method_26215() {
            return field_24739.settings.air;
        }

        /** isReplaceable: air, and blocks whose settings say replaceable. */
        public boolean method_45474() {
            return method_26215() || field_24739.settings.replaceable;
        }

        public class_3620 method_26205(class_1922 world, class_2338 pos) {
            return field_24739.settings.mapColor.apply(method_26233());
        }

        public class_2498 method_26231() {
            return field_24739.settings.soundGroup;
        }

        /** Host-side: getLuminance. */
        public int method_26213() {
            return field_24739.settings.luminance.applyAsInt(method_26233());
        }

        public class_2680 method_26186(class_2470 rotation) {
            return field_24739.method_9598(method_26233(), rotation);
        }

        public class_2680 method_26185(class_2415 mirror) {
            return field_24739.method_9569(method_26233(), mirror);
        }

        /** Host-side: getRenderType. */
        public class_2464 method_26217() {
            return field_24739.method_9604(method_26233());
        }

        /** Host-side: getOutlineShape(world, pos, context). */
        public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) {
            return field_24739.method_9530(method_26233(), world, pos, context);
        }

        /** Host-side: getCollisionShape(world, pos, context). */
        public class_265 method_26194(class_1922 world, class_2338 pos, class_3726 context) {
            return field_24739.method_9549(method_26233(), world, pos, context);
        }
    }
}
