// Stand-in for Minecraft's FurnaceScreen (class_3873).
package net.minecraft;

public class class_3873 extends class_465 {
}
