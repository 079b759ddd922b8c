// Stand-in for Minecraft 1.20.1's PlayerInventory (class_1661).
package net.minecraft;

import java.util.Arrays;

/**
 * Holds only armor and one main-hand stack; Minecraft keeps 36 main slots and an offhand.
 */
public class class_1661 {
    public final class_1799[] armor = new class_1799[4];
    public class_1799 mainHand = class_1799.EMPTY;

    public class_1661() {
        Arrays.fill(armor, class_1799.EMPTY);
    }

    public class_1799 method_7372(int slot) {
        return armor[slot];
    }
}
