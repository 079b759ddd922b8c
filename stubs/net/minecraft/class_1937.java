// Stand-in for Minecraft 1.20.1's World (class_1937).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1937 {
    public final boolean field_9236;
    /**
     * Fixed seed, so runs repeat; the real world's random is not fixed.
     */
    public final class_5819 field_9229 = new class_5819(0L);
    private final class_1928 gameRules = new class_1928();
    private final List<class_1657> players = new ArrayList<>();

    public class_1937(boolean isClient) {
        field_9236 = isClient;
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    public List<class_1657> method_18456() {
        return players;
    }

    public class_1657 method_18470(UUID uuid) {
        return players.stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null);
    }
}
