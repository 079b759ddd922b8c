// Stand-in for Minecraft 1.20.1's ChatMessageC2SPacket (class_2797), without signing.
package net.minecraft;

public record class_2797(String comp_945) implements class_2596 {
}
