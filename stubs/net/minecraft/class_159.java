// Stand-in for Minecraft 1.20.1's SetNbtLootFunction (class_159).
package net.minecraft;

public record class_159(class_2487 nbt) implements class_117 {
    public static class_117.class_118 method_677(class_2487 nbt) {
        return () -> new class_159(nbt);
    }

    @Override
    public class_1799 apply(class_1799 stack, class_5819 random) {
        // Replaces the tag; real SetNbt merges into it.
        stack.setNbt(nbt.copy());
        return stack;
    }
}
