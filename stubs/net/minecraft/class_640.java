// Stand-in for Minecraft 1.20.1's PlayerListEntry (class_640); the profile accessor is getProfile (method_2966).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public record class_640(GameProfile method_2966, class_2960 capeTexture) {
}
