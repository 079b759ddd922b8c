/*
 * Settings tree for AutoConfig and Jankson: a general category holding an invisibility group of
 * four boolean switches, each defaulting to true, with the @Comment text written next to each
 * field.
 */
package net.torvitia.ulterior_motives.config;

import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

public class UlteriorMotivesConfig {

    /**
     * Final so the nested groups stay the same objects; only their boolean fields change, which is
     * what the screen's save consumers rely on.
     */
    @ConfigEntry.Category("general")
    @ConfigEntry.Gui.TransitiveObject
    public final General general = new General();

    public static class General {

        @ConfigEntry.Category("invisibility")
        @ConfigEntry.Gui.TransitiveObject
        public final Invisibility invisibility = new Invisibility();

        public static class Invisibility {
            @Comment("Disable invisibility particles")
            public boolean disableParticles = true;

            @Comment("Disable entities detection of the player")
            public boolean disablePathfind = true;

            @Comment("Enable encrypted chat name while invisible")
            public boolean enableAnonymousChatName = true;

            @Comment("Disable all of the commands")
            public boolean disableCommands = true;
        }
    }
}
