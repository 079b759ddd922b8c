/*
 * Tests the client side of CURSE_OF_MASKING: skin and cape lookups, what the class_1007 renderer
 * draws for a masked, a plain and a caped player, the name label, and which entries method_45732
 * returns. player() adds each player to the shared class_638 and a matching class_640 entry to
 * client.networkHandler. The constructor then sets the client's world and puts the cursed helmet
 * on masked. render draws one player into a fresh class_4597, whose buffers and labels record what
 * was emitted.
 */
package net.torvitia.ulterior_motives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.class_1007;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_638;
import net.minecraft.class_640;
import net.minecraft.class_742;

import org.junit.jupiter.api.Test;

class MaskedPlayerRenderTest {
    private static final class_2960 MASKED_CAPE = new class_2960("ulterior_motives", "textures/entity/masked_cape.png");
    private final class_310 client = class_310.method_1551();
    private final class_638 world = new class_638();
    private final class_1007 renderer = new class_1007(new class_5617.class_5618());
    /**
     * Field initializers run before the constructor body, so these players are created and listed
     * while client.field_1687 is still unset; only the cape argument differs among them.
     */
    private final class_742 masked = player("Masked", null);
    private final class_742 plain = player("Plain", null);
    private final class_742 caped = player("Caped", new class_2960("minecraft", "capes/caped.png"));

    MaskedPlayerRenderTest() {
        // JUnit builds a new instance for each test, so each test sets its own world here.
        client.field_1687 = world;
        masked.equipStack(class_1304.field_6169, Fixtures.cursedHelmet());
    }

    private class_742 player(String name, class_2960 cape) {
        class_742 player = new class_742(world, Fixtures.profile(name));
        world.method_18456().add(player);
        client.networkHandler.addEntry(new class_640(player.getGameProfile(), cape));
        return player;
    }

    private class_4597 render(class_742 player) {
        class_4597 vertexConsumers = new class_4597();
        renderer.render(player, 0.0f, 1.0f, new class_4587(), vertexConsumers, 0xF000F0);
        return vertexConsumers;
    }

    @Test
    void maskedPlayerWearsTheModsSkinAndCape() {
        // masked gets a skin from the mod's namespace. plain and caped share one skin despite
        // different capes, and it differs from the masked one.
        assertEquals("ulterior_motives:textures/entity/masked_player.png", masked.method_3117().toString());
        assertEquals(MASKED_CAPE, masked.method_3119());
        assertEquals(plain.method_3117(), caped.method_3117());
        assertNotEquals(masked.method_3117(), plain.method_3117());

        // The masked cape must draw as one quad, 4 vertices, in the buffer keyed by the
        // class_1921.method_23580 layer for MASKED_CAPE. plain, with no cape, draws nothing, and
        // caped draws only its own cape layer.
        assertEquals(4, render(masked).buffers.get(class_1921.method_23580(MASKED_CAPE)).vertices.size());
        assertTrue(render(plain).buffers.isEmpty());
        assertEquals(List.of(class_1921.method_23580(caped.method_3119())), List.copyOf(render(caped).buffers.keySet()));

        // With class_1802.field_8833 in the field_6174 slot nothing is drawn. After emptying that
        // slot, setting invisible also leaves the buffers empty.
        masked.equipStack(class_1304.field_6174, new class_1799(class_1802.field_8833));
        assertTrue(render(masked).buffers.isEmpty());
        masked.equipStack(class_1304.field_6174, class_1799.EMPTY);
        masked.invisible = true;
        assertTrue(render(masked).buffers.isEmpty());
    }

    @Test
    void maskedPlayerHasAScrambledNameTagAndFullModel() {
        // The label must match Fixtures.SCRAMBLED and be the same on the next render with the same
        // helmet. It must change when the helmet's display tag changes, and removing the helmet
        // shows the real name.
        String label = render(masked).labels.get(0).getString();
        assertTrue(label.matches(Fixtures.SCRAMBLED), label);
        assertEquals(label, render(masked).labels.get(0).getString());
        class_1799 otherHelmet = Fixtures.cursedHelmet();
        otherHelmet.method_7969().method_10582("display", "Other");
        masked.equipStack(class_1304.field_6169, otherHelmet);
        assertNotEquals(label, render(masked).labels.get(0).getString());
        masked.equipStack(class_1304.field_6169, class_1799.EMPTY);
        assertEquals("Masked", render(masked).labels.get(0).getString());

        masked.equipStack(class_1304.field_6169, Fixtures.cursedHelmet());
        // modelParts is emptied first, so any part visible afterwards was turned on by the render.
        // For masked, field_3394 and field_3483 must both have field_3665 set; for plain, neither
        // may.
        masked.modelParts.clear();
        render(masked);
        assertTrue(renderer.method_4038().field_3394.field_3665 && renderer.method_4038().field_3483.field_3665);
        plain.modelParts.clear();
        render(plain);
        assertFalse(renderer.method_4038().field_3394.field_3665 || renderer.method_4038().field_3483.field_3665);
    }

    @Test
    void tabListLeavesOutMaskedPlayers() {
        // An entry with no player in the world must still be listed, so only entries for masked
        // players are dropped, not entries that can't be resolved.
        class_640 unloaded = new class_640(Fixtures.profile("Away"), null);
        client.networkHandler.addEntry(unloaded);
        List<UUID> listed = client.networkHandler.method_45732().stream()
                .map(entry -> entry.method_2966().getId()).collect(Collectors.toList());
        assertTrue(listed.containsAll(List.of(plain.method_5667(), caped.method_5667(), unloaded.method_2966().getId())));
        assertFalse(listed.contains(masked.method_5667()));
    }
}
