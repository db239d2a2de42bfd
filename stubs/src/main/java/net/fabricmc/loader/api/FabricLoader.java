// Stand-in for Fabric Loader's FabricLoader.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.nio.file.Paths;

import net.fabricmc.api.EnvType;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    /**
     * CLIENT until set; Fabric Loader detects it.
     */
    private EnvType environmentType = EnvType.CLIENT;

    private FabricLoader() {}

    public static FabricLoader getInstance() { return INSTANCE; }

    public EnvType getEnvironmentType() { return environmentType; }

    /** The game folder: the working directory, as Minecraft runs in its game folder. */
    public Path getGameDir() {
        return Paths.get("").toAbsolutePath().normalize();
    }

    /** Host-side: sets the side the game runs as. */
    public void setEnvironmentType(EnvType environmentType) { this.environmentType = environmentType; }
}
