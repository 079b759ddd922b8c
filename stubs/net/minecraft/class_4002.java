// Stand-in for Minecraft 1.20.1's SpriteProvider (class_4002).
package net.minecraft;

public interface class_4002 {
    class_1058 method_18139(class_5819 random);
}
