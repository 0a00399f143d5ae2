// Stand-in for Minecraft's BrewingStandScreen (class_472).
package net.minecraft;

public class class_472 extends class_465 {
}
