/*
 * Drives AutoAuth through the stub client, checking settings by reloading config/autoauth.json and
 * logins by capturing stdout; both tests share one client and that file.
 */
package com.renvedex;

import static org.junit.Assert.*;

import com.renvedex.config.ModConfig;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Vector;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import org.junit.Test;

public class AutoAuthTest {

    /**
     * Built once; its constructor initializes the mod and registers the mod's commands on this
     * dispatcher.
     */
    private static final Minecraft CLIENT = new Minecraft(new AutoAuth());

    private final List<String> feedback = new Vector<>();

    private void run(String command) {
        CLIENT.dispatcher.execute(command, message -> feedback.add(message.getString()));
    }

    @Test
    public void commandsChangeAndSaveTheSettings() {
        // The space checks that the argument takes the rest of the line.
        run("aa password set hunter 2");
        // Reloading proves that the command saved to disk.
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
        PrintStream out = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setOut(new PrintStream(shown));
        // Cleared first, as the shared file may still hold a password.
        run("aa password remove");
        CLIENT.join(new ClientPacketListener());
        run("aa password set hunter 2");
        run("aa disable");
        CLIENT.join(new ClientPacketListener());
        run("aa enable");
        // Only this join has both a password and the mod enabled; no login may print within the
        // first second.
        CLIENT.join(new ClientPacketListener());
        Thread.sleep(1000);
        assertEquals("", shown.toString());
        Thread.sleep(1000);
        // Its sendCommand throws, so the expected output ends with the failure message.
        CLIENT.join(new ClientPacketListener() {
            @Override
            public void sendCommand(String command) {
                throw new IllegalStateException();
            }
        });
        Thread.sleep(2000);
        // Restored before asserting, as a failed assert skips the lines after it.
        System.setOut(out);
        assertEquals("[server] command: login hunter 2\n[AutoAuth] Auto-login failed.\n", shown.toString());
    }
}
