package app.core.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.ellevik.stockscreener.view.CustomTitleBar;

/**
 * Sets up a screener page's title bar: its title, and a back button that closes the page. A page
 * that sets its own back listener afterwards replaces that one.
 */
public final class ToolbarUtils {

    private ToolbarUtils() {
    }

    public static void setTitle(CustomTitleBar titleBar, CharSequence title) {
        if (titleBar == null) {
            return;
        }
        titleBar.setPageTitleText(title);
        final Activity activity = activityOf(titleBar.getContext());
        if (activity != null) {
            titleBar.setOnBackClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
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

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
