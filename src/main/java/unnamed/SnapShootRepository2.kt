/*
 * Subscribes to snapshot data for one stock and publishes each parsed quote to a LiveData.
 * setDataSource stores the trading bucket and calls request, which takes an instance id from
 * EventBus2 and sends a subscribing request. The page id in that request depends on the bucket.
 * receive turns each incoming StuffTableStruct into a StockSnapShoot, and clear removes the buffer
 * and unsubscribes using the latest instance id.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.bussiness.quote.reponsitory.enums.SnapShootEnum
import com.alrivia.idea.Quote
import com.alrivia.idea.Stock
import com.alrivia.idea.TradingTimeBucket
import com.evtanix.middleware.data.mobile.StuffTableStruct
import java.math.BigDecimal

internal class SnapShootRepository2(
    private val stock: Stock,
    private val mFrameId: Int,
    val liveStockSnapShoot: MutableLiveData<StockSnapShoot?>
) : MessageReceiver3 {
    /**
     * 需要订阅的数据源
     */
    private var mDataSource: TradingTimeBucket? = null

    /**
     * 是否订阅了 tcp
     */
    private var mInstanceId = -1

    /**
     * 清理资源
     */
    fun clear() {
        // The page id is recomputed from the current data source, not stored from the last
        // request.
        val pageId = getPageId()
        LoggerHolder.logger.i(
            TAG,
            "clearClient frameId=%d; pageId=%d; mInstanceId=%d stock:%s"
                .format(
                    mFrameId, pageId, mInstanceId, stock.toString()
                )
        )
        // Until request has run, mInstanceId is still -1, and that value is what gets passed here.
        RequestBuilder4.getBuffManager().removeBuff(mFrameId, pageId, mInstanceId)
        ServiceLocator5.getService(WebHostBridge::class.java).unSubscribe(mInstanceId)
    }

    fun collectFields(struct: StuffTableStruct): Map<Int, String> {
        val map = linkedMapOf<Int, String>()
        // Fields are kept in enum declaration order because the map is a linked map. Only the
        // first element of each field is used, and missing or empty fields are left out.
        SnapShootEnum.values().forEach {
            val value = struct.getData(it.dataId)
            if (value != null && value.isNotEmpty()) {
                map[it.dataId] = value[0]
            }
        }
        return map
    }

    /**
     * 盘前盘后使用单独的页面 id
     */
    fun getPageId(): Int {
        // A null data source counts as regular hours here.
        return when {
            isExtendedHours() -> {
                4014
            }
            else -> {
                1255
            }
        }
    }

    /**
     * 盘前盘后的价格取自单独的字段
     */
    fun getPriceFieldId(): Int {
        return when {
            isExtendedHours() -> {
                34356
            }
            else -> {
                10
            }
        }
    }

    /**
     * Returns null when the field is missing or empty. Unparsable text falls back to the given
     * default. The double is converted through its shortest decimal form, so 0.1 stays 0.1.
     */
    fun parseDecimal(struct: StuffTableStruct, fieldId: Int): BigDecimal? {
        val priceText = struct.getData(fieldId)
        if (null == priceText || priceText.isEmpty()) {
            return null
        } else {
            // Text that cannot be parsed yields the fallback number instead of null, so the null
            // checks in receive let it through.
            val priceF = NumberParseUtils.parseDoubleOrDefault(priceText[0], -2147483647.0)
            return BigDecimal.valueOf(priceF)
        }
    }

    /**
     * 是否处于盘前盘后
     */
    fun isExtendedHours(): Boolean {
        // A null bucket and every bucket other than PRE_TRADING and POST_TRADING give false.
        return when (mDataSource) {
            TradingTimeBucket.POST_TRADING,
            TradingTimeBucket.PRE_TRADING -> true
            else -> false
        }
    }

    /**
     * @param dataSource 数据源  盘前 盘后 交易时间
     */
    fun setDataSource(dataSource: TradingTimeBucket) {
        mDataSource = dataSource
        // Every change of data source sends a new subscription at once.
        request()
    }

    override fun receive(struct: BaseStruct?) {
        try {
            if (struct is StuffTableStruct) {
                // The price field is chosen by the data source in effect when the data arrives.
                val price = parseDecimal(struct, getPriceFieldId())
                    ?: run {
                        throw IllegalArgumentException("price is null,struct = $struct")
                    }

                // The change value is read from the same field in every session.
                val changeFid = 34318
                val changeValue: BigDecimal = parseDecimal(struct, changeFid)
                    ?: run {
                        throw IllegalArgumentException("changeValue is null,struct = $struct")
                    }

                val quote = Quote.builder()
                    .withPrice(price)
                    .apply { change = changeValue }
                    .build()
                val extraFields = collectFields(struct)
                // postValue may be called off the main thread. If several values are posted before
                // the main thread runs, observers see only the latest one.
                liveStockSnapShoot.postValue(StockSnapShoot.create(stock, quote, extraFields))
            } else {
                throw IllegalArgumentException("struct is not StuffTableStruct,struct = $struct")
            }
        } catch (t: Throwable) {
            LoggerHolder.logger.e(TAG, "解析数据异常", t)
        }
    }

    /**
     * 请求数据
     */
    override fun request() {
        val pageId = getPageId()
        // Each request replaces the instance id, and clear later uses that replacement.
        mInstanceId = EventBus2.getInstanceId(this@SnapShootRepository2)
        val stockcode = stock.code
        val marketcode = stock.marketId

        // For code ABC and market 1, the request text is "stockcode=ABC\r\nmarketcode=1\r\n".
        val sb = StringBuilder()
            .append("stockcode").append("=")
            .append(stockcode).append("\r\n")
            .append("marketcode").append("=")
            .append(marketcode).append("\r\n")
        val requestText = sb.toString()
        LoggerHolder.logger.i(
            TAG,
            "request dataSource=%s; instanceId:%d; frameId:%d;  pageId= %d pageList:%s; \nrequestText:%s"
                .format(
                    mDataSource.toString(), mInstanceId, mFrameId, pageId,
                    RequestBuilder4.getBuffManager().getPageList().toString(),
                    requestText
                )
        )
        // getPageId is called again here. It matches the logged pageId unless mDataSource changes
        // between the two calls.
        RequestBuilder4.newRequest().pageId(getPageId())
            .frameId(mFrameId)
            .instanceId(mInstanceId)
            .subscribe(true)
            .requestText(requestText)
            .send()
    }

    companion object {
        private const val TAG = "SnapShootRepository"
    }
}
