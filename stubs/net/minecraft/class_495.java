// Stand-in for Minecraft's ShulkerBoxScreen (class_495).
package net.minecraft;

public class class_495 extends class_465 {
}
