package app.screener.core.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.MainActivity;

/** The title bar's first option opens the heat map. */
public class FirstOptionClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public FirstOptionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.openHeatMap(activity);
    }
}
