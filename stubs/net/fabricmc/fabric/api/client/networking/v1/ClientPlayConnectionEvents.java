// Stand-in de ClientPlayConnectionEvents de Fabric API.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;

public final class ClientPlayConnectionEvents {

    public static final Event<Join> JOIN = new Event<>();

    public interface Join {

        /**
         * Fabric API passes a PacketSender as sender; here it is Object.
         */
        void onPlayReady(ClientPacketListener handler, Object sender, Minecraft client);
    }
}
