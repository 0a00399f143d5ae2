// Stand-in for Minecraft's Text (class_2561): plain literal text.
package net.minecraft;

public interface class_2561 {
    String getString();

    /** literal */
    static class_2561 method_43470(String text) {
        return () -> text;
    }
}
