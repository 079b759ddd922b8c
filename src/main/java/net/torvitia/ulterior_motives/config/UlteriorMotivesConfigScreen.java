/*
 * Builds the settings screen with Cloth Config: one invisibility category with four toggles. Each
 * toggle starts from the live value in UlteriorMotivesConfigManager.CONFIG, resets to true, and on
 * save writes back into that same object. After the save consumers run, the saving runnable calls
 * UlteriorMotivesConfigManager.save to persist the values.
 */
package net.torvitia.ulterior_motives.config;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class UlteriorMotivesConfigScreen {

    /**
     * parent is the screen shown again when this one closes.
     */
    public static class_437 create(class_437 parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43470("Ulterior Motives Config"))
                .setSavingRunnable(UlteriorMotivesConfigManager::save);

        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // Unlike the literal title above, this and the toggle labels are translation keys, so they
        // need language entries to read properly.
        ConfigCategory invisibilityCategory = builder.getOrCreateCategory(class_2561.method_43471("config.ulterior_motives.category.invisibility"));

        invisibilityCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("config.ulterior_motives.disable_particles"),
                        UlteriorMotivesConfigManager.CONFIG.general.invisibility.disableParticles)
                .setDefaultValue(true)
                .setSaveConsumer(val -> UlteriorMotivesConfigManager.CONFIG.general.invisibility.disableParticles = val)
                .build()
        );

        invisibilityCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("config.ulterior_motives.disable_pathfind"),
                        UlteriorMotivesConfigManager.CONFIG.general.invisibility.disablePathfind)
                .setDefaultValue(true)
                .setSaveConsumer(val -> UlteriorMotivesConfigManager.CONFIG.general.invisibility.disablePathfind = val)
                .build()
        );

        invisibilityCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("config.ulterior_motives.enable_chat_name"),
                        UlteriorMotivesConfigManager.CONFIG.general.invisibility.enableAnonymousChatName)
                .setDefaultValue(true)
                .setSaveConsumer(val -> UlteriorMotivesConfigManager.CONFIG.general.invisibility.enableAnonymousChatName = val)
                .build()
        );

        invisibilityCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("config.ulterior_motives.disable_commands"),
                        UlteriorMotivesConfigManager.CONFIG.general.invisibility.disableCommands)
                .setDefaultValue(true)
                .setSaveConsumer(val -> UlteriorMotivesConfigManager.CONFIG.general.invisibility.disableCommands = val)
                .build()
        );

        return builder.build();
    }
}
