// Stand-in for Fabric API's FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_7225;

/** Collects the providers of the datagen entrypoints; the host then runs them into the output folder. */
public final class FabricDataGenerator {
    private final FabricDataOutput output;
    /**
     * This future completes at once with an empty lookup, whereas Fabric's future resolves to the
     * game's registries.
     */
    private final CompletableFuture<class_7225.class_7874> registries =
            CompletableFuture.completedFuture(new class_7225.class_7874() {});
    private final List<Provider> providers = new ArrayList<>();

    /** Host-side. */
    public FabricDataGenerator(FabricDataOutput output) { this.output = output; }

    public Pack createPack() { return new Pack(); }

    /** Host-side: the providers added so far. */
    public List<Provider> getProviders() { return List.copyOf(providers); }

    /**
     * Host-side: runs every provider in the order added. A provider that throws is reported and the run goes on
     * with the next one; returns the number of providers that failed.
     */
    public int run(PrintStream log) {
        int failed = 0;
        for (Provider provider : providers) {
            try {
                int files = provider.run();
                log.println("[datagen] " + provider.getName() + ": " + files + " files");
            } catch (Exception e) {
                failed++;
                log.println("[datagen] " + provider.getName() + " failed: " + e);
            }
        }
        return failed;
    }

    /** Host-side: what every Fabric data provider is to the run (Minecraft's DataProvider). */
    public interface Provider {
        String getName();

        /** Generates and writes; returns the number of files written. */
        int run() throws Exception;
    }

    public final class Pack {
        private Pack() {}

        public <T extends Provider> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends Provider> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, registries);
            providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface Factory<T extends Provider> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends Provider> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
