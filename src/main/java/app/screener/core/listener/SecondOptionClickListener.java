/*
 * Click handler for the main screen's second title bar option; it keeps no state and hands the
 * click to the activity's news opener.
 */
package app.screener.core.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.MainActivity;

/** The title bar's second option opens the news. */
public class SecondOptionClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public SecondOptionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.openNews(activity);
    }
}
