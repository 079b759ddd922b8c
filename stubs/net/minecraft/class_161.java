// Stand-in for Minecraft 1.20.1's Advancement (class_161); frame is task, goal or challenge.
package net.minecraft;

import java.util.Set;

public record class_161(class_2561 name, String frame, Set<String> criteria) {
}
