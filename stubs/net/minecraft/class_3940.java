// Stand-in for Minecraft 1.20.1's BillboardParticle (class_3940).
package net.minecraft;

public abstract class class_3940 extends class_703 {
    public float field_17867;

    protected class_3940(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        // Draws from the world's shared random; the real particle uses its own.
        field_17867 = 0.1f * (world.field_9229.method_43057() * 0.5f + 0.5f) * 2.0f;
    }

    public float method_18132(float tickDelta) {
        return field_17867;
    }

    protected abstract float method_18133();

    protected abstract float method_18134();

    protected abstract float method_18135();

    protected abstract float method_18136();
}
