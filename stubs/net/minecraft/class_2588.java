// Stand-in for Minecraft 1.20.1's TranslatableTextContent (class_2588); formats with the few en_us strings the stand-in game sends.
package net.minecraft;

import java.util.Arrays;
import java.util.Map;

public record class_2588(String key, Object[] args) implements class_7417 {
    private static final Map<String, String> EN_US = Map.of(
            "multiplayer.player.joined", "%s joined the game",
            "multiplayer.player.left", "%s left the game",
            "chat.type.text", "<%s> %s",
            "chat.type.advancement.task", "%s has made the advancement %s",
            "chat.type.advancement.goal", "%s has reached the goal %s",
            "chat.type.advancement.challenge", "%s has completed the challenge %s",
            "death.attack.generic", "%s died",
            "death.attack.generic.player", "%s died because of %s");

    public String method_11022() {
        return key;
    }

    public Object[] method_11023() {
        return args;
    }

    @Override
    public String asString() {
        Object[] strings = Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : String.valueOf(a)).toArray();
        // Only these eight keys translate; others print as the key, where the real content asks
        // the loaded language.
        return String.format(EN_US.getOrDefault(key, key), strings);
    }
}
