/*
 * Builds the adapters for the crypto detail page by listing three component configs in a fixed
 * order and handing them to GGLiteInfoHelper to turn into DelegateAdapter adapters. The owning
 * view and its lifecycle manager are passed along with the stock and view models, so the created
 * components are tied to that view.
 */
package com.alrivia.business.crypto.recycleview

import android.view.View
import androidx.lifecycle.ViewModel
import com.alrivia.business.firstpage.QuotesConfigEntity
import com.alrivia.business.firstpage.manager.LifeCycleRegisterInterface
import com.alrivia.business.firstpage.manager.QuotesComponentData
import com.alrivia.business.quotechart.gglite.information.GGLiteInfoHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.landevex.entities.EQBasicStockInfo

class CryptoInfoPresent(val refView: View, var lifeCycleManager: LifeCycleRegisterInterface) {
    companion object {
        /**
         * Relative path of the web component, passed unchanged to
         * QuotesComponentData.createWebComponent.
         */
        private const val CRYPTO_F10_URL = "/frontPage/regular/crypto-info/index.html#/home?stockCode=st_o_ckC_od_e&stockMarket=st_ock_Ma_r_ket"
    }

    /**
     * Each call builds a new list, so results of earlier calls are never shared; modelList
     * defaults to null and is passed through as given.
     */
    fun createAdapters(eqBasicStockInfo: EQBasicStockInfo?, modelList: List<ViewModel>? = null): MutableList<DelegateAdapter.Adapter<*>> {
        val adapterList: MutableList<DelegateAdapter.Adapter<*>> = ArrayList()
        val componentList: MutableList<QuotesConfigEntity> = ArrayList()

        // The order added here, cryptoLite, then askbidFragment, then the web page, is the order
        // handed to transQuoteComponentAdapter.
        componentList.run {
            val fragmentComponent = QuotesComponentData.createFragmentComponent("cryptoLite")
            add(fragmentComponent)
            val askbidFragment = QuotesComponentData.createFragmentComponent("askbidFragment")
            add(askbidFragment)
            val webComponent = QuotesComponentData.createWebComponent(CRYPTO_F10_URL)
            add(webComponent)
        }
        // run brings GGLiteInfoHelper into scope so its extension transQuoteComponentAdapter can
        // be called on componentList.
        adapterList.addAll(GGLiteInfoHelper.run {
            componentList.transQuoteComponentAdapter(refView, eqBasicStockInfo, lifeCycleManager, modelList)
        })
        return adapterList
    }
}
