// Stand-in for Minecraft 1.20.1's MathHelper (class_3532).
package net.minecraft;

public class class_3532 {
    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float method_15374(float value) {
        // Exact Math.sin; the real one uses a lookup table, so values differ slightly.
        return (float) Math.sin(value);
    }

    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static float method_17821(float delta, float start, float end) {
        float diff = ((end - start) % 360.0f + 540.0f) % 360.0f - 180.0f;
        return start + delta * diff;
    }
}
