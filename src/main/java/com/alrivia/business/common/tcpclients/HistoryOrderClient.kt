/*
 * Fetches order history for an account between two dates through the inherited request and hands
 * the resulting table to a callback.
 */
package com.alrivia.business.common.tcpclients

import com.alrivia.business.common.interfaces.OnGetOrderCallback
import com.evtanix.middleware.data.mobile.StuffTableStruct
import com.landevex.entities.BaseUserAccount

import unnamed.MarketDateUtils
import unnamed.ServiceTimeUtils
import unnamed.TableDataHolder

class HistoryOrderClient(account: BaseUserAccount?): AbstractOrderClient(account) {

    private var callback: OnGetOrderCallback? = null

    /**
     * An error still calls the callback, passing an empty holder.
     */
    override fun onError() {
        val dataHolder = TableDataHolder()
        callback?.onGetOrderData(dataHolder)
    }

    override fun parseStuffTableStruct(stuff: StuffTableStruct?) {
        // A null struct returns without calling the callback at all.
        stuff ?: return
        val dataHolder = TableDataHolder()
        dataHolder.table = stuff.getTableData()
        callback?.onGetOrderData(dataHolder)
    }

    fun request(start: String, callback: OnGetOrderCallback) {
        // The end date is the current service time formatted as yyyyMMdd in New York time.
        val end = MarketDateUtils.formatInNewYork(ServiceTimeUtils.getCurrentTimeMillis(), "yyyyMMdd")
        request(start, end, callback)
    }

    fun request(start: String, end: String, callback: OnGetOrderCallback) {
        // Stored before the request so the reply reaches it; a later call replaces it.
        this.callback = callback
        request(start, end)
    }

}
