// Stand-in for Minecraft 1.20.1's Particle (class_703).
package net.minecraft;

public abstract class class_703 {
    protected final class_638 world;
    public double field_3858, field_3838, field_3856;
    public double field_3874, field_3854, field_3871;
    protected double velocityX, velocityY, velocityZ;
    public int field_3866, field_3847;
    public float field_3861 = 1.0f, field_3842 = 1.0f, field_3859 = 1.0f, field_3841 = 1.0f, field_3844;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this.world = world;
        field_3858 = field_3874 = x;
        field_3838 = field_3854 = y;
        field_3856 = field_3871 = z;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.velocityZ = velocityZ;
        field_3847 = (int) (4.0f / (world.field_9229.method_43057() * 0.9f + 0.1f));
    }

    public void method_3070() {
        field_3858 = field_3874;
        field_3838 = field_3854;
        field_3856 = field_3871;
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        // Moves without collision or velocity damping, unlike Minecraft, which collides and scales
        // velocity by 0.98 each tick.
        velocityY -= 0.04 * field_3844;
        field_3874 += velocityX;
        field_3854 += velocityY;
        field_3871 += velocityZ;
    }

    public abstract void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta);

    public abstract class_3999 method_18122();

    public void method_3085() {
        dead = true;
    }

    public boolean isAlive() {
        return !dead;
    }

    protected int method_3068(float tickDelta) {
        // Fixed full brightness, while Minecraft reads the light at the particle's position.
        return 0xF000F0;
    }
}
