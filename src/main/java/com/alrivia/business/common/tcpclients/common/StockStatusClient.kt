/*
 * Requests stock status rows for a set of stocks and markets and forwards the returned table to
 * StockStatusManager. One of the setters should run first to fill frameId and requestText.
 * request() then takes a sequence id from SeqGenerator and sends page 4500 with that text.
 * receive() releases the id before it checks the reply type.
 */
package com.alrivia.business.common.tcpclients.common

import android.text.TextUtils
import com.alrivia.business.common.managers.StockStatusManager
import com.evtanix.middleware.data.mobile.StuffTableStruct
import unnamed.BaseStruct
import unnamed.MessageReceiver3
import unnamed.RequestBuilder4
import unnamed.SeqGenerator

class StockStatusClient : MessageReceiver3 {
    private val PAGE_ID = 4500
    /**
     * Stays -1 until a setter supplies a frame; request() sends whatever values are set at that
     * point.
     */
    private var frameId = -1
    var requestText: String? = null

    override fun receive(baseStruct: BaseStruct?) {
        SeqGenerator.release(this)
        // A reply of any other type is ignored, but its id has already been released.
        if (baseStruct !is StuffTableStruct) {
            return
        }
        StockStatusManager.getInstance().receiveStockStatusData(baseStruct.getTableData())
    }

    override fun request() {
        val instanceId = SeqGenerator.next(this)
        RequestBuilder4.getInstance()
                .setFrameId(frameId)
                .setPageId(PAGE_ID)
                .setInstanceId(instanceId)
                .setText(requestText)
                .setAutoSend(true)
                .send()
    }

    fun setStockData(stock: String, market: String, frameId: Int) {
        // If either argument is empty, the earlier frameId and requestText are left unchanged.
        if (!TextUtils.isEmpty(stock) && !TextUtils.isEmpty(market)) {
            this.frameId = frameId
            requestText = "stocklist=" + stock + "\r\n" + "marketlist=" + market
        }
    }

    fun setStockDatas(stockCodes: Array<String?>?, market: Array<String?>?, frameId: Int) {
        // The arrays must pair up one-to-one; null arrays or a size mismatch leave earlier state
        // untouched. Example: ["A","B"] and ["M1","M2"] give "stocklist=A|B", then CRLF, then
        // "marketlist=M1|M2". Null elements are written as "null".
        if (stockCodes == null || market == null || stockCodes.size != market.size) {
            return
        }
        val stocklist = StringBuilder()
        val marketlist = StringBuilder()
        for (stockCode in stockCodes) {
            stocklist.append(stockCode).append("|")
        }
        for (market1 in market) {
            marketlist.append(market1).append("|")
        }
        // drop the trailing separator
        if (stocklist.length > 0) {
            stocklist.setLength(stocklist.length - 1)
        }
        if (marketlist.length > 0) {
            marketlist.setLength(marketlist.length - 1)
        }
        this.frameId = frameId
        requestText = "stocklist=" + stocklist + "\r\n" + "marketlist=" + marketlist
    }
}
