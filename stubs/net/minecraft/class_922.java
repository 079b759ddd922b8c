// Stand-in for Minecraft 1.20.1's LivingEntityRenderer (class_922).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_922<T extends class_1309, M> extends class_897<T> implements class_3883<T, M> {
    protected final M model;
    protected final List<class_3887<T, M>> featureRenderers = new ArrayList<>();

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        this.model = model;
    }

    @Override
    public M method_4038() {
        return model;
    }

    @Override
    public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        for (class_3887<T, M> feature : featureRenderers) {
            // Only features draw here, with limb and head angles zero, while Minecraft also draws
            // the body model.
            feature.method_4199(matrices, vertexConsumers, light, entity, 0.0f, 0.0f, tickDelta, entity.field_5973, yaw, 0.0f);
        }
        super.render(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
