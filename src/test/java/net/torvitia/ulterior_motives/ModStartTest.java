/*
 * Checks that starting the mod registered its three ids and applied each mixin it declares.
 * TARGETS maps each mixin's simple name to the class it should change. The mixins and client
 * arrays of ulterior_motives.mixins.json must together list exactly those names. Each target must
 * then have a declared method whose @MixinMerged annotation names that mixin.
 */
package net.torvitia.ulterior_motives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1007;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_2960;
import net.minecraft.class_2985;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_4051;
import net.minecraft.class_634;
import net.minecraft.class_742;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class ModStartTest {
    /**
     * A new mixin must be added here too, or the set comparison below fails; Map.of also throws on
     * a duplicate key when this class loads.
     */
    private static final Map<String, Class<?>> TARGETS = Map.of(
            "LivingEntityMixin", class_1309.class, "PlayerAdvancementTrackerMixin", class_2985.class,
            "PlayerManagerMixin", class_3324.class, "ServerPlayNetworkHandlerMixin", class_3244.class,
            "ServerPlayerEntityMixin", class_3222.class, "TameableEntityMixin", class_1321.class,
            "TargetPredicateMixin", class_4051.class, "AbstractClientPlayerEntityMixin", class_742.class,
            "PlayerEntityRendererMixin", class_1007.class, "PlayerTabOverlayMixin", class_634.class);

    @Test
    void startRegistersTheModAndAppliesEveryMixin() throws Exception {
        // The two enchantment ids are looked up in field_41176 and the particle id in field_41180;
        // a null result for any of them fails the test.
        assertNotNull(class_7923.field_41176.method_10223(new class_2960("ulterior_motives:curse_of_masking")));
        assertNotNull(class_7923.field_41176.method_10223(new class_2960("ulterior_motives:trailwatching")));
        assertNotNull(class_7923.field_41180.method_10223(new class_2960("ulterior_motives:footprint_particle")));

        JsonObject config = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/ulterior_motives.mixins.json"))).getAsJsonObject();
        Set<String> listed = new HashSet<>();
        // Only these two arrays are read, and the set merges a name listed in both.
        for (String side : new String[] {"mixins", "client"}) {
            for (JsonElement name : config.getAsJsonArray(side)) listed.add(name.getAsString());
        }
        assertEquals(TARGETS.keySet(), listed);
        // The name is matched as the suffix "." + mixin, so the mixin's package doesn't matter. A
        // mixin that adds no @MixinMerged method to its target's declared methods fails the check.
        TARGETS.forEach((mixin, target) -> assertTrue(Arrays.stream(target.getDeclaredMethods()).anyMatch(m ->
                m.isAnnotationPresent(MixinMerged.class)
                        && m.getAnnotation(MixinMerged.class).mixin().endsWith("." + mixin)), mixin + " not applied"));
    }
}
