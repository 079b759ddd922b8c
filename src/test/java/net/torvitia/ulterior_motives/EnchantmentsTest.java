/*
 * Checks the rules of the mod's two enchantments, CURSE_OF_MASKING and TRAILWATCHING, and how
 * often their books come out of chest loot tables. The first test compares them with each other
 * and with plain, an anonymous class_1887 subclass that overrides nothing, so any refusal to
 * combine comes from the mod's classes. The second uses bookRate to roll a table 20000 times and
 * compares the share of rolls that gave a book with an expected rate.
 */
package net.torvitia.ulterior_motives;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_60;
import net.minecraft.server.MinecraftServer;
import net.torvitia.ulterior_motives.util.ModEnchantments;

import org.junit.jupiter.api.Test;

class EnchantmentsTest {
    @Test
    void enchantmentsKeepTheirRules() {
        class_1887 curse = ModEnchantments.CURSE_OF_MASKING;
        class_1887 trailwatching = ModEnchantments.TRAILWATCHING;
        class_1887 plain = new class_1887(class_1887.class_1888.field_9088, class_1886.field_9082, new class_1304[0]) {};

        assertTrue(curse.method_8195() && curse.method_8193());
        assertEquals(1, curse.method_8187());
        assertEquals(1, curse.method_8183());
        assertTrue(curse.method_8192(new class_1799(class_1802.DIAMOND_HELMET)));
        assertFalse(curse.method_8192(new class_1799(class_1802.DIAMOND_CHESTPLATE)));
        assertFalse(curse.method_8192(new class_1799(class_1802.DIAMOND_SWORD)));
        // canCombine is checked from both sides, since either side's method can refuse; the curse
        // must combine with neither plain nor TRAILWATCHING.
        assertFalse(curse.canCombine(plain) || plain.canCombine(curse) || curse.canCombine(trailwatching));

        assertTrue(trailwatching.method_8193() && !trailwatching.method_8195());
        assertTrue(trailwatching.canCombine(plain));
        assertTrue(trailwatching.method_8192(new class_1799(class_1802.field_27070)));
        assertFalse(trailwatching.method_8192(new class_1799(class_1802.BOW)));
    }

    @Test
    void booksTurnUpInTheirChestsOnly() {
        class_60 loot = new MinecraftServer().lootManager;
        // The tolerance absorbs sampling noise: 0.09 ± 0.008 accepts 1640 to 1960 books in 20000
        // rolls.
        assertEquals(0.09, bookRate(loot, "chests/pillager_outpost", "ulterior_motives:trailwatching"), 0.008);
        assertEquals(0.035, bookRate(loot, "chests/ancient_city", "ulterior_motives:curse_of_masking"), 0.005);
        // No tolerance here, so a single book from the dungeon table fails the test.
        assertEquals(0.0, bookRate(loot, "chests/simple_dungeon", "ulterior_motives:trailwatching"));
    }

    private static double bookRate(class_60 loot, String chest, String enchantment) {
        // Each call starts a new class_5819 from the same seed, 7.
        class_5819 random = new class_5819(7L);
        int books = 0, rolls = 20000;
        for (int i = 0; i < rolls; i++) {
            List<class_1799> items = loot.getLootTable(new class_2960("minecraft", chest)).generateLoot(random);
            for (class_1799 item : items) {
                // A roll may give nothing or exactly one item, and that item must be a single
                // class_1802.field_8598. Any other loot in these tables fails the test, not just a
                // wrong count.
                assertTrue(item.method_31574(class_1802.field_8598) && item.getCount() == 1 && items.size() == 1);
                // Only the first StoredEnchantments entry is read, and its id must equal the
                // expected enchantment.
                class_2487 stored = (class_2487) item.method_7969().getList("StoredEnchantments").get(0);
                assertEquals(enchantment, stored.method_10558("id"));
                books++;
            }
        }
        // Share of rolls that gave a book; a roll holds at most one item, so this is books per
        // roll, e.g. 1800 books over 20000 rolls gives 0.09.
        return books / (double) rolls;
    }
}
