// Stand-in for Minecraft 1.20.1's UniformLootNumberProvider (class_5662).
package net.minecraft;

public record class_5662(float min, float max) implements class_5658 {
    public static class_5662 method_32462(float min, float max) {
        return new class_5662(min, max);
    }

    @Override
    public float nextFloat(class_5819 random) {
        return min + random.method_43057() * (max - min);
    }

    @Override
    public int nextInt(class_5819 random) {
        // If max rounds below min this throws; Minecraft returns min.
        return Math.round(min) + random.nextInt(Math.round(max) - Math.round(min) + 1);
    }
}
