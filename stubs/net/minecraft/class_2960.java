// Stand-in for Minecraft 1.20.1's Identifier (class_2960).
package net.minecraft;

public record class_2960(String namespace, String path) {
    public class_2960(String id) {
        // No character check; the real Identifier throws on invalid ids.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public String method_12832() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
