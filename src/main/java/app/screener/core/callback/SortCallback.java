package app.screener.core.callback;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.MarketsFragment;

import java.util.List;

import app.shared.core.mvp.listener.ResultListener;

/** The overview's stock list in a header's new order, keeping each row's loaded position. */
public class SortCallback implements ResultListener<List<Stock>> {

    private final MarketsFragment fragment;

    public SortCallback(MarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<Stock> stocks) {
        if (fragment.isAdded() && stocks != null) {
            MarketsFragment.getStockListAdapter(fragment).setStocks(stocks, true);
        }
    }
}
