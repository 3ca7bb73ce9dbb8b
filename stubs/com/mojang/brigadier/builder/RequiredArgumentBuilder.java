// Stand-in de RequiredArgumentBuilder de Brigadier.
package com.mojang.brigadier.builder;

public class RequiredArgumentBuilder<S> extends LiteralArgumentBuilder<S> {

    public RequiredArgumentBuilder(String name) {
        super(name);
    }
}
