/*
 * Player-only tweaks to the invisibility effect, each gated by its own flag under
 * general.invisibility in the config. On every status-effect tick, matching invisibility effects
 * on a player are swapped for copies with particles off. Sight checks against an invisible player
 * are forced to fail.
 */
package net.torvitia.ulterior_motives.mixin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.torvitia.ulterior_motives.config.UlteriorMotivesConfigManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public class LivingEntityMixin {

    /**
     * Runs before the vanilla tick body, so any replacement is in place before vanilla handles the
     * player's effects.
     */
    @Inject(method = "tickStatusEffects", at = @At("HEAD"))
    private void modifyInvisibilityParticles(CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;

        if (!(entity instanceof class_1657)) return; // Only for players
        if (!UlteriorMotivesConfigManager.CONFIG.general.invisibility.disableParticles) return; // Skip unless enabled in config

        // Replacements are gathered into a separate list so the entity's effect collection is not
        // changed while the loop below is still walking it.
        List<class_1293> toReplace = new ArrayList<>();

        for (class_1293 effect : entity.method_6026()) {
            if (effect.method_5579() == class_1294.field_5905 && effect.method_5581()) {
                // Create same effect but with showParticles set to false
                class_1293 noParticles = new class_1293(
                        effect.method_5579(),
                        effect.method_5584(),
                        effect.method_5578(),
                        effect.method_5591(),
                        false,
                        effect.method_5592() // keep iconVisible same as original
                );
                toReplace.add(noParticles);
            }
        }

        // Replace original invisibility effects
        for (class_1293 newEffect : toReplace) {
            // The old instance is removed by its effect type before the copy is added, so the
            // player ends up with one invisibility entry carrying the copied values.
            entity.method_6016(newEffect.method_5579());
            entity.method_6092(newEffect);
        }
    }

    @Inject(method = "canSee", at = @At("HEAD"), cancellable = true)
    private void ignoreInvisiblePlayers(class_1297 target, CallbackInfoReturnable<Boolean> cir) {
        if (!UlteriorMotivesConfigManager.CONFIG.general.invisibility.disablePathfind) return;

        // This applies to any living entity calling canSee, not only hostile mobs; when the flag
        // is off or the target is not an invisible player, vanilla decides.
        if (target instanceof class_1657 player) {
            if (player.method_6059(class_1294.field_5905)) {
                cir.setReturnValue(false);
            }
        }
    }
}
