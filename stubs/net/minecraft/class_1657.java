// Stand-in for Minecraft 1.20.1's PlayerEntity (class_1657).
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.EnumSet;
import java.util.Set;

public class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661();
    /**
     * All parts start visible here; the real class reads a tracked bit mask starting at zero, so
     * none show.
     */
    public final Set<class_1664> modelParts = EnumSet.allOf(class_1664.class);
    public boolean spectator;
    public double field_7524, field_7500, field_7502, field_7521, field_7522, field_7499;
    public float field_7505, field_7483;

    public class_1657(class_1937 world, GameProfile profile) {
        super(world);
        this.profile = profile;
        this.uuid = profile.getId();
    }

    public GameProfile getGameProfile() {
        return profile;
    }

    @Override
    public class_2561 getName() {
        return class_2561.method_43470(profile.getName());
    }

    public class_1661 method_31548() {
        return inventory;
    }

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return slot == class_1304.field_6173 ? inventory.mainHand : inventory.armor[slot.armorIndex];
    }

    @Override
    public void equipStack(class_1304 slot, class_1799 stack) {
        if (slot == class_1304.field_6173) inventory.mainHand = stack;
        else inventory.armor[slot.armorIndex] = stack;
    }

    public boolean method_7348(class_1664 part) {
        return modelParts.contains(part);
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }
}
