package net.torvitia.ulterior_motives.mixin;

import com.llamalad7.mixinextras.injector.WrapWithCondition;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_3222;
import net.torvitia.ulterior_motives.config.UlteriorMotivesConfigManager;
import net.torvitia.ulterior_motives.util.ModEnchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1321.class)
public class TameableEntityMixin {
    /**
     * This flag is reset at the start of every onDeath and set only after the replacement is sent,
     * so an earlier death cannot suppress a later message.
     */
    private boolean replacedDeathMessage;

    /**
     * Once the replacement message has been sent, the owner's own death message is dropped and the
     * rest of onDeath runs. Any early return lets onDeath run as normal.
     */
    @Inject(method = "onDeath", at = @At("HEAD"))
    private void obfuscateDeathMessage(class_1282 damageSource, CallbackInfo ci){
        replacedDeathMessage = false;
        class_1321 tameable = (class_1321) (Object) this;
        class_1937 world = tameable.method_37908();

        if (world.field_9236 || !tameable.method_6181()) return;
        if (!world.method_8450().method_8355(class_1928.field_19398)) return;
        // Here the config flag gates the whole replacement, so with it off even a cursed helmet
        // leaves the message alone.
        if (!UlteriorMotivesConfigManager.CONFIG.general.invisibility.enableAnonymousChatName) return;

        class_1297 attacker = damageSource.method_5529();
        if (!(attacker instanceof class_3222 attackerPlayer)) return;
        if (!shouldObfuscate(attackerPlayer)) return;

        String randomName = "§k" + this.generateRandomName(3, 9) + "§r";
        class_2561 originalMessage = damageSource.method_5506(tameable);
        class_2561 modifiedMessage = originalMessage;

        if (originalMessage.method_10851() instanceof class_2588 translatable) {
            Object[] args = Arrays.copyOf(translatable.method_11023(), translatable.method_11023().length);
            // Only argument 1, the attacker slot, is replaced. A message with fewer arguments is
            // rebuilt unchanged from the same key and still sent in place of the normal one.
            if (args.length > 1) {
                args[1] = class_2561.method_43470(randomName);
            }
            modifiedMessage = class_2561.method_43469(translatable.method_11022(), args);
        }

        // method_43514 is the same broadcast call the player mixin redirects; here it is reached
        // through the attacker's server.
        attackerPlayer.method_5682().method_3760().method_43514(modifiedMessage, false);
        replacedDeathMessage = true;
    }

    @WrapWithCondition(method = "onDeath", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/LivingEntity;sendMessage(Lnet/minecraft/text/Text;)V"))
    private boolean sendOwnerMessageIfNotReplaced(class_1309 owner, class_2561 message) {
        // Returning false skips only the wrapped sendMessage call, and the rest of onDeath still
        // runs.
        return !replacedDeathMessage;
    }

    private boolean shouldObfuscate(class_3222 player) {
        boolean invisibility = UlteriorMotivesConfigManager.CONFIG.general.invisibility.enableAnonymousChatName && player.method_6059(class_1294.field_5905);
        class_1799 helmet = player.method_31548().method_7372(3);
        boolean curse = class_1890.method_8225(ModEnchantments.CURSE_OF_MASKING, helmet) > 0;
        return invisibility || curse;
    }

    private String generateRandomName(int minLength, int maxLength) {
        int length = minLength + new Random().nextInt(maxLength-minLength+1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++){
            sb.append((char) ('a' + new Random().nextInt(26)));
        }
        return  sb.toString();
    }

}
