/*
 * Turns a list of component config entries into vlayout delegate adapters, with one adapter per
 * entry whose group has a known layout. Each entry gets a presenter, either plain or
 * fragment-hosting. The presenter is initialised with the entry, given the optional view models
 * and registered with the lifecycle manager for background events. It is then wrapped in a
 * QuoteComponentAdapter bound to the host view, and adapters come out in input order.
 */
package com.alrivia.business.quotechart.gglite.information

import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.alrivia.business.common.fragment.requireFragment
import com.alrivia.business.firstpage.QuoteComponentAdapter
import com.alrivia.business.firstpage.QuotesConfigEntity
import com.alrivia.business.firstpage.component.QuoteComponentBasePresenter
import com.alrivia.business.firstpage.component.QuoteFragmentPresenter
import com.alrivia.business.firstpage.manager.LifeCycleRegisterInterface
import com.alrivia.business.firstpage.manager.QuotesComponentData
import com.alibaba.android.vlayout.DelegateAdapter
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo

import org.json.JSONObject

object GGLiteInfoHelper {
    private const val TAG = "GGLiteInfoHelper"
    fun List<QuotesConfigEntity>.transQuoteComponentAdapter(
        view: View,
        stockInfo: EQBasicStockInfo?,
        lifeCycleManager: LifeCycleRegisterInterface,
        viewModels: List<ViewModel>? = null,
    ): List<DelegateAdapter.Adapter<*>> {
        val adapterList = ArrayList<DelegateAdapter.Adapter<*>>()
        forEach { configEntity ->
            val layoutId = QuotesComponentData.getComponentLayoutID(configEntity.groupId)
            // A layout ID of -1 means the group is unknown, so the entry is skipped and the result
            // can be shorter than the input list.
            if (layoutId == -1) {
                Log.e(TAG, "Component layoutId  unavailable. stockInfo =$stockInfo, configEntity = $configEntity ")
                return@forEach
            }
            // fragmentLayout entries host a child fragment and need an added parent fragment. The
            // view's own fragment is tried first, and if that lookup throws, the current page's
            // fragment is used.
            val presenter: QuoteComponentBasePresenter = if (configEntity.groupId == "fragmentLayout") {
                val parentFragment: Fragment = runCatching { view.requireFragment<Fragment>() }.getOrNull() ?: MiddlewareProxy.getCurrentPage().fragment
                if (!parentFragment.isAdded) {
                    Log.w(TAG, "parentFragment is not added. parentFragment=$parentFragment. stockInfo =$stockInfo,configEntity =$configEntity")
                    return@forEach
                }
                // Stock identity is written into the entry's params, created when null, so the
                // hosted fragment can read it. Missing stock info gives empty strings, and the
                // config entity passed in is changed in place.
                val params = configEntity.params ?: JSONObject()
                params.put("stockCode", stockInfo?.mStockCode ?: "")
                params.put("stockMarket", stockInfo?.mMarket ?: "")
                params.put("stockName", stockInfo?.mStockName ?: "")
                configEntity.params = params
                QuoteFragmentPresenter(view.context, layoutId, parentFragment)
            } else {
                QuoteComponentBasePresenter(view.context, layoutId)
            }
            // The entry is handed over before view models, which are null unless the caller passes
            // them, and registration for background events follows.
            presenter.initComponent(null, configEntity)
            presenter.dispatchViewModel(viewModels)
            lifeCycleManager.registerOnBackground(presenter)
            adapterList.add(QuoteComponentAdapter(view.context, presenter, lifeCycleManager, view))
        }
        return adapterList
    }
}
