/*
 * Handles player joins and command-tree sending on the server. A thread-local carries the joining
 * player from the start of onPlayerConnect to the redirected join broadcast inside it. That
 * broadcast is dropped when the player's head slot has the curse, and the thread-local is cleared
 * when onPlayerConnect returns. Separately, when disableCommands is on, sendCommandTree sends an
 * empty tree to players for whom method_5687(2) is false.
 */
package net.torvitia.ulterior_motives.mixin;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.tree.RootCommandNode;

import java.lang.reflect.Constructor;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_2168;
import net.minecraft.class_2535;
import net.minecraft.class_2561;
import net.minecraft.class_2641;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.torvitia.ulterior_motives.config.UlteriorMotivesConfigManager;
import net.torvitia.ulterior_motives.util.ModEnchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public class PlayerManagerMixin {

    /**
     * Being thread-local, connects handled on different threads cannot see each other's player;
     * the value is set at HEAD and removed at RETURN of onPlayerConnect.
     */
    private static final ThreadLocal<class_3222> joiningPlayer = new ThreadLocal<>();

    @Inject(method = "onPlayerConnect", at = @At("HEAD"))
    private void storeJoiningPlayer(class_2535 connection, class_3222 player, CallbackInfo ci) {
        joiningPlayer.set(player);
    }

    /**
     * The redirected call has no player parameter, so the player stored at HEAD is read here; a
     * missing value falls back to the normal broadcast.
     */
    @Redirect(method = "onPlayerConnect", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/PlayerManager;broadcast(Lnet/minecraft/text/Text;Z)V"))
    private void conditionalJoinBroadcast(class_3324 manager, class_2561 message, boolean overlay) {
        class_3222 player = joiningPlayer.get();

        if (player != null) {
            class_1799 helmet = player.method_6118(class_1304.field_6169);
            // A level of 0 means no curse, so the join message is sent only then.
            if (class_1890.method_8225(ModEnchantments.CURSE_OF_MASKING, helmet) == 0) {
                manager.method_43514(message, overlay);
            }
        } else {
            // Failsafe: send message normally if player not found
            manager.method_43514(message, overlay);
        }
    }

    @Inject(method = "onPlayerConnect", at = @At("RETURN"))
    private void clearJoiningPlayer(class_2535 connection, class_3222 player, CallbackInfo ci) {
        joiningPlayer.remove();
    }

    @Inject(method = "sendCommandTree", at = @At("HEAD"), cancellable = true)
    private void onSendCommandTree(class_3222 player, CallbackInfo ci) {
        // Players passing method_5687(2) keep the full vanilla tree, and the config flag is read
        // only for the rest.
        if (player.method_5687(2)) {
            return;
        }

        // Only the config flag is checked here; no effect or equipment is tested before the tree
        // is withheld.
        if (!UlteriorMotivesConfigManager.CONFIG.general.invisibility.disableCommands) return;

        // Create your own CommandDispatcher with no commands
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        // The empty dispatcher root will produce an empty CommandTreeS2CPacket when sent

        RootCommandNode<class_2168> root = dispatcher.getRoot();

        // Instantiate your own CommandTreeS2CPacket with the empty root manually
        // The packet class accepts a root node, so create it manually:

        try {
            // Use reflection to create the packet
            Constructor<class_2641> ctor = class_2641.class.getDeclaredConstructor(RootCommandNode.class);
            // The constructor is found by its RootCommandNode parameter and made accessible, so if
            // no constructor with exactly that signature exists the exception path runs.
            ctor.setAccessible(true);
            class_2641 emptyPacket = ctor.newInstance(root);

            player.field_13987.method_14364(emptyPacket);
        } catch (Exception e) {
            System.out.println("Could not send custom CommandTreeS2CPacket: " + e);
        }

        // Cancels on both the success and the exception path, so after a failed reflection the
        // player is sent no tree at all instead of the vanilla one.
        ci.cancel();
    }
}
