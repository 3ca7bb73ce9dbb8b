/*
 * Keeps the settings, an on/off flag and a password, as JSON in config/autoauth.json under the
 * working directory; load returns a new instance on each call and save rewrites the file whole.
 */
package com.renvedex.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class ModConfig {

    private static final Path FILE = Path.of("config", "autoauth.json");

    public boolean enabled = true;
    public String password = "";

    public static ModConfig load() {
        try {
            // A missing file yields the defaults: enabled, with an empty password.
            return Files.exists(FILE) ? new Gson().fromJson(Files.readString(FILE), ModConfig.class) : new ModConfig();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, new Gson().toJson(this));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
