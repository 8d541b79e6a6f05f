/*
 * Base TCP client for one stock's time-share curve: it keys requests by stock code and market,
 * merges each incoming StuffCurveStruct onto the curve it already holds and hands the result to a
 * FenshiChartsDataListener. Subclasses supply the page id and the request. A failed merge or a
 * clearClient call sets isClearClient, after which replies are dropped while the client is alive.
 * clearClient also discards the held curve and the buffered requests for this frame, page and
 * instance.
 */
package com.alrivia.business.firstpage.fenshifirst

import android.webkit.WebView

import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI
import com.alrivia.business.curve.data.CurveUtilTool
import com.evtanix.middleware.data.mobile.StuffCurveStruct
import com.landevex.entities.EQBasicStockInfo

import unnamed.BaseStruct
import unnamed.LogUtil
import unnamed.RequestBuilder4

abstract class FenshiBaseChartsClient(
    val frameId: Int,
    var stockInfo: EQBasicStockInfo,
    val dataReceive: FenshiChartsDataListener,
    webView: WebView? = null,
) : AbstractH5TcpClientI(webView) {

    /**
     * Curve accumulated across replies; clearClient resets it to null.
     */
    private var mLastData: StuffCurveStruct? = null
    var isClearClient = false
    val TAG: String = "FenshiChartsClient"
    var instanceId = -1
    init {
        // requestId is fixed here from the initial stockInfo; assigning stockInfo later does not
        // change it, though getStockKey does follow the new value.
        requestId = getStockKey()
    }


    fun getStockKey(): String {

        return FenshiChartsDataUtils.getCurveMapKey(stockInfo.mStockCode, stockInfo.mMarket)
    }

    override fun clearClient() {

        LogUtil.info(TAG, "fenshi mStockInfo:" + stockInfo + " clearClient")
        this.isClearClient = true
        this.mLastData = null
        RequestBuilder4.getInstance().removeBuff(this.frameId, getPageId(), instanceId)
        super.clearClient()
    }

    abstract fun getPageId(): Int

    override fun receive(struct: BaseStruct) {
        if (struct is StuffCurveStruct) {
            // Replies are dropped only when the client is both alive and cleared; in every other
            // case they are merged.
            if (this.alive && this.isClearClient) {
                LogUtil.info(TAG, "fenshi receive is now isClearClient")
            } else {
                this.mLastData = CurveUtilTool.mergeFile(struct, this.mLastData)
                // A null merge result marks the client cleared so later replies are ignored, and
                // reports the merge error to the listener under the stock key.
                if (null == this.mLastData) {
                    this.isClearClient = true
                    dataReceive.onFailed(
                        getStockKey(),
                        CurveUtilTool.dataMergeErrorMsg
                    )
                    LogUtil.info(TAG,
                        "fenshi receive merge data = null error:" + CurveUtilTool.dataMergeErrorMsg
                    )
                } else {
                    this.dataReceive.onFenshiDataReceive(
                        getStockKey(),
                        this.mLastData
                    )
                }
            }

        } else {
            LogUtil.info(
                TAG,
                "fenshi receive struct = " + struct + ", mStockInfo = " + stockInfo
            )
        }

    }

    abstract override fun request()

     interface FenshiChartsDataListener {
        fun onFenshiDataReceive(mapKey: String, data: StuffCurveStruct?)

        fun onFailed(mapKey: String,error: String)
    }
}
