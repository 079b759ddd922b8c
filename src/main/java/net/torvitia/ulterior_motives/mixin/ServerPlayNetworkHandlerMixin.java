/*
 * Handles a player's disconnect and chat on the server. The leave broadcast is dropped when the
 * player's head slot holds the curse. Chat from an anonymous player is sent instead as a system
 * message prefixed with a random scrambled name, and the vanilla chat broadcast is skipped.
 */
package net.torvitia.ulterior_motives.mixin;

import com.llamalad7.mixinextras.injector.WrapWithCondition;

import java.util.Random;

import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2556;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_7471;
import net.minecraft.server.MinecraftServer;
import net.torvitia.ulterior_motives.config.UlteriorMotivesConfigManager;
import net.torvitia.ulterior_motives.util.ModEnchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_3244.class)
public class ServerPlayNetworkHandlerMixin {

    /**
     * Sending only when the level is 0 means a masked player leaves silently; the message itself
     * is never changed.
     */
    @Redirect(method = "onDisconnected", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/PlayerManager;broadcast(Lnet/minecraft/text/Text;Z)V"))
    private void disableLeaveMessageIfMasked(class_3324 manager, class_2561 message, boolean overlay) {
        class_3244 handler = (class_3244) (Object) this;
        class_3222 player = handler.field_14140;

        class_1799 helm = player.method_6118(class_1304.field_6169);
        if (class_1890.method_8225(ModEnchantments.CURSE_OF_MASKING, helm) == 0) {
            manager.method_43514(message, overlay); // Only send if NOT masked
        }
    }

    /**
     * Returning true lets the wrapped vanilla broadcast run; returning false skips it, which is
     * how the replacement message avoids appearing twice.
     */
    @WrapWithCondition(method = "handleDecoratedMessage", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/PlayerManager;broadcast(Lnet/minecraft/network/message/SignedMessage;Lnet/minecraft/server/network/ServerPlayerEntity;Lnet/minecraft/network/message/MessageType$Parameters;)V"))
    private boolean injectObfuscatedChat(class_3324 manager, class_7471 message, class_3222 sender, class_2556.class_7602 params) {
        class_3244 handler = (class_3244) (Object) this;
        class_3222 player = handler.field_14140;
        // Unlike the advancement path, the curse alone is not enough here: with this flag off,
        // chat is left to vanilla.
        if (!UlteriorMotivesConfigManager.CONFIG.general.invisibility.enableAnonymousChatName) return true;
        if (!shouldObfuscate(player)) return true;

        MinecraftServer server = player.method_5682();
        if (server == null) return true;

        String fakeName = "§k" + generateRandomName(3, 9) + "§r";
        // The result reads like a vanilla chat line, for example <§kabcd§r> hello, but goes out as
        // plain system text built from method_46291 of the message.
        class_2561 finalMessage = class_2561.method_43470("<" + fakeName + "> ")
                .method_10852(message.method_46291());

        // Sent as a plain system broadcast in place of the vanilla chat broadcast, once the vanilla
        // checks have passed.
        server.method_3760().method_43514(finalMessage, false);
        return false;
    }

    private boolean shouldObfuscate(class_3222 player) {
        boolean fromInvisibility = UlteriorMotivesConfigManager.CONFIG.general.invisibility.enableAnonymousChatName &&
                player.method_6059(class_1294.field_5905);

        class_1799 head = player.method_6118(class_1304.field_6169);
        boolean fromCurse = class_1890.method_8225(ModEnchantments.CURSE_OF_MASKING, head) > 0;

        return fromInvisibility || fromCurse;
    }


    private String generateRandomName(int min, int max) {
        // Uses the same 3 to 9 length rule as the other generators, drawing each letter from a new
        // Random.
        int length = min + new Random().nextInt(max - min + 1);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append((char) ('a' + new Random().nextInt(26)));
        }
        return builder.toString();
    }
}
