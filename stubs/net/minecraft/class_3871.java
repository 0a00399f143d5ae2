// Stand-in for Minecraft's BlastFurnaceScreen (class_3871).
package net.minecraft;

public class class_3871 extends class_465 {
}
