// Stand-in for Minecraft 1.20.1's VertexConsumerProvider (class_4597): one consumer per render layer, and the label texts drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_4597 {
    public final Map<class_1921, class_4588> buffers = new LinkedHashMap<>();
    public final List<class_2561> labels = new ArrayList<>();

    public class_4588 getBuffer(class_1921 layer) {
        return buffers.computeIfAbsent(layer, l -> new class_4588());
    }
}
