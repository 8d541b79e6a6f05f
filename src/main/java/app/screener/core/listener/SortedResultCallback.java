package app.screener.core.listener;

import com.ellevik.stockscreener.activity.MoreHotStockActivity;
import com.ellevik.stockscreener.entity.Stock;

import java.util.List;

import app.shared.core.mvp.listener.ResultListener;

/** The shown rows back in their loaded order (a refresh while a column is sorted). */
public class SortedResultCallback implements ResultListener<List<Stock>> {

    private final MoreHotStockActivity activity;

    public SortedResultCallback(MoreHotStockActivity activity) {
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
