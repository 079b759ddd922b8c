// Stand-in for Fabric API's FabricSpriteProvider.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.List;

import net.minecraft.class_1058;
import net.minecraft.class_4002;
import net.minecraft.class_5819;

public interface FabricSpriteProvider extends class_4002 {
    List<class_1058> getSprites();

    @Override
    default class_1058 method_18139(class_5819 random) {
        return getSprites().get(random.nextInt(getSprites().size()));
    }
}
