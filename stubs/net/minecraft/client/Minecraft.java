// Stand-in del cliente de Minecraft: el juego que carga y ejecuta el mod.
package net.minecraft.client;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;

import java.util.Scanner;

public class Minecraft {

    public final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
    public LocalPlayer player;

    public Minecraft(ClientModInitializer mod) {
        mod.onInitializeClient();
        // Passes null where Fabric API supplies a CommandBuildContext.
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null));
    }

    public void join(ClientPacketListener connection) {
        player = new LocalPlayer(connection);
        ClientPlayConnectionEvents.JOIN.listeners.forEach(listener -> listener.onPlayReady(connection, null, this));
    }

    public void execute(Runnable task) {
        // Runs the task at once on the calling thread; Minecraft runs it on the client thread and
        // queues it when called from another thread.
        task.run();
    }

    // args[0]: la clase de entrada del mod; cada línea: "join" o "/comando"
    public static void main(String[] args) throws Exception {
        Minecraft client = new Minecraft((ClientModInitializer) Class.forName(args[0]).getConstructor().newInstance());
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
            String line = input.nextLine();
            if (line.equals("join")) {
                client.join(new ClientPacketListener());
            } else if (line.startsWith("/")) {
                try {
                    client.dispatcher.execute(line.substring(1), message -> System.out.println(message.getString()));
                } catch (IllegalArgumentException e) {
                    System.out.println(e.getMessage());
                }
            }
        }
    }
}
