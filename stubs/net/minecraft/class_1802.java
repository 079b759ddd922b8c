// Stand-in for Minecraft 1.20.1's Items (class_1802), with the few items the mod and its runs use.
package net.minecraft;

public class class_1802 {
    public static final class_1792 AIR = new class_1792(0);
    public static final class_1792 field_8598 = new class_1792(0);
    public static final class_1792 field_27070 = new class_1792(0);
    public static final class_1792 field_8833 = new class_1792(432);
    public static final class_1792 BOW = new class_1792(384);
    public static final class_1792 DIAMOND_SWORD = new class_1792(1561);
    public static final class_1738 DIAMOND_HELMET = new class_1738(class_1304.field_6169, 363);
    public static final class_1738 DIAMOND_CHESTPLATE = new class_1738(class_1304.field_6174, 528);
}
