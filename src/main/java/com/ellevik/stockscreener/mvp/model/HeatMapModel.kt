/*
 * Supplies heat map data and real-time quotes for the heat map screen. requestHeatMapData wraps
 * the request and callback in a HeatMapRequestTask, which also receives this model, and runs it on
 * the shared background executor; results come back through the callback. subscribe forwards a
 * quote subscription, in its string form, to the RealTimeDataClient this model owns.
 */
package com.ellevik.stockscreener.mvp.model

import unnamed.AppExecutors
import app.shared.core.network.quote.QuoteSubscription
import app.shared.core.mvp.model.ModelCallbacks
import app.shared.core.mvp.listener.QuoteListener
import lib.shared.app.data.task.HeatMapRequestTask
import lib.app.core.realtime.client.RealTimeDataClient
import com.ellevik.stockscreener.entity.HeatMapItemBean
import com.ellevik.stockscreener.mvp.model.imodel.IHeatMapModel

class HeatMapModel : DataTypeModel(), IHeatMapModel {
    companion object {

        /**
         * HeatType has no members, so it only marks RequestEntity.type and does not restrict which
         * strings it holds.
         */
        annotation class HeatType

        const val ETF = "etf"
        const val SP500 = "sec"
        const val FULL = "sec_all"
        const val PREFIX_CONTENT = "var FinvizMapData="
        const val COLOR_SPLIT_COUNT = 7
    }

    data class ColorRange(val min: Double, val max: Double)
    val mHeatMap = mutableMapOf<String, HeatMapItemBean>()
    val mStockChangeMap = mutableMapOf<String, Double>()

    data class RequestEntity(var period: String, @HeatType var type: String)

    private val mNeedFilterBlockList = arrayListOf<String>(
        "US",
        "US Sector",
        "Fixed Income",
        "International",
        "Commodity",
        "Fixed Income",
        "International",
        "Commodity"
    )

    override fun requestHeatMapData(
        requestEntity: RequestEntity,
        callback: ModelCallbacks.Callback<MutableMap<String, HeatMapItemBean?>?>
    ) {
        val task = HeatMapRequestTask(this, requestEntity, callback)
        /**
         * The task runs on the app's background executor, not on the caller's thread.
         */
        AppExecutors.getBackgroundExecutor().execute(task)
    }

    /**
     * Each model has its own client, so subscriptions made through one model go to that model's
     * client only.
     */
    private var realTimeDataClient = RealTimeDataClient()
    override fun subscribe(
        requestTextBuilder: QuoteSubscription,
        callback: QuoteListener<*>
    ) {
        realTimeDataClient.subscribe(requestTextBuilder.toString() ?: "", callback)
    }


}
