/*
 * Declares the heat map model contract: one call fetches items as a mutable map of string keys to
 * nullable HeatMapItemBean values through a callback, and another registers a QuoteListener for a
 * QuoteSubscription.
 */
package com.ellevik.stockscreener.mvp.model.imodel

import app.shared.core.network.quote.QuoteSubscription
import app.shared.core.mvp.model.ModelCallbacks
import app.shared.core.mvp.listener.QuoteListener
import com.ellevik.stockscreener.entity.HeatMapItemBean
import com.ellevik.stockscreener.mvp.model.HeatMapModel

interface IHeatMapModel : ModelCallbacks {

    /**
     * 请求热力图数据
     */
    fun requestHeatMapData(
        entity: HeatMapModel.RequestEntity,
        callback: ModelCallbacks.Callback<MutableMap<String, HeatMapItemBean?>?>
    )

    /**
     * 订阅热力图行情数据
     */
    fun subscribe(
        subscription: QuoteSubscription,
        listener: QuoteListener<*>
    )
}
