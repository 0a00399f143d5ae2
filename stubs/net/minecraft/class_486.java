// Stand-in for Minecraft's EnchantmentScreen (class_486).
package net.minecraft;

public class class_486 extends class_465 {
}
