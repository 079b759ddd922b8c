// Stand-in for Minecraft 1.20.1's PlayerEntityModel (class_591), with BipedEntityModel's hat.
package net.minecraft;

public class class_591<T extends class_1309> {
    public final class_630 field_3394 = new class_630(-4.5f, -8.5f, 4.5f, 0.5f, -4.5f);
    public final class_630 field_3483 = new class_630(-4.25f, -0.25f, 4.25f, 12.25f, -2.25f);
    private final class_630 cloak = new class_630(-5.0f, 0.0f, 5.0f, 16.0f, 1.0f);

    public void method_2823(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        cloak.render(matrices, vertices, light, overlay);
    }
}
