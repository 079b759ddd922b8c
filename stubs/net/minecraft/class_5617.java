// Stand-in for Minecraft 1.20.1's EntityRendererFactory (class_5617) and its Context, which the stand-in renderers need nothing from.
package net.minecraft;

public interface class_5617 {
    class class_5618 {
    }
}
