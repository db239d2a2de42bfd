// Stand-in host: the single-player start and the player's actions that tests and the launcher drive.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;

/**
 * The single player of the stand-in: one server world and its client view, one inventory, a server and a client
 * player (the same person, op level 4) at 0,64,0 on a stone floor, and the mod's entrypoints run as Fabric runs them.
 * Every method works on that one game; start() is done once per JVM (resetWorld() gives a fresh world).
 */
public final class Host {
    /** The GUI-scaled size screens are laid out in. */
    public static final int SCREEN_WIDTH = 427;
    public static final int SCREEN_HEIGHT = 240;
    private static final int FLOOR_RADIUS = 8;

    private static boolean started;
    private static final List<JsonObject> MODS = new ArrayList<>();
    private static class_3218 serverWorld;
    private static class_638 clientWorld;
    private static class_1661 inventory;
    private static class_3222 serverPlayer;
    private static class_746 clientPlayer;
    private static class_2170 commandManager;

    private Host() {}

    // ---------------------------------------------------------------- start

    /**
     * Starts the game once: reads fabric.mod.json, sets the client environment, makes the world and the players,
     * runs the "main" then the "client" entrypoints, then makes the command manager (firing
     * CommandRegistrationCallback). Later calls do nothing.
     */
    public static synchronized void start() {
        if (started) return;
        started = true;
        MODS.addAll(readModJsons());
        FabricLoader.getInstance().setEnvironmentType(EnvType.CLIENT);
        class_310.method_1551().method_22683().setScaledSize(SCREEN_WIDTH, SCREEN_HEIGHT);
        newWorld();
        for (Object entry : entrypoints("main")) ((ModInitializer) entry).onInitialize();
        for (Object entry : entrypoints("client")) ((ClientModInitializer) entry).onInitializeClient();
        commandManager = new class_2170();
    }

    /** A fresh world pair, inventory and players in place of the old ones (the mod's registrations stay). */
    public static synchronized void resetWorld() {
        start();
        newWorld();
    }

    private static void newWorld() {
        class_310 client = class_310.method_1551();
        client.method_1507(null);
        client.field_1765 = null;
        class_3675.releaseAll();
        serverWorld = new class_3218();
        clientWorld = new class_638(serverWorld);
        inventory = new class_1661();
        serverPlayer = new class_3222(serverWorld, inventory);
        clientPlayer = new class_746(clientWorld, inventory);
        clientPlayer.shareMessagesWith(serverPlayer);
        for (class_1657 player : List.of(serverPlayer, clientPlayer)) {
            player.setPos(0.5, 64, 0.5);
            player.setPermissionLevel(4);
        }
        class_2680 stone = class_2246.field_10340.method_9564();
        for (int x = -FLOOR_RADIUS; x <= FLOOR_RADIUS; x++) {
            for (int z = -FLOOR_RADIUS; z <= FLOOR_RADIUS; z++) serverWorld.method_8652(new class_2338(x, 63, z), stone, 3);
        }
        client.field_1724 = clientPlayer;
        client.field_1687 = clientWorld;
        ServerPlayNetworking.currentServerPlayer = serverPlayer;
    }

    private static List<JsonObject> readModJsons() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            Enumeration<URL> urls = Host.class.getClassLoader().getResources("fabric.mod.json");
            while (urls.hasMoreElements()) {
                try (InputStream in = urls.nextElement().openStream()) {
                    mods.add(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
        if (mods.isEmpty()) throw new IllegalStateException("No fabric.mod.json on the classpath");
        return mods;
    }

    /** The entrypoint objects of that kind ("main", "client", "fabric-datagen") of every mod, made as Fabric makes them. */
    public static List<Object> entrypoints(String kind) {
        List<Object> out = new ArrayList<>();
        for (JsonObject mod : MODS) {
            JsonObject all = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
            if (!all.has(kind)) continue;
            for (JsonElement entry : all.getAsJsonArray(kind)) {
                String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
                try {
                    out.add(Class.forName(name).getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create entrypoint " + kind + ": " + name, e);
                }
            }
        }
        return out;
    }

    /** The id of the first mod on the classpath. */
    public static String modId() {
        start();
        return MODS.get(0).get("id").getAsString();
    }

    /** The name of the first mod on the classpath. */
    public static String modName() {
        start();
        JsonObject mod = MODS.get(0);
        return mod.has("name") ? mod.get("name").getAsString() : modId();
    }

    // ---------------------------------------------------------------- the game

    public static class_3218 serverWorld() { start(); return serverWorld; }

    public static class_638 clientWorld() { start(); return clientWorld; }

    public static class_3222 serverPlayer() { start(); return serverPlayer; }

    public static class_746 clientPlayer() { start(); return clientPlayer; }

    public static class_310 client() { start(); return class_310.method_1551(); }

    public static CommandDispatcher<class_2168> dispatcher() { start(); return commandManager.getDispatcher(); }

    /** The op player's command source (permission 4), as for a command the player types. */
    public static class_2168 commandSource() {
        start();
        return new class_2168(serverPlayer, serverWorld, serverPlayer.getPermissionLevel());
    }

    /** Runs a command ("fixlines 5" or "/fixlines 5") as the op player; Brigadier's error is thrown. */
    public static int runCommand(String command) throws CommandSyntaxException {
        start();
        String input = command.startsWith("/") ? command.substring(1) : command;
        return commandManager.getDispatcher().execute(input, commandSource());
    }

    /** Everything the player was told, in order (the client and the server player share the list). */
    public static List<class_2561> messages() { start(); return serverPlayer.messages; }

    /** The messages as text (Text.getString()), then forgets them. */
    public static List<String> takeMessages() {
        List<String> out = new ArrayList<>();
        for (class_2561 m : messages()) out.add(m.getString());
        messages().clear();
        return out;
    }

    /** Puts the stack in the selected hotbar slot (both players hold it: one inventory). */
    public static void setHeld(class_1799 stack) {
        start();
        inventory.method_5447(inventory.field_7545, stack);
    }

    /** The stack in the main hand. */
    public static class_1799 held() { start(); return inventory.getMainHandStack(); }

    /** Moves both players (feet position) and turns them (yaw 0 = south, 90 = west, 180 = north, 270 = east). */
    public static void moveTo(double x, double y, double z, float yaw) {
        start();
        for (class_1657 player : List.of(serverPlayer, clientPlayer)) {
            player.setPos(x, y, z);
            player.setYaw(yaw);
        }
    }

    /** Both players sneak (or stop). */
    public static void setSneaking(boolean sneaking) {
        start();
        serverPlayer.setSneaking(sneaking);
        clientPlayer.setSneaking(sneaking);
    }

    /** Both players in creative (or survival) mode. */
    public static void setCreative(boolean creative) {
        start();
        serverPlayer.setCreative(creative);
        clientPlayer.setCreative(creative);
    }

    /** The block the player looks at (MinecraftClient.crosshairTarget). */
    public static class_3965 lookAt(class_2338 pos, class_2350 side) {
        start();
        class_3965 hit = new class_3965(faceCenter(pos, side), side, pos, false);
        class_310.method_1551().field_1765 = hit;
        return hit;
    }

    private static class_243 faceCenter(class_2338 pos, class_2350 side) {
        return new class_243(pos.method_10263() + 0.5 + side.method_10148() * 0.5,
                pos.method_10264() + 0.5 + side.method_10164() * 0.5,
                pos.method_10260() + 0.5 + side.method_10165() * 0.5);
    }

    // ---------------------------------------------------------------- using items on blocks

    /** Right click with the held item on a side of a block, hitting the centre of that face. */
    public static class_1269 useItemOnBlock(class_2338 pos, class_2350 side) {
        return useItemOnBlock(pos, side, null);
    }

    /**
     * Right click with the held item on a side of a block (hitVec null: the centre of that face), as Minecraft does
     * it, each step on the client side then on the server side: Fabric's UseBlockCallback, then the block's onUse
     * (skipped while sneaking with something in hand), then the item's useOnBlock. A step goes on to the next only
     * when both sides pass. Returns the result the player sees (the client's, unless only the server acted).
     * The server then sends the block updates of pos and of the block beside it, as Minecraft does.
     */
    public static class_1269 useItemOnBlock(class_2338 pos, class_2350 side, class_243 hitVec) {
        start();
        lookAt(pos, side);
        class_3965 hit = new class_3965(hitVec != null ? hitVec : faceCenter(pos, side), side, pos, false);
        try {
            class_1269 client = UseBlockCallback.EVENT.invoker().interact(clientPlayer, clientWorld, class_1268.field_5808, hit);
            if (client != class_1269.field_5811) {
                if (client == class_1269.field_5812) UseBlockCallback.EVENT.invoker().interact(serverPlayer, serverWorld, class_1268.field_5808, hit);
                return client;
            }
            class_1269 server = UseBlockCallback.EVENT.invoker().interact(serverPlayer, serverWorld, class_1268.field_5808, hit);
            if (server != class_1269.field_5811) return server;

            boolean handsFull = !held().method_7960() || !clientPlayer.method_5998(class_1268.field_5810).method_7960();
            if (!(clientPlayer.method_5715() && handsFull)) {
                class_1269 result = combine(onUse(clientPlayer, clientWorld, hit), onUse(serverPlayer, serverWorld, hit));
                if (result.isAccepted()) return result;
            }
            return useOnBlock(hit);
        } finally {
            clientWorld.resync(pos);
            clientWorld.resync(pos.method_10093(side));
        }
    }

    private static class_1269 onUse(class_1657 player, class_1937 world, class_3965 hit) {
        class_2680 state = world.method_8320(hit.method_17777());
        return state.method_26204().method_9534(state, world, hit.method_17777(), player, class_1268.field_5808, hit);
    }

    private static class_1269 useOnBlock(class_3965 hit) {
        if (held().method_7960()) return class_1269.field_5811;
        class_1269 client = held().method_7909().method_7884(new class_1838(clientPlayer, class_1268.field_5808, hit));
        if (held().method_7960()) return client;
        class_1269 server = held().method_7909().method_7884(new class_1838(serverPlayer, class_1268.field_5808, hit));
        return combine(client, server);
    }

    private static class_1269 combine(class_1269 client, class_1269 server) {
        if (client.isAccepted()) return client;
        if (server.isAccepted()) return server;
        return client == class_1269.field_5814 || server == class_1269.field_5814 ? class_1269.field_5814 : class_1269.field_5811;
    }

    /** Places the held block item against a side of a block (its useOnBlock, client side then server side). */
    public static class_1269 placeBlock(class_2338 pos, class_2350 side) {
        start();
        if (!(held().method_7909() instanceof class_1747)) throw new IllegalArgumentException("Not a block item in hand: " + held());
        class_3965 hit = lookAt(pos, side);
        try {
            return useOnBlock(hit);
        } finally {
            clientWorld.resync(pos);
            clientWorld.resync(pos.method_10093(side));
        }
    }

    /** Puts the stack in hand, then places it against a side of a block. */
    public static class_1269 placeBlock(class_2338 pos, class_2350 side, class_1799 stack) {
        setHeld(stack);
        return placeBlock(pos, side);
    }

    // ---------------------------------------------------------------- keys and ticks

    /**
     * Presses and releases a key (GLFW code) for one client tick, as Minecraft's keyboard does: with a screen open the
     * screen gets the key; with none, the key binding on that key counts a press. The key is held during the tick.
     */
    public static void pressKey(int glfwKey) {
        start();
        class_310 client = class_310.method_1551();
        class_3675.setHeld(glfwKey, true);
        try {
            if (client.field_1755 != null) {
                client.field_1755.method_25404(glfwKey, 0, 0);
            } else {
                class_304.setKeyPressed(glfwKey, true);
                class_304.onKeyPressed(glfwKey);
            }
            client.tick();
        } finally {
            class_304.setKeyPressed(glfwKey, false);
            class_3675.setHeld(glfwKey, false);
        }
    }

    /** Holds a key down (InputUtil.isKeyPressed sees it) or releases it. */
    public static void holdKey(int glfwKey, boolean held) {
        start();
        class_3675.setHeld(glfwKey, held);
        class_304.setKeyPressed(glfwKey, held);
    }

    /** One game tick: a client tick (ClientTickEvents.END_CLIENT_TICK), then a server world tick. */
    public static void tick() {
        start();
        class_310.method_1551().tick();
        serverWorld.tick();
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) tick();
    }

    // ---------------------------------------------------------------- the open screen

    /** The open screen, or null. */
    public static class_437 screen() { start(); return class_310.method_1551().field_1755; }

    private static class_437 openScreen() {
        class_437 screen = screen();
        if (screen == null) throw new IllegalStateException("No screen is open");
        return screen;
    }

    /** Opens a screen (MinecraftClient.setScreen); null closes it. */
    public static void setScreen(class_437 screen) { start(); class_310.method_1551().method_1507(screen); }

    /** A left click (press and release) on the open screen; true if the screen took it. */
    public static boolean click(double x, double y) { return click(x, y, 0); }

    public static boolean click(double x, double y, int button) {
        class_437 screen = openScreen();
        boolean taken = screen.method_25402(x, y, button);
        if (screen() == screen) screen.mouseReleased(x, y, button);
        return taken;
    }

    /** Presses the left button at x,y, drags by dx,dy in one move, releases. */
    public static boolean drag(double x, double y, double dx, double dy) {
        class_437 screen = openScreen();
        screen.method_25402(x, y, 0);
        boolean taken = screen() == screen && screen.method_25403(x + dx, y + dy, 0, dx, dy);
        if (screen() == screen) screen.mouseReleased(x + dx, y + dy, 0);
        return taken;
    }

    /** Scrolls the mouse wheel at x,y (positive: up). */
    public static boolean scroll(double x, double y, double amount) {
        return openScreen().method_25401(x, y, amount);
    }

    /** A key press (GLFW code) on the open screen. */
    public static boolean key(int glfwKey) { return key(glfwKey, 0); }

    /** A key press with modifiers (GLFW: 1 shift, 2 control, 4 alt). */
    public static boolean key(int glfwKey, int modifiers) {
        return openScreen().method_25404(glfwKey, 0, modifiers);
    }

    /** Types the characters on the open screen, one charTyped each. */
    public static void type(String chars) {
        for (char c : chars.toCharArray()) {
            class_437 screen = openScreen();
            screen.method_25400(c, 0);
        }
    }

    /** Renders the open screen with the mouse away from it; returns what was drawn. */
    public static class_332 render() { return render(-1, -1); }

    public static class_332 render(int mouseX, int mouseY) {
        class_332 context = new class_332();
        openScreen().method_25394(context, mouseX, mouseY, 0f);
        return context;
    }

    // ---------------------------------------------------------------- data generation

    /**
     * Runs the "fabric-datagen" entrypoints with a data generator writing into the folder, then its providers; a
     * provider that fails is reported on the log and the others still run. Returns the number of failed providers.
     */
    public static int runDatagen(Path outputFolder, PrintStream log) {
        start();
        FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(modId(), outputFolder.toAbsolutePath()));
        for (Object entry : entrypoints("fabric-datagen")) ((DataGeneratorEntrypoint) entry).onInitializeDataGenerator(generator);
        return generator.run(log);
    }
}
