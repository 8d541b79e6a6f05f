package app.stock.core.listener;

import android.app.Activity;
import android.view.View;

/** The back button of the IP settings page: leaves the page. */
public class SocketIpDefaultClickListener implements View.OnClickListener {
    public final Activity activity;

    public SocketIpDefaultClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
