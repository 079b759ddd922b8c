// Stand-in for Minecraft 1.20.1's CommandTreeS2CPacket (class_2641).
package net.minecraft;

import com.mojang.brigadier.tree.RootCommandNode;

public class class_2641 implements class_2596 {
    private final RootCommandNode<?> commandTree;

    public class_2641(RootCommandNode<?> commandTree) {
        this.commandTree = commandTree;
    }

    public RootCommandNode<?> getCommandTree() {
        return commandTree;
    }
}
