/*
 * Defines an enchantment that the game treats as a curse. It has a single level and is accepted
 * only on armor whose slot is the head slot. The mixins read it through
 * ModEnchantments.CURSE_OF_MASKING.
 */
package net.torvitia.ulterior_motives.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class CurseOfMaskingEnchantment extends class_1887 {
    public CurseOfMaskingEnchantment(class_1887.class_1888 weight, class_1304... slotTypes) {
        // The constructor passes field_9080 as the category, and method_8192 below narrows
        // acceptance further to head armor.
        super(weight, class_1886.field_9080, slotTypes);
    }

    @Override
    public boolean method_8195() {
        return true; // Makes it a curse
    }

    @Override
    public int method_8187() {
        return 1;
    }

    @Override
    public int method_8183() {
        return 1;
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    protected boolean method_8180(class_1887 other) {
        // Incompatible with every other enchantment
        return false;
    }

    @Override
    public boolean method_8192(class_1799 stack) {
        // Only allow on head slot
        return stack.method_7909() instanceof class_1738 armor &&
                armor.method_7685() == class_1304.field_6169;
    }
}
