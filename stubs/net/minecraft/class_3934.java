// Stand-in for Minecraft's CartographyTableScreen (class_3934).
package net.minecraft;

public class class_3934 extends class_465 {
}
