/*
 * A client particle that draws a flat square lying in the horizontal plane, with random size and
 * turn, which stays where it spawned and fades out at the end of a 600-tick life. The constructor
 * fixes the sprite, size, rotation and full alpha. method_3070 advances age and alpha each tick,
 * and method_3074 rebuilds the four corners each frame and writes them through vertex.
 */
package net.torvitia.ulterior_motives.particle;

import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class FootprintParticle extends class_4003 {

    private final float yRotation;

    public FootprintParticle(class_638 clientWorld, double x, double y, double z, class_4002 spriteProvider) {
        super(clientWorld, x, y, z, 0.0, 0.0, 0.0);

        this.method_18141(spriteProvider.method_18139(clientWorld.field_9229));
        this.field_3847 = 600;
        // The random float lies in [0, 1), so this value runs from 0.25 up to 0.30, and yRotation
        // below runs from 0 up to 360 degrees.
        this.field_17867 = 0.25f + clientWorld.field_9229.method_43057() * 0.05f;

        this.field_3844 = 0.0f;
        this.yRotation = clientWorld.field_9229.method_43057() * 360.0f;

        this.field_3841 = 1.0f;
    }

    @Override
    public void method_3074(class_4588 vc, class_4184 camera, float tickDelta) {
        class_243 cameraPos = camera.method_19326();
        // The previous and current positions are blended by tickDelta and the camera position is
        // subtracted. Because method_3070 makes both positions equal, the square never moves.
        float x = (float) (class_3532.method_16436(tickDelta, this.field_3858, this.field_3874) - cameraPos.field_1352);
        float y = (float) (class_3532.method_16436(tickDelta, this.field_3838, this.field_3854) - cameraPos.field_1351);
        float z = (float) (class_3532.method_16436(tickDelta, this.field_3856, this.field_3871) - cameraPos.field_1350);

        // Eckenpositionen
        float size = method_18132(tickDelta);
        // The corners sit at y = 0 with x and z at ±1, so after scaling the square's side is twice
        // size.
        Vector3f[] vertices = new Vector3f[] {
                new Vector3f(-1.0F, 0.0F, -1.0F),
                new Vector3f(-1.0F, 0.0F, 1.0F),
                new Vector3f(1.0F, 0.0F, 1.0F),
                new Vector3f(1.0F, 0.0F, -1.0F)
        };

        // Eigene Y-Drehung
        Quaternionf rotation = new Quaternionf().rotateY((float) Math.toRadians(yRotation));
        // Scaling comes before rotation so the square turns about its own center, and only then is
        // it moved to its position.
        for (Vector3f vertex : vertices) {
            vertex.mul(size);
            vertex.rotate(rotation); // Rotation anwenden
            vertex.add(x, y, z);
        }

        int light = method_3068(tickDelta);
        float minU = method_18133();
        float maxU = method_18134();
        float minV = method_18135();
        float maxV = method_18136();

        // Vertexreihenfolge des Quads
        vertex(vc, vertices[0], minU, minV, light);
        vertex(vc, vertices[1], minU, maxV, light);
        vertex(vc, vertices[2], maxU, maxV, light);
        vertex(vc, vertices[3], maxU, minV, light);
    }

    private void vertex(class_4588 vc, Vector3f pos, float u, float v, int light) {
        // Each vertex takes the particle's color fields, with field_3841 as the last component,
        // which method_3070 lowers during the fade.
        vc.method_22912(pos.x, pos.y, pos.z)
                .method_22913(u, v)
                .method_22915(field_3861, field_3842, field_3859, field_3841)
                .method_22916(light)
                .method_1344();
    }

    @Override
    public void method_3070() {
        // The previous position is copied from the current one and no velocity is applied, so the
        // particle stays in place.
        this.field_3858 = field_3874;
        this.field_3838 = field_3854;
        this.field_3856 = field_3871;

        field_3866++;
        if (field_3866 >= field_3847) {
            method_3085();
        }

        if (field_3866 > field_3847 - 5) {
            // Alpha falls linearly over the last ticks. With a max of 600, age 596 gives 0.8 and
            // age 599 gives 0.2. At age 600 method_3085 has already been called and this gives 0.
            field_3841 = (field_3847 - field_3866) / 5.0f;
        }
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider){
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            // The particle parameters and velocity are ignored, and every particle shares this
            // factory's sprite provider.
            return new FootprintParticle(world, x, y, z, spriteProvider);
        }
    }
}
