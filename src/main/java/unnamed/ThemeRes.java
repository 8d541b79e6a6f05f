package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Theme resource ids, mirrored from R.style.
 */
public final class ThemeRes {

    private ThemeRes() {
    }

    public static final int HXNoMessageDialogStyle = R.style.HXNoMessageDialogStyle;
}
