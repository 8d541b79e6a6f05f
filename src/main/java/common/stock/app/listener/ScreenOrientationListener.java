package common.stock.app.listener;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * Turns the stock page with the device (when auto-rotate is on): held sideways (about 90 or 270
 * degrees) the page goes to its landscape charts, held upright it comes back to portrait. Angles
 * in between keep the page as it is.
 */
public class ScreenOrientationListener extends OrientationEventListener {

    private final StockDetailActivity activity;

    public ScreenOrientationListener(Context context, StockDetailActivity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN || activity.isFinishing()) {
            return;
        }
        int target;
        if (orientation > 60 && orientation < 120) {
            target = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (orientation > 240 && orientation < 300) {
            target = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else if (orientation < 30 || orientation > 330) {
            target = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            return;
        }
        if (target == StockDetailActivity.screenOrientation) {
            return;
        }
        if (target == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.exitLandscape();
        } else {
            boolean wasPortrait = StockDetailActivity.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            StockDetailActivity.screenOrientation = target;
            activity.setRequestedOrientation(target);
            if (wasPortrait) {
                activity.enterLandscape();
            }
        }
    }
}
