package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.style resource id of the same name (HexinToast, ProgressDialog2).
 */
public final class StyleRes3 {
    public static final int hxToast = R.style.hxToast;
    public static final int HXProgressDialogStyle = R.style.HXProgressDialogStyle;
    public static final int HXNoMessageDialogStyle = R.style.HXNoMessageDialogStyle;
    public static final int HXProgressBarDialogStyle = R.style.HXProgressBarDialogStyle;
}
