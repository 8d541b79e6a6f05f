package app.stock.core.listener;

import com.ellevik.stockscreener.activity.StockDetailActivity;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.QuotesFragment;

import shared.stock.core.listener.StockItemListener;

/** A row of the watch list (the adapter's row listener): opens the stock's page. */
public class QuotesSortListener implements StockItemListener {

    private final QuotesFragment fragment;

    public QuotesSortListener(QuotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStockClick(Stock stock) {
        if (stock != null && fragment.isAdded()) {
            StockDetailActivity.openStockDetail(fragment.getContext(), stock);
        }
    }
}
