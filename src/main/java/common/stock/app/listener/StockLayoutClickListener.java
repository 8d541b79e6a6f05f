/*
 * Switches the page to landscape at once, without waiting for the orientation sensor.
 */
package common.stock.app.listener;

import android.view.View;
import android.content.pm.ActivityInfo;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * The bottom bar's full screen: turns the page to the landscape charts.
 */
public class StockLayoutClickListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public StockLayoutClickListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The shared static field records landscape as current before the request; the orientation
        // listener compares its target against this value.
        StockDetailActivity.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        activity.enterLandscape();
    }
}
