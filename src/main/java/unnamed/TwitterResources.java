/*
 * Declares four int constants with color-like names; the class holds no behavior.
 */
package unnamed;

public final class TwitterResources {
    public static final int tw__blue_default = 2131106048;
    public static final int tw__blue_pressed = 2131106049;
    public static final int tw__light_gray = 2131106057;
    public static final int tw__solid_white = 2131106058;
}
