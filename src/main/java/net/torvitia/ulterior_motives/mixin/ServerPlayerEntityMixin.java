package net.torvitia.ulterior_motives.mixin;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1928;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.torvitia.ulterior_motives.config.UlteriorMotivesConfigManager;
import net.torvitia.ulterior_motives.util.ModEnchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin {

    @Inject(method = "onDeath", at = @At("HEAD"))
    private void obfuscateDeathMessage(class_1282 damageSource, CallbackInfo ci) {
        class_3222 victim = (class_3222) (Object) this;

        // When this boolean game rule is off, nothing is prepared and the redirect sends the
        // original text.
        if (!victim.method_37908().method_8450().method_8355(class_1928.field_19398)) return;

        boolean obfuscateVictim = shouldObfuscate(victim);
        class_1297 attackerEntity = damageSource.method_5529();
        boolean obfuscateAttacker = false;

        // Only a killer that is itself a class_3222 can be hidden; any other attacker, or none,
        // keeps its name.
        if (attackerEntity instanceof class_3222 attacker && shouldObfuscate(attacker)) {
            obfuscateAttacker = true;
        }

        if (!obfuscateVictim && !obfuscateAttacker) {
            return;
        }

        String randomVictimName = obfuscateVictim ? "§k" + generateRandomName(3,9) + "§r" : null;
        String randomAttackerName = obfuscateAttacker ? "§k" + generateRandomName(3, 9) + "§r" : null;

        class_2561 originalMessage = damageSource.method_5506(victim);
        class_2561 modifiedMessage = originalMessage;
        // Only translatable content is rebuilt, and it keeps the same key; any other message is
        // broadcast unchanged.
        if (originalMessage.method_10851() instanceof class_2588 translatable) {
            // The array is copied so the original message's arguments are left untouched.
            Object[] args = Arrays.copyOf(translatable.method_11023(), translatable.method_11023().length);
            // Argument 0 stands for the victim and argument 1 for the attacker. With both hidden,
            // args [victim, killer, weapon] become [random, random, weapon].
            for (int i = 0; i < args.length; i++){
                if (obfuscateVictim && i == 0){
                    args[i] = class_2561.method_43470(randomVictimName);
                }else if (obfuscateAttacker && i == 1){
                    args[i] = class_2561.method_43470(randomAttackerName);
                }
            }
            modifiedMessage = class_2561.method_43469(translatable.method_11022(), args);
        }

        broadcastedMessage = modifiedMessage;
    }

    @Redirect(method = "onDeath", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/PlayerManager;broadcast(Lnet/minecraft/text/Text;Z)V"))
    private void suppressVanillaDeathMessage(class_3324 playerManager, class_2561 text, boolean overlay){
        // A stored message replaces the given text and is always sent with overlay false. Clearing
        // the field keeps it from being reused on a later death.
        if (broadcastedMessage != null){
            playerManager.method_43514(broadcastedMessage, false);
            broadcastedMessage = null;
        }else {
            playerManager.method_43514(text, overlay);
        }
    }

    @Unique
    private class_2561 broadcastedMessage = null;

    @Unique
    private String generateRandomName(int minLength, int maxLength) {
        // nextInt's bound is exclusive, so for (3, 9) the length is 3 plus 0..6, that is 3 to 9
        // letters from a to z.
        int length = minLength + new Random().nextInt(maxLength-minLength+1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append((char) ('a' + new Random().nextInt(26)));
        }
        return sb.toString();
    }

    @Unique
    private boolean shouldObfuscate(class_3222 player) {
        // The effect counts only with enableAnonymousChatName set, but the CURSE_OF_MASKING level
        // on the armor stack at index 3 counts regardless.
        boolean hasInvisibility = UlteriorMotivesConfigManager.CONFIG.general.invisibility.enableAnonymousChatName && player.method_6059(class_1294.field_5905);
        class_1799 helmet = player.method_31548().method_7372(3);
        boolean hasCurse = class_1890.method_8225(ModEnchantments.CURSE_OF_MASKING, helmet) > 0;
        return hasInvisibility || hasCurse;
    }
}
