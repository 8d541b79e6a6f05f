package unnamed

import com.alrivia.business.fenshitab.data.FenShiHeadLineData
import com.alrivia.business.fenshitab.data.HangQingInfoTableData
import com.evtanix.middleware.data.mobile.StuffTableStruct
import com.landevex.entities.EQBasicStockInfo

/**
 * Quote pusher of the stock-warning head: subscribes to one stock's snapshot (page 1255, the
 * request SnapShootRepository2 sends) and hands every push, parsed as the stock-warning head line
 * (FenShiHeadLineData, HANGQINGTYPE_STOCK_WARNING: price, change, change rate, previous close), to
 * the listener. Nothing is sent until request(); cancel() ends the subscription.
 */
class DataPusher(private val stockInfo: EQBasicStockInfo?, private val listener: Listener?) : MessageReceiver3 {

    interface Listener {
        fun onReceive(data: FenShiHeadLineData?)
    }

    private var instanceId = -1

    override fun request() {
        val stock = stockInfo ?: return
        instanceId = EventBus2.getInstanceId(this)
        val requestText = StringBuilder()
            .append("stockcode").append("=").append(stock.mStockCode).append("\r\n")
            .append("marketcode").append("=").append(stock.mMarket).append("\r\n")
            .toString()
        RequestBuilder4.newRequest().pageId(PAGE_ID)
            .frameId(FRAME_ID)
            .instanceId(instanceId)
            .subscribe(true)
            .requestText(requestText)
            .send()
    }

    override fun receive(struct: BaseStruct?) {
        if (struct !is StuffTableStruct) {
            return
        }
        val data = FenShiHeadLineData(stockInfo, HangQingInfoTableData.HANGQINGTYPE_STOCK_WARNING)
        // A push without any of the head's ids is dropped, so the rows keep their last values.
        if (data.parseStuffTableStruct(struct)) {
            listener?.onReceive(data)
        }
    }

    fun cancel() {
        if (instanceId == -1) {
            return
        }
        RequestBuilder4.getBuffManager().removeBuff(FRAME_ID, PAGE_ID, instanceId)
        ServiceLocator5.getService(WebHostBridge::class.java).unSubscribe(instanceId)
        instanceId = -1
    }

    companion object {
        /** The stock-warning list page (3912) that shows the head. */
        private const val FRAME_ID = 3912
        private const val PAGE_ID = 1255
    }
}
