package com.renvedex;

import com.renvedex.command.AACommand;
import com.renvedex.config.ModConfig;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.network.chat.Component;

public final class AutoAuth implements ClientModInitializer {

    private static final ScheduledExecutorService LOGIN_TIMER =
            Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "AutoAuth-login-delay");
                t.setDaemon(true);
                return t;
            });

    @Override
    public void onInitializeClient() {

        // Carga de configuración
        ModConfig config = ModConfig.load();

        // Registrar comandos /aa y alias /autoauth
        AACommand.register(config);

        // Cada vez que entramos a un servidor
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            // Si el mod está desactivado o no hay contraseña, no auto-loguear
            if (!config.enabled || config.password.isEmpty()) {
                return;
            }

            // Programar el login después de 1.5s
            LOGIN_TIMER.schedule(() -> {
                // Volver al hilo principal del cliente antes de usar client.player / networking
                client.execute(() -> {
                    if (client.player == null) return;

                    try {
                        // Enviar el comando sin "/"
                        client.player.connection.sendCommand("login " + config.password);
                    } catch (RuntimeException ignored) {
                        // Si sendCommand falla, avisar al jugador: en el chat la contraseña sería pública
                        client.player.displayClientMessage(Component.literal("[AutoAuth] Auto-login failed."), false);
                    }
                });
            }, 1500L, TimeUnit.MILLISECONDS);
        });
    }
}
