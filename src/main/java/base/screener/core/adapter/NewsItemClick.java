package base.screener.core.adapter;

import android.view.View;

import com.ellevik.stockscreener.adapter.NewsListAdapter;
import com.ellevik.stockscreener.entity.News;

/**
 * Click on one news row of a NewsListAdapter: its index in the news list and the item go to the
 * adapter's listener, if one is set.
 */
public class NewsItemClick implements View.OnClickListener {
    private final NewsListAdapter adapter;
    private final int index;
    private final News news;

    public NewsItemClick(NewsListAdapter adapter, int index, News news) {
        this.adapter = adapter;
        this.index = index;
        this.news = news;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onNewsClick(index, news);
        }
    }
}
