package app.common.core.adapter;

import android.view.View;

import com.ellevik.stockscreener.adapter.TrendingAdapter;
import com.ellevik.stockscreener.entity.HotTrending;

import shared.stock.core.listener.TextItemListener;

/**
 * Click on one trending topic of a TrendingAdapter: the topic's name goes to the adapter's
 * listener, if one is set.
 */
public class TrendingItemClickListener implements View.OnClickListener {
    private final TrendingAdapter adapter;
    private final HotTrending trending;

    public TrendingItemClickListener(TrendingAdapter adapter, HotTrending trending) {
        this.adapter = adapter;
        this.trending = trending;
    }

    @Override
    public void onClick(View v) {
        TextItemListener listener = TrendingAdapter.getListener(adapter);
        if (listener != null) {
            listener.openWebPage(trending.getTrendingName());
        }
    }
}
