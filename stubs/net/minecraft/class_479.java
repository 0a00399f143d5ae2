// Stand-in for Minecraft's CraftingScreen (class_479).
package net.minecraft;

public class class_479 extends class_465 {
}
