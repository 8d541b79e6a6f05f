/*
 * Builds the ordered list of vlayout delegate adapters for a page: an optional ad block, a
 * divider, then each configured component followed by its own divider, and finally a customize
 * block. Every block is a presenter wrapped in a QuoteComponentAdapter that shares the view's
 * context, the lifecycle manager and the view. componentShowList keeps the components used in the
 * most recent build, so isConfigUpdate gives a meaningful answer only after createAdapters has
 * run.
 */
package com.alrivia.business.firstpage

import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment

import com.alrivia.business.common.fragment.Fragments
import com.alrivia.business.firstpage.component.QuoteAdPresenter
import com.alrivia.business.firstpage.component.QuoteComponentBasePresenter
import com.alrivia.business.firstpage.component.QuoteFragmentPresenter
import com.alrivia.business.firstpage.manager.LifeCycleRegisterInterface
import com.alrivia.business.firstpage.manager.QuoteComponentRequestManagerInterface
import com.alrivia.business.firstpage.manager.QuotesComponentData
import com.alrivia.business.firstpage.manager.QuotesConfigManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R

import unnamed.Logger18

class UsFirstPageNativePresent(
        val view: UsStockItemView,
        var requestManager: QuoteComponentRequestManagerInterface,
        var lifeCycleManager: LifeCycleRegisterInterface,
) {
    companion object {
        private const val TAG = "UsFirstPageNativePresent"

        private fun logger(): Logger18 = Logger18.ofDefault()
    }

    /**
     * Filled only by createAdapters and read by isConfigUpdate; it also includes entries whose
     * layout lookup failed and so got no adapter.
     */
    var componentShowList = mutableListOf<QuotesConfigEntity>()

    /**
     * Adapter order is the display order. With the ad built and two configured components that
     * both have layouts, the list is ad, divider, component, divider, component, divider,
     * customize, which is 7 adapters.
     */
    fun createAdapters(): List<DelegateAdapter.Adapter<*>> {
        val adapterList = mutableListOf<DelegateAdapter.Adapter<*>>()
        // Cleared first so that repeated builds do not pile up stale entries for the later config
        // comparison.
        componentShowList.clear()

        // 添加广告
        val adPresenter: QuoteAdPresenter? =
                runCatching {
                    // The !! throws when there is no current page fragment; runCatching turns
                    // that, or any constructor failure, into a logged warning and a null
                    // presenter, so the page builds without the ad block.
                    QuoteAdPresenter(
                            MiddlewareProxy.getCurrentPageFragment()!!,
                            R.layout.commonent_advertisement_wrapper
                    )
                }.onFailure {
                    logger().w(TAG, it)
                }.getOrNull()
        adPresenter?.run {
            val adAdapter = QuoteComponentAdapter(view.context, this, lifeCycleManager, view)
            adapterList.add(adAdapter)
        }
        // This leading divider is always added, even when the ad block is skipped.
        var presenter =
                QuoteComponentBasePresenter(view.context, R.layout.comonent_divide)
        var adapter = QuoteComponentAdapter(view.context, presenter, lifeCycleManager, view)
        adapterList.add(adapter)

        //自定义快捷入口，存在与配置信息中，需要解析出名字 和 layout 加载对应view。

        componentShowList.addAll(QuotesConfigManager.sortShowComponentList())

        componentShowList.forEach {
            val layoutId = QuotesComponentData.getComponentLayoutID(it.groupId)
            // A component whose layout id comes back as -1 is skipped entirely: it gets no
            // presenter, no divider and no initComponent call.
            if (layoutId == -1) {
                Log.e("UsFirstPageNative", "Component layoutId  unavailable. configEntity = $it")
                return@forEach
            }
            presenter = if (it.groupId == "fragmentLayout") {
                // Uses the fragment that hosts the view when one can be found, and falls back to
                // the middleware's current page fragment otherwise.
                val fragment = runCatching {
                    Fragments.requireFragment<Fragment>(view)
                }.getOrNull() ?: MiddlewareProxy.getCurrentPage().fragment
                QuoteFragmentPresenter(view.context, layoutId, fragment)
            } else {
                QuoteComponentBasePresenter(view.context, layoutId)
            }
            // Called before the presenter is wrapped, so the component gets its request manager
            // and config entry before it joins an adapter.
            presenter.initComponent(requestManager, it)
            adapter = QuoteComponentAdapter(view.context, presenter, lifeCycleManager, view)
            adapterList.add(adapter)

            presenter = QuoteComponentBasePresenter(view.context, R.layout.comonent_divide)
            adapter =
                    QuoteComponentAdapter(view.context, presenter, lifeCycleManager, view)
            adapterList.add(adapter)
        }

        // Added after the loop, so the customize block is last even when no components are
        // configured.
        presenter =
                QuoteComponentBasePresenter(view.context, R.layout.comonent_customize)
        adapter = QuoteComponentAdapter(view.context, presenter, lifeCycleManager, view)
        adapterList.add(adapter)

        return adapterList
    }

    fun isConfigUpdate() = QuotesConfigManager.isConfigUpdate(componentShowList)
}
