/*
 * Makes every target test fail when the target is a class_1657 with the status effect
 * class_1294.field_5905 and the disablePathfind option is on.
 */
package net.torvitia.ulterior_motives.mixin;

import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4051;
import net.torvitia.ulterior_motives.config.UlteriorMotivesConfigManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4051.class)
public class TargetPredicateMixin {
    @Inject(method = "test", at = @At("HEAD"), cancellable = true)
    private void cancelTargetingInvisible(class_1309 baseEntity, class_1309 target, CallbackInfoReturnable<Boolean> cir){
        if (!UlteriorMotivesConfigManager.CONFIG.general.invisibility.disablePathfind) return;

        if (target instanceof class_1657 player && player.method_6059(class_1294.field_5905)){
            // Setting a return value on this cancellable HEAD callback skips the original test.
            // With the option off, or for any other target, the original test decides.
            cir.setReturnValue(false);
        }
    }
}
