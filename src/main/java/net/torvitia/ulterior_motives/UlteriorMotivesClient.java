/*
 * Client entry point. It hooks the footprint check into every client tick and adds the masked cape
 * layer to class_1007 renderers.
 */
package net.torvitia.ulterior_motives;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_1007;
import net.torvitia.ulterior_motives.client.MaskedCapeFeatureRenderer;
import net.torvitia.ulterior_motives.client.TrailwatchingTracker;

public class UlteriorMotivesClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Runs at the end of every client tick; the tracker returns early by itself when there is
        // no world or local player.
        ClientTickEvents.END_CLIENT_TICK.register(TrailwatchingTracker::detectInvisibles);

        // Custom masked player worn cape
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((type, renderer, helper, context) -> {
            // The callback fires for each living-entity renderer, and only class_1007 instances
            // get the cape layer.
            if (renderer instanceof class_1007 playerRenderer) {
                helper.register(new MaskedCapeFeatureRenderer(playerRenderer));
            }
        });
    }
}
