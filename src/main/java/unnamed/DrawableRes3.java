/*
 * Collects drawable resource ids of the com.ellevik.stockscreener package as plain ints; a renamed
 * or deleted drawable stops this class from compiling.
 */
package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.drawable resource id of the same name (keyboard and toast art).
 */
public final class DrawableRes3 {
    /**
     * caps_lock_1 to caps_lock_3 are three separate drawables, each with its own id.
     */
    public static final int caps_lock_1 = R.drawable.caps_lock_1;
    public static final int caps_lock_2 = R.drawable.caps_lock_2;
    public static final int caps_lock_3 = R.drawable.caps_lock_3;
    public static final int input_key_image_bg = R.drawable.input_key_image_bg;
    public static final int input_new_delate = R.drawable.input_new_delate;
    public static final int jiaoyi_progress_dialog_bg = R.drawable.jiaoyi_progress_dialog_bg;
    public static final int keyboard_add = R.drawable.keyboard_add;
    public static final int keyboard_hide = R.drawable.keyboard_hide;
    public static final int keyboard_sub = R.drawable.keyboard_sub;
}
