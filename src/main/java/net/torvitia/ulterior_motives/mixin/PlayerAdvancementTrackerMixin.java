/*
 * Rewrites advancement announcements on the server. The broadcast made while granting a criterion
 * is intercepted. When the player is invisible with anonymous names enabled, or wears the curse on
 * the head, the player argument is replaced with a scrambled random name. Messages of any other
 * shape reach the same broadcast call unchanged.
 */
package net.torvitia.ulterior_motives.mixin;

import java.util.Random;

import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2985;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.torvitia.ulterior_motives.config.UlteriorMotivesConfigManager;
import net.torvitia.ulterior_motives.util.ModEnchantments;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_2985.class)
public abstract class PlayerAdvancementTrackerMixin {

    @Shadow
    @Final
    private class_3222 field_13391;

    /**
     * This redirect replaces the broadcast call itself, so it ends by calling method_43514 on
     * every path; otherwise the announcement would be lost.
     */
    @Redirect(method = "grantCriterion(Lnet/minecraft/advancement/Advancement;Ljava/lang/String;)Z",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/server/PlayerManager;broadcast(Lnet/minecraft/text/Text;Z)V"))

    private void onAchievementBroadcast(class_3324 manager, class_2561 message, boolean overlay) {
        class_3222 player = this.field_13391;
        class_2561 modifiedMessage = message;

        if (message.method_10851() instanceof class_2588 content) {
            String key = content.method_11022();

            if (key.startsWith("chat.type.advancement.")) {
                // The argument array is cloned so the original message's arguments stay untouched;
                // the code treats index 0 as the player's name.
                Object[] args = content.method_11023().clone();

                if (shouldObfuscate(player)) {
                    // §k makes the client draw the letters scrambled, and §r resets formatting so
                    // the rest of the message is unaffected.
                    String fakeName = "§k" + generateRandomName(3, 9) + "§r";
                    args[0] = class_2561.method_43470(fakeName);
                }

                // The message is rebuilt from its key and arguments even when no name was swapped.
                modifiedMessage = class_2561.method_43469(key, args);
            }
        }

        manager.method_43514(modifiedMessage, overlay);
    }

    @Unique
    private boolean shouldObfuscate(class_3222 player) {
        // The invisibility route needs the config flag, while the curse route applies regardless
        // of config.
        boolean fromInvisibility = UlteriorMotivesConfigManager.CONFIG.general.invisibility.enableAnonymousChatName &&
                player.method_6059(class_1294.field_5905);

        class_1799 head = player.method_31548().method_7372(3);
        boolean fromCurse = class_1890.method_8225(ModEnchantments.CURSE_OF_MASKING, head) > 0;

        return fromInvisibility || fromCurse;
    }

    @Unique
    private String generateRandomName(int min, int max) {
        Random rnd = new Random();
        // With min 3 and max 9, nextInt(7) yields 0 to 6, so lengths run from 3 to 9 lowercase
        // letters a to z.
        int length = min + rnd.nextInt(max - min + 1);

        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append((char) ('a' + rnd.nextInt(26)));
        }
        return sb.toString();
    }
}
