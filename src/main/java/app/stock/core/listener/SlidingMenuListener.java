package app.stock.core.listener;

import android.view.View;

import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.QuotesFragment;
import com.ellevik.stockscreener.view.hexin.SlidingRecyclerView;

import java.util.List;

import app.stock.core.widget.list.SlidingClickListener;

/**
 * A tap on the watch list that the sliding rows let through (no slide, no scroll): the row under
 * it opens its stock's page, as a tap on the row does.
 */
public class SlidingMenuListener implements SlidingClickListener {

    private final QuotesFragment fragment;

    public SlidingMenuListener(QuotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(float x, float y) {
        if (!fragment.isAdded()) {
            return;
        }
        SlidingRecyclerView list = fragment.listComponent.getRecyclerView();
        View row = list.findChildViewUnder(x, y);
        if (row == null) {
            return;
        }
        int position = list.getChildAdapterPosition(row);
        List<Stock> stocks = fragment.stockListAdapter.getStockList();
        if (position >= 0 && position < stocks.size()) {
            new QuotesSortListener(fragment).onStockClick(stocks.get(position));
        }
    }
}
