package app.stock.core.listener;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.QuotesFragment;

import java.util.List;

import app.shared.core.mvp.listener.ResultListener;

/** The watch list in a header's new order, keeping each row's stored position. */
public class SortCallback implements ResultListener<List<Stock>> {

    private final QuotesFragment fragment;

    public SortCallback(QuotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<Stock> stocks) {
        if (fragment.isAdded() && stocks != null) {
            fragment.stockListAdapter.refreshStocks(stocks);
        }
    }
}
