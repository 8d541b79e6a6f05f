package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.dimen resource id of the same name.
 */
public final class DimenRes4 {
    public static final int dp_12 = R.dimen.dp_12;
    public static final int dp_16 = R.dimen.dp_16;
    public static final int dp_5 = R.dimen.dp_5;
    public static final int font_sp_20 = R.dimen.font_sp_20;
    public static final int font_sp_30 = R.dimen.font_sp_30;
}
