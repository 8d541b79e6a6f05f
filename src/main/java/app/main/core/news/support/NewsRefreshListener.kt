package app.main.core.news.support

import androidx.recyclerview.widget.RecyclerView
import com.ellevik.stockscreener.news.view.NewsView
import com.handmark.pulltorefresh.library.PullToRefreshBase

/**
 * Pulling the news list reloads the feed and brings the list back to its top.
 */
class NewsRefreshListener(private val view: NewsView) : PullToRefreshBase.OnRefreshListener<RecyclerView> {
    override fun onRefresh(refreshView: PullToRefreshBase<RecyclerView>) {
        view.loadNews(true)
    }
}
