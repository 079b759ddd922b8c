// Stand-in for Minecraft 1.20.1's TameableEntity (class_1321).
package net.minecraft;

import java.util.UUID;

public class class_1321 extends class_1309 {
    private UUID owner;

    public class_1321(class_1937 world) {
        super(world);
    }

    public void setOwner(class_1657 player) {
        owner = player.method_5667();
    }

    public boolean method_6181() {
        // Tamed just means an owner is set; the real class keeps a separate tamed flag.
        return owner != null;
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        class_1309 player = owner == null ? null : world.method_18470(owner);
        if (!world.field_9236 && world.method_8450().method_8355(class_1928.field_19398) && player instanceof class_3222) {
            player.method_43496(damageSource.method_5506(this));
        }
        super.method_6078(damageSource);
    }
}
