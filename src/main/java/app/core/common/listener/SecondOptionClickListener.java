/*
 * Passes the heat map's edit click on to the fragment's filter view by clicking that view in code,
 * so the edit button acts just like tapping the filter itself.
 */
package app.core.common.listener;

import android.view.View;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.HeatMapActivity;

/** The heat map's edit button: opens the map's period chooser. */
public class SecondOptionClickListener implements View.OnClickListener {

    private final HeatMapActivity activity;

    public SecondOptionClickListener(HeatMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The fragment may not exist yet or its view may be gone; in either case the click is
        // dropped.
        if (activity.heatMapFragment == null || activity.heatMapFragment.getView() == null) {
            return;
        }
        View filter = activity.heatMapFragment.getView().findViewById(R.id.llFilter);
        if (filter != null) {
            filter.performClick();
        }
    }
}
