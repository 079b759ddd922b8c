/*
 * Shared test helpers: profiles with random UUIDs, a diamond helmet carrying CURSE_OF_MASKING,
 * direct access to the live invisibility flags, and a reset that installs and saves a default
 * config.
 */
package net.torvitia.ulterior_motives;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.torvitia.ulterior_motives.config.UlteriorMotivesConfig;
import net.torvitia.ulterior_motives.config.UlteriorMotivesConfigManager;
import net.torvitia.ulterior_motives.util.ModEnchantments;

final class Fixtures {
    /**
     * Regex for a scrambled name: §k, then 3 to 9 lowercase letters, then §r. ServerMessagesTest
     * substitutes it for @ in expected lines.
     */
    static final String SCRAMBLED = "§k[a-z]{3,9}§r";

    static GameProfile profile(String name) {
        return new GameProfile(UUID.randomUUID(), name);
    }

    static class_1799 cursedHelmet() {
        class_1799 helmet = new class_1799(class_1802.DIAMOND_HELMET);
        helmet.addEnchantment(ModEnchantments.CURSE_OF_MASKING, 1);
        return helmet;
    }

    static UlteriorMotivesConfig.General.Invisibility flags() {
        return UlteriorMotivesConfigManager.CONFIG.general.invisibility;
    }

    static void resetConfig() {
        UlteriorMotivesConfigManager.CONFIG = new UlteriorMotivesConfig();
        UlteriorMotivesConfigManager.save();
    }
}
