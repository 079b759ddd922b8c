// Stand-in for Minecraft 1.20.1's EnchantmentTarget (class_1886).
package net.minecraft;

/**
 * Only two targets exist here; Minecraft's enum has many.
 */
public enum class_1886 {
    field_9080 {
        @Override
        public boolean isAcceptableItem(class_1792 item) {
            return item instanceof class_1738 armor && armor.method_7685() == class_1304.field_6169;
        }
    },
    field_9082 {
        @Override
        public boolean isAcceptableItem(class_1792 item) {
            return item.isDamageable();
        }
    };

    public abstract boolean isAcceptableItem(class_1792 item);
}
