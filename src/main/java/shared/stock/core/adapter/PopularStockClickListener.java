package shared.stock.core.adapter;

import android.view.View;

import com.ellevik.stockscreener.adapter.PopularCollectionListAdapter;
import com.ellevik.stockscreener.entity.Stock;

import shared.stock.core.listener.StockItemListener;

/**
 * Click on one popular collection row of a PopularCollectionListAdapter: its stock goes to the adapter's listener, if one is set.
 */
public class PopularStockClickListener implements View.OnClickListener {
    private final PopularCollectionListAdapter adapter;
    private final Stock stock;

    public PopularStockClickListener(PopularCollectionListAdapter adapter, Stock stock) {
        this.adapter = adapter;
        this.stock = stock;
    }

    @Override
    public void onClick(View v) {
        StockItemListener listener = PopularCollectionListAdapter.getListener(adapter);
        if (listener != null) {
            listener.onStockClick(stock);
        }
    }
}
