// Stand-in for Minecraft 1.20.1's MinecraftClient (class_310): world, player, options, tab list, particles and screen, no window.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_634 networkHandler = new class_634();
    public final class_702 particleManager = new class_702();
    public class_437 currentScreen;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void tick() {
        particleManager.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void setScreen(class_437 screen) {
        // Only stores it; the real one also removes the old screen and initializes the new.
        currentScreen = screen;
    }
}
