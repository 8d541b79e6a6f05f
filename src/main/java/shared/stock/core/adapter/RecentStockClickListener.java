package shared.stock.core.adapter;

import android.view.View;

import com.ellevik.stockscreener.adapter.RecentlyViewedListAdapter;
import com.ellevik.stockscreener.entity.Stock;

import shared.stock.core.listener.StockItemListener;

/**
 * Click on one recently viewed row of a RecentlyViewedListAdapter: its stock goes to the adapter's listener, if one is set.
 */
public class RecentStockClickListener implements View.OnClickListener {
    private final RecentlyViewedListAdapter adapter;
    private final Stock stock;

    public RecentStockClickListener(RecentlyViewedListAdapter adapter, Stock stock) {
        this.adapter = adapter;
        this.stock = stock;
    }

    @Override
    public void onClick(View v) {
        StockItemListener listener = RecentlyViewedListAdapter.getListener(adapter);
        if (listener != null) {
            listener.onStockClick(stock);
        }
    }
}
