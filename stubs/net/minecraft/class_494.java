// Stand-in for Minecraft's LoomScreen (class_494).
package net.minecraft;

public class class_494 extends class_465 {
}
