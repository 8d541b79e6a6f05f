/*
 * Fetches a table of quote fields for one stock over a buffered request channel and hands it to a
 * callback tagged with the trading period. request() adds the stock and market text to a shared
 * buffer under the presenter's frame id and the period's page id, then flushes it. receive()
 * flattens a table reply into an id-to-value map. Any other reply schedules a retry whose delay
 * grows by one second per failure. removeBuff() and unRegister() bump a generation counter so that
 * retries scheduled before them do nothing.
 */
package com.alrivia.business.common.tcpclients

import android.text.TextUtils
import com.alrivia.business.firstpage.component.QuoteComponentBasePresenter
import com.evtanix.middleware.data.mobile.StuffTableStruct
import com.landevex.elk.ELKEnum
import com.landevex.elk.newelk.ELKUtils
import com.landevex.entities.EQBasicStockInfo
import unnamed.BaseStruct
import unnamed.EventBus2
import unnamed.RequestBuilder4
import unnamed.ThreadUtils2

class AskBidClient(
    var stock: EQBasicStockInfo,
    var period: PERIOD,
    var componentBase: QuoteComponentBasePresenter,
    var callback: DataCallback? = null
) :
    AbstractH5TcpClientI("AskBidClient${period.name} ${period.pageId}") {

    companion object {
        const val PAGE_ID = 1255
        const val RETRY_STEP = 1000L
    }

    /**
     * Delay before the next retry, in ms. It grows before each use, so successive failures wait
     * 2000, 3000, 4000 ms, and any table reply resets it to RETRY_STEP.
     */
    var retryTime = RETRY_STEP

    /**
     * Pending retries compare this against the value they captured when scheduled, so any
     * increment cancels them all without keeping handles. It is volatile so that a write is seen
     * by a retry running on another thread.
     */
    @Volatile
    private var retryGeneration = 0

    enum class PERIOD(var pageId: Int) {
        PRE(4014),
        /**
         * Only NORMAL uses PAGE_ID 1255; PRE and POST share page 4014.
         */
        NORMAL(PAGE_ID),
        POST(4014)
    }

    interface DataCallback {
        fun onError(period: PERIOD, errorCode: Int, errorMessage: String)
        fun onDataCallback(period: PERIOD, data: Map<Int, String>)
    }

    /**
     * 请求报文
     */
    private fun getRequestText(): String {
        val sb = StringBuilder()
        // Each key=value pair starts with CRLF, and marketcode is left out when mMarket is empty,
        // giving for example "\r\nstockcode=600000".
        sb.append("\r\nstockcode=")
            .append(stock.mStockCode)
        if (!TextUtils.isEmpty(stock.mMarket)) {
            sb.append("\r\nmarketcode=")
                .append(stock.mMarket)
        }
        return sb.toString()
    }

    override fun receive(data: BaseStruct?) {
        if (data is StuffTableStruct) {
            retryTime = RETRY_STEP
            val quoteMap = data.dataTable
            val mMap = HashMap<Int, String>()
            quoteMap.forEach {
                val id = it.key
                // Only the first entry of each id's value array is kept.
                val value = it.value[0]
                mMap[id] = value
            }

            callback?.onDataCallback(period, mMap)
        } else {
            ELKUtils.sendInfoElk(
                44011,
                "返回格式不正确 当前retryTime＝${retryTime}",
                ELKEnum.ELKBusinessType.GGLITE
            )
            retryTime += RETRY_STEP
            // The generation is captured now, so a retry scheduled before a later removeBuff() or
            // unRegister() is skipped.
            val generation = retryGeneration
            ThreadUtils2.postDelayed({
                if (generation == retryGeneration) request()
            }, retryTime)

            // The error is reported at once, before the delayed retry has run.
            callback?.onError(period, -1, "数据请求失败")
        }
    }

    override fun removeBuff() {
        retryGeneration++
        RequestBuilder4.getBuffManager().removeBuff(
            componentBase.requestManager?.frameId ?: -1,
            period.pageId,
            EventBus2.getInstanceId(this)
        )
    }

    override fun request() {
        val frameId = componentBase.requestManager?.frameId ?: -1
        // Without a usable frame id nothing is buffered or sent.
        if (frameId < 0) return
        RequestBuilder4.getBuffManager()
            .addToBuff(
                frameId,
                period.pageId,
                EventBus2.getInstanceId(this),
                getRequestText()
            )
        RequestBuilder4.bufferRequest().force(true).flush()
    }

    fun unRegister() {
        retryGeneration++
        componentBase.requestManager?.removeClient(componentBase.getComponentId())
    }
}
