/*
 * Common entry point. It loads the saved settings, then registers the enchantments, the particles
 * and the loot-table changes that the rest of the mod reads.
 */
package net.torvitia.ulterior_motives;

import net.fabricmc.api.ModInitializer;
import net.torvitia.ulterior_motives.config.UlteriorMotivesConfigManager;
import net.torvitia.ulterior_motives.particle.ModParticles;
import net.torvitia.ulterior_motives.util.ModEnchantments;
import net.torvitia.ulterior_motives.util.ModLootTableModifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UlteriorMotives implements ModInitializer {

    public static final String MOD_ID = "ulterior_motives";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Runs first so the settings are in place before any of the later registration steps run.
        UlteriorMotivesConfigManager.load();
        ModEnchantments.register();
        ModParticles.registerParticles();
        ModLootTableModifier.modifyLootTables();
    }
}
