package app.screener.core.callback;

import com.ellevik.stockscreener.fragment.MarketsFragment;

/** Loads the market overview's data (labels, top movers) on the main thread. */
public class RefreshTask implements Runnable {

    private final MarketsFragment fragment;

    public RefreshTask(MarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.reloadData();
        }
    }
}
