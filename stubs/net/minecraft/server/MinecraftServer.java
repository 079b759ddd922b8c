// Stand-in for Minecraft 1.20.1's MinecraftServer: one world, its players, commands and loot tables, no ticking or network.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.tree.LiteralCommandNode;

import net.minecraft.class_2168;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_60;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324(this);
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public final class_3218 world = new class_3218(this);
    public final class_60 lootManager = new class_60();

    public MinecraftServer() {
        for (String command : new String[] {"gamemode", "give", "msg", "tp"}) {
            // Only these bare literal names are registered, with no executors, while Minecraft
            // registers its full command set.
            dispatcher.getRoot().addChild(new LiteralCommandNode<>(command));
        }
        lootManager.reload();
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public CommandDispatcher<class_2168> getCommandDispatcher() {
        return dispatcher;
    }
}
