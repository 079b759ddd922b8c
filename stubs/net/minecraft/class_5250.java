// Stand-in for Minecraft 1.20.1's MutableText (class_5250).
package net.minecraft;

public class class_5250 extends class_2561 {
    class_5250(class_7417 content) {
        super(content);
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }
}
