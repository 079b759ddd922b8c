// Stand-in for Cloth Config's ConfigCategory.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import net.minecraft.class_2561;

public class ConfigCategory {
    public final class_2561 title;
    public final List<BooleanListEntry> entries = new ArrayList<>();

    public ConfigCategory(class_2561 title) {
        this.title = title;
    }

    /**
     * Accepts only boolean toggle entries, unlike Cloth Config, which takes any list entry.
     */
    public ConfigCategory addEntry(BooleanListEntry entry) {
        entries.add(entry);
        return this;
    }
}
