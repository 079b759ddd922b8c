/*
 * Defines a single-level enchantment whose only slot is field_6173, and which accepts only stacks
 * of the item field_27070 through method_31574.
 */
package net.torvitia.ulterior_motives.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class TrailwatchingEnchantment extends class_1887 {
    public TrailwatchingEnchantment() {
        super(
                class_1887.class_1888.field_9088,
                class_1886.field_9082,
                new class_1304[] { class_1304.field_6173 }
        );
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        // Acceptance depends on the item alone; enchantments or other data already on the stack
        // are not checked.
        return stack.method_31574(class_1802.field_27070);
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    @Override
    public int method_8187() {
        return 1;
    }

    @Override
    public int method_8183() {
        return 1;
    }
}
