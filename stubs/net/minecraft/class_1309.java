// Stand-in for Minecraft 1.20.1's LivingEntity (class_1309).
package net.minecraft;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private class_1799 activeItem = class_1799.EMPTY;
    public float field_6220, field_6283;
    public int particlesShown;

    public class_1309(class_1937 world) {
        super(world);
    }

    public void tick() {
        method_6050();
    }

    protected void method_6050() {
        effects.values().removeIf(effect -> !effect.update());
        invisible = method_6059(class_1294.field_5905);
        particlesShown += (int) effects.values().stream().filter(class_1293::method_5581).count();
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        invisible = method_6059(class_1294.field_5905);
        return true;
    }

    public boolean method_6016(class_1291 type) {
        boolean removed = effects.remove(type) != null;
        invisible = method_6059(class_1294.field_5905);
        return removed;
    }

    public boolean method_6059(class_1291 type) {
        return effects.containsKey(type);
    }

    public Collection<class_1293> method_6026() {
        return effects.values();
    }

    public boolean method_6057(class_1297 entity) {
        // Real canSee also raycasts for blocking blocks; this stub only checks the world and a
        // distance of at most 128.
        return entity.method_37908() == world && method_5739(entity) <= 128.0f;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.EMPTY);
    }

    public void equipStack(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public void setCurrentHand() {
        activeItem = method_6118(class_1304.field_6173);
    }

    public boolean method_6115() {
        return !activeItem.method_7960();
    }

    public class_1799 method_6030() {
        return activeItem;
    }

    public void method_6078(class_1282 damageSource) {
        // Only sets dead; the real onDeath also drops loot and notifies the world.
        dead = true;
    }
}
