// Stand-in for Minecraft 1.20.1's ModelPart (class_630): one flat face, in model pixels.
package net.minecraft;

import org.joml.Vector3f;

public class class_630 {
    public boolean field_3665 = true;
    private final float x1, y1, x2, y2, z;

    public class_630(float x1, float y1, float x2, float y2, float z) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.z = z;
    }

    public void render(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        if (!field_3665) return;
        float[][] corners = {{x1, y1, 0, 0}, {x1, y2, 0, 1}, {x2, y2, 1, 1}, {x2, y1, 1, 0}};
        for (float[] c : corners) {
            Vector3f pos = matrices.peek().transformPosition(c[0] / 16.0f, c[1] / 16.0f, z / 16.0f, new Vector3f());
            // The overlay is ignored and no normal is written, unlike Minecraft, which passes both
            // with each vertex.
            vertices.method_22912(pos.x, pos.y, pos.z).method_22913(c[2], c[3]).method_22915(1.0f, 1.0f, 1.0f, 1.0f).method_22916(light).method_1344();
        }
    }
}
