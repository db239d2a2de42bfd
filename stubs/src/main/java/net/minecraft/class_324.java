// Stand-in for Minecraft's BlockColors (class_324).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** The colour providers of blocks (Fabric's ColorProviderRegistry.BLOCK registers here). */
public class class_324 {
    private final Map<class_2248, class_322> providers = new HashMap<>();

    /** Host-side: registerColorProvider(provider, blocks). */
    public void register(class_322 provider, class_2248... blocks) {
        for (class_2248 block : blocks) providers.put(block, provider);
    }

    /** Host-side: the provider of a block, or null. */
    public class_322 getProvider(class_2248 block) { return providers.get(block); }

    /** getColor(state, world, pos, tintIndex): the block's provider's colour, -1 when it has none. */
    public int getColor(class_2680 state, class_1920 world, class_2338 pos, int tintIndex) {
        class_322 provider = providers.get(state.method_26204());
        return provider == null ? -1 : provider.getColor(state, world, pos, tintIndex);
    }
}
