// Stand-in for Brigadier's CommandDispatcher: parses literals and typed arguments, checks requires, runs executes.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = CommandNode.root();

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        // Returns whatever root child has the built node's name, whereas Brigadier returns the
        // newly built node itself.
        return root.getChild(node.getName());
    }

    /** Parses the whole input and runs the executes of the deepest node it reaches. */
    public int execute(String input, S source) throws CommandSyntaxException {
        Parse<S> parse = parseNodes(root, new StringReader(input), source, List.of(), Map.of());
        if (parse.reader.canRead()) {
            if (parse.errors.size() == 1) throw parse.errors.get(0);
            String message = parse.nodes.isEmpty() ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command";
            throw new CommandSyntaxException(message, input, parse.reader.getCursor());
        }
        // Only the last parsed node's command runs, and only once; Brigadier also follows
        // redirects and forks, which this stub never checks.
        Command<S> command = parse.nodes.isEmpty() ? null : parse.nodes.get(parse.nodes.size() - 1).getCommand();
        if (command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command, see below for error", input, parse.reader.getCursor());
        }
        return command.run(new CommandContext<>(source, input, parse.args));
    }

    private record Parse<S>(List<CommandNode<S>> nodes, Map<String, Object> args, StringReader reader, List<CommandSyntaxException> errors) {
    }

    private Parse<S> parseNodes(CommandNode<S> node, StringReader original, S source, List<CommandNode<S>> nodes, Map<String, Object> args) {
        List<CommandSyntaxException> errors = new ArrayList<>();
        List<Parse<S>> potentials = new ArrayList<>();
        int cursor = original.getCursor();
        for (CommandNode<S> child : node.getRelevantNodes(original)) {
            if (!child.canUse(source)) continue;
            StringReader reader = new StringReader(original.getString());
            reader.setCursor(cursor);
            Object value;
            try {
                value = child.parse(reader);
                if (reader.canRead() && reader.peek() != ' ') {
                    throw reader.error("Expected whitespace to end one argument, but found trailing data");
                }
            } catch (CommandSyntaxException e) {
                errors.add(e);
                continue;
            }
            List<CommandNode<S>> childNodes = new ArrayList<>(nodes);
            childNodes.add(child);
            Map<String, Object> childArgs = new LinkedHashMap<>(args);
            if (!child.isLiteral()) childArgs.put(child.getName(), value);
            // Always needs two characters left before descending, whereas Brigadier needs only one
            // when the child has a redirect.
            if (reader.canRead(2)) {
                reader.skip();
                potentials.add(parseNodes(child, reader, source, childNodes, childArgs));
            } else {
                potentials.add(new Parse<>(childNodes, childArgs, reader, List.of()));
            }
        }
        if (!potentials.isEmpty()) {
            potentials.sort(Comparator.<Parse<S>>comparingInt(p -> p.reader.canRead() ? 1 : 0)
                    .thenComparingInt(p -> p.errors.isEmpty() ? 0 : 1));
            return potentials.get(0);
        }
        return new Parse<>(nodes, args, original, errors);
    }
}
