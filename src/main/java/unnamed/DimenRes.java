/*
 * Gives code one place to read dimension resource ids of the com.ellevik.stockscreener package;
 * each int is an id, so a size in pixels comes only from resolving it through Resources, for
 * example getDimensionPixelSize.
 */
package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.dimen resource id of the same name.
 */
public final class DimenRes {
    public static final int input_imebar_checked_font = R.dimen.input_imebar_checked_font;
    public static final int input_imebar_default_font = R.dimen.input_imebar_default_font;
    public static final int input_new_key_height = R.dimen.input_new_key_height;
    /**
     * The same resource appears in DimenRes5, so both constants hold one id.
     */
    public static final int tg_def_360dp_of_280 = R.dimen.tg_def_360dp_of_280;
    public static final int tg_def_360dp_of_4 = R.dimen.tg_def_360dp_of_4;
    public static final int tg_def_360dp_of_6 = R.dimen.tg_def_360dp_of_6;
    public static final int tg_def_360dp_of_8 = R.dimen.tg_def_360dp_of_8;
    public static final int tg_font_14sp = R.dimen.tg_font_14sp;
    public static final int tg_font_16sp = R.dimen.tg_font_16sp;
    public static final int tg_font_18sp = R.dimen.tg_font_18sp;
}
