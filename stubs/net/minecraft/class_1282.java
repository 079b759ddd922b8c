// Stand-in for Minecraft 1.20.1's DamageSource (class_1282).
package net.minecraft;

public record class_1282(String msgId, class_1297 attacker) {
    public class_1297 method_5529() {
        return attacker;
    }

    public class_2561 method_5506(class_1309 killed) {
        String key = "death.attack." + msgId;
        // No attacker always gives the plain key; Minecraft may fall back to the last adversary.
        return attacker == null ? class_2561.method_43469(key, killed.getName())
                : class_2561.method_43469(key + ".player", killed.getName(), attacker.getName());
    }
}
