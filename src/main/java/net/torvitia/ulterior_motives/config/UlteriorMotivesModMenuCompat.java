/*
 * Gives Mod Menu UlteriorMotivesConfigScreen.create as the factory, with the calling screen passed
 * as the parent.
 */
package net.torvitia.ulterior_motives.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class UlteriorMotivesModMenuCompat implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return UlteriorMotivesConfigScreen::create;
    }
}
