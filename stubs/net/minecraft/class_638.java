// Stand-in for Minecraft 1.20.1's ClientWorld (class_638).
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638() {
        super(true);
    }

    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Always spawns, where Minecraft may drop distant particles.
        class_310.method_1551().particleManager.addParticle(this, parameters, x, y, z, velocityX, velocityY, velocityZ);
    }
}
