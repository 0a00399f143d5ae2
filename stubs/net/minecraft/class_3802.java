// Stand-in for Minecraft's GrindstoneScreen (class_3802).
package net.minecraft;

public class class_3802 extends class_465 {
}
