/*
 * A RecyclerView that hosts the crypto info components and passes page lifecycle on to them.
 * onFinishInflate sets up a VirtualLayoutManager, a DelegateAdapter and a CryptoInfoPresent
 * sharing one GGLiteRecycleViewLifeCycleManager. parseRuntimeParam stores the stock and
 * dispatchViewModel keeps the ToolbarViewModel; onForeground then either rebuilds every adapter
 * through notifyConfigChanged or just resumes them, depending on needNotifyConfigChanged. While in
 * foreground a ChartConfigManager listener rebuilds on color type changes, and onBackground
 * unregisters it.
 */
package com.alrivia.business.crypto.recycleview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModel
import com.alrivia.business.common.callback.ChartViewRefreshListener
import com.alrivia.business.common.managers.ChartConfigManager
import com.alrivia.business.crypto.viewmodel.ToolbarViewModel
import com.alrivia.business.firstpage.QuoteComponentAdapter
import com.alrivia.business.firstpage.manager.ConfigChangedListener
import com.alrivia.business.quotechart.gglite.GGLifeCycleInterface
import com.alrivia.business.quotechart.gglite.information.GGLiteRecycleViewLifeCycleManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.evtanix.app.event.param.EQParam
import com.ellevik.stockscreener.R
import com.landevex.entities.EQBasicStockInfo
import com.landevex.skinwidget.base.SkinRecyclerView
import kotlin.jvm.JvmOverloads
import unnamed.LogUtil2

class CryptoInfoRecycleView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : SkinRecyclerView(context, attrs), GGLifeCycleInterface, ConfigChangedListener {
  private var eqParam: EQParam? = null
  private lateinit var mPresent: CryptoInfoPresent
  private var delegateAdapter: DelegateAdapter? = null
  private var stockInfo: EQBasicStockInfo? = null
  private var toolbarViewModel: ToolbarViewModel? = null
  private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
  /**
   * Keeps the last ToolbarViewModel found; other model types are ignored and a null list leaves
   * the current one as it is.
   */
  override fun dispatchViewModel(list: MutableList<ViewModel>?) {
    list?.forEach {
      if (it is ToolbarViewModel) {
        toolbarViewModel = it
      }
    }
  }

  /**
   * Starts true so the first onForeground builds the adapters; only notifyConfigChanged clears it.
   */
  private var needNotifyConfigChanged = true

  override fun needNotifyConfigChanged() {
    needNotifyConfigChanged = true
  }

  /**
   * Old components are sent to background, removed and cleared before the adapter is emptied and
   * refilled. The rebuild reads stockInfo and toolbarViewModel, so parseRuntimeParam and
   * dispatchViewModel must run first.
   */
  fun notifyConfigChanged() {
    needNotifyConfigChanged = false
    lifeCycleManager.pageOnBackground()
    lifeCycleManager.pageOnRemove()
    lifeCycleManager.clear()
    delegateAdapter?.clear()

    delegateAdapter?.r(
      mPresent.createAdapters(
        stockInfo,
        mutableListOf(toolbarViewModel!!)
      )
    )

    // The new components receive the stored runtime param before being shown.
    lifeCycleManager.pageParseRuntimeParam(eqParam)

    // Drops a listener left by an earlier rebuild so only one deferred foreground call is pending.
    onGlobalLayoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
    // Foreground is deferred to the next layout pass after the rebuild; the listener removes
    // itself, so it fires once.
    onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
      viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
      onGlobalLayoutListener = null
      lifeCycleManager.pageOnForeground()
    }
    viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

    delegateAdapter?.notifyDataSetChanged()
  }

  /**
   * Only color type changes rebuild the page; chart config changes do nothing and the dynamic
   * background switch just shows or hides one view.
   */
  private var chartViewRefreshListener = object : ChartViewRefreshListener() {
    override fun onChartConfigChange() {
    }

    override fun onColorTypeChange(colorType: Int) {
      needNotifyConfigChanged = true
      notifyConfigChanged()
    }

    override fun onSwitchDynamicBackground(isDynamic: Boolean) {
      findViewById<View>(R.id.dynamicBackground)?.visibility =
        if (isDynamic) View.VISIBLE else View.GONE
    }
  }

  override fun onBackground() {
    lifeCycleManager.pageOnBackground()
    ChartConfigManager.instance.unregisterConfigListener(chartViewRefreshListener)
  }

  /**
   * Shared with mPresent, so components built by the presenter follow this view's lifecycle calls.
   */
  private val lifeCycleManager = GGLiteRecycleViewLifeCycleManager()
  override fun onFinishInflate() {
    super.onFinishInflate()
    mPresent = CryptoInfoPresent(this, lifeCycleManager)
    val layoutManager = VirtualLayoutManager(context)
    setLayoutManager(layoutManager)
    // A pool size of zero for view type 0 keeps no views of that type for reuse.
    val recycleViewPool = RecycledViewPool().apply {
      setMaxRecycledViews(0, 0)
    }
    setRecycledViewPool(recycleViewPool)
    delegateAdapter = DelegateAdapter(layoutManager, true)
    adapter = delegateAdapter
  }

  override fun onForeground() {
    ChartConfigManager.instance.registerConfigListener(chartViewRefreshListener)
    // On a rebuild, pageOnForeground runs later from the layout listener instead of here.
    if (needNotifyConfigChanged) {
      notifyConfigChanged()
    } else {
      lifeCycleManager.pageOnForeground()
    }
    LogUtil2.debug("CryptoViewPager", "fragment onForeground stock:" + stockInfo)
  }

  /**
   * Unlike notifyConfigChanged, components are not cleared here.
   */
  override fun onRemove() {
    lifeCycleManager.pageOnBackground()
    lifeCycleManager.pageOnRemove()
  }

  fun onScrollState(state: Int) {
    // Only QuoteComponentAdapter entries are notified; others are skipped.
    delegateAdapter!!.q().forEach {
      if (it is QuoteComponentAdapter) {
        it.componentView.onParentScrollStateChanged(this, state)
      }
    }
  }

  /**
   * The param is stored even when null or of another type, and notifyConfigChanged reuses it. Only
   * valueType 1 changes stockInfo, and a param naming the same stock per isSameStockInfo keeps the
   * current instance. Nothing here sets needNotifyConfigChanged.
   */
  override fun parseRuntimeParam(eqParam: EQParam?) {
    this.eqParam = eqParam
    if (eqParam != null) {
      // value type 1 carries an EQBasicStockInfo
      if (eqParam.valueType == 1) {
        val eqBasicStockInfo =
          eqParam.value as EQBasicStockInfo
        if (stockInfo != null && stockInfo!!.isSameStockInfo(eqBasicStockInfo)) {
          return
        }
        stockInfo = (eqParam.value as EQBasicStockInfo)
      }
    }
  }

  companion object {
    const val TAG = "UsFirstPageNative"
  }
}
