package app.screener.core.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.MyOrderActivity;

/** The back button of the orders page's title bar: closes the page. */
public class OrderBackListener implements View.OnClickListener {
    private final MyOrderActivity activity;

    public OrderBackListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
