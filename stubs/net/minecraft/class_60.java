// Stand-in for Minecraft 1.20.1's LootManager (class_60); it loads three empty chest tables and lets Fabric API's MODIFY event fill them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;

public class class_60 {
    private final Map<class_2960, class_52> tables = new HashMap<>();

    public void reload() {
        for (String path : new String[] {"chests/pillager_outpost", "chests/ancient_city", "chests/simple_dungeon"}) {
            class_2960 id = new class_2960("minecraft", path);
            class_52.class_53 builder = new class_52.class_53();
            LootTableEvents.MODIFY.invoker().modifyLootTable(null, this, id, builder, null);
            tables.put(id, builder.build());
        }
    }

    /**
     * An unknown id gives null here; Minecraft returns an empty table.
     */
    public class_52 getLootTable(class_2960 id) {
        return tables.get(id);
    }
}
