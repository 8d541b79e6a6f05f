package app.common.core.adapter;

import android.view.View;

import com.ellevik.stockscreener.adapter.TopMoverAdapter;
import com.ellevik.stockscreener.entity.TopMover;

import java.util.List;

/**
 * Click on one card of a TopMoverAdapter: the mover at the position the card was bound at goes
 * to the adapter's mover listener, if one is set and the position is still in the list.
 */
public class TopMoverItemClickListener implements View.OnClickListener {
    private final TopMoverAdapter adapter;
    private final int position;

    public TopMoverItemClickListener(TopMoverAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        TopMoverAdapter.TopMoverClickListener listener = TopMoverAdapter.getMoverClickListener(adapter);
        List<TopMover> movers = TopMoverAdapter.getMovers(adapter);
        if (listener != null && movers != null && position >= 0 && position < movers.size()) {
            listener.onMoverClick(movers.get(position));
        }
    }
}
