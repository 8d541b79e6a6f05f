package app.screener.core.listener;

import com.ellevik.stockscreener.activity.MoreHotStockActivity;
import com.ellevik.stockscreener.entity.Stock;

import java.util.List;

import app.shared.core.mvp.listener.ResultListener;

/** The stock list in a header's new order, keeping each row's loaded position for the default order. */
public class SortCallback implements ResultListener<List<Stock>> {

    private final MoreHotStockActivity activity;

    public SortCallback(MoreHotStockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(List<Stock> stocks) {
        if (activity.isFinishing() || stocks == null) {
            return;
        }
        activity.stockAdapter.setStocks(stocks, true);
    }
}
