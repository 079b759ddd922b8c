// Stand-in for Minecraft 1.20.1's NbtCompound (class_2487); strings and shorts are held as plain values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public void method_10575(String key, short value) {
        values.put(key, value);
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return (class_2520) values.put(key, element);
    }

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public String method_10558(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    public short getShort(String key) {
        // Only a stored short counts; the real getShort also converts any other number tag.
        return values.get(key) instanceof Short s ? s : 0;
    }

    public class_2499 getList(String key) {
        return values.get(key) instanceof class_2499 list ? list : new class_2499();
    }

    @Override
    public class_2487 copy() {
        class_2487 copy = new class_2487();
        values.forEach((k, v) -> copy.values.put(k, v instanceof class_2520 e ? e.copy() : v));
        return copy;
    }
}
