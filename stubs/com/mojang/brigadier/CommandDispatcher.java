// Stand-in de CommandDispatcher de Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {

    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) {
        root.then(command);
    }

    public LiteralArgumentBuilder<S> getRoot() {
        return root;
    }

    // Un literal toma una palabra; un argumento, el resto de la línea
    public int execute(String input, S source) {
        Map<String, String> arguments = new HashMap<>();
        LiteralArgumentBuilder<S> node = root;
        for (String rest = input; node != null && !rest.isEmpty(); ) {
            String word = rest.split(" ", 2)[0];
            LiteralArgumentBuilder<S> parent = node.redirect == null ? node : node.redirect;
            node = parent.getChild(word);
            // An argument child here wins over a matching literal sibling; Brigadier tries the
            // literal first.
            for (LiteralArgumentBuilder<S> child : parent.children.values()) {
                if (child instanceof RequiredArgumentBuilder) {
                    arguments.put(child.name, word = rest);
                    node = child;
                }
            }
            rest = rest.substring(word.length()).stripLeading();
        }
        if (node == null || node.command == null) {
            // Brigadier throws CommandSyntaxException here; this stub throws
            // IllegalArgumentException.
            throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        }
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
