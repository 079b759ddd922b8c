/*
 * Keeps one shared UlteriorMotivesConfig in the public static CONFIG field and moves it to and
 * from ulterior_motives.json in the Fabric config directory as pretty-printed JSON. load replaces
 * CONFIG only when the file parses to a non-null object. Read and parse failures are logged and
 * leave CONFIG as it was. save writes CONFIG whole, replacing the file.
 */
package net.torvitia.ulterior_motives.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;
import net.torvitia.ulterior_motives.UlteriorMotives;

public class UlteriorMotivesConfigManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * load assigns a new object here rather than changing fields, so a reference taken before load
     * keeps the old values.
     */
    public static UlteriorMotivesConfig CONFIG = new UlteriorMotivesConfig();

    private static Path getConfigPath() {
        return FabricLoader.getInstance().getConfigDir().resolve("ulterior_motives.json");
    }

    public static void load() {
        Path path = getConfigPath();
        // With no file the defaults stay and are written out.
        if (!Files.exists(path)) {
            save();
            return;
        }

        try (Reader reader = Files.newBufferedReader(path)) {
            // Keys missing from the file keep their defaults, since Gson starts from a new config.
            UlteriorMotivesConfig loaded = GSON.fromJson(reader, UlteriorMotivesConfig.class);
            // Gson returns null for an empty file, so an empty file also keeps the current values.
            if (loaded != null) {
                CONFIG = loaded;
            }
        } catch (IOException | JsonParseException e) {
            UlteriorMotives.LOGGER.error("Could not read config " + path + ", keeping current values", e);
        }
    }

    public static void save() {
        Path path = getConfigPath();
        // Default open options truncate an existing file and create an absent one; a missing
        // config directory throws and is only logged.
        try (Writer writer = Files.newBufferedWriter(path)) {
            GSON.toJson(CONFIG, writer);
        } catch (IOException e) {
            UlteriorMotives.LOGGER.error("Could not write config " + path, e);
        }
    }
}
