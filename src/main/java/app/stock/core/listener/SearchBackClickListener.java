/*
 * Click listener bound to the search activity it was built with. Each click finishes that
 * activity, with no check or confirmation before the page closes.
 */
package app.stock.core.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.SearchActivity;

/** The search page's close button: leaves the page. */
public class SearchBackClickListener implements View.OnClickListener {

    private final SearchActivity activity;

    public SearchBackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
