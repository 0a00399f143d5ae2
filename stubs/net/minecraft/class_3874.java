// Stand-in for Minecraft's SmokerScreen (class_3874).
package net.minecraft;

public class class_3874 extends class_465 {
}
