// Stand-in for Minecraft 1.20.1's PlayerAdvancementTracker (class_2985).
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_2985 {
    private final class_3324 playerManager;
    private final class_3222 field_13391;
    private final Map<class_161, Set<String>> obtained = new HashMap<>();

    public class_2985(class_3324 playerManager, class_3222 owner) {
        this.playerManager = playerManager;
        this.field_13391 = owner;
    }

    public boolean method_12878(class_161 advancement, String criterion) {
        Set<String> done = obtained.computeIfAbsent(advancement, a -> new HashSet<>());
        if (!advancement.criteria().contains(criterion) || !done.add(criterion)) return false;
        // Announces every completion; the real tracker checks the announceAdvancements rule and
        // the display's announce flag first.
        if (done.containsAll(advancement.criteria())) {
            playerManager.method_43514(class_2561.method_43469("chat.type.advancement." + advancement.frame(),
                    field_13391.getName(), advancement.name()), false);
        }
        return true;
    }
}
