// Stand-in for Minecraft 1.20.1's Sprite (class_1058): a texture with its UVs on the atlas.
package net.minecraft;

public record class_1058(class_2960 id, float minU, float maxU, float minV, float maxV) {
}
