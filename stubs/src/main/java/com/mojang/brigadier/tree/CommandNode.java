// Stand-in for Brigadier's CommandNode (one class for the root, literal and argument nodes).
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> type;
    private final boolean literal;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private Predicate<S> requirement;
    private Command<S> command;

    private CommandNode(String name, ArgumentType<?> type, boolean literal, Predicate<S> requirement, Command<S> command) {
        this.name = name;
        this.type = type;
        this.literal = literal;
        this.requirement = requirement;
        this.command = command;
    }

    public static <S> CommandNode<S> root() {
        return new CommandNode<>("", null, false, s -> true, null);
    }

    public static <S> CommandNode<S> literal(String name, Predicate<S> requirement, Command<S> command) {
        return new CommandNode<>(name, null, true, requirement, command);
    }

    public static <S> CommandNode<S> argument(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command) {
        return new CommandNode<>(name, type, false, requirement, command);
    }

    public String getName() { return name; }

    public boolean isLiteral() { return literal; }

    public Command<S> getCommand() { return command; }

    public boolean canUse(S source) { return requirement.test(source); }

    public Collection<CommandNode<S>> getChildren() { return children.values(); }

    public CommandNode<S> getChild(String name) { return children.get(name); }

    /** Adds a child; a child of the same name is merged into the existing one, as Brigadier does. */
    public void addChild(CommandNode<S> node) {
        // Brigadier throws when a root node is added as a child; this stub does not check.
        CommandNode<S> existing = children.get(node.name);
        if (existing == null) {
            children.put(node.name, node);
            return;
        }
        if (node.command != null) existing.command = node.command;
        // On a merge Brigadier keeps the existing node's requirement; this stub replaces it with
        // the new node's.
        existing.requirement = node.requirement;
        for (CommandNode<S> grandChild : node.getChildren()) existing.addChild(grandChild);
    }

    /** The children worth trying at the reader's position: the literal that matches the next word, else the arguments. */
    public List<CommandNode<S>> getRelevantNodes(StringReader reader) {
        List<CommandNode<S>> arguments = new ArrayList<>();
        boolean anyLiteral = false;
        for (CommandNode<S> child : children.values()) {
            if (child.literal) anyLiteral = true;
            else arguments.add(child);
        }
        if (anyLiteral) {
            int cursor = reader.getCursor();
            // Brigadier reads up to the next space here; readUnquotedString stops at any character
            // not allowed unquoted, so such a literal is never matched.
            String word = reader.readUnquotedString();
            reader.setCursor(cursor);
            CommandNode<S> match = children.get(word);
            if (match != null && match.literal) return List.of(match);
        }
        return arguments;
    }

    /** Parses this node's text at the reader; returns the argument value (the literal itself for literals). */
    public Object parse(StringReader reader) throws CommandSyntaxException {
        if (literal) {
            int start = reader.getCursor();
            String word = reader.readUnquotedString();
            if (!word.equals(name)) {
                reader.setCursor(start);
                throw reader.error("Incorrect argument for command");
            }
            return name;
        }
        return type.parse(reader);
    }
}
