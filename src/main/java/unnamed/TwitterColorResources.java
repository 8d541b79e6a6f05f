/*
 * Holds integer color resource IDs under tw__ names, with consecutive values.
 * tw__composer_light_gray is set in the static block instead of inline, so it is not a
 * compile-time constant and cannot be used as a switch case label.
 */
package unnamed;

public final class TwitterColorResources {
    public static final int tw__blue_default = 2131106048;
    public static final int tw__blue_pressed = 2131106049;
    public static final int tw__composer_black = 2131106050;
    public static final int tw__composer_blue = 2131106051;
    public static final int tw__composer_blue_text = 2131106052;
    public static final int tw__composer_deep_gray = 2131106053;
    public static final int tw__composer_light_gray;
    public static final int tw__composer_red = 2131106055;
    public static final int tw__composer_white = 2131106056;
    public static final int tw__light_gray = 2131106057;
    public static final int tw__solid_white = 2131106058;

    static {
        tw__composer_light_gray = 2131106054;
    }
}
