// Stand-in for Minecraft 1.20.1's ParticleManager (class_702): builds particles through the registered factories, ticks them and drops dead ones.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_702 {
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();
    public final List<class_703> particles = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public class_703 addParticle(class_638 world, class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Factories are built on first use from the particle JSON, while Minecraft loads every
        // definition on resource reload.
        class_707<class_2394> factory = (class_707<class_2394>) factories.computeIfAbsent(parameters.getType(), this::createFactory);
        class_703 particle = factory.method_3090(parameters, world, x, y, z, velocityX, velocityY, velocityZ);
        // No cap on particle count, unlike Minecraft, which limits each render group to 16384.
        particles.add(particle);
        return particle;
    }

    private class_707<?> createFactory(class_2396<?> type) {
        class_2960 id = class_7923.field_41180.method_10221(type);
        String path = "assets/" + id.namespace() + "/particles/" + id.method_12832() + ".json";
        List<class_1058> sprites = new ArrayList<>();
        try (InputStream in = class_702.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) throw new IllegalStateException("Missing particle definition " + path);
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
            json.getAsJsonArray("textures").forEach(t -> {
                class_2960 texture = new class_2960(t.getAsString());
                sprites.add(new class_1058(new class_2960(texture.namespace(), "particle/" + texture.method_12832()), 0.0f, 1.0f, 0.0f, 1.0f));
            });
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Failed to read " + path, e);
        }
        FabricSpriteProvider provider = () -> sprites;
        return ParticleFactoryRegistry.getInstance().get(type).create(provider);
    }

    public void tick() {
        particles.forEach(class_703::method_3070);
        particles.removeIf(particle -> !particle.isAlive());
    }
}
