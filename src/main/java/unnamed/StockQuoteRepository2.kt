/*
 * Keeps quote snapshots for a set of stocks, published through MutableLiveData. updateStocks
 * replaces the stock map and the trading-time bucket and then calls request. request subscribes
 * under a fresh instance id and sends a "|"-joined request text on a page chosen by trading time
 * or push rate. receive takes StuffTableStruct pushes, matches rows to stocks by code and posts a
 * snapshot to each matching stock. clearClient removes the buffer and unsubscribes using the
 * instance id and page id recorded by the last request, so it should follow a request.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.alrivia.bussiness.quote.reponsitory.StockSnapShoot
import com.alrivia.bussiness.quote.reponsitory.enums.SnapShootEnum
import com.alrivia.bussiness.quote.reponsitory.quote.PushRate
import com.alrivia.idea.Quote
import com.alrivia.idea.Stock
import com.alrivia.idea.TradingTimeBucket
import com.evtanix.middleware.data.mobile.StuffTableStruct
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap

class StockQuoteRepository2(private val frameId: Int) : MessageReceiver3 {
    /**
     * The keys are the stocks listed in each request and matched in each push; the values receive
     * the posted snapshots.
     */
    private val liveStockSnapShootMap: ConcurrentHashMap<Stock, MutableLiveData<StockSnapShoot>> =
        ConcurrentHashMap()
    /**
     * The five fixed ids are followed by every SnapShootEnum dataId. The same array goes to
     * subscribe and, joined with "|", into columnorder.
     */
    private val fieldIds: IntArray =
        intArrayOf(55, 4, 34338, 10, 34818) + SnapShootEnum.values().map { it.dataId }.toIntArray()
    private var tradingTimeBucket: TradingTimeBucket? = null
    /**
     * Stays -1 until request assigns an id.
     */
    private var mInstanceId: Int = -1
    private var pushRate = PushRate.NORMAL
    /**
     * Null until the first request, which lets clearClient tell whether a page was ever requested.
     */
    private var requestedPageId: Int? = null

    // 取消订阅
    fun clearClient() {
        // The joined codes are used only in the log line.
        val stringBuffer = StringBuffer()
        liveStockSnapShootMap.entries.forEach { stringBuffer.append(it.key.code).append("|") }
        // Uses the page id of the last request(). Before any request it is derived the
        // same way request() would derive it.
        val pageId = requestedPageId ?: if (isNonTradingTime()) {
            PAGE_ID_STUFF_LIST3
        } else {
            PushRatePageMapper.getPageId(pushRate)
        }
        LoggerHolder.logger.i(
            "StockQuoteRepository",
            "clearClient frameId=$frameId; pageId=$pageId; mInstanceId=$mInstanceId stockList:$stringBuffer"
        )
        // The buffer is removed and the instance unsubscribed before the map is cleared. After
        // clearing, buildRequestText returns "" until new stocks arrive.
        RequestBuilder4.getManager().removeBuff(frameId, pageId, mInstanceId)
        ServiceLocator5.getService(WebHostBridge::class.java).unSubscribe(mInstanceId)
        liveStockSnapShootMap.clear()
    }

    fun buildColumnMap(
        dataMap: Map<SnapShootEnum, Array<String?>?>, returnId: Int
    ): Map<Int, String> {
        // For each enum, takes row returnId from that enum's column and keys the value by dataId.
        // Missing columns, rows past the end and null cells are skipped. Example: a 3-entry column
        // with returnId 5 adds nothing.
        val resultMap = mutableMapOf<Int, String>()
        SnapShootEnum.values().forEach { enum ->
            val snapData = dataMap[enum]
            if (snapData != null && returnId < snapData.size) {
                val data = snapData[returnId]
                data?.let {
                    resultMap[enum.dataId] = it
                }
            }
        }
        return resultMap
    }

    fun buildSnapShootMap(cbfStruct: StuffTableStruct): Map<SnapShootEnum, Array<String?>?> {
        // One entry per SnapShootEnum value, each holding the whole column for that dataId as
        // returned by getData.
        return mutableMapOf<SnapShootEnum, Array<String?>?>().apply {
            SnapShootEnum.values().forEach { enum ->
                put(enum, cbfStruct.getData(enum.dataId))
            }
        }
    }

    fun buildRequestText(): String {
        // With no stocks, this logs a warning and returns "". request still sends that empty text.
        if (liveStockSnapShootMap.isEmpty()) {
            LoggerHolder.logger.w("StockQuoteRepository", "liveStockSnapShootList is empty!")
            return ""
        }
        val stockText: StringBuilder = StringBuilder()
        val marketText: StringBuilder = StringBuilder()
        val idText: StringBuilder = StringBuilder()
        liveStockSnapShootMap.keys.forEach {
            stockText.append(it.code).append("|")
            marketText.append(it.marketId).append("|")
        }
        fieldIds.forEach {
            idText.append(it).append("|")
        }
        // Strips the trailing "|". Example: codes A and B build "A|B|", which becomes "A|B". Stock
        // and market lists keep the same order because both come from one pass over the keys.
        val stockTextFinal = if (stockText.isNotEmpty()) stockText.substring(
            0, stockText.length - 1
        ) else ""
        val marketTextFinal =
            if (marketText.isNotEmpty()) marketText.substring(0, marketText.length - 1) else ""
        val idTextFinal: String? =
            if (idText.isNotEmpty()) idText.substring(0, idText.length - 1) else null
        // Each key=value line ends with CRLF, including the last one.
        val requestText = "stocklist=$stockTextFinal\r\n" + "marketlist=$marketTextFinal\r\n" +
                "columnorder=${idTextFinal ?: ""}\r\n" +
                "language=${AppLanguageManager.getLanguageCode()}\r\n" +
                "sortid=-1\r\n" +
                "selfstockcustom=1\r\n" +
                "rowcount=10000\r\n" +
                "sortorder=1\r\n" +
                "startrow=0\r\n" +
                "newrealtime=1\r\n" +
                "update=1\r\n"
        return requestText
    }

    fun getStockSet(): Set<Stock> {
        // Returns a new set holding the keys at call time, so later changes to the map do not show
        // in it.
        val stockSet = mutableSetOf<Stock>()
        stockSet.addAll(liveStockSnapShootMap.keys)
        return stockSet
    }

    fun isNonTradingTime() =
        tradingTimeBucket == TradingTimeBucket.POST_TRADING || tradingTimeBucket == TradingTimeBucket.PRE_TRADING

    //设置股票行情数据
    fun updateStocks(
        liveStockSnapshotMap: Map<Stock, MutableLiveData<StockSnapShoot>>,
        dataSource: TradingTimeBucket
    ) {
        // The bucket is set before request, because both the page id and the columns that receive
        // reads depend on it.
        tradingTimeBucket = dataSource
        liveStockSnapShootMap.clear()
        liveStockSnapShootMap.putAll(liveStockSnapshotMap)
        request()
    }

    fun setPushRate(rate: PushRate) {
        // Takes effect only on the next request; nothing is resent here.
        pushRate = rate
    }

    override fun receive(dataStruct: BaseStruct?) {
        try {
            // Any other struct type is logged and ignored.
            if (dataStruct !is StuffTableStruct) {
                LoggerHolder.logger.i(
                    "StockQuoteRepository",
                    "receive is not StuffTableStruct; struct = $dataStruct, stockList = $liveStockSnapShootMap"
                )
                return
            }
            LoggerHolder.logger.d("StockQuoteRepository", "received quote push.")
            val rawStockCodes = dataStruct.getData(4)
            // Outside trading hours, both the last-price column and the change column are read
            // from different data ids.
            val lastPrices = dataStruct.getData(if (isNonTradingTime()) 34356 else 10)
            val stockPrices = dataStruct.getData(34356)
            val marketStates = dataStruct.getData(34357)
            val pctChanges = dataStruct.getData(if (isNonTradingTime()) 36060 else 34818)
            // If the code, price and change columns have different lengths, every stock is posted
            // an unquoted snapshot instead.
            if (rawStockCodes.size != lastPrices.size || lastPrices.size != pctChanges.size) {
                liveStockSnapShootMap.entries.forEach { it.value.postValue(StockSnapShoot.createUnquoted(it.key)) }
                return
            }
            val snapShootMap = buildSnapShootMap(dataStruct)
            liveStockSnapShootMap.entries.forEach { entry ->
                val position = rawStockCodes.indexOf(entry.key.code)
                if (position == -1) return@forEach
                val builder = Quote.builder()
                // A market state of "1" or "2" selects the 34356 column; any other state, or a
                // missing state column, uses lastPrices.
                val price: String? = if (marketStates?.get(position)
                        ?.equals("1") == true || marketStates?.get(position)?.equals("2") == true
                ) {
                    stockPrices?.get(position)
                } else {
                    lastPrices[position]
                }
                price?.let {
                    // A parse failure yields -Int.MAX_VALUE. Like any parsed value, it then goes
                    // through isInvalidNumber, and a true result skips the stock without posting.
                    val priceFloat = NumberParseUtils.parseDoubleOrDefault(it, -Int.MAX_VALUE.toDouble())
                    if (TransformUtils.isInvalidNumber(priceFloat)) {
                        return@forEach
                    }
                    builder.withPrice(BigDecimal.valueOf(priceFloat))
                    val changePercent = pctChanges[position]
                    // Strips "%" and turns a percentage into a fraction with four decimals,
                    // rounded half-up. Example: "2.5%" becomes 2.5, then 0.0250.
                    val changeRate = NumberParseUtils.parseDoubleOrDefault(changePercent.replace("%", ""),
                        -Int.MAX_VALUE.toDouble()
                    )
                    if (TransformUtils.isInvalidNumber(changeRate)) {
                        return@forEach
                    }
                    builder.withRate(BigDecimal.valueOf(changeRate).divide(BigDecimal(100), 4, BigDecimal.ROUND_HALF_UP))
                    val map = buildColumnMap(snapShootMap, position)
                    // postValue allows this to run off the main thread; LiveData delivers the
                    // latest value to observers.
                    liveStockSnapShootMap[entry.key]?.postValue(StockSnapShoot.create(entry.key, builder.build(), map))
                }
            }
        } catch (e: Exception) {
            // Any exception ends processing for the rest of the push and is logged only.
            LoggerHolder.logger.w("StockQuoteRepository", e)
        }
    }

    override fun request() {
        // A fresh instance id is fetched on every request; clearClient uses the most recent one.
        mInstanceId = EventBus2.getInstanceId(this)
        SubscribeManager.getInstance().subscribe(mInstanceId, null, fieldIds, 1)

        val requestText: String = buildRequestText()
        val pageId = if (isNonTradingTime()) {
            PAGE_ID_STUFF_LIST3
        } else {
            PushRatePageMapper.getPageId(pushRate)
        }
        // Recorded so that clearClient removes the same page even if pushRate or the bucket change
        // later.
        requestedPageId = pageId
        LoggerHolder.logger.i(
            "StockQuoteRepository",
            "request dataSource=$tradingTimeBucket; instanceId:$mInstanceId; frameId:$frameId;  pageId= $pageId" +
                    " pageList:${RequestBuilder4.getManager().getPageList()}; \nrequestText:$requestText"
        )
        RequestBuilder4.newBuilder().pageId(pageId).frameId(frameId).instanceId(mInstanceId).enabled(true)
            .requestText(requestText).requestType(65536).send()
    }

    companion object {
        /**
         * Page used in place of the push-rate mapping during pre- and post-trading.
         */
        private const val PAGE_ID_STUFF_LIST3: Int = 4049
    }
}
