package app.stock.core.listener;

import android.view.View;

import com.ellevik.stockscreener.fragment.QuotesFragment;

/**
 * The load time limit passed (main thread): unless the list came meanwhile, the loading
 * indicators stop, and a page with no rows shows the "could not load" area, whose tap reloads.
 */
public class QuotesPostTask implements Runnable {

    private final QuotesFragment fragment;

    public QuotesPostTask(QuotesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.isAdded() || fragment.loaded) {
            return;
        }
        fragment.dismissLoading();
        if (fragment.stockListAdapter == null || fragment.stockListAdapter.getStockList().isEmpty()) {
            fragment.emptyContainer.setVisibility(View.VISIBLE);
        }
    }
}
