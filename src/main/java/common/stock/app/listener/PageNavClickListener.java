package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * The landscape chart's tools: the drawing menu of the landscape page shown.
 */
public class PageNavClickListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public PageNavClickListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onNextPage();
    }
}
