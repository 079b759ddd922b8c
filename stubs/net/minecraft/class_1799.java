// Stand-in for Minecraft 1.20.1's ItemStack (class_1799).
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_1802.AIR, 0);
    private final class_1792 item;
    private int count;
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public boolean method_7960() {
        return item == class_1802.AIR || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.AIR : item;
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    public int getCount() {
        // Raw count even on an empty stack; the real getCount returns 0 there.
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean method_7985() {
        // Any set compound counts; real hasNbt is false for an empty compound or stack.
        return nbt != null;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 getOrCreateNbt() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public void setNbt(class_2487 nbt) {
        this.nbt = nbt;
    }

    public class_2499 method_7921() {
        return nbt != null ? nbt.getList("Enchantments") : new class_2499();
    }

    public boolean method_7942() {
        return !method_7921().isEmpty();
    }

    public void addEnchantment(class_1887 enchantment, int level) {
        class_2499 list = method_7921();
        getOrCreateNbt().method_10566("Enchantments", list);
        class_2487 entry = new class_2487();
        entry.method_10582("id", String.valueOf(class_7923.field_41176.method_10221(enchantment)));
        entry.method_10575("lvl", (short) level);
        list.add(entry);
    }
}
