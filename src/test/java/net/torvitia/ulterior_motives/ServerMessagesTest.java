/*
 * Tests how messages about a masked player, wearing the cursed helmet, and an invisible one, with
 * class_1294.field_5905, look to others, next to a plain player. Every line is read from plain's
 * receivedMessages through heard, which stores in seen how many were already read so each check
 * sees only new lines. assertLines matches those lines as regexes in which @ stands for
 * Fixtures.SCRAMBLED. The main test steps through joins, chat, advancements, deaths, a pet's
 * death, the enableAnonymousChatName flag, the field_19398 rule and leaving, in that order. Each
 * step expects the earlier ones to have drained their lines.
 */
package net.torvitia.ulterior_motives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1321;
import net.minecraft.class_161;
import net.minecraft.class_1928;
import net.minecraft.class_2535;
import net.minecraft.class_2561;
import net.minecraft.class_2797;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ServerMessagesTest {
    private final MinecraftServer server = new MinecraftServer();
    private final class_3222 plain = new class_3222(server, server.world, Fixtures.profile("Plain"));
    private final class_3222 masked = new class_3222(server, server.world, Fixtures.profile("Masked"));
    private final class_3222 invisible = new class_3222(server, server.world, Fixtures.profile("Ghost"));

    @AfterEach
    void resetConfig() {
        Fixtures.resetConfig();
    }

    @Test
    void maskedAndInvisibleNamesAreHiddenInServerMessages() {
        masked.equipStack(class_1304.field_6169, Fixtures.cursedHelmet());
        invisible.method_6092(new class_1293(class_1294.field_5905, 2000, 0, false, true, true));
        for (class_3222 player : List.of(plain, masked, invisible)) server.method_3760().method_14570(new class_2535(), player);
        // No join line may appear for masked, while invisible's is sent under the real name Ghost.
        assertEquals(List.of("Plain joined the game", "Ghost joined the game"), heard());

        for (class_3222 player : List.of(plain, masked, invisible)) player.field_13987.method_12048(new class_2797("hi"));
        // Chat from both masked and invisible must show a scrambled sender.
        assertLines("<Plain> hi", "<@> hi", "<@> hi");

        class_161 advancement = new class_161(class_2561.method_43470("Stone Age"), "task", Set.of("mined"));
        for (class_3222 player : List.of(plain, masked, invisible)) player.advancementTracker.method_12878(advancement, "mined");
        assertLines("Plain has made the advancement Stone Age", "@ has made the advancement Stone Age", "@ has made the advancement Stone Age");

        // Masked dying shows a scrambled victim, and plain killed by invisible shows a scrambled
        // killer.
        masked.method_6078(new class_1282("generic", plain));
        plain.method_6078(new class_1282("generic", invisible));
        assertLines("@ died because of Plain", "Plain died because of @");

        class_1321 wolf = new class_1321(server.world);
        wolf.setOwner(plain);
        wolf.method_6078(new class_1282("generic", masked));
        // The first hit already leaves the wolf not alive, yet the second method_6078 call is
        // still expected to send its own line.
        assertFalse(wolf.isAlive());
        wolf.method_6078(new class_1282("generic", plain));
        assertLines("class_1321 died because of @", "class_1321 died because of Plain");
        // masked's own last received line must be scrambled too, not only plain's copy.
        assertTrue(masked.receivedMessages.get(masked.receivedMessages.size() - 1).getString().matches("class_1321 died because of " + Fixtures.SCRAMBLED));

        // With the flag off, invisible chats and advances under its real name; the goal wording
        // follows the "goal" value given to class_161.
        Fixtures.flags().enableAnonymousChatName = false;
        invisible.field_13987.method_12048(new class_2797("hello"));
        invisible.advancementTracker.method_12878(new class_161(class_2561.method_43470("Diamonds!"), "goal", Set.of("found")), "found");
        assertLines("<Ghost> hello", "Ghost has reached the goal Diamonds!");

        // With field_19398 off, both deaths, including one with no attacker, must send no line.
        server.world.method_8450().set(class_1928.field_19398, false);
        masked.method_6078(new class_1282("generic", plain));
        plain.method_6078(new class_1282("generic", null));
        assertLines();

        // Quit order is invisible, masked, plain. masked's leave line is missing like its join,
        // and plain still receives its own.
        for (class_3222 player : List.of(invisible, masked, plain)) player.field_13987.method_10839(class_2561.method_43470("quit"));
        assertLines("Ghost left the game", "Plain left the game");
    }

    @Test
    void maskedChatStillPassesTheServerChecks() {
        masked.equipStack(class_1304.field_6169, Fixtures.cursedHelmet());
        for (class_3222 player : List.of(plain, masked)) server.method_3760().method_14570(new class_2535(), player);
        // Drains the join lines so only the chat outcome is checked.
        heard();
        masked.field_13987.method_12048(new class_2797("§ahi"));
        // A masked message starting with §a must send plain no line at all.
        assertLines();
    }

    /**
     * Index into plain.receivedMessages of the first unread line; it is an instance field, so it
     * starts at 0 in each test.
     */
    private int seen;

    private List<String> heard() {
        List<String> lines = plain.receivedMessages.stream().skip(seen).map(class_2561::getString).collect(Collectors.toList());
        seen = plain.receivedMessages.size();
        return lines;
    }

    private void assertLines(String... expected) {
        List<String> lines = heard();
        // The count is checked first, with the actual lines as the failure message. Each expected
        // line then has @ replaced and must match the whole line as a regex, so regex characters
        // in it take effect too.
        assertEquals(expected.length, lines.size(), lines.toString());
        for (int i = 0; i < expected.length; i++) {
            assertTrue(lines.get(i).matches(expected[i].replace("@", Fixtures.SCRAMBLED)), lines.get(i));
        }
    }
}
