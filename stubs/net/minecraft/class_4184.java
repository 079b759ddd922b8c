// Stand-in for Minecraft 1.20.1's Camera (class_4184); the position accessor is getPos (method_19326).
package net.minecraft;

public record class_4184(class_243 method_19326) {
}
