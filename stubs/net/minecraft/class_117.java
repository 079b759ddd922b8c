// Stand-in for Minecraft 1.20.1's LootFunction (class_117).
package net.minecraft;

public interface class_117 {
    class_1799 apply(class_1799 stack, class_5819 random);

    interface class_118 {
        class_117 build();
    }
}
