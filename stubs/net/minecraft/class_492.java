// Stand-in for Minecraft's MerchantScreen (class_492).
package net.minecraft;

public class class_492 extends class_465 {
}
