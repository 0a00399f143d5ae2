// Stand-in for Minecraft's AnvilScreen (class_471).
package net.minecraft;

public class class_471 extends class_465 {
}
