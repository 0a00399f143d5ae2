// Stand-in for Minecraft's BeaconScreen (class_466).
package net.minecraft;

public class class_466 extends class_465 {
}
