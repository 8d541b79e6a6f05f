/*
 * Shows a pull-to-refresh news list. After inflation, setupRecycler builds one StickyHeadAdapter
 * and gives it to both the StickyLinearLayoutManager and the RecyclerView; only then does the
 * first NewsLoadTask start through async. Loaded rows of mixed MultiItemEntity types arrive
 * through setNewsData. getContentId pulls an id out of a URL tag stored on a row. Refresh and item
 * clicks go to listeners that hold this view.
 */
package com.ellevik.stockscreener.news.view

import unnamed.RegexUtils
import app.main.core.common.task.async
import app.main.core.news.support.NewsItemClickListener
import app.main.core.news.support.NewsLoadTask
import app.main.core.news.support.NewsRefreshListener

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ellevik.stockscreener.R
import com.ellevik.stockscreener.news.adapter.StickyHeadAdapter
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.ellevik.stockscreener.view.pulltorefresh.PullToRefreshRecyclerView
import com.ellevik.stockscreener.view.stickyheaders.StickyLinearLayoutManager

/**
 *@Description 资讯页面
 */
class NewsView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Null until setupRecycler runs; setNewsData calls made before then do nothing.
     */
    private var stickyHeadAdapter: StickyHeadAdapter? = null

    private val pullRefreshList: PullToRefreshBase<RecyclerView>
        get() = findViewById<PullToRefreshRecyclerView>(R.id.pullRefreshNewsList)
            ?: throw TypeCastException("null cannot be cast to non-null type com.ellevik.stockscreener.view.pulltorefresh.PullToRefreshBase<androidx.recyclerview.widget.RecyclerView>")

    /**
     * 下载所有的资讯
     */
    fun loadNews(scrollToTop: Boolean = false) {
        async(NewsLoadTask(this, scrollToTop))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupRecycler()
        // setupRecycler must come first, or a load result could reach setNewsData while the
        // adapter is still null and be lost.
        loadNews()
    }

    fun setNewsData(data: List<MultiItemEntity>) {
        // setList replaces the adapter's whole list with data.
        stickyHeadAdapter?.setList(data)
    }

    fun getContentId(view: View): String {
        // A tag that is not a String becomes null through the safe cast.
        val contenId: String? = view.getTag(R.id.ll_item_container) as? String
        // Takes the shortest text between "contentId=" and the next "&". For example,
        // "x?contentId=42&y=1" gives "42".
        return RegexUtils.findFirstGroup(contenId, "contentId=(.*?)&")
    }

    private fun setupRecycler() {
        stickyHeadAdapter = StickyHeadAdapter()

        stickyHeadAdapter?.run {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
            setOnItemClickListener(NewsItemClickListener(this@NewsView))
        }

        pullRefreshList.run {
            setOnRefreshListener(NewsRefreshListener(this@NewsView))
            refreshableView.run {
                // The sticky layout manager receives the same adapter instance that the
                // RecyclerView displays.
                layoutManager = StickyLinearLayoutManager(refreshableView.context, stickyHeadAdapter)
                adapter = stickyHeadAdapter
            }
        }
    }

    companion object
}
