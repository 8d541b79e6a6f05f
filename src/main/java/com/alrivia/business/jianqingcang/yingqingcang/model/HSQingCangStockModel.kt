/*
 * Sends quote requests through an inner event-bus receiver and market requests through a
 * StockSearchClient. init must run first, because getStockMarket does nothing until the client
 * exists. requestHangqing reuses one receiver and swaps its text and listener on each call, and
 * remove unregisters that receiver from EventBus2.
 */
package com.alrivia.business.jianqingcang.yingqingcang.model

import android.os.Handler
import com.alrivia.business.common.utils.LhLogUtils
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.middleware.data.mobile.StuffTableStruct
import com.landevex.entities.EQBasicStockInfo
import java.util.ArrayList
import unnamed.BaseStruct
import unnamed.EventBus2
import unnamed.MessageReceiver3
import unnamed.StartTimeCallback
import unnamed.StockSearchClient

class HSQingCangStockModel : CommonQingCangStocksModel() {

    private var mHangQingNetWork: RequestHangQingNetWork? = null
    private var mStockSearchClient: StockSearchClient? = null

    override fun getStockMarket(listModels: ArrayList<EQBasicStockInfo>, isRecordOneShotTime: Boolean) {
        // Returns without sending anything when init has not been called yet.
        if(mStockSearchClient == null) return
        mStockSearchClient!!.requestStockMarket(listModels, isRecordOneShotTime)
    }

    /**
     * Left empty, so this model never invokes the callback.
     */
    override fun requestStartTimeInfoFromLocal(callBackFunction: StartTimeCallback) {

    }

    override fun init(handler: Handler) {
        mStockSearchClient = StockSearchClient(handler)
    }

    override fun requestHangqing(requestText: String, listener: CommonQingCangStocksModel.IHangqingRequestListener) {
        // Created lazily on first use and then reused, so a later call replaces the listener of
        // any request still waiting for its reply.
        var network = mHangQingNetWork ?: RequestHangQingNetWork()
        mHangQingNetWork  = network
        LhLogUtils.jqc("requestHangqing requestText $requestText")
        network.listener = listener
        network.requestString = requestText
        network.request()
    }

    override fun remove() {
        if(mHangQingNetWork != null) {
            EventBus2.unregister(mHangQingNetWork!!)
        }
    }

    inner class RequestHangQingNetWork: MessageReceiver3 {

        private var instanceId = 0
        var requestString: String = ""
        var listener: CommonQingCangStocksModel.IHangqingRequestListener? = null

        /**
         * An empty requestString sends nothing. Otherwise the receiver registers with EventBus2
         * for an instance id and passes it with the text to MiddlewareProxy.request, so replies
         * come back through receive.
         */
        override fun request() {
            if (requestString != "") {
                instanceId = EventBus2.register(this)
                MiddlewareProxy.request(2250, 1307, instanceId, requestString, false, false)
            }
        }
        /**
         * Replies that are not StuffTableStruct are dropped without notice.
         */
        override fun receive(struct: BaseStruct) {
            if (struct is StuffTableStruct) {
                listener?.receiveHangqingData(struct)
            }
        }
    }

}
