/*
 * Client-side hooks that swap a player's skin and cape textures for the mod's masked ones whenever
 * the inventory stack at index 3, read through method_7372, carries the curse. Both hooks read
 * that stack fresh on every call, so removing the cursed helmet restores the normal textures
 * without any stored state.
 */
package net.torvitia.ulterior_motives.mixin;

import static net.torvitia.ulterior_motives.UlteriorMotives.MOD_ID;

import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2960;
import net.minecraft.class_742;
import net.torvitia.ulterior_motives.util.ModEnchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_742.class)
public class AbstractClientPlayerEntityMixin {

    private static final class_2960 CUSTOM_SKIN = new class_2960(MOD_ID, "textures/entity/masked_player.png");

    /**
     * Runs before the vanilla body; setting a return value on this cancellable callback skips the
     * vanilla lookup, and with no curse the vanilla result is used unchanged.
     */
    @Inject(method = "getSkinTexture", at = @At("HEAD"), cancellable = true)
    private void onGetSkinTexture(CallbackInfoReturnable<class_2960> cir) {
        class_742 self = (class_742) (Object) this;

        class_1799 head = self.method_31548().method_7372(3);
        if (class_1890.method_8225(ModEnchantments.CURSE_OF_MASKING, head) > 0) {
            cir.setReturnValue(CUSTOM_SKIN);
        }
    }

    private static final class_2960 CUSTOM_CAPE = new class_2960(MOD_ID, "textures/entity/masked_cape.png");

    /**
     * Runs after vanilla has chosen a cape, so the original value can be read; a null original is
     * still replaced when the curse is present.
     */
    @Inject(method = "getCapeTexture", at = @At("RETURN"), cancellable = true)
    private void overrideCapeTexture(CallbackInfoReturnable<class_2960> cir) {
        class_2960 original = cir.getReturnValue();
        if (original != null && original.method_12832().equals("textures/entity/masked_cape.png")) {
            return;
        }

        class_742 self = (class_742) (Object) this;
        class_1799 head = self.method_31548().method_7372(3);
        if (class_1890.method_8225(ModEnchantments.CURSE_OF_MASKING, head) > 0) {
            cir.setReturnValue(CUSTOM_CAPE);
        }
    }

}
