package app.main.core.news.support

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ellevik.stockscreener.activity.WebViewActivity
import com.ellevik.stockscreener.news.bean.NewsEntity
import com.ellevik.stockscreener.news.view.NewsView

/**
 * A tap on an article row opens its destination in the app's web page; header rows do nothing.
 */
class NewsItemClickListener(private val view: NewsView) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, itemView: View, position: Int) {
        val entity = adapter.getItem(position) as? NewsEntity ?: return
        val url = entity.destination
        if (url.isNullOrEmpty()) {
            return
        }
        WebViewActivity.launch(view.context, url, entity.content?.source?.name)
    }
}
