package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * The title bar's back: the page's own back (landscape first, then the web page, then leave).
 */
public class TitleBarBackListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public TitleBarBackListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
