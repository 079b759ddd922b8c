// Stand-in for Minecraft 1.20.1's AbstractClientPlayerEntity (class_742).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_742 extends class_1657 {
    private static final class_2960 DEFAULT_SKIN = new class_2960("minecraft", "textures/entity/player/wide/steve.png");

    public class_742(class_638 world, GameProfile profile) {
        super(world, profile);
    }

    private class_640 getPlayerListEntry() {
        return class_310.method_1551().networkHandler.getPlayerListEntry(uuid);
    }

    public boolean method_3125() {
        return getPlayerListEntry() != null;
    }

    /**
     * Always this one default skin, while Minecraft takes the entry's skin or a UUID-based
     * default.
     */
    public class_2960 method_3117() {
        return DEFAULT_SKIN;
    }

    public class_2960 method_3119() {
        class_640 entry = getPlayerListEntry();
        return entry == null ? null : entry.capeTexture();
    }
}
