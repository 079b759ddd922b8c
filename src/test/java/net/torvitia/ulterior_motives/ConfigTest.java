/*
 * Tests the round trip between ulterior_motives.json and the running mod. One test covers load
 * writing defaults when the file is absent and an edited file changing a flag. The other covers
 * the ModMenu config screen writing a toggled flag back to memory and disk. Each test then checks
 * the flag's effect on game objects. After every test Fixtures.resetConfig installs and saves a
 * fresh config, so flags changed here don't leak into other test classes.
 */
package net.torvitia.ulterior_motives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.ModMenu;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import me.shedaniel.clothconfig2.gui.entries.BooleanListEntry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2535;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_437;
import net.minecraft.server.MinecraftServer;
import net.torvitia.ulterior_motives.config.UlteriorMotivesConfigManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ConfigTest {
    /**
     * Same path the config manager resolves, so the test reads and edits the very file load and
     * save use.
     */
    private final Path file = FabricLoader.getInstance().getConfigDir().resolve("ulterior_motives.json");

    @AfterEach
    void resetConfig() {
        Fixtures.resetConfig();
    }

    /**
     * Rereads the file on each call, so it reflects the latest save, and returns the
     * general.invisibility object.
     */
    private JsonObject flagsInFile() throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject()
                .getAsJsonObject("general").getAsJsonObject("invisibility");
    }

    @Test
    void flagsAreReadFromAndWrittenToTheConfigFile() throws IOException {
        // Deleting first makes load take its no-file branch, which saves the defaults; the loop
        // then requires all four flags to be written as true.
        Files.deleteIfExists(file);
        UlteriorMotivesConfigManager.load();
        for (String flag : List.of("disableParticles", "disablePathfind", "enableAnonymousChatName", "disableCommands")) {
            assertTrue(flagsInFile().get(flag).getAsBoolean(), flag);
        }

        // The text replacement depends on the pretty printer's exact spacing of "key": value; with
        // other spacing nothing is replaced and the assertFalse below fails.
        Files.writeString(file, Files.readString(file).replace("\"disablePathfind\": true", "\"disablePathfind\": false"));
        UlteriorMotivesConfigManager.load();
        assertFalse(Fixtures.flags().disablePathfind);
        // With disablePathfind now false, a fresh class_1309 is expected to get true from
        // method_6057 on a ghost carrying class_1294.field_5905, tying the loaded value to game
        // code.
        MinecraftServer server = new MinecraftServer();
        class_1657 ghost = new class_1657(server.world, Fixtures.profile("Ghost"));
        ghost.method_6092(new class_1293(class_1294.field_5905, 600, 0, false, true, true));
        assertTrue(new class_1309(server.world).method_6057(ghost));
    }

    @Test
    void modMenuOpensTheConfigScreenThatSavesChanges() throws IOException {
        class_437 parent = new class_437(class_2561.method_43470("Mods"));
        ClothConfigScreen screen = (ClothConfigScreen) ModMenu.openConfigScreen(parent);
        assertSame(screen, class_310.method_1551().currentScreen);
        // key unwraps translatable text, so these checks compare translation keys, not translated
        // strings. The first category must hold exactly four toggles, each on and defaulting to
        // on.
        assertEquals("config.ulterior_motives.category.invisibility", key(screen.categories.get(0).title));
        List<BooleanListEntry> toggles = screen.categories.get(0).entries;
        assertEquals(4, toggles.size());
        assertTrue(toggles.stream().allMatch(t -> t.getValue() && t.getDefaultValue()));

        // The toggle is found by the suffix of its field name key rather than by position, so
        // reordering entries doesn't break the test.
        BooleanListEntry commands = toggles.stream().filter(t -> key(t.fieldName).endsWith("disable_commands")).findFirst().orElseThrow();
        commands.click();
        // saveAll must update both the in-memory flag and the file. With disableCommands off, a
        // member joining through method_14570 should then receive all 4 commands.
        screen.saveAll();
        assertFalse(Fixtures.flags().disableCommands);
        assertFalse(flagsInFile().get("disableCommands").getAsBoolean());
        MinecraftServer server = new MinecraftServer();
        class_3222 member = new class_3222(server, server.world, Fixtures.profile("Member"));
        server.method_3760().method_14570(new class_2535(), member);
        assertEquals(4, InvisibilityTest.commandsSent(member));

        // Closing is expected to hand the client back to the parent screen given to
        // openConfigScreen.
        screen.close();
        assertSame(parent, class_310.method_1551().currentScreen);
    }

    /**
     * Casts the content to class_2588 and returns its method_11022 value; content of any other
     * type throws ClassCastException.
     */
    private static String key(class_2561 text) {
        return ((class_2588) text.method_10851()).method_11022();
    }
}
