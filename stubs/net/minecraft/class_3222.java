// Stand-in for Minecraft 1.20.1's ServerPlayerEntity (class_3222).
package net.minecraft;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    public class_3244 field_13987;
    public final class_2985 advancementTracker;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, profile);
        this.server = server;
        this.advancementTracker = new class_2985(server.method_3760(), this);
    }

    public boolean method_5687(int level) {
        // Operators always get level 4 here; the real server uses each operator's stored level.
        return (server.method_3760().isOperator(uuid) ? 4 : 0) >= level;
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        if (world.method_8450().method_8355(class_1928.field_19398)) {
            server.method_3760().method_43514(damageSource.method_5506(this), false);
        }
        super.method_6078(damageSource);
    }
}
