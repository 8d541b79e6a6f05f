package app.screener.core.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.MyPositionActivity;

/** The back button of the positions page's title bar: closes the page. */
public class PositionBackListener implements View.OnClickListener {
    private final MyPositionActivity activity;

    public PositionBackListener(MyPositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
