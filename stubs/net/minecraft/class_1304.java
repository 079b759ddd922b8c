// Stand-in for Minecraft 1.20.1's EquipmentSlot (class_1304).
package net.minecraft;

public enum class_1304 {
    /**
     * Only three of the game's six slots exist here.
     */
    field_6173(-1), field_6174(2), field_6169(3);

    public final int armorIndex;

    class_1304(int armorIndex) {
        this.armorIndex = armorIndex;
    }
}
