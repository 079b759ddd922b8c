// Stand-in for Fabric Loader's FabricLoader: the config directory and the entrypoints of fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final Map<String, Object> instances = new HashMap<>();
    /**
     * Reads only the one fabric.mod.json on the classpath, unlike Fabric Loader, which gathers
     * entrypoints from every loaded mod.
     */
    private final JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
            FabricLoader.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        try {
            // Uses run/config unless fabric.configDir is set, and creates it; Fabric Loader
            // derives it from the game directory.
            return Files.createDirectories(Path.of(System.getProperty("fabric.configDir", "run/config")));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (JsonElement entry : entrypoints.has(key) ? entrypoints.getAsJsonArray(key) : new com.google.gson.JsonArray()) {
            result.add(type.cast(instances.computeIfAbsent(entry.getAsString(), name -> {
                try {
                    return Class.forName(name).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create entrypoint " + name, e);
                }
            })));
        }
        return result;
    }
}
