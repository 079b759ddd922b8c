// Stand-in for Minecraft 1.20.1's NbtList (class_2499).
package net.minecraft;

import java.util.ArrayList;

/**
 * Mixed element types are accepted; the real list rejects them.
 */
public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    @Override
    public class_2499 copy() {
        class_2499 copy = new class_2499();
        forEach(e -> copy.add(e.copy()));
        return copy;
    }
}
