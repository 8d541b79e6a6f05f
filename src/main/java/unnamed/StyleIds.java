/*
 * Re-exports six R.style ids as constants of the same name, so callers can reach these styles
 * through this holder instead of R directly.
 */
package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Style resource ids, mirrored from R.style.
 */
public final class StyleIds {

    /**
     * Private so the holder is never instantiated; only its static ids are used.
     */
    private StyleIds() {
    }

    public static final int JiaoYiDialog = R.style.JiaoYiDialog;

    public static final int PopupAnimationSlide = R.style.PopupAnimationSlide;

    public static final int TransparentBrowserDialog = R.style.TransparentBrowserDialog;

    public static final int WebViewLoadAnimatorDialogDay = R.style.WebViewLoadAnimatorDialogDay;

    public static final int dialogWindowAnim = R.style.dialogWindowAnim;

    public static final int webViewDialogWindowAnimation = R.style.webViewDialogWindowAnimation;
}
