// Stand-in for Minecraft's KeyBinding (class_304): a named key that counts its presses.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** The bindings the game delivers key presses to. */
    public static final List<class_304> ALL = new ArrayList<>();

    public final String translationKey;
    /** The GLFW code of the bound key; -1 (GLFW_KEY_UNKNOWN) when unbound. */
    public int code;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
    }

    /** The game counts one press of the bound key. */
    public void press() {
        timesPressed++;
    }

    /** wasPressed: true once for each counted press. */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }
}
