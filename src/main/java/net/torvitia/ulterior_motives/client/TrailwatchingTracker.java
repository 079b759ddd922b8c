/*
 * Each client tick, checks whether the local player is in first person and using
 * class_1802.field_27070 with Trailwatching on that same active item. If so, it spawns footprint
 * particles at the recent positions of nearby invisible, moving players. Each tracked player keeps
 * a time-ordered deque of positions. A print uses the oldest entry at least DELAY_MS old, appears
 * at most once per INTERVAL_MS, and alternates left and right of the path. All state sits in
 * static weak maps plus one flag.
 */
package net.torvitia.ulterior_motives.client;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.torvitia.ulterior_motives.particle.ModParticles;
import net.torvitia.ulterior_motives.util.ModEnchantments;

public class TrailwatchingTracker {

    private static class TimestampedPos {
        final long time;
        final class_243 pos;

        TimestampedPos(long time, class_243 pos) {
            this.time = time;
            this.pos = pos;
        }
    }

    /**
     * Per-player state is held in static maps weakly keyed by player, so it goes with the player entity.
     */
    private static final Map<class_1657, Deque<TimestampedPos>> historyMap = new WeakHashMap<>();
    private static final Map<class_1657, Long> lastParticleMap = new WeakHashMap<>();
    private static final Map<class_1657, Boolean> leftStepMap = new WeakHashMap<>();
    private static final Map<class_1657, class_243> lastPositionMap = new WeakHashMap<>();

    /**
     * Set once a tick passes every check. The first failing tick afterwards only clears it; either
     * way, no prints are made that tick.
     */
    private static boolean wasUsingSpyglass = false;

    /**
     * Minimum age of an entry before it can mark a print; entries older than DELAY_MS + 500 (510
     * ms) are dropped.
     */
    private static final long DELAY_MS = 10;
    /**
     * Minimum gap between two prints for the same player.
     */
    private static final long INTERVAL_MS = 250;

    public static void detectInvisibles(class_310 client) {
        var world = client.field_1687;
        var player = client.field_1724;

        if (world == null || player == null) return;

        boolean isFirstPerson = client.field_1690.method_31044().method_31034();
        boolean isUsingSpyglass = player.method_6115() && player.method_6030().method_31574(class_1802.field_27070);
        // Read from the same active item as the spyglass check, so the enchantment must be on that
        // item.
        int level = class_1890.method_8225(ModEnchantments.TRAILWATCHING, player.method_6030());

        if (wasUsingSpyglass && (!isFirstPerson || !isUsingSpyglass || level <= 0)) {
            wasUsingSpyglass = false;
            return;
        }

        if (!isFirstPerson || !isUsingSpyglass || level <= 0) return;
        wasUsingSpyglass = true;

        // Wall-clock milliseconds rather than game ticks, so all timings follow real time.
        long now = System.currentTimeMillis();

        for (class_1657 other : world.method_18456()) {
            if (other == player) continue;
            if (!other.method_5767()) continue;
            if (other.method_7325()) continue;
            if (other.method_5739(player) > 32.0f) continue;

            class_243 currentPos = other.method_19538();
            // On first sighting the current position stands in for the last one, so the moved
            // value is zero and that tick adds no entry.
            class_243 lastPos = lastPositionMap.getOrDefault(other, currentPos);
            lastPositionMap.put(other, currentPos);

            double movedDistance = currentPos.method_1025(lastPos);
            // Players whose method_1025 result is below 0.0004 add no history and get no new
            // prints.
            if (movedDistance < 0.0004) continue;

            historyMap.computeIfAbsent(other, p -> new ArrayDeque<>())
                    .add(new TimestampedPos(now, currentPos));

            Deque<TimestampedPos> queue = historyMap.get(other);
            // Entries are appended with the current time, so the deque is oldest-first and
            // trimming from the front is enough.
            while (!queue.isEmpty() && now - queue.peekFirst().time > DELAY_MS + 500) {
                queue.pollFirst();
            }

            long last = lastParticleMap.getOrDefault(other, 0L);
            // With INTERVAL_MS at 250, a player gets at most about four prints a second; a player
            // never marked reads 0 and passes.
            if (now - last < INTERVAL_MS) continue;

            // Picks the oldest entry at least 10 ms old. The entry just added is 0 ms old, so it
            // never qualifies on its own tick.
            TimestampedPos delayed = queue.stream()
                    .filter(p -> now - p.time >= DELAY_MS)
                    .findFirst()
                    .orElse(null);

            if (delayed != null) {
                // Flipped on every print so successive prints alternate sides.
                boolean left = leftStepMap.getOrDefault(other, false);
                leftStepMap.put(other, !left);

                class_243 pos = delayed.pos;

                // Jak daleko przesunąć w bok
                double offset = 0.2;

                // Przesunięcie w zależności od stopy
                double dx = left ? -offset : offset;

                // Oblicz kierunek w bok względem kierunku patrzenia gracza
                class_243 look = other.method_5828(1.0f);
                // The cross product with world up gives a normalized horizontal vector
                // perpendicular to the look direction.
                class_243 sideways = look.method_1036(new class_243(0, 1, 0)).method_1029();

                // Shifted 0.2 along that vector, with the sign set by the current side.
                class_243 footprintPos = pos.method_1019(sideways.method_1021(dx));

                double px = footprintPos.field_1352;
                double py = footprintPos.field_1351 + 0.01;
                double pz = footprintPos.field_1350;

                world.method_8406(ModParticles.FOOTPRINT, px, py, pz, 0, 0, 0);
                // Stamped only when a print spawns; if no entry is old enough yet, the player is
                // retried next tick.
                lastParticleMap.put(other, now);
            }
        }
    }
}
