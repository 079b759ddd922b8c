// Stand-in for Minecraft 1.20.1's EnchantmentHelper (class_1890).
package net.minecraft;

public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        if (stack.method_7960()) return 0;
        class_2960 id = class_7923.field_41176.method_10221(enchantment);
        for (class_2520 element : stack.method_7921()) {
            if (element instanceof class_2487 entry && new class_2960(entry.method_10558("id")).equals(id)) {
                return Math.max(0, Math.min(255, entry.getShort("lvl")));
            }
        }
        return 0;
    }
}
