// Stand-in for Minecraft 1.20.1's ClientConnection (class_2535); the stand-in server has no network.
package net.minecraft;

public class class_2535 {
}
