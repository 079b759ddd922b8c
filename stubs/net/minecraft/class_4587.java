// Stand-in for Minecraft 1.20.1's MatrixStack (class_4587).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<Matrix4f> stack = new ArrayDeque<>(java.util.List.of(new Matrix4f()));

    /**
     * Returns the bare matrix, unlike Minecraft, whose peek gives an entry holding position and
     * normal matrices.
     */
    public Matrix4f peek() {
        return stack.getLast();
    }

    public void method_22903() {
        stack.addLast(new Matrix4f(peek()));
    }

    public void method_22909() {
        stack.removeLast();
    }

    public void method_46416(float x, float y, float z) {
        peek().translate(x, y, z);
    }

    public void method_22907(Quaternionf quaternion) {
        peek().rotate(quaternion);
    }
}
