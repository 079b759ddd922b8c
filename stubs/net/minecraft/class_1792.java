// Stand-in for Minecraft 1.20.1's Item (class_1792).
package net.minecraft;

public class class_1792 implements class_1935 {
    private final int maxDamage;

    public class_1792(int maxDamage) {
        this.maxDamage = maxDamage;
    }

    public boolean isDamageable() {
        return maxDamage > 0;
    }

    @Override
    public class_1792 asItem() {
        return this;
    }
}
