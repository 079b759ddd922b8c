/*
 * Registers the footprint particle type under the mod's namespace when the class is initialized.
 */
package net.torvitia.ulterior_motives.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.torvitia.ulterior_motives.UlteriorMotives;

public class ModParticles {
    /**
     * Adds a simple FabricParticleTypes type to the registry class_7923.field_41180 under
     * MOD_ID:name and returns it.
     */
    private static class_2400 registerParticle(String name) {
        return class_2378.method_10230(
                class_7923.field_41180,
                new class_2960(UlteriorMotives.MOD_ID, name),
                FabricParticleTypes.simple());
    }

    public static final class_2400 FOOTPRINT = registerParticle("footprint_particle");

    /**
     * This only logs, but calling it triggers class initialization, which runs the FOOTPRINT
     * registration.
     */
    public static void registerParticles() {
        UlteriorMotives.LOGGER.info("Registering Particles for ulterior_motives");
    }
}
