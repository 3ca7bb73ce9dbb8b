/*
 * Builds the client-side /aa command tree that edits the shared ModConfig instance loaded in
 * AutoAuth. Each time the registration callback fires, it builds password set/remove, enable,
 * disable and info branches, then registers them. After that it adds /autoauth as a redirect to
 * the registered aa node. That order matters: getChild("aa") looks up the node that was just
 * registered, so it would find nothing before dispatcher.register(root). Because the same config
 * object is captured here and in the join handler, edits take effect on the next server join
 * without reloading.
 */
package com.renvedex.command;

import com.renvedex.config.ModConfig;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.network.chat.Component;

public final class AACommand {

    /**
     * The private constructor stops instantiation, since the class only offers the static
     * register.
     */
    private AACommand() {}

    /**
     * This only adds a listener, so the tree is built when the callback fires, not during this
     * call.
     */
    public static void register(ModConfig config) {

        // Callback de comandos cliente
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {

            // /aa ...
            LiteralArgumentBuilder<FabricClientCommandSource> aa =
                    ClientCommands.literal("aa");

            // Construir subcomando /aa password ...
            LiteralArgumentBuilder<FabricClientCommandSource> password =
                    ClientCommands.literal("password")

                            // /aa password set <pass>
                            .then(
                                    ClientCommands.literal("set")
                                            .then(
                                                    ClientCommands.argument("pass", StringArgumentType.greedyString())
                                                            .executes(ctx -> {
                                                                // greedyString consumes the rest of the input,
                                                                // spaces included, so "/aa password set my secret"
                                                                // stores "my secret".
                                                                config.password = StringArgumentType.getString(ctx, "pass");
                                                                // The field is assigned before save, so the saved
                                                                // file and the live object hold the same value.
                                                                config.save();
                                                                ctx.getSource().sendFeedback(
                                                                        Component.literal("[AutoAuth] Password saved.")
                                                                );
                                                                // A return of 1 reports one successful execution to
                                                                // Brigadier; every branch here does the same.
                                                                return 1;
                                                            })
                                            )
                            )

                            // /aa password remove
                            .then(
                                    ClientCommands.literal("remove")
                                            .executes(ctx -> {
                                                // An empty string, not null, marks "no password".
                                                // The join handler calls isEmpty on this field, so
                                                // the field must stay non-null.
                                                config.password = "";
                                                config.save();
                                                ctx.getSource().sendFeedback(
                                                        Component.literal("[AutoAuth] Password removed.")
                                                );
                                                return 1;
                                            })
                            );

            // Ensamblar árbol /aa
            LiteralArgumentBuilder<FabricClientCommandSource> root = aa
                    .then(password)

                    // /aa enable
                    .then(
                            ClientCommands.literal("enable")
                                    .executes(ctx -> {
                                        // Only the flag changes and a stored password is kept.
                                        // With auto-login on, re-enabling resumes it without
                                        // setting the password again.
                                        config.enabled = true;
                                        config.save();
                                        ctx.getSource().sendFeedback(
                                                Component.literal("[AutoAuth] Enabled.")
                                        );
                                        return 1;
                                    })
                    )

                    // /aa disable
                    .then(
                            ClientCommands.literal("disable")
                                    .executes(ctx -> {
                                        // Disabling keeps the saved password, while the join
                                        // handler's enabled check skips the scheduled login.
                                        config.enabled = false;
                                        config.save();
                                        ctx.getSource().sendFeedback(
                                                Component.literal("[AutoAuth] Disabled.")
                                        );
                                        return 1;
                                    })
                    )

                    // /aa info
                    .then(
                            ClientCommands.literal("info")
                                    .executes(ctx -> {
                                        // The § sequences are Minecraft legacy formatting codes
                                        // that color the two parts of the message.
                                        ctx.getSource().sendFeedback(
                                                Component.literal("§b[AutoAuth] Mod developed by §eSampleAuthor")
                                        );
                                        return 1;
                                    })
                    );

            // Registrar /aa
            dispatcher.register(root);

            // Alias /autoauth -> /aa
            dispatcher.register(
                    ClientCommands.literal("autoauth")
                            .redirect(dispatcher.getRoot().getChild("aa"))
            );
        });
    }
}
