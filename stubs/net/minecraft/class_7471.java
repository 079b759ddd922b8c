// Stand-in for Minecraft 1.20.1's SignedMessage (class_7471); the content stands for the checked, decorated message.
package net.minecraft;

public record class_7471(class_2561 method_46291) {
}
