/*
 * Walks a CustomLoadingBar's context down through its wrappers to the activity and finishes that
 * activity on a click.
 */
package app.core.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.ellevik.stockscreener.view.CustomLoadingBar;

/**
 * The default back handler of a CustomLoadingBar: closes the page that holds the bar.
 */
public class LoadingBarBackListener implements View.OnClickListener {

    private final CustomLoadingBar loadingBar;

    public LoadingBarBackListener(CustomLoadingBar loadingBar) {
        this.loadingBar = loadingBar;
    }

    @Override
    public void onClick(View v) {
        Context context = CustomLoadingBar.contextOf(loadingBar);
        // The context can be a ContextWrapper around the activity, so base contexts are followed
        // until an Activity or a non-wrapper appears.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // When no Activity is reached, the click does nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
