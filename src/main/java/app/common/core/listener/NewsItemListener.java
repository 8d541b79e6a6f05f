package app.common.core.listener;

import android.text.TextUtils;

import com.ellevik.stockscreener.activity.WebViewActivity;
import com.ellevik.stockscreener.adapter.NewsListAdapter;
import com.ellevik.stockscreener.entity.News;
import com.ellevik.stockscreener.fragment.NewsFragment;

/** Tap on a news row of a stock's news tab: opens the article in the app's web page. */
public class NewsItemListener implements NewsListAdapter.NewsClickListener {
    private final NewsFragment fragment;

    public NewsItemListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNewsClick(int index, News news) {
        if (news == null || TextUtils.isEmpty(news.getUrl()) || fragment.getContext() == null) {
            return;
        }
        WebViewActivity.launch(fragment.getContext(), news.getUrl(), news.getTitle());
    }
}
