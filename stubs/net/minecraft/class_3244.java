// Stand-in for Minecraft 1.20.1's ServerPlayNetworkHandler (class_3244); sent packets are kept instead of written.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
    private final MinecraftServer server;
    public final class_3222 field_14140;
    public final List<class_2596> sentPackets = new ArrayList<>();

    public class_3244(MinecraftServer server, class_2535 connection, class_3222 player) {
        this.server = server;
        this.field_14140 = player;
        player.field_13987 = this;
    }

    public void method_14364(class_2596 packet) {
        sentPackets.add(packet);
    }

    public void method_10839(class_2561 reason) {
        // The reason is ignored and no packet is sent; the real disconnect sends the reason to the
        // player first.
        server.method_3760().method_43514(class_2561.method_43469("multiplayer.player.left", field_14140.getName()), false);
        server.method_3760().remove(field_14140);
    }

    public void method_12048(class_2797 packet) {
        if (packet.comp_945().chars().anyMatch(c -> c == '§' || c < ' ' || c == 127)) {
            method_10839(class_2561.method_43471("multiplayer.disconnect.illegal_characters"));
        } else {
            method_45064(new class_7471(class_2561.method_43470(packet.comp_945())));
        }
    }

    private void method_45064(class_7471 message) {
        server.method_3760().method_43673(message, field_14140, new class_2556.class_7602(field_14140.getName()));
    }
}
