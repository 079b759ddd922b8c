// Stand-in for Minecraft 1.20.1's Text (class_2561).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {
    private final class_7417 content;
    protected final List<class_2561> siblings = new ArrayList<>();

    protected class_2561(class_7417 content) {
        this.content = content;
    }

    public static class_5250 method_43470(String string) {
        return new class_5250(() -> string);
    }

    public static class_5250 method_43471(String key) {
        return method_43469(key);
    }

    public static class_5250 method_43469(String key, Object... args) {
        return new class_5250(new class_2588(key, args));
    }

    public class_7417 method_10851() {
        return content;
    }

    public String getString() {
        StringBuilder sb = new StringBuilder(content.asString());
        siblings.forEach(s -> sb.append(s.getString()));
        return sb.toString();
    }

    @Override
    public String toString() {
        // Gives the plain string; the real text's toString prints its structure instead.
        return getString();
    }
}
