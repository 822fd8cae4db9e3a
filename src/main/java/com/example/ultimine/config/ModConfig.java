/*
 * Keeps one shared settings object, read from custom_ultimine.json in the loader's config
 * directory. load swaps in a fresh object parsed from that file, or writes the defaults there when
 * the file is missing. Until load runs, getInstance gives the defaults.
 */
package com.example.ultimine.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static ModConfig instance = new ModConfig();

    public boolean showHud = true;
    public int maxAdaptiveBlocks = 128;

    public static void load() {
        Path path = FabricLoader.getInstance().getConfigDir().resolve("custom_ultimine.json");
        try {
            if (Files.exists(path)) {
                // Gson starts from a new ModConfig, so a key missing from the file keeps its default.
                instance = GSON.fromJson(Files.readString(path), ModConfig.class);
            } else {
                // An existing file is never rewritten, so keys missing from it are not added to
                // it.
                instance = new ModConfig();
                Files.writeString(path, GSON.toJson(instance));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static ModConfig getInstance() {
        return instance;
    }
}
