// Stand-in launcher: starts the mod as a single-player client, then runs server console commands from stdin.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_2561;

/**
 * Usage: standin.Launcher [--datagen <folder>]. Without arguments: starts the game (Host.start), then reads commands
 * from standard input, one a line ("/fixlines 5" or "fixlines 5"), runs each as the op player and prints what the
 * player was told, or Brigadier's error. With --datagen: starts the game, runs data generation into the folder, ends.
 */
public final class Launcher {
    private Launcher() {}

    public static void main(String[] args) throws IOException {
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        Path datagen = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--datagen")) {
                if (i + 1 >= args.length) throw new IllegalArgumentException("--datagen needs an output folder");
                datagen = Paths.get(args[++i]);
            } else {
                throw new IllegalArgumentException("Unknown argument: " + args[i] + " (usage: [--datagen <folder>])");
            }
        }
        Host.start();
        if (datagen != null) {
            int failed = Host.runDatagen(datagen, out);
            out.println("[stand-in] data generation into " + datagen.toAbsolutePath() + " done"
                    + (failed == 0 ? "" : ", " + failed + " provider(s) failed"));
            return;
        }
        System.err.println("[stand-in] " + Host.modName() + " started; game folder " + net.fabricmc.loader.api.FabricLoader.getInstance().getGameDir()
                + "; type commands, one a line, and stop to end");
        Host.messages().clear();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            if (line.equals("stop") || line.equals("/stop")) break;
            run(line, out);
        }
    }

    /** Runs one console line as the op player and prints the messages, or the error. */
    static void run(String line, PrintStream out) {
        Host.messages().clear();
        String error = null;
        try {
            Host.runCommand(line);
        } catch (CommandSyntaxException e) {
            error = e.getContext() == null ? e.getMessage() : e.getMessage() + System.lineSeparator() + e.getContext();
        } catch (RuntimeException e) {
            error = "An unexpected error occurred trying to execute that command: " + e;
        }
        for (class_2561 message : Host.messages()) out.println(message.getString());
        Host.messages().clear();
        if (error != null) out.println(error);
    }
}
