/*
 * Shows a pull-to-refresh list of blog posts. When inflation finishes, it builds an adapter that
 * binds each BlogDataBean's title, time and image into an item_blog row and stores the post URL as
 * a tag on the row container. It then wires the refresh and item-click listeners and starts the
 * first load. Loading runs a BlogLoadTask through async. Finished lists come back through
 * setBlogData. The adapter is null until onFinishInflate has run, so setBlogData has no effect
 * before that point.
 */
package com.ellevik.stockscreener.news.view

import app.main.core.common.task.async
import app.main.core.news.support.BlogItemClickListener
import app.main.core.news.support.BlogLoadTask
import app.main.core.news.support.BlogRefreshListener

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellevik.stockscreener.R
import com.ellevik.stockscreener.news.bean.BlogDataBean
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.ellevik.stockscreener.view.pulltorefresh.PullToRefreshRecyclerView

import org.jsoup.nodes.Element

/**
 *@Description 博文页面
 */
class BlogView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Null until onFinishInflate builds it; the safe call in setBlogData silently drops data that
     * arrives earlier.
     */
    private var blogAdapter: BaseQuickAdapter<BlogDataBean, BaseViewHolder>? = null

    private val faviconMap = hashMapOf(
        "is-1" to "1.png",
        "is-2" to "2.png",
        "is-3" to "3.gif",
        "is-4" to "4.png",
        "is-5" to "5.gif",
        "is-6" to "6.png",
        "is-7" to "7.png",
        "is-8" to "8.png",
        "is-9" to "9.png",
        "is-10" to "10.png",
        "is-102" to "mishtalk.png",
        "is-105" to "traderfeed.png",
        "is-113" to "howard-lindzon.png",
        "is-114" to "seeking-alpha.png",
        "is-121" to "tdi.png",
        "is-123" to "fallon.png",
        "is-132" to "132.png",
        "is-133" to "marketfolly.png",
        "is-136" to "dailyreckoning.png",
        "is-137" to "vantage.png",
        "is-140" to "marketrealist.jpg",
        "is-141" to "ar.png",
        "is-142" to "142.gif"
    )

    /**
     * The view is looked up again on every access rather than cached, and this throws if the
     * layout has no view with that id.
     */
    private val pullRefreshList: PullToRefreshBase<RecyclerView>
        get() = findViewById<PullToRefreshRecyclerView>(R.id.pullRefreshBlogList)
            ?: throw TypeCastException("null cannot be cast to non-null type com.ellevik.stockscreener.view.pulltorefresh.PullToRefreshBase<androidx.recyclerview.widget.RecyclerView>")

    /**
     * 下载所有的博文
     */
    fun loadBlogs(scrollToTop: Boolean = false) {
        // The task receives this view and the scroll flag; scrollToTop is false unless a caller
        // asks for it.
        async(BlogLoadTask(this, scrollToTop))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binding of each row to a BlogDataBean happens in this anonymous adapter, which inflates
        // the item_blog layout.
        blogAdapter = object :
            BaseQuickAdapter<BlogDataBean, BaseViewHolder>(com.ellevik.stockscreener.R.layout.item_blog) {
            override fun convert(helper: BaseViewHolder, item: BlogDataBean) {
                helper.run {
                    val container = Jb<LinearLayout>(com.ellevik.stockscreener.R.id.ll_item)
                    val tvTitle = Jb<TextView>(com.ellevik.stockscreener.R.id.tv_title)
                    val tvTime = Jb<TextView>(com.ellevik.stockscreener.R.id.tv_time)
                    val imgLogo = Jb<ImageView>(com.ellevik.stockscreener.R.id.iv_logo)
                    tvTitle.text = item.title
                    tvTime.text = item.time
                    // The item's image URL is loaded into the logo view with Glide, bound to the
                    // item view's context.
                    Glide.with(context).load(item.imgUrl)
                       .ec(com.ellevik.stockscreener.R.drawable.news_blank_pic).into(imgLogo)
                    // The post URL is kept as a tag under the ll_item id, so any code that needs
                    // it must read it from the container with that same key.
                    container.setTag(R.id.ll_item, item.blogUrl)
                }
            }
        }
        blogAdapter?.run {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
            // The click listener is given the BlogView itself rather than the adapter.
            a(BlogItemClickListener(this@BlogView))
        }
        // run does the view lookup once here, instead of repeating it for each of the calls
        // inside.
        pullRefreshList.run {
            setOnRefreshListener(BlogRefreshListener(this@BlogView))
            refreshableView.run {
                // A plain vertical LinearLayoutManager is set before the adapter is assigned.
                layoutManager = LinearLayoutManager(refreshableView.context)
                adapter = blogAdapter
            }
        }
        // The first load starts as soon as wiring is done, with scrollToTop false.
        loadBlogs()
    }

    fun setBlogData(data: List<BlogDataBean>) {
        // The list is handed to the adapter as is; nothing is filtered or sorted here.
        blogAdapter?.K(data)
    }

    private fun getLogoUrl(item: Element): String {
        return try {
            var imgClass =
                (item.AP()[0] as org.jsoup.nodes.Element?)?.attr("class")?.run {
                    substring(
                        indexOf(
                            " ",
                            0,
                            false
                        ) + 1, length
                    )
                }
            FINVIZ_ADDRESS + "news/logo/" + faviconMap[imgClass]
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    companion object {

        const val FINVIZ_ADDRESS = "https://finviz.com/gfx/"
    }
}
