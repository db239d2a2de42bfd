// Stand-in for Minecraft's BlockStateVariantMap (class_4926).
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/** Block state variants by property values: the key is "name=value,name=value" in the order the properties were given. */
public abstract class class_4926 {
    private final Map<String, List<class_4935>> variants = new LinkedHashMap<>();

    /** Host-side: the properties this map covers. */
    public abstract List<class_2769<?>> getProperties();

    /** Host-side: the variants by their property string. */
    public Map<String, List<class_4935>> getVariants() { return variants; }

    protected void put(String key, class_4935 variant) {
        if (variants.containsKey(key)) throw new IllegalStateException("Value " + key + " is already defined");
        variants.put(key, new ArrayList<>(List.of(variant)));
    }

    private static <T extends Comparable<T>> String entry(class_2769<T> property, T value) {
        return property.method_11899() + "=" + property.method_11901(value);
    }

    /** create(property) */
    public static <T1 extends Comparable<T1>> class_4927<T1> method_25783(class_2769<T1> property) {
        return new class_4927<>(property);
    }

    /** create(property1, property2) */
    public static <T1 extends Comparable<T1>, T2 extends Comparable<T2>> class_4928<T1, T2> method_25784(
            class_2769<T1> first, class_2769<T2> second) {
        return new class_4928<>(first, second);
    }

    /** Stand-in for BlockStateVariantMap.SingleProperty. */
    public static class class_4927<T1 extends Comparable<T1>> extends class_4926 {
        private final class_2769<T1> property;

        class_4927(class_2769<T1> property) { this.property = property; }

        @Override
        public List<class_2769<?>> getProperties() { return List.of(property); }

        /** Host-side: register(value, variant). */
        public class_4927<T1> register(T1 value, class_4935 variant) {
            put(entry(property, value), variant);
            return this;
        }

        /** register(function): a variant for every value of the property. */
        public class_4926 method_25795(Function<T1, class_4935> function) {
            for (T1 value : property.method_11898()) register(value, function.apply(value));
            return this;
        }
    }

    /** Stand-in for BlockStateVariantMap.DoubleProperty. */
    public static class class_4928<T1 extends Comparable<T1>, T2 extends Comparable<T2>> extends class_4926 {
        private final class_2769<T1> first;
        private final class_2769<T2> second;

        class_4928(class_2769<T1> first, class_2769<T2> second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public List<class_2769<?>> getProperties() { return List.of(first, second); }

        /** register(function): a variant for every pair of values. */
        public class_4926 method_25800(BiFunction<T1, T2, class_4935> function) {
            for (T1 a : first.method_11898()) {
                for (T2 b : second.method_11898()) put(entry(first, a) + "," + entry(second, b), function.apply(a, b));
            }
            return this;
        }
    }
}
