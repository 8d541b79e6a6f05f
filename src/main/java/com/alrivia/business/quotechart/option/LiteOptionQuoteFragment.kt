/*
 * Shows an option quote page as a vertical list of component fragments and feeds two quote
 * snapshots, a regular one and a pre/post-market one, into shared view models and the parent
 * fragment. onCreate gets the shared GGLitePageViewModel and CurveViewModel, and onViewCreated
 * builds the list, whose adapter receives the curve model. onResume points both snapshot clients
 * at the curve model's stock and market codes and sends requests. Each callback moves to the UI
 * thread, sets the option name once, caches the entity and forwards it. A session observer
 * re-sends both requests when "us_hq" authenticates, and onStop removes requests and observer.
 */
package com.alrivia.business.quotechart.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.firstpage.component.proquote.ChartContainerFragment
import com.alrivia.business.quotechart.gglite.GGLitePage
import com.alrivia.business.quotechart.gglite.GGLitePageViewModel
import com.alrivia.business.quotechart.gglite.client.GGLiteDynamicPrePostSnapshotClient
import com.alrivia.business.quotechart.gglite.client.GGLiteSnapshotClient
import com.alrivia.business.quotechart.gglite.dto.LiteSnapshotEntity
import com.alrivia.business.quotechart.option.component.OptionAskBidComponent
import com.alrivia.business.quotechart.option.component.OptionLiteCalcFragment
import com.alrivia.business.quotechart.option.component.OptionLiteForTabFragment
import com.alrivia.business.quotechart.option.component.OptionNewsComponent
import com.alrivia.business.quotechart.option.component.OptionStatsComponent
import com.alrivia.business.quotechart.option.component.OptionTickByTickComponent
import com.global.oem.curve.CurveViewModel
import com.ellevik.stockscreener.R
import com.zenvivo.android.b2c.gms.HXGMSSessionManager
import com.zenvivo.android.b2c.gms.dto.SessionStatusWrap
import unnamed.Logger18
import unnamed.ThreadUtils

class LiteOptionQuoteFragment : BaseFragment() {
    companion object {
        private const val TAG = "LiteOptionQuoteFragment"
    }

    /**
     * Parent fragments implement this to get the summed vertical scroll offset, both while the
     * list scrolls and again when this page resumes.
     */
    interface IOptionContentScroll {
        fun onOptionScroll(scrollY: Int)
    }

    private var quoteComponentRecyclerView: RecyclerView? = null
    private var quoteComponentAdapter: LiteOptionQuoteComponentAdapter? = null
    /**
     * Last entity from each client, kept so onResume can push it into the view model again before
     * any new response.
     */
    private var snapshotCache: LiteSnapshotEntity? = null
    private var prePostSnapshotCache: LiteSnapshotEntity? = null
    private var stockViewModel: GGLitePageViewModel? = null
    /**
     * Assigned in onCreate; initView and updateOptionName read it, so neither may run before
     * onCreate.
     */
    private lateinit var curveViewModel: CurveViewModel

    // 记录滚动高度
    private var scrollY = 0

    private val logger: Logger18 = getDefaultLogger()

    /**
     * The body is posted to the UI thread because it touches the view models and the parent
     * fragment, and the cache fields are written only there.
     */
    private val snapshotClient = GGLiteSnapshotClient { liteSnapshotEntity ->
        // 接收到基本信息
        ThreadUtils.runOnUiThread {
            updateOptionName(liteSnapshotEntity)
            this.snapshotCache = liteSnapshotEntity
            stockViewModel?.updateSnapshot(liteSnapshotEntity)
            val parent = parentFragment
            if (parent is GGLitePage.StockSnapShootDataListener) {
                parent.onSnapshotReceive(liteSnapshotEntity)
            }
        }
    }

    /**
     * Same flow as snapshotClient, but with its own cache and the pre/post methods of the view
     * model and the listener.
     */
    private val prePostSnapshotClient = GGLiteDynamicPrePostSnapshotClient { liteSnapshotEntity ->
        ThreadUtils.runOnUiThread {
            updateOptionName(liteSnapshotEntity)
            this.prePostSnapshotCache = liteSnapshotEntity
            stockViewModel?.updatePrePostSnapshot(liteSnapshotEntity)
            val parent = parentFragment
            if (parent is GGLitePage.StockSnapShootDataListener) {
                parent.onPrePostSnapshotReceive(liteSnapshotEntity)
            }
        }
    }

    /**
     * Only the "us_hq" session id with a successful auth status triggers a refresh; other ids or
     * failed statuses are ignored.
     */
    private val statusObserver: Observer<SessionStatusWrap> =
        Observer<SessionStatusWrap> { sessionStatusWrap ->
            val exchangeSessionID = sessionStatusWrap.getSessionId()
            if ("us_hq" == exchangeSessionID && sessionStatusWrap.getSessionStatus().isAuthSucc()) {
                snapshotClient.sendRequest()
                prePostSnapshotClient.sendRequest()
            }
        }

    /**
     * Seven component classes for the adapter; a new list is built on each call.
     */
    private fun buildOptionComponentClassList(): List<Class<out Fragment?>> {
        return mutableListOf<Class<out Fragment?>>(
            ChartContainerFragment::class.java,
            OptionAskBidComponent::class.java,  // 五档
            OptionLiteCalcFragment::class.java,  // 计算器
            OptionLiteForTabFragment::class.java,
            OptionTickByTickComponent::class.java,
            OptionStatsComponent::class.java,  // 期权数据
            OptionNewsComponent::class.java
        )
    }

    private fun initView(view: View) {
        quoteComponentRecyclerView = view.findViewById(R.id.option_quote_component_list)
        val recyclerViewLayoutManager =
            LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        // Both the prefetch count and the view cache are 10, more than the seven classes in the
        // list.
        recyclerViewLayoutManager.setInitialPrefetchItemCount(10)
        quoteComponentRecyclerView?.setLayoutManager(recyclerViewLayoutManager)
        quoteComponentRecyclerView?.setItemViewCacheSize(10)
        quoteComponentRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The sum from onScrolled is reset to 0 once scrolling settles at the top, so
                // values reported afterwards count from the real top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(-1)) {
                        scrollY = 0
                    }
                }
                logger.d("LiteOptionQuoteFragment", "onScrollStateChanged scrollY = $scrollY")
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is positive when scrolling down and negative when scrolling up, so 120 down
                // then 40 up leaves 80, which is what the parent receives.
                this@LiteOptionQuoteFragment.scrollY += dy
                logger.d("LiteOptionQuoteFragment", "onScrolled scrollY = $scrollY")
                // 回调给父容器
                val parent =
                    this@LiteOptionQuoteFragment.getParentFragment()
                if (parent is IOptionContentScroll) {
                    parent.onOptionScroll(this@LiteOptionQuoteFragment.scrollY)
                }
            }
        })
        quoteComponentAdapter = LiteOptionQuoteComponentAdapter(
            this,
            curveViewModel,
            buildOptionComponentClassList()
        )
        quoteComponentRecyclerView?.setAdapter(quoteComponentAdapter)
    }

    private fun updateOptionName(snapshot: LiteSnapshotEntity) {
        // The first non-empty option name wins. Later snapshots never overwrite it.
        if (!curveViewModel.stockName.isNullOrEmpty()) {
            return
        }
        // The name comes from key "55". Both callbacks call this, so the first snapshot with a
        // non-empty value sets it; an empty value leaves the next snapshot free to try.
        val optionName = snapshot.getString("55")
        curveViewModel.stockName = optionName
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    // 生命周期
    /////////////////////////////////////////////////////////////////////////////////////////////////
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both models are fetched here because initView, run from onViewCreated, passes
        // curveViewModel to the adapter.
        stockViewModel = GGLitePageViewModel.shareFrom(this)
        curveViewModel = CurveViewModel.sharedOf(this)
    }

    public override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return getLayoutInflater().inflate(
            R.layout.lite_option_quote_fragment,
            container,
            false
        )
    }

    public override fun onResume() {
        super.onResume()
        // Registered on each resume and removed in onStop.
        HXGMSSessionManager.getInstance().observeGmsStatusChange(statusObserver)
        // 重发请求
        prePostSnapshotClient.setStockInfo(
            curveViewModel.stockCode,
            curveViewModel.marketCode
        )
        snapshotClient.setStockInfo(
            curveViewModel.stockCode,
            curveViewModel.marketCode
        )
        // Started here and removed in onStop, so requests run only between resume and stop.
        prePostSnapshotClient.sendRequest()
        snapshotClient.sendRequest()
        // Copied into locals so the background task pushes the entity present at this moment, even
        // if a callback replaces the field meanwhile.
        val snapshotCache = this.snapshotCache
        if (snapshotCache != null) {
            ThreadUtils.execute {
                stockViewModel?.updateSnapshot(snapshotCache)
            }
        }
        val prePostSnapshotCache = this.prePostSnapshotCache
        if (prePostSnapshotCache != null) {
            ThreadUtils.execute {
                stockViewModel?.updatePrePostSnapshot(prePostSnapshotCache)
            }
        }
        // 页面恢复时,同步滚动高度给父容器
        val parent =
            this.getParentFragment()
        // Scroll events do not fire on resume, so the parent gets the stored offset here to match
        // the list's position.
        if (parent is IOptionContentScroll) {
            parent.onOptionScroll(this.scrollY)
        }
    }

    public override fun onStop() {
        super.onStop()
        snapshotClient.removeRequest()
        prePostSnapshotClient.removeRequest()
        HXGMSSessionManager.getInstance().removeObserver(statusObserver)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }
}
