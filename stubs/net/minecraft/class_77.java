// Stand-in for Minecraft 1.20.1's ItemEntry (class_77).
package net.minecraft;

import java.util.List;

public class class_77 extends class_85 {
    private final class_1792 item;

    private class_77(class_1792 item, List<class_117> functions) {
        super(functions);
        this.item = item;
    }

    /**
     * No weight or conditions can be set, unlike Minecraft.
     */
    public static class_85.class_86 method_411(class_1935 item) {
        return new class_85.class_86(functions -> new class_77(item.asItem(), functions));
    }

    @Override
    protected class_1799 createStack() {
        return new class_1799(item);
    }
}
