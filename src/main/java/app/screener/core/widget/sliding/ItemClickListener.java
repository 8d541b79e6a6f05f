package app.screener.core.widget.sliding;

import android.view.View;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.view.hexin.StockListAdapter;

import java.util.List;

/**
 * Tap on one stock row of a StockListAdapter: the stock at that row goes to the adapter's stock
 * listener, once one is set.
 */
public class ItemClickListener implements View.OnClickListener {
    private final StockListAdapter adapter;
    private final int position;

    public ItemClickListener(StockListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        List<Stock> stocks = adapter.getStockList();
        if (adapter.sortListener == null || stocks == null || position < 0 || position >= stocks.size()) {
            return;
        }
        adapter.sortListener.onStockClick(stocks.get(position));
    }
}
