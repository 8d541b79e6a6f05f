package app.screener.core.callback;

import com.ellevik.stockscreener.fragment.MarketsFragment;

/**
 * A hot-collection chip tapped by the user: from then on label choices are the user's, so the
 * overview logs them (the first label, chosen when the labels come, is not logged).
 */
public class HotCollectionItemListener {

    private final MarketsFragment fragment;

    public HotCollectionItemListener(MarketsFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(int position) {
        fragment.firstLoad = false;
    }
}
