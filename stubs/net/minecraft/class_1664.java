// Stand-in for Minecraft 1.20.1's PlayerModelPart (class_1664).
package net.minecraft;

/**
 * This stub has three parts; Minecraft's enum has seven.
 */
public enum class_1664 {
    field_7559, HAT, JACKET
}
