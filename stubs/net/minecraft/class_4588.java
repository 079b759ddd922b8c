// Stand-in for Minecraft 1.20.1's VertexConsumer (class_4588): keeps each finished vertex as x, y, z, u, v, r, g, b, a, light.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4588 {
    public final List<float[]> vertices = new ArrayList<>();
    private final float[] vertex = new float[10];

    public class_4588 method_22912(double x, double y, double z) {
        vertex[0] = (float) x;
        vertex[1] = (float) y;
        vertex[2] = (float) z;
        return this;
    }

    public class_4588 method_22913(float u, float v) {
        vertex[3] = u;
        vertex[4] = v;
        return this;
    }

    public class_4588 method_22915(float red, float green, float blue, float alpha) {
        vertex[5] = red;
        vertex[6] = green;
        vertex[7] = blue;
        vertex[8] = alpha;
        return this;
    }

    public class_4588 method_22916(int light) {
        vertex[9] = light;
        return this;
    }

    public void method_1344() {
        vertices.add(vertex.clone());
    }
}
