/*
 * Tests the footprints shown on the client for invisible players, and the FootprintParticle
 * itself. walker places a class_742 at height 64 in a shared class_638 world, optionally with
 * class_1294.field_5905. walkAndTick moves each walker one block along z per step, ticks the
 * client and sleeps 260 ms, then returns only the particles added during the walk. The first test
 * sets up a watcher holding a spyglass with TRAILWATCHING. It checks who leaves prints, at what
 * spacing, and when none appear. The second test drives one particle through its 600-tick life and
 * its render.
 */
package net.torvitia.ulterior_motives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.ref.WeakReference;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_5498;
import net.minecraft.class_638;
import net.minecraft.class_702;
import net.minecraft.class_703;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.torvitia.ulterior_motives.particle.FootprintParticle;
import net.torvitia.ulterior_motives.particle.ModParticles;
import net.torvitia.ulterior_motives.util.ModEnchantments;

import org.junit.jupiter.api.Test;

class TrailwatchingTest {
    private final class_310 client = class_310.method_1551();
    private final class_638 world = new class_638();

    private class_742 walker(double x, boolean invisible) {
        class_742 player = new class_742(world, Fixtures.profile("Walker"));
        // 6000 ticks lasts through every walk in the tests below.
        if (invisible) player.method_6092(new class_1293(class_1294.field_5905, 6000, 0, false, false, true));
        player.setPosition(x, 64, 0);
        world.method_18456().add(player);
        return player;
    }

    private List<class_703> walkAndTick(List<class_742> walkers, int steps) throws InterruptedException {
        int before = client.particleManager.particles.size();
        for (int i = 0; i < steps; i++) {
            walkers.forEach(w -> w.setPosition(w.method_23317(), 64, w.method_23321() + 1));
            client.tick();
            // Real time passes between ticks; at 260 ms gaps prints keep appearing, while the 150
            // ms gap below yields no second print.
            Thread.sleep(260);
        }
        // subList is a view of the live list, so read it before more particles are added.
        return client.particleManager.particles.subList(before, client.particleManager.particles.size());
    }

    @Test
    void invisiblePlayersLeaveFootprintsThroughATrailwatchingSpyglass() throws InterruptedException {
        client.field_1687 = world;
        class_746 watcher = new class_746(world, Fixtures.profile("Watcher"));
        watcher.setPosition(0, 64, 0);
        client.field_1724 = watcher;
        class_1799 spyglass = new class_1799(class_1802.field_27070);
        spyglass.addEnchantment(ModEnchantments.TRAILWATCHING, 1);
        watcher.equipStack(class_1304.field_6173, spyglass);
        watcher.setCurrentHand();
        class_742 ghost = walker(10, true);
        class_742 spectator = walker(-10, true);
        spectator.spectator = true;
        // Only a WeakReference holds this walker, so after it leaves the world the end of the test
        // can check that nothing else keeps it.
        WeakReference<class_742> gone = new WeakReference<>(walker(5, true));

        // Only ghost should leave prints. spectator is a spectator, the walker at x 40 stands 40
        // blocks from the watcher, and walker(0, false) has no effect. gone isn't walked.
        List<class_703> footprints = walkAndTick(List.of(ghost, spectator, walker(40, true), walker(0, false)), 5);
        // Prints alternate 0.2 either side of ghost's x of 10 and sit 0.01 above 64. Their z
        // values are 2, 3 and 4 while ghost passes z 1 to 5, so not every step leaves one.
        double[] xs = {9.8, 10.2, 9.8};
        assertEquals(3, footprints.size());
        for (int i = 0; i < 3; i++) {
            class_703 footprint = footprints.get(i);
            assertTrue(footprint instanceof FootprintParticle);
            assertEquals(xs[i], footprint.field_3874, 1e-9);
            assertEquals(64.01, footprint.field_3854, 1e-9);
            assertEquals(i + 2.0, footprint.field_3871, 1e-9);
        }

        int before = client.particleManager.particles.size();
        // Moved by hand: one tick, then another only 150 ms later, must add exactly one print.
        ghost.setPosition(10, 64, 20);
        client.tick();
        Thread.sleep(150);
        ghost.setPosition(10, 64, 21);
        client.tick();
        assertEquals(before + 1, client.particleManager.particles.size());

        // No prints in the THIRD_PERSON_BACK view, nor once the held spyglass lacks the
        // enchantment; setCurrentHand is called again after the item swap.
        client.field_1690.perspective = class_5498.THIRD_PERSON_BACK;
        assertTrue(walkAndTick(List.of(ghost), 3).isEmpty());
        client.field_1690.perspective = class_5498.FIRST_PERSON;
        watcher.equipStack(class_1304.field_6173, new class_1799(class_1802.field_27070));
        watcher.setCurrentHand();
        assertTrue(walkAndTick(List.of(ghost), 3).isEmpty());
        // A tick with no world must add no particles, and the test fails if it throws.
        client.field_1687 = null;
        int left = client.particleManager.particles.size();
        client.tick();
        assertEquals(left, client.particleManager.particles.size());

        world.method_18456().remove(gone.get());
        // Runs System.gc up to 20 times; assertNull then requires that nothing kept a strong
        // reference to the walker removed from the world.
        for (int i = 0; i < 20 && gone.get() != null; i++) System.gc();
        assertNull(gone.get());
    }

    @Test
    void footprintStaysThenFadesAndDrawsAFlatQuad() {
        class_702 particles = new class_702();
        // Spawned at 1.5, 64.0, -2.0 with 0.3 for each of the last three arguments; the position
        // must stay unchanged through the ticks below.
        class_703 footprint = particles.addParticle(world, ModParticles.FOOTPRINT, 1.5, 64.0, -2.0, 0.3, 0.3, 0.3);
        for (int tick = 0; tick < 596; tick++) particles.tick();
        assertEquals(List.of(1.5, 64.0, -2.0), List.of(footprint.field_3874, footprint.field_3854, footprint.field_3871));
        // After 596 ticks field_3841 is still 0.8.
        assertEquals(0.8f, footprint.field_3841, 1e-6);

        class_4588 quad = new class_4588();
        // The camera is at 1.0, 63.0, -2.0, so the quad's centre is relative to it: x is 1.5 − 1.0
        // = 0.5 and z is −2.0 − (−2.0) = 0. Every vertex y is 64.0 − 63.0 = 1.0, making the quad
        // flat, and index 8 of each vertex is 0.8.
        footprint.method_3074(quad, new class_4184(new class_243(1.0, 63.0, -2.0)), 0.5f);
        assertEquals(4, quad.vertices.size());
        double centreX = quad.vertices.stream().mapToDouble(v -> v[0]).average().orElseThrow();
        double centreZ = quad.vertices.stream().mapToDouble(v -> v[2]).average().orElseThrow();
        assertEquals(0.5, centreX, 1e-5);
        assertEquals(0.0, centreZ, 1e-5);
        assertTrue(quad.vertices.stream().allMatch(v -> v[1] == 1.0f && v[8] == 0.8f));

        // Ticks 596 to 599 complete the 600; the particle must then be dead and removed from the
        // manager's list.
        for (int tick = 596; tick < 600; tick++) particles.tick();
        assertFalse(footprint.isAlive());
        assertTrue(particles.particles.isEmpty());
    }
}
