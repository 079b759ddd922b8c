// Stand-in for Minecraft 1.20.1's PlayerManager (class_3324).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final List<class_3222> players = new ArrayList<>();
    private final Set<UUID> operators = new HashSet<>();

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    public void method_14570(class_2535 connection, class_3222 player) {
        new class_3244(server, connection, player);
        players.add(player);
        player.method_37908().method_18456().add(player);
        method_43514(class_2561.method_43469("multiplayer.player.joined", player.getName()), false);
        method_14576(player);
    }

    public void method_14576(class_3222 player) {
        // Sends the whole tree; the real one is filtered by the player's permissions.
        player.field_13987.method_14364(new class_2641(server.getCommandDispatcher().getRoot()));
    }

    public void method_43514(class_2561 message, boolean overlay) {
        // Overlay is ignored; real overlay messages go to the action bar.
        players.forEach(p -> p.method_43496(message));
    }

    public void method_43673(class_7471 message, class_3222 sender, class_2556.class_7602 params) {
        method_43514(class_2561.method_43469("chat.type.text", params.name(), message.method_46291()), false);
    }

    public void remove(class_3222 player) {
        players.remove(player);
        player.method_37908().method_18456().remove(player);
    }

    public void addToOperators(UUID uuid) {
        operators.add(uuid);
    }

    public boolean isOperator(UUID uuid) {
        return operators.contains(uuid);
    }
}
