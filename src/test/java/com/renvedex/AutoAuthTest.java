package com.renvedex;

import static org.junit.Assert.*;

import com.renvedex.config.ModConfig;

import java.util.List;
import java.util.Vector;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import org.junit.Test;

public class AutoAuthTest {

    // Un solo cliente: los eventos de Fabric son estáticos
    private static final Minecraft CLIENT = new Minecraft(new AutoAuth());

    private final List<String> feedback = new Vector<>();
    private final List<String> sent = new Vector<>();
    private boolean commandFails;

    private final ClientPacketListener server = new ClientPacketListener() {
        @Override
        public void sendCommand(String command) {
            if (commandFails) {
                throw new IllegalStateException();
            }
            sent.add(command);
        }

        @Override
        public void sendChat(String message) {
            sent.add(message);
        }
    };

    private void run(String command) {
        CLIENT.dispatcher.execute(command, message -> feedback.add(message.getString()));
    }

    @Test
    public void commandsChangeAndSaveTheSettings() {
        run("aa password set hunter 2");
        assertEquals("hunter 2", ModConfig.load().password);
        run("autoauth disable");
        assertFalse(ModConfig.load().enabled);
        run("aa enable");
        assertTrue(ModConfig.load().enabled);
        run("aa password remove");
        assertEquals("", ModConfig.load().password);
        run("aa info");
        assertEquals(List.of("[AutoAuth] Password saved.", "[AutoAuth] Disabled.", "[AutoAuth] Enabled.",
                "[AutoAuth] Password removed.", "§b[AutoAuth] Mod developed by §eSampleAuthor"), feedback);
    }

    @Test
    public void joinLogsInAfterTheDelayOnlyWhenEnabledWithPassword() throws Exception {
        run("aa password remove");
        CLIENT.join(server);
        run("aa password set hunter 2");
        run("aa disable");
        CLIENT.join(server);
        run("aa enable");
        CLIENT.join(server);
        Thread.sleep(1000);
        assertEquals(List.of(), sent);
        Thread.sleep(1000);
        commandFails = true;
        CLIENT.join(server);
        Thread.sleep(2000);
        assertEquals(List.of("login hunter 2", "/login hunter 2"), sent);
    }
}
