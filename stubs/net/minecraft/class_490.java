// Stand-in for Minecraft's InventoryScreen (class_490).
package net.minecraft;

public class class_490 extends class_465 {
}
