// Stand-in for Minecraft 1.20.1's ClientPlayNetworkHandler (class_634): the tab list's entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_634 {
    private final Map<UUID, class_640> entries = new LinkedHashMap<>();

    public void addEntry(class_640 entry) {
        entries.put(entry.method_2966().getId(), entry);
    }

    public class_640 getPlayerListEntry(UUID uuid) {
        return entries.get(uuid);
    }

    /**
     * Returns every entry; Minecraft returns only the listed ones.
     */
    public Collection<class_640> method_45732() {
        return new ArrayList<>(entries.values());
    }
}
