/*
 * Filters the client's listed player entries. An entry is dropped when its player is loaded in the
 * current world and wears a helmet with an enchantment entry whose id matches curse_of_masking in
 * the mod namespace. Players not loaded in the world, and every entry when no world is present,
 * are kept.
 */
package net.torvitia.ulterior_motives.mixin;

import static net.torvitia.ulterior_motives.UlteriorMotives.MOD_ID;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import java.util.Collection;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_640;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_634.class)
public class PlayerTabOverlayMixin {

    private static final class_2960 CURSE_OF_MASKING_ID = new class_2960(MOD_ID, "curse_of_masking");

    @ModifyReturnValue(method = "getListedPlayerListEntries", at = @At("RETURN"))
    private Collection<class_640> hidePlayersWithMaskingEnchantment(Collection<class_640> original) {
        class_310 client = class_310.method_1551();
        // With no world there are no players to inspect, so the list is returned untouched.
        if (client.field_1687 == null) return original;

        // Get enchantment instance once
        class_1887 curseOfMasking = class_7923.field_41176.method_10223(CURSE_OF_MASKING_ID);

        return original.stream()
                .filter(entry -> {
                    UUID uuid = entry.method_2966().getId();
                    class_1657 player = client.field_1687.method_18470(uuid);
                    if (player == null) return true;

                    // Check helmet for Curse of Masking
                    class_1799 helmet = player.method_6118(class_1304.field_6169);
                    // Keeps the entry when the enchantment is null, the helmet reports none via
                    // method_7942, or no compound in method_7921 has an id equal to the
                    // identifier's string form; the match is by id string, not by the enchantment
                    // object.
                    return curseOfMasking == null || !helmet.method_7942() ||
                            !helmet.method_7921().stream().anyMatch(nbt -> {
                                if (nbt instanceof class_2487 compound) {
                                    return compound.method_10545("id") && compound.method_10558("id").equals(CURSE_OF_MASKING_ID.toString());
                                }
                                return false;
                            });
                })
                .collect(Collectors.toList());
    }
}
