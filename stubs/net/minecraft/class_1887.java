// Stand-in for Minecraft 1.20.1's Enchantment (class_1887).
package net.minecraft;

public class class_1887 {
    private final class_1886 target;

    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slotTypes) {
        // Rarity and slot types are dropped, unlike the real class, which keeps both.
        this.target = target;
    }

    public int method_8187() {
        return 1;
    }

    public int method_8183() {
        return 1;
    }

    public boolean method_8193() {
        return false;
    }

    public boolean method_8195() {
        return false;
    }

    protected boolean method_8180(class_1887 other) {
        return this != other;
    }

    public final boolean canCombine(class_1887 other) {
        return method_8180(other) && other.method_8180(this);
    }

    public boolean method_8192(class_1799 stack) {
        return target.isAcceptableItem(stack.method_7909());
    }

    public enum class_1888 {
        field_9088, field_9091
    }
}
