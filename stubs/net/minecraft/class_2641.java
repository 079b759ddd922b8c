// Stand-in for Minecraft 1.20.1's CommandTreeS2CPacket (class_2641).
package net.minecraft;

import com.mojang.brigadier.tree.RootCommandNode;

public record class_2641(RootCommandNode<?> getCommandTree) implements class_2596 {
}
