// Stand-in for Minecraft's StonecutterScreen (class_3979).
package net.minecraft;

public class class_3979 extends class_465 {
}
