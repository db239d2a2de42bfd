// Stand-in for Fabric API's ColorProviderRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_310;
import net.minecraft.class_322;
import net.minecraft.class_326;

public final class ColorProviderRegistry<T, P> {
    /** Item colours, kept by item (a block given here stands for its item). */
    public static final ColorProviderRegistry<class_1935, class_326> ITEM =
            new ColorProviderRegistry<>(class_1935::method_8389, (provider, item) -> {});
    /** Block colours, also handed to the client's BlockColors. */
    public static final ColorProviderRegistry<class_2248, class_322> BLOCK = new ColorProviderRegistry<>(block -> block,
            (provider, block) -> class_310.method_1551().blockColors.register(provider, block));

    private final Map<Object, P> providers = new HashMap<>();
    private final Function<T, Object> key;
    private final BiConsumer<P, T> sink;

    private ColorProviderRegistry(Function<T, Object> key, BiConsumer<P, T> sink) {
        this.key = key;
        this.sink = sink;
    }

    @SafeVarargs
    public final void register(P provider, T... objects) {
        for (T object : objects) {
            providers.put(key.apply(object), provider);
            sink.accept(provider, object);
        }
    }

    /** The provider registered for an object, or null. */
    public P get(T object) { return providers.get(key.apply(object)); }
}
