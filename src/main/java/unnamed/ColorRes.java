/*
 * Exposes a few R.color resource ids as int constants. Each value is a resource id, not an ARGB
 * colour, so it must be resolved through Resources or ContextCompat before it is drawn.
 */
package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.color resource id of the same name.
 */
public final class ColorRes {
    public static final int tg_black_transparent_04 = R.color.tg_black_transparent_04;
    public static final int tg_black_transparent_40 = R.color.tg_black_transparent_40;
    public static final int tg_blue_1da1f2 = R.color.tg_blue_1da1f2;
    public static final int tg_blue_3366FF = R.color.tg_blue_3366FF;
    public static final int tg_gray_f9f9f9 = R.color.tg_gray_f9f9f9;
    public static final int tg_orange_FF661A = R.color.tg_orange_FF661A;
    public static final int tg_orange_fc512a = R.color.tg_orange_fc512a;
    public static final int tg_red_FF2436 = R.color.tg_red_FF2436;
    public static final int tg_selector_text_color_tag_editor = R.color.tg_selector_text_color_tag_editor;
    public static final int tg_white = R.color.tg_white;
}
