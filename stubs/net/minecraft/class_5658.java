// Stand-in for Minecraft 1.20.1's LootNumberProvider (class_5658).
package net.minecraft;

public interface class_5658 {
    float nextFloat(class_5819 random);

    default int nextInt(class_5819 random) {
        return Math.round(nextFloat(random));
    }
}
