// Stand-in de ClientPacketListener de Minecraft: imprime lo que llega al servidor.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {

    public void sendCommand(String command) {
        System.out.println("[server] command: " + command);
    }
}
