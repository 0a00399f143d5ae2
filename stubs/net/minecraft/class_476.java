// Stand-in for Minecraft's GenericContainerScreen (class_476).
package net.minecraft;

public class class_476 extends class_465 {
}
