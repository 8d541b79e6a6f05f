package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.dimen resource id of the same name.
 */
public final class DimenIds {
    public static final int tg_def_360dp_of_15 = R.dimen.tg_def_360dp_of_15;
    public static final int tg_def_360dp_of_270 = R.dimen.tg_def_360dp_of_270;
    public static final int tg_font_15sp = R.dimen.tg_font_15sp;
    public static final int tg_hx_dialog_width = R.dimen.tg_hx_dialog_width;
    public static final int tg_image_border = R.dimen.tg_image_border;
}
