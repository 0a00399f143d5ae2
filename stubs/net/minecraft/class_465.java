// Stand-in for Minecraft's HandledScreen (class_465): the base of the inventory-type screens, here with no slots.
package net.minecraft;

public abstract class class_465 extends class_437 {
    protected class_465() {
        super(class_2561.method_43470(""));
    }
}
