/*
 * Registers, at client startup, a factory for the mod's footprint particle type, so each spawned
 * footprint becomes a FootprintParticle placed at the given world position.
 */
package net.torvitia.ulterior_motives.particle.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.torvitia.ulterior_motives.particle.FootprintParticle;
import net.torvitia.ulterior_motives.particle.ModParticles;

public class ModParticleFactories implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The outer lambda receives the sprite set once; the inner one runs per spawn and ignores
        // the parameters and dx, dy, dz velocity.
        ParticleFactoryRegistry.getInstance().register(ModParticles.FOOTPRINT,
                spriteSet -> (parameters, world, x, y, z, dx, dy, dz) -> new FootprintParticle(world, x, y, z, spriteSet));
    }
}
