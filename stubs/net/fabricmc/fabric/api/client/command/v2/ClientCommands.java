// Stand-in de ClientCommands de Fabric API.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public final class ClientCommands {

    public static LiteralArgumentBuilder<FabricClientCommandSource> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    public static RequiredArgumentBuilder<FabricClientCommandSource> argument(String name, StringArgumentType type) {
        // The type is ignored here; every argument reads the rest of the line.
        return new RequiredArgumentBuilder<>(name);
    }
}
