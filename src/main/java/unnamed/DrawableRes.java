/*
 * Collects drawable resource ids of the com.ellevik.stockscreener package; each int is an id, so
 * the drawable itself comes from resolving it, for example through ContextCompat.getDrawable.
 */
package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.drawable resource id of the same name.
 */
public final class DrawableRes {
    public static final int account_icon_arrowdown_new = R.drawable.account_icon_arrowdown_new;
    /**
     * Entries ending in _night are resources of their own beside their day versions; choosing
     * between the two is left to the caller.
     */
    public static final int account_icon_arrowdown_new_night = R.drawable.account_icon_arrowdown_new_night;
    /**
     * Also held by DrawableRes3, with the same id.
     */
    public static final int input_key_image_bg = R.drawable.input_key_image_bg;
    public static final int input_key_image_bg_night = R.drawable.input_key_image_bg_night;
    public static final int key_imebar_border = R.drawable.key_imebar_border;
    public static final int key_preview_border = R.drawable.key_preview_border;
    public static final int rank_list_color_rank_down_green = R.drawable.rank_list_color_rank_down_green;
    public static final int rank_list_color_rank_down_red = R.drawable.rank_list_color_rank_down_red;
    public static final int rank_list_color_rank_up_green = R.drawable.rank_list_color_rank_up_green;
    public static final int rank_list_color_rank_up_red = R.drawable.rank_list_color_rank_up_red;
}
