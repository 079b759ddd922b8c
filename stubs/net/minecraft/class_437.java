// Stand-in for Minecraft 1.20.1's Screen (class_437).
package net.minecraft;

public class class_437 {
    public final class_2561 title;

    public class_437(class_2561 title) {
        this.title = title;
    }

    public void close() {
        class_310.method_1551().setScreen(null);
    }
}
