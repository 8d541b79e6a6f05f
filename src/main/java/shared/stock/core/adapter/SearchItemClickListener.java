package shared.stock.core.adapter;

import android.view.View;

import com.ellevik.stockscreener.adapter.SearchResultListAdapter;
import com.ellevik.stockscreener.entity.Stock;

import shared.stock.core.listener.StockItemListener;

/**
 * Click on one search result row of a SearchResultListAdapter: its stock goes to the adapter's listener, if one is set.
 */
public class SearchItemClickListener implements View.OnClickListener {
    private final SearchResultListAdapter adapter;
    private final Stock stock;

    public SearchItemClickListener(SearchResultListAdapter adapter, Stock stock) {
        this.adapter = adapter;
        this.stock = stock;
    }

    @Override
    public void onClick(View v) {
        StockItemListener listener = SearchResultListAdapter.getListener(adapter);
        if (listener != null) {
            listener.onStockClick(stock);
        }
    }
}
