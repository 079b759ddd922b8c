// Stand-in for Minecraft 1.20.1's PlayerEntityRenderer (class_1007); building it fires Fabric API's feature renderer callback.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    @SuppressWarnings("unchecked")
    public class_1007(class_5617.class_5618 context) {
        super(context, new class_591<>(), 0.5f);
        // Fires the callback inside the constructor, where Fabric API fires it once the renderers
        // are built.
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers("minecraft:player", this,
                new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
                    @Override
                    public <T extends class_1309> void register(class_3887<T, ?> feature) {
                        featureRenderers.add((class_3887<class_742, class_591<class_742>>) (Object) feature);
                    }
                }, context);
    }

    @Override
    public void render(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4218(player);
        super.render(player, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    private void method_4218(class_742 player) {
        // Sets only hat and jacket visibility; Minecraft's version also covers sleeves, trouser
        // legs and arm poses.
        model.field_3394.field_3665 = player.method_7348(class_1664.HAT);
        model.field_3483.field_3665 = player.method_7348(class_1664.JACKET);
    }

    @Override
    protected void method_3926(class_742 player, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light) {
        super.method_3926(player, text, matrices, vertexConsumers, light);
    }
}
