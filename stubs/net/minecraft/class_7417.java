// Stand-in for Minecraft 1.20.1's TextContent (class_7417).
package net.minecraft;

public interface class_7417 {
    String asString();
}
