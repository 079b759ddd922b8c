package net.torvitia.ulterior_motives.util;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_141;
import net.minecraft.class_159;
import net.minecraft.class_1802;
import net.minecraft.class_219;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;

/**
 * Appends one enchanted book pool to each of two vanilla chest loot tables without replacing their
 * existing pools.
 */
public class ModLootTableModifier {

    private static final class_2960 PILLAGER_OUTPOST_ID = new class_2960("minecraft", "chests/pillager_outpost");
    private static final class_2960 ANCIENT_CITY_ID = new class_2960("minecraft", "chests/ancient_city");

    public static void modifyLootTables() {
        // The callback runs for every loot table, so each branch must match its id exactly or the
        // books would spread to other chests.
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {

            // Check if the loot table is the Pillager Outpost loot table
            if (PILLAGER_OUTPOST_ID.equals(id)) {
                // Create the enchantment NBT for Trailwatching
                class_2487 trailwatchingEnchantment = new class_2487();
                // The id string must match the identifier registered in ModEnchantments, or the
                // book carries an unknown enchantment.
                trailwatchingEnchantment.method_10582("id", "ulterior_motives:trailwatching");
                trailwatchingEnchantment.method_10575("lvl", (short) 1); // Level 1 for Trailwatching

                // Create the StoredEnchantments NBT list
                class_2499 enchantmentsList = new class_2499();
                // A list is used because the book's stored enchantments tag holds entries as a
                // list, even when there is only one.
                enchantmentsList.add(trailwatchingEnchantment);

                // Create the main NBT compound for the enchanted book
                class_2487 bookNbt = new class_2487();
                // Stored enchantments go on the book itself, so the book stays an item that is
                // applied later rather than an enchanted tool.
                bookNbt.method_10566("StoredEnchantments", enchantmentsList);

                // Create the loot pool for the enchanted book
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0f)) // 1 roll
                        .method_356(class_219.method_932(0.09f)) // 9% chance to add the book
                        .method_351(class_77.method_411(class_1802.field_8598)
                                .method_438(class_159.method_677(bookNbt)) // Apply the Trailwatching enchantment
                        )
                        .method_353(class_141.method_621(class_5662.method_32462(1.0f, 1.0f)));

                // Add the loot pool to the loot table builder
                tableBuilder.pool(poolBuilder.method_355());
            }

            // Check if the loot table is the Ancient City loot table
            if (ANCIENT_CITY_ID.equals(id)) {
                // Create the enchantment NBT for the curse of masking
                class_2487 curseOfMaskingEnchantment = new class_2487();
                // Must match the curse_of_masking identifier registered in ModEnchantments.
                curseOfMaskingEnchantment.method_10582("id", "ulterior_motives:curse_of_masking");
                curseOfMaskingEnchantment.method_10575("lvl", (short) 1); // Level 1 for curse of masking

                // Create the StoredEnchantments NBT list
                class_2499 enchantmentsList = new class_2499();
                // The single-entry list is kept so the book's NBT has the same shape as the
                // Trailwatching book.
                enchantmentsList.add(curseOfMaskingEnchantment);

                // Create the main NBT compound for the enchanted book
                class_2487 bookNbt = new class_2487();
                bookNbt.method_10566("StoredEnchantments", enchantmentsList);

                // Create the loot pool for the enchanted book
                class_55.class_56 poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1.0f)) // 1 roll
                        .method_356(class_219.method_932(0.035f)) // 3.5% chance to add the book
                        .method_351(class_77.method_411(class_1802.field_8598)
                                .method_438(class_159.method_677(bookNbt)) // Add the curse of masking via the book's NBT
                        )
                        .method_353(class_141.method_621(class_5662.method_32462(1.0f, 1.0f))); // Set the book count to 1

                // Add the loot pool to the loot table builder
                tableBuilder.pool(poolBuilder.method_355());
            }
        });
    }
}
