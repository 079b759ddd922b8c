// Stand-in for Minecraft 1.20.1's Entity (class_1297).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
    protected final class_1937 world;
    protected UUID uuid = UUID.randomUUID();
    protected boolean dead;
    private double x, y, z;
    public double field_6014, field_6036, field_5969;
    public float field_5973, field_6039;
    public float yaw, pitch;
    public boolean invisible, sneaking;
    public final List<class_2561> receivedMessages = new ArrayList<>();

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public MinecraftServer method_5682() {
        return world instanceof class_3218 serverWorld ? serverWorld.server : null;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_43496(class_2561 message) {
        // Records the message, where Minecraft's base Entity discards it.
        receivedMessages.add(message);
    }

    public class_2561 getName() {
        // Gives the Java class's simple name, where Minecraft uses the custom name or the entity
        // type's translated name.
        return class_2561.method_43470(getClass().getSimpleName());
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(method_19538().method_1025(other.method_19538()));
    }

    public class_243 method_5828(float tickDelta) {
        // Ignores tickDelta and uses the current angles, where Minecraft interpolates from the
        // previous tick's pitch and yaw.
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public boolean method_5767() {
        return invisible;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_18276() {
        return sneaking;
    }

    public boolean isAlive() {
        return !dead;
    }
}
