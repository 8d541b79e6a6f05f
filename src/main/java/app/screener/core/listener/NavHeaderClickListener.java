package app.screener.core.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.MainActivity;

/** The drawer's header opens the profile, or sign-in when no one is signed in. */
public class NavHeaderClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public NavHeaderClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.openProfile(activity);
    }
}
