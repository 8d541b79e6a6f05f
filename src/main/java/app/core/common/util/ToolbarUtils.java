package app.core.common.util;

import com.ellevik.stockscreener.view.CustomLoadingBar;
import com.ellevik.stockscreener.view.CustomTitleBar;

/**
 * Sets the title of a screener page's title bar; the bar's own back handler closes the page
 * unless the page sets another.
 */
public final class ToolbarUtils {

    private ToolbarUtils() {
    }

    public static void setTitle(CustomTitleBar titleBar, CharSequence title) {
        if (titleBar != null) {
            titleBar.setPageTitleText(title);
        }
    }

    /** The same as setTitle. */
    public static void setupTitle(CustomTitleBar titleBar, CharSequence title) {
        setTitle(titleBar, title);
    }

    /** The same as setTitle. */
    public static void setupTitleBar(CustomTitleBar titleBar, CharSequence title) {
        setTitle(titleBar, title);
    }

    /** The same as setTitle. */
    public static void initTitleBar(CustomTitleBar titleBar, CharSequence title) {
        setTitle(titleBar, title);
    }

    /** The title of a page whose bar is a CustomLoadingBar. */
    public static void setTitle(CustomLoadingBar titleBar, CharSequence title) {
        if (titleBar != null) {
            titleBar.setPageTitleText(title);
        }
    }
}
