package app.main.core.news.support

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ellevik.stockscreener.R
import com.ellevik.stockscreener.news.bean.NewsBean
import com.ellevik.stockscreener.news.bean.NewsHeadEntity
import com.ellevik.stockscreener.news.view.NewsView
import com.ellevik.stockscreener.view.pulltorefresh.PullToRefreshRecyclerView
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Loads the news feed (R.string.w17news_news_feed_url) and lays it out for the news tab: each
 * cluster becomes a header row with its category name, followed by its articles. The list, empty
 * when the feed cannot be read, goes to the view on the main thread, and the pull-to-refresh ends.
 */
class NewsLoadTask(private val view: NewsView, private val scrollToTop: Boolean) : Runnable {

    override fun run() {
        val rows = try {
            toRows(fetch())
        } catch (e: Exception) {
            Log.w(TAG, "news feed failed", e)
            emptyList()
        }
        Handler(Looper.getMainLooper()).post {
            view.setNewsData(rows)
            val list = view.findViewById<PullToRefreshRecyclerView>(R.id.pullRefreshNewsList)
            list?.onRefreshComplete()
            if (scrollToTop) {
                list?.refreshableView?.scrollToPosition(0)
            }
        }
    }

    private fun fetch(): NewsBean {
        val url = view.context.getString(R.string.w17news_news_feed_url)
        require(url.isNotEmpty()) { "no news feed address" }
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            check(response.isSuccessful) { "HTTP ${response.code}" }
            return Gson().fromJson(response.body!!.string(), NewsBean::class.java)
        }
    }

    private fun toRows(bean: NewsBean): List<MultiItemEntity> {
        val rows = ArrayList<MultiItemEntity>()
        bean.clusters.orEmpty().forEach { cluster ->
            val entities = cluster.entityList?.entities.orEmpty()
            if (entities.isNotEmpty()) {
                rows.add(NewsHeadEntity(cluster.entityList.categoryName.orEmpty()))
                rows.addAll(entities)
            }
        }
        return rows
    }

    companion object {
        private const val TAG = "NewsLoadTask"
        private val client = OkHttpClient()
    }
}
