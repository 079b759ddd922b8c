// Stand-in for Minecraft 1.20.1's GameRules (class_1928), boolean rules only.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    /**
     * The only rule defined; Minecraft has many.
     */
    public static final class_4313 field_19398 = new class_4313("showDeathMessages", true);
    private final Map<class_4313, Boolean> values = new HashMap<>();

    public boolean method_8355(class_4313 key) {
        return values.getOrDefault(key, key.defaultValue());
    }

    public void set(class_4313 key, boolean value) {
        values.put(key, value);
    }

    public record class_4313(String name, boolean defaultValue) {
    }
}
