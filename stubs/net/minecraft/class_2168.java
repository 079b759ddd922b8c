// Stand-in for Minecraft 1.20.1's ServerCommandSource (class_2168); only used as Brigadier's source type.
package net.minecraft;

public class class_2168 {
}
