// Stand-in for Fabric API's FabricDataGenerator.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class FabricDataGenerator {
    private final Path outputDir;
    private final Map<String, Supplier<String>> providers = new LinkedHashMap<>();

    public FabricDataGenerator(Path outputDir) {
        this.outputDir = outputDir;
    }

    public void addProvider(String path, Supplier<String> provider) {
        providers.put(path, provider);
    }

    /**
     * Writes each supplier's text straight to its path and returns the file count, unlike Fabric
     * API's provider-based generator.
     */
    public int run() throws IOException {
        for (Map.Entry<String, Supplier<String>> entry : providers.entrySet()) {
            Path file = outputDir.resolve(entry.getKey());
            Files.createDirectories(file.getParent());
            Files.writeString(file, entry.getValue().get());
        }
        return providers.size();
    }
}
