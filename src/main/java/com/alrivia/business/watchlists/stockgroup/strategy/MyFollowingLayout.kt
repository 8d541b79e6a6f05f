/*
 * Shows the user's followed strategies in a RecyclerView, with an empty-state panel and two add
 * buttons that open the strategy add page URL. onFinishInflate wires the views and clicks. The
 * host then calls onForeground, which either shows the empty state for a logged-out user outside
 * intranet builds, or requests the list from StrategyRepository and observes its LiveData through
 * a DataOwner bound to the current fragment's view lifecycle. onBackground destroys that owner.
 * Each emission swaps the empty panel against the add icon and hands the list to StrategyAdapter.
 */
package com.alrivia.business.watchlists.stockgroup.strategy

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.common.managers.UrlManager
import com.alrivia.business.quote.monitor.stock.chart.DataOwner
import com.alrivia.business.watchlist.repo.StrategyRepository
import com.alrivia.business.watchlist.util.StrategyUtil
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import com.landevex.skinshapewidget.view.ShapeTextView
import com.landevex.skinwidget.base.SkinImageView
import com.landevex.skinwidget.base.SkinLinearLayout
import com.landevex.skinwidget.base.SkinRelativeLayout
import com.privinia.watchlist.bean.following.StrategyEntity

import unnamed.UserSession
import unnamed.BuildChannel
import unnamed.GsonUtil3
import unnamed.Logger18
import unnamed.ServiceLocator

class MyFollowingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    SkinRelativeLayout(context, attrs) {
    //添加策略按钮
    private var strategyAddIv: SkinImageView? = null

    //策略列表
    private var followingRv: RecyclerView? = null

    //添加策略(可点击,来源：自己添加)
    private var emptyAddBtn: ShapeTextView? = null

    //没有策略列表布局
    private var emptyLL: SkinLinearLayout? = null

    /**
     * Created with the view and attached to the RecyclerView once inflation finishes.
     */
    private var adapter = StrategyAdapter()
    private var dataOwner: DataOwner<Int>? = null

    /**
     * Child lookups happen here because the children exist only after inflation completes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        strategyAddIv = findViewById(R.id.iv_strategy_add)
        followingRv = findViewById(R.id.rv_my_following)
        emptyAddBtn = findViewById(com.alrivia.business.ad.R.id.tv_add)
        emptyLL = findViewById(R.id.my_following_empty)

        followingRv?.layoutManager = LinearLayoutManager(context)
        followingRv?.adapter = adapter
        //点击跳转到策略详情页
        adapter.seOnItemClickListener { item: StrategyEntity ->
            StrategyUtil.jumpToStrategyDetailPage(
                item
            )
        }

        // The header icon and the empty-state button open the same add page.
        strategyAddIv?.setOnClickListener {
            StrategyUtil.jumpToStrategyPage(UrlManager.getInstance().getUrl("strategyAddPage"))
        }
        emptyAddBtn?.setOnClickListener {
            StrategyUtil.jumpToStrategyPage(UrlManager.getInstance().getUrl("strategyAddPage"))
        }
    }

    //页面将要进入前台
    fun onForeground() {
        // The login gate is skipped on intranet builds; when it applies, the method returns before
        // any request or observer, and the adapter keeps whatever rows it already had.
        if (!ServiceLocator.getService(UserSession::class.java, "AccountService").isLogin()
            && !BuildChannel.isIntranet()
        ) {
            emptyLL?.visibility = View.VISIBLE
            strategyAddIv?.visibility = View.GONE
            return
        }

        //请求策略列表并监听变化
        StrategyRepository.request(context)
        val fragment = MiddlewareProxy.getCurrentPageFragment()
        // Without a current page fragment or view lifecycle, dataOwner becomes null and no
        // observer is registered, although the request above has already been sent.
        dataOwner = fragment?.viewLifecycleOwner?.let { DataOwner.of(it, 0) }
        dataOwner?.apply {
            StrategyRepository.liveStrategyList.observe(this) {
                Logger18.ofDefault().d("THM_CL", "size:${it.size}  \r\n ${GsonUtil3.toJson(it)}")
                // An empty list shows the empty panel and hides the add icon; a non-empty list
                // does the reverse, so exactly one add entry point is visible.
                emptyLL?.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                strategyAddIv?.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                adapter.setData(it)
            }
        }
    }

    fun onBackground() {
        // Destroys the owner the observer was registered with, and clears the field so the next
        // onForeground builds a fresh one.
        dataOwner?.destroy()
        dataOwner = null
    }

    companion object {
        private const val TAG = "MyFollowing"

        //OFFICIAL：官方运营 USER：用户策略PAY：付费策略
        const val STRATEGY_TYPE_OFFICIAL = "OFFICIAL"
        /**
         * Type strings used elsewhere to tell strategy kinds apart; only the source types below
         * are read by MyFollowingEditAdapter.
         */
        const val STRATEGY_TYPE_OFFICIAL_AIME = "OFFICIAL_AIME"
        const val STRATEGY_TYPE_USER = "USER"
        const val STRATEGY_TYPE_PAY = "PAY"

        //策略顶部条状来源 自身拥有（可以操作） 和 订阅
        const val SOURCE_TYPE_SELF = "SELF" //自身拥有（可以操作）
        const val SOURCE_TYPE_SUBSCRIBE = "SUBSCRIBE" //订阅
    }

    private val logger = Logger18.ofDefault()
}
