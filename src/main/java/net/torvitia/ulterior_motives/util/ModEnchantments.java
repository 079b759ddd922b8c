/*
 * Holds the mod's two enchantments, created and registered under the mod's namespace by static
 * field initializers. Registration therefore happens once, when this class is first loaded, and
 * each field keeps the registered instance.
 */
package net.torvitia.ulterior_motives.util;

import static net.torvitia.ulterior_motives.UlteriorMotives.MOD_ID;

import net.minecraft.class_1304;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.torvitia.ulterior_motives.enchantment.CurseOfMaskingEnchantment;
import net.torvitia.ulterior_motives.enchantment.TrailwatchingEnchantment;

public class ModEnchantments {

    // Register the Curse of Masking in the enchantment registry
    public static final class_1887 CURSE_OF_MASKING = class_2378.method_10230(
            class_7923.field_41176,
            new class_2960(MOD_ID, "curse_of_masking"),
            new CurseOfMaskingEnchantment(class_1887.class_1888.field_9091, class_1304.field_6169)
    );
    /**
     * Unlike the curse, Trailwatching is built with no constructor arguments.
     */
    public static final class_1887 TRAILWATCHING = class_2378.method_10230(
            class_7923.field_41176,
            new class_2960(MOD_ID, "trailwatching"),
            new TrailwatchingEnchantment()
    );

    /**
     * The empty body is deliberate: calling it forces class loading, which runs both static
     * registrations above.
     */
    public static void register() {
    }
}
