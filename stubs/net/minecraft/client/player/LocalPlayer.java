// Stand-in de LocalPlayer de Minecraft.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.chat.Component;

public class LocalPlayer {

    public final ClientPacketListener connection;

    public LocalPlayer(ClientPacketListener connection) {
        this.connection = connection;
    }

    public void displayClientMessage(Component message, boolean overlay) {
        // Prints to stdout and ignores overlay; Minecraft shows the message in chat or the action
        // bar.
        System.out.println(message.getString());
    }
}
