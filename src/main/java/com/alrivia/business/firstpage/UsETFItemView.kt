/*
 * Hosts a pull-to-refresh list of quote components: UsFirstETFPresenter creates the adapters, and
 * a DelegateAdapter on a VirtualLayoutManager shows them. Scroll events go to each
 * QuoteComponentAdapter and to an outside IScrollView listener. Child lifecycles run through
 * QuoteComponentLifeCycleManager, and requestManager tracks whether the page is in the foreground.
 * Theme, stock color and language changes only set needNotifyConfigChanged, and the next
 * foreground rebuilds the list through notifyConfigChanged. onFinishInflate must run first,
 * because it creates mPresent, which initRecycleView and notifyConfigChanged read.
 */
package com.alrivia.business.firstpage

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.R
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.common.components.SkinClassicsHeader
import com.alrivia.business.common.content.Contexts
import com.alrivia.business.common.lifecycle.sinceObserved
import com.alrivia.business.common.managers.H5TcpClientManager
import com.alrivia.business.firstpage.component.HummerComponent
import com.alrivia.business.firstpage.component.IRefreshComponent
import com.alrivia.business.firstpage.manager.QuoteComponentLifeCycleManager
import com.alrivia.business.firstpage.manager.QuoteComponentRequestManager
import com.alrivia.business.setting.language.LanguageRepository
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.landevex.skinwidget.base.SkinRecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import unnamed.StockColorHelper
import unnamed.CbasReporter4
import unnamed.SelectionListener2
import unnamed.ThemeResourceManager
import unnamed.ThreadUtils2

@Deprecated(message = "将删除")
class UsETFItemView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : BaseLinearComponentContainer(context, attributeSet), IRefreshComponent,
        SelectionListener2, StockColorHelper.ColorChangeListener, IScrollView {
    companion object {
        /**
         * Milliseconds between a pull-to-refresh and finishRefresh; the delay is fixed and does
         * not wait for child refreshes to finish.
         */
        const val DELAY_TIME = 1000L
    }

    private lateinit var mPresent: UsFirstETFPresenter
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: SkinRecyclerView? = null
    /**
     * Set by the theme, color and language callbacks and cleared only in notifyConfigChanged, so
     * any number of changes made while in the background cause a single rebuild on return.
     */
    private var needNotifyConfigChanged = false
    private var delegateAdapter: DelegateAdapter? = null
    private val lifeCycleManager = QuoteComponentLifeCycleManager()
    private val requestManager = QuoteComponentRequestManager()


    private val liveLanguage: LiveData<String> by lazy {
        LanguageRepository.of(context).liveLanguage.sinceObserved()
    }
    private val languageObserver = Observer<String> {
        needNotifyConfigChanged = true
    }


    private var onScrollListener: OnScrollListener? = null


    /**
     * observeForever is not bound to a lifecycle, so unregisterEventBus must run in onRemove or
     * the observer keeps receiving updates after removal.
     */
    private fun initEventBus() {
        ThemeResourceManager.addListener(this)
        StockColorHelper.getInstance().addListener(this)
        liveLanguage.observeForever(languageObserver)
    }

    private fun unregisterEventBus() {
        ThemeResourceManager.removeListener(this)
        StockColorHelper.getInstance().removeListener(this)
        liveLanguage.removeObserver(languageObserver)
    }

    fun initRecycleView() {
        val layoutManager = VirtualLayoutManager(context)
        recyclerView?.apply {
            // Keeps up to 30 off-screen item views in the cache, while the max of 0 for view type
            // 0 stops views of that type from being kept in the recycled pool.
            setItemViewCacheSize(30)
            val pool = RecyclerView.RecycledViewPool()
            pool.setMaxRecycledViews(0, 0);
            setRecycledViewPool(pool);
            delegateAdapter = DelegateAdapter(layoutManager, true)
            adapter = delegateAdapter
            setLayoutManager(layoutManager)
            delegateAdapter?.r(mPresent.createAdapters())
            delegateAdapter?.notifyDataSetChanged()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only QuoteComponentAdapter entries get the scroll state; other adapter types
                    // in the list are skipped.
                    delegateAdapter!!.q().forEach { adapter ->
                        if (adapter is QuoteComponentAdapter) {
                            adapter.componentView
                                    .onParentScrollStateChanged(recyclerView, newState)
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The listener receives the absolute offset, not the delta: after three
                    // scrolls of 40px each, dy is 40 but d is 120.
                    val d = recyclerView.computeVerticalScrollOffset()
                    onScrollListener?.onScrolled(dx, d)
                }
            })
        }
        // Arms the one-shot layout callback so the new components get pageOnForeground once they
        // are laid out.
        recyclerLayoutListener()
    }

    override fun notifyColorPreferenceChanged(changed: Boolean) {
        needNotifyConfigChanged = true
    }

    fun notifyConfigChanged() {
        // Order matters: components get pageOnBackground before pageOnRemove and before the
        // manager is cleared, and only then is the adapter list emptied and redrawn.
        requestManager.removeAllClient()
        needNotifyConfigChanged = false
        lifeCycleManager.pageOnBackground("etf-notifyConfigChanged")
        lifeCycleManager.pageOnRemove()
        lifeCycleManager.clear()
        delegateAdapter?.clear()
        delegateAdapter?.notifyDataSetChanged()
        // Posted so the empty list is applied before the presenter's new adapters, a fresh refresh
        // header and a new layout callback are attached.
        post {
            delegateAdapter?.r(mPresent.createAdapters())
            delegateAdapter?.notifyDataSetChanged()
            refreshLayout?.setRefreshHeader(SkinClassicsHeader(context))
            recyclerLayoutListener()
        }
    }

    override fun notifyThemeChanged() {
        needNotifyConfigChanged = true
    }

    override fun onComponentContainerBackground() {
        super.onComponentContainerBackground()
        lifeCycleManager.pageOnBackground("etf-onBackground")
        // With this false, a pending recyclerLayoutListener callback skips pageOnForeground.
        requestManager.isOnForeground = false
        H5TcpClientManager.getInstance().removeAllClient()
    }

    override fun onComponentContainerForeground() {
        super.onComponentContainerForeground()
        requestManager.isOnForeground = true
        // On the rebuild path, foreground is not signaled directly; the layout callback armed in
        // notifyConfigChanged signals it after the new list is laid out.
        if (needNotifyConfigChanged) {
            notifyConfigChanged()
        } else {
            lifeCycleManager.pageOnForeground("etf-onForeground")
        }
        // 添加埋点
        CbasReporter4.getInstance().trackShow("mob_ETFcenter");
        // The AiMe exposure is posted only when the context resolves to a FragmentActivity.
        val activity: Activity? = Contexts.asActivity(context)
        if (activity is FragmentActivity) {
            val context = AiMeContext.builder().module("MarketEtf").build()
            //添加AiMe问一问主页曝光上报
            AiMeViewModel.of(activity!!).post(context)

        }
    }

    override fun onComponentContainerRemove() {
        super.onComponentContainerRemove()
        lifeCycleManager.pageOnRemove()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must run before initRecycleView, which reads the lateinit mPresent and would throw if it
        // were not yet set.
        mPresent = UsFirstETFPresenter(this, requestManager, lifeCycleManager)
        initEventBus()
        refreshLayout = findViewById(R.id.refreshLayout)
        recyclerView = findViewById(com.ellevik.stockscreener.R.id.recyclerView)
        refreshLayout?.setOnRefreshListener { refreshLayout ->
            onRefresh()
            // Closes the refresh header after DELAY_TIME, whether or not the children have
            // finished.
            ThreadUtils2.postDelayed({ refreshLayout.finishRefresh() }, DELAY_TIME)
        }
        initRecycleView()
        ThemeResourceManager.addListener(this)
    }

    override fun onRefresh() {
        val list = delegateAdapter?.q()

        // A null or empty adapter list makes the refresh a no-op.
        if (list?.isEmpty() == false) {
            for (adapter in list) {
                if (adapter is QuoteComponentAdapter
                        && adapter.componentView.baseView is IRefreshComponent) {
                    (adapter.componentView.baseView as IRefreshComponent).onRefresh()
                }
                for (other in list) {
                    if (other is QuoteComponentAdapter
                            && other.componentView.baseView is HummerComponent) {
                        (other.componentView.baseView as HummerComponent).onForeground()
                    }
                }
            }
        }
    }

    override fun onRemove() {
        super.onRemove()
        ThemeResourceManager.removeListener(this)
        unregisterEventBus()
    }

    /**
     * The callback removes itself on its first run, so each call yields at most one
     * pageOnForeground, and only if the page is still in the foreground at layout time.
     */
    fun recyclerLayoutListener() {
        recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                if (requestManager.isOnForeground) {
                    lifeCycleManager.pageOnForeground("etf-viewTreeObserver")
                }
            }
        })
    }

    /**
     * The stored listener is called from onScrolled inside initRecycleView.
     */
    override fun setOnScrollListener(onScrollListener: OnScrollListener?) {
        this.onScrollListener = onScrollListener
    }
}
