/*
 * Forwards a tapped top-mover card to MarketsFragment.openTopMoverDetail with the fragment it was
 * built for; it holds nothing else and makes no checks of its own before passing it on.
 */
package app.screener.core.callback;

import com.ellevik.stockscreener.adapter.TopMoverAdapter;
import com.ellevik.stockscreener.entity.TopMover;
import com.ellevik.stockscreener.fragment.MarketsFragment;

/** A top mover's card: opens that stock's page. */
public class TopMoverClickListener implements TopMoverAdapter.TopMoverClickListener {

    private final MarketsFragment fragment;

    public TopMoverClickListener(MarketsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMoverClick(TopMover topMover) {
        MarketsFragment.openTopMoverDetail(fragment, topMover);
    }
}
