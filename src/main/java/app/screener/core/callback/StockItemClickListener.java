/*
 * Hands each tapped stock row of the overview to MarketsFragment.openStockDetail, along with the
 * fragment it was built for; it keeps no state and makes no checks of its own.
 */
package app.screener.core.callback;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.MarketsFragment;

import shared.stock.core.listener.StockItemListener;

/** A stock row of the overview: opens the stock's page. */
public class StockItemClickListener implements StockItemListener {

    private final MarketsFragment fragment;

    public StockItemClickListener(MarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStockClick(Stock stock) {
        MarketsFragment.openStockDetail(fragment, stock);
    }
}
