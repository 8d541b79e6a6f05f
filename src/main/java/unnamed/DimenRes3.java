package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.dimen resource id of the same name (ScreenUtils' bar heights).
 */
public final class DimenRes3 {
    public static final int meizu_smart_bar_height = R.dimen.meizu_smart_bar_height;
    public static final int statusbar_moren_height = R.dimen.statusbar_moren_height;
    public static final int titlebar_height = R.dimen.titlebar_height;
}
