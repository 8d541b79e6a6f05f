/*
 * A RecyclerView that uses vlayout's VirtualLayoutManager and DelegateAdapter to show the lite
 * information components for one stock. It rebuilds them whenever the stock, chart config or
 * colour type changes. Page lifecycle calls are forwarded to a GGLiteRecycleViewLifeCycleManager
 * shared with the presenter that creates the adapters, and the snapshot data listener is
 * registered or removed alongside them. A config change flagged through needNotifyConfigChanged is
 * applied on the next onForeground. onFinishInflate must run before notifyConfigChanged or
 * onScrollState, since it creates mPresent and delegateAdapter.
 */
package com.alrivia.business.quotechart.gglite.information

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.common.callback.ChartViewRefreshListener
import com.alrivia.business.common.managers.ChartConfigManager
import com.alrivia.business.firstpage.QuoteComponentAdapter
import com.alrivia.business.firstpage.manager.ConfigChangedListener
import com.alrivia.business.quotechart.gglite.GGLifeCycleInterface
import com.alrivia.business.quotechart.gglite.utils.GGLitePageLifeDispatch
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.evtanix.app.event.param.EQParam
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinRecyclerView

import kotlin.jvm.JvmOverloads

class GGLiteInfoRecycleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SkinRecyclerView(context, attrs), GGLifeCycleInterface, ConfigChangedListener {

    companion object {
        const val TAG = "UsFirstPageNative"

        /**
         * Size of the item view cache, set in onFinishInflate.
         */
        const val CACHE_PREFETCH_ITEM_COUNT = 30
    }

    /**
     * Shared with mPresent, so each component presenter built from config registers here; it is
     * cleared and refilled on every rebuild.
     */
    private val lifeCycleManager = GGLiteRecycleViewLifeCycleManager()
    /**
     * Marks a config change still to be applied, which onForeground checks.
     */
    private var needNotifyConfigChanged = false
    override fun needNotifyConfigChanged() {
        needNotifyConfigChanged = true
    }

    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private lateinit var mPresent: GGLiteInfoPresent
    private var delegateAdapter: DelegateAdapter? = null
    private var eqParam: EQParam? = null
    var stockInfo: EQBasicStockInfo? = null
    /**
     * True from onBackground until onForeground ends. It decides whether the deferred layout
     * callback and scroll-idle handling bring components to foreground or background.
     */
    private var isBackground = false
    private var chartViewRefreshListener: ChartViewRefreshListener? = null
    /**
     * Full rebuild. The current components are sent to background and removed, the snapshot
     * listener is detached and the manager is cleared before new adapters are created for
     * stockInfo, so old presenters get no further lifecycle calls from here.
     */
    fun notifyConfigChanged() {
        needNotifyConfigChanged = false
        lifeCycleManager.pageOnBackground()
        lifeCycleManager.pageOnRemove()
        GGLitePageLifeDispatch.removeItemStockSnapShootDataListener(this, this)
        lifeCycleManager.clear()
        delegateAdapter?.clear()
        delegateAdapter?.r(mPresent.createAdapters(stockInfo))
        delegateAdapter?.notifyDataSetChanged()

        // The runtime parameter is passed now, and again after the next global layout pass.
        lifeCycleManager.pageParseRuntimeParam(eqParam)
        // Any listener left from an earlier rebuild is removed first, so quick successive rebuilds
        // leave at most one pending listener.
        onGlobalLayoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
        onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once and unregisters itself. In background it only passes the parameter,
            // leaving foreground to onForeground.
            viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
            onGlobalLayoutListener = null
            lifeCycleManager.pageParseRuntimeParam(eqParam)
            if (!isBackground) {
                lifeCycleManager.pageOnForeground()
                registerItemStockSnapShootDataListener()
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun dispatchViewModel(viewModels: MutableList<ViewModel>?) {

    }

    /**
     * The snapshot listener is removed before components go to background.
     */
    override fun onBackground() {
        GGLitePageLifeDispatch.removeItemStockSnapShootDataListener(this, this)
        lifeCycleManager.pageOnBackground()
        isBackground = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mPresent = GGLiteInfoPresent(this, lifeCycleManager)
        val layoutManager = VirtualLayoutManager(context)
        setItemViewCacheSize(CACHE_PREFETCH_ITEM_COUNT)
        // View type 0 gets a pool size of zero, so its views are never kept in the shared pool.
        val recycledViewPool = RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(0, 0)
        }
        setRecycledViewPool(recycledViewPool)
        // Inside apply, this is the delegate adapter, which becomes this view's adapter.
        delegateAdapter = DelegateAdapter(layoutManager, true).apply {
            adapter = this
        }
        setLayoutManager(layoutManager)
        // Chart config and colour type changes rebuild at once, even in background. The flag set
        // here is cleared again by notifyConfigChanged.
        chartViewRefreshListener = object : ChartViewRefreshListener() {
            override fun onChartConfigChange() {
                needNotifyConfigChanged = true
                notifyConfigChanged()
            }

            override fun onColorTypeChange(colorType: Int) {
                needNotifyConfigChanged = true
                notifyConfigChanged()
            }

            override fun onSwitchDynamicBackground(visible: Boolean) {
                findViewById<View>(R.id.dynamicBackground)?.let {
                    it.visibility = if(visible) VISIBLE else GONE
                }
            }
        }
        // Unregistered again in onRemove.
        ChartConfigManager.instance.registerConfigListener(chartViewRefreshListener!!)
    }


    /**
     * A pending config change causes a full rebuild. Its layout callback runs after isBackground
     * is cleared below and brings the new components to foreground. Otherwise the existing
     * components are simply resumed.
     */
    override fun onForeground() {
        registerItemStockSnapShootDataListener()
        if (needNotifyConfigChanged) {
            notifyConfigChanged()
        } else {
            lifeCycleManager.pageOnForeground()
        }
        isBackground = false
    }

    /**
     * Components go to background before removal, and the chart config listener registered in
     * onFinishInflate is dropped.
     */
    override fun onRemove() {
        lifeCycleManager.pageOnBackground()
        lifeCycleManager.pageOnRemove()
        chartViewRefreshListener?.let {
            ChartConfigManager.instance.unregisterConfigListener(it)
        }
    }

    /**
     * Each QuoteComponentAdapter's component view is told the new scroll state. When scrolling
     * stops, the manager re-sends foreground or background according to isBackground.
     */
    fun onScrollState(newScrollState: Int) {
        delegateAdapter!!.q().forEach {
            if (it is QuoteComponentAdapter) {
                it.componentView.onParentScrollStateChanged(this, newScrollState)
            }
        }
        if (newScrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (isBackground) {
                lifeCycleManager.pageOnBackground()
            } else {
                lifeCycleManager.pageOnForeground()
            }
        }
    }

    /**
     * The parameter is stored even when it carries no stock, for later pageParseRuntimeParam
     * calls. A value type of 1 is treated as an EQBasicStockInfo and cast directly.
     */
    override fun parseRuntimeParam(eqParam: EQParam?) {
        this.eqParam = eqParam
        if (eqParam != null && eqParam.valueType == 1) {
            val stockInfo = eqParam.value as EQBasicStockInfo
            //一样的不刷新
            if (this.stockInfo != null && this.stockInfo?.isSameStockInfo(stockInfo) == true) {
                return
            }
            // A different stock triggers a full rebuild, even while in background.
            this.stockInfo = stockInfo
            notifyConfigChanged()
        }
    }

    fun registerItemStockSnapShootDataListener() {
        GGLitePageLifeDispatch.registerItemStockSnapShootDataListener(this, this)
    }
}
