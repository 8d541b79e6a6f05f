/*
 * Finishes the activity that holds a CustomTitleBar, reached by unwrapping the bar's context, when
 * the back control is clicked.
 */
package app.core.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.ellevik.stockscreener.view.CustomTitleBar;

/**
 * The default back handler of a CustomTitleBar: closes the page that holds the bar.
 */
public class TitleBackClickListener implements View.OnClickListener {

    private final CustomTitleBar titleBar;

    public TitleBackClickListener(CustomTitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        Context context = CustomTitleBar.contextOf(titleBar);
        // Each ContextWrapper layer is peeled off through getBaseContext until the loop hits an
        // Activity or a context that is no ContextWrapper.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Otherwise nothing is finished.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
