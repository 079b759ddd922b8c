/*
 * Tests the effects of the disableParticles, disablePathfind and disableCommands flags. Each test
 * checks the default config, where the flag is on, then sets that flag to false through
 * Fixtures.flags and checks again. Each test instance gets its own MinecraftServer. resetConfig
 * after each test restores and saves the defaults, so a flag turned off here doesn't carry over.
 */
package net.torvitia.ulterior_motives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2535;
import net.minecraft.class_2641;
import net.minecraft.class_3222;
import net.minecraft.class_4051;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class InvisibilityTest {
    private final MinecraftServer server = new MinecraftServer();

    @AfterEach
    void resetConfig() {
        Fixtures.resetConfig();
    }

    private class_1657 invisiblePlayer() {
        class_1657 player = new class_1657(server.world, Fixtures.profile("Ghost"));
        // 3600 ticks with amplifier 1; the duration and amplifier are checked after one tick
        // below.
        player.method_6092(new class_1293(class_1294.field_5905, 3600, 1, false, true, true));
        return player;
    }

    @Test
    void invisibilityShowsNoParticles() {
        class_1657 player = invisiblePlayer();
        player.tick();
        class_1293 effect = player.method_6026().iterator().next();
        assertTrue(player.method_5767());
        // One tick takes 3600 to 3599, so the duration still counts down normally, and amplifier 1
        // is kept.
        assertEquals(3599, effect.method_5584());
        assertEquals(1, effect.method_5578());
        // Although the effect was built with true flags, method_5581 must be false and no
        // particles shown while disableParticles is on.
        assertFalse(effect.method_5581());
        assertEquals(0, player.particlesShown);

        // A second player is built after the flag change. With disableParticles off, its effect
        // keeps method_5581 true and one particle is counted.
        Fixtures.flags().disableParticles = false;
        class_1657 showing = invisiblePlayer();
        showing.tick();
        assertTrue(showing.method_6026().iterator().next().method_5581());
        assertEquals(1, showing.particlesShown);
    }

    @Test
    void mobsNeitherSeeNorTargetInvisiblePlayers() {
        class_1309 mob = new class_1309(server.world);
        class_1657 ghost = invisiblePlayer();
        class_1657 plain = new class_1657(server.world, Fixtures.profile("Plain"));
        // Both targets stand 3 blocks from the origin, on different axes, so distance can't
        // explain a difference between them.
        ghost.setPosition(3, 0, 0);
        plain.setPosition(0, 0, 3);
        class_4051 predicate = new class_4051(16.0);

        assertFalse(mob.method_6057(ghost) || predicate.method_18419(mob, ghost));
        assertTrue(mob.method_6057(plain) && predicate.method_18419(mob, plain));
        Fixtures.flags().disablePathfind = false;
        assertTrue(mob.method_6057(ghost) && predicate.method_18419(mob, ghost));
    }

    @Test
    void nonOperatorsGetAnEmptyCommandTree() {
        class_3222 operator = new class_3222(server, server.world, Fixtures.profile("Op"));
        class_3222 member = new class_3222(server, server.world, Fixtures.profile("Member"));
        // Operator status is set before either join, so both command trees are built with it
        // already in place.
        server.method_3760().addToOperators(operator.method_5667());
        server.method_3760().method_14570(new class_2535(), operator);
        server.method_3760().method_14570(new class_2535(), member);
        assertEquals(4, commandsSent(operator));
        assertEquals(0, commandsSent(member));

        Fixtures.flags().disableCommands = false;
        // method_14576 makes the server send member a new tree; commandsSent reads the newest
        // packet, so the count reflects the changed flag.
        server.method_3760().method_14576(member);
        assertEquals(4, commandsSent(member));
    }

    /**
     * Casts the last packet sent to the player to class_2641 and counts the root's direct
     * children; ConfigTest uses it too. Another packet type last throws ClassCastException, and no
     * packets throws IndexOutOfBoundsException.
     */
    static int commandsSent(class_3222 player) {
        var packets = player.field_13987.sentPackets;
        return ((class_2641) packets.get(packets.size() - 1)).getCommandTree().getChildren().size();
    }
}
