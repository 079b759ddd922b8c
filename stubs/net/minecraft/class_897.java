// Stand-in for Minecraft 1.20.1's EntityRenderer (class_897); a label is drawn by handing its text to the provider.
package net.minecraft;

public class class_897<T extends class_1297> {
    public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Always adds the label; Minecraft checks hasLabel first.
        method_3926(entity, entity.getName(), matrices, vertexConsumers, light);
    }

    protected void method_3926(T entity, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light) {
        vertexConsumers.labels.add(text);
    }
}
