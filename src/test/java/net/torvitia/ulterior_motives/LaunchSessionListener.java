package net.torvitia.ulterior_motives;

import net.fabricmc.loader.impl.launch.knot.Knot;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Starts Knot once per launcher session, and every test in the run shares that start.
 */
public class LaunchSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        // Before discovery loads any test class, so every Minecraft class is woven when defined.
        Knot.start();
    }
}
