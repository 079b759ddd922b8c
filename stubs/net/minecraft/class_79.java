// Stand-in for Minecraft 1.20.1's LootPoolEntry (class_79).
package net.minecraft;

import java.util.function.Consumer;

public abstract class class_79 {
    public abstract void generate(Consumer<class_1799> out, class_5819 random);

    public interface class_80 {
        class_79 build();
    }
}
