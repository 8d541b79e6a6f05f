package shared.stock.core.adapter;

import android.view.View;

import com.ellevik.stockscreener.adapter.SearchResultListAdapter;
import com.ellevik.stockscreener.entity.Stock;

/**
 * Click on the collect icon of a search result row: the adapter's collect listener, if one is
 * set, hears the stock with the state it should change to (collect when it is not collected yet,
 * cancel when it is).
 */
public class SearchCollectClickListener implements View.OnClickListener {
    private final SearchResultListAdapter adapter;
    private final Stock stock;

    public SearchCollectClickListener(SearchResultListAdapter adapter, Stock stock) {
        this.adapter = adapter;
        this.stock = stock;
    }

    @Override
    public void onClick(View v) {
        SearchResultListAdapter.OnCollectChangeListener listener = SearchResultListAdapter.getCollectListener(adapter);
        if (listener != null) {
            listener.onCollectChanged(stock, !stock.isCollected());
        }
    }
}
