// Stand-in for Minecraft's HopperScreen (class_488).
package net.minecraft;

public class class_488 extends class_465 {
}
