/*
 * Drives one stock's trend subscription for a single frame and time bucket. request() sends a
 * real-time buffered text query, and receive() builds each pushed curve struct against the
 * previous stockTrend, merges them, and posts the result with the dynamic previous close.
 * clearClient() drops that state and removes the buffer using the cmdType and instanceId saved by
 * the latest request().
 */
package unnamed

import android.util.Range
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.idea.PriceChange
import com.alrivia.idea.Stock
import com.alrivia.idea.StockTrend
import com.alrivia.idea.TradingTimeBucket
import com.evtanix.middleware.data.mobile.StuffCurveStruct
import unnamed.TransformUtils.buildStockTrendFromStruct
import unnamed.TransformUtils.changeRate2
import unnamed.TransformUtils.getDoubleField
import unnamed.TransformUtils.isInvalidNumber
import unnamed.TransformUtils.mergeStockTrend
import java.math.BigDecimal

/**
 * 每个股票在历史趋势图中有一个对应的Client,负责申请历史数据和购买实时数据
 *
 * @property cleared 要求只允许申请和注销一回, 重复的操作会被忽略
 * @property stockTrend 存储当前合并完毕的股票走势
 * @property firstReceived 标记是否已经收到了第一笔数据
 */
internal class StockTrendClient(
        private val stock: Stock, // 当前关联的股票
        private val frameId: Int, // 此次申请所使用的frameId,根据不同时间段而有所区分
        private val timeBucket: TradingTimeBucket, // 此次申请对应的时段
        private val liveYesPrice: MediatorLiveData<BigDecimal>, // 动态昨收
        private val liveStockTrend: MutableLiveData<StockTrend> // 目标缓存
) : MessageReceiver3 {
    /**
     * Makes repeated clearClient calls do nothing and makes receive ignore pushes. Only request()
     * sets it back to false, so a cleared client can be requested again.
     */
    private var cleared = false
    private var stockTrend: StockTrend? = null
    private var firstReceived = false

    // 保存下发起请求时的类型、id, 用于clear请求使用
    private var cmdType: Int = -1
    /**
     * Stays -1 until request() runs, so clearing before any request passes -1 to removeBuff.
     */
    private var instanceId: Int = -1

    fun clearClient() {
        if (cleared) {
            return
        }
        LoggerHolder.logger.i(TAG, "clearClient stock:${stock.code}; mInstanceId=${instanceId}; frameId=$frameId")
        cleared = true
        this.stockTrend = null
        RequestBuilder4.getInstance().removeBuff(frameId, cmdType, instanceId)
    }

    /**
     * Any failure is caught and logged, whether from a payload of the wrong type rejected by
     * require or from a null merge result hitting !!. In that case nothing is posted and the
     * previous stockTrend is kept.
     */
    override fun receive(data: BaseStruct?) {
        try {
            if (!firstReceived) {
                firstReceived = true
                LoggerHolder.logger.i(TAG, "$this receive: $data")
            }
            require(data is StuffCurveStruct) {
                "$this receive illegal type StuffCurveStruct:$data"
            }
            if (cleared) {
                LoggerHolder.logger.d(TAG, "$this is cleared on receive:$data")
                return
            }
            // 1.根据当前收到的数据,算出最新的数据
            val dataBean = buildStockTrendFromStruct(stock, data, stockTrend)
            // 2.和历史数据合并一下,并更新值
            val mergedStockTrend = mergeStockTrend(stockTrend, dataBean)!!
            // 3. 获取到动态昨收并更新
            val yesPriceValue = getDoubleField(6, data)
            val yesPrice = BigDecimal.valueOf(yesPriceValue)
            val minChanges = extractMinChange(data, yesPriceValue)
            // 最小变化值优先使用传送过来的数据,没有再使用根据当前值算出来的
            val min = minChanges ?: mergedStockTrend.getTrend().minQuote.priceChange
            val maxChanges = extractMaxChange(data, yesPriceValue)
            // 最大变化值优先使用传送过来的数据,没有再使用根据当前值算出来的
            val max = maxChanges ?: mergedStockTrend.getTrend().maxQuote.priceChange
            // Range.create rejects a lower bound above the upper one. The range is then null, and
            // the merged trend is stored without an updated price range.
            val priceRange = try {
                Range.create(min, max)
            } catch (e: Exception) {
                LoggerHolder.logger.w(CLIENT_TAG, "Fail to create range by min=$min max=$max", e)
                null
            }
            // The let block yields Unit, never null, so the elvis branch runs only when priceRange
            // is null.
            priceRange?.let {
                val updatedTrend = mergedStockTrend.getTrend().withPriceRange(priceRange)
                this.stockTrend = mergedStockTrend.withTrend(updatedTrend)
            } ?: let {
                this.stockTrend = mergedStockTrend
            }
            // 保持昨收一致
            val postYesPrice = yesPrice.takeIf { it != liveYesPrice.value }
            postYesPrice?.apply { liveYesPrice.postValue(yesPrice) }
            liveStockTrend.postValue(this.stockTrend)
        } catch (e: Exception) {
            LoggerHolder.logger.w(TAG, e)
        }
    }

    /**
     * Each field line starts with CRLF. For PRE_TRADING, the text adds trade_class=pre,
     * needprepost=1 and average=1, and cmdType becomes 4019. Buckets without a label send only the
     * stock and market lines with cmdType 1229.
     */
    override fun request() {
        firstReceived = false
        cleared = false
        val text = buildString {
            append("\r\n").append("stockcode=").append(stock.code)
            append("\r\n").append("marketcode=").append(stock.marketId)
            timeBucket.takeIf { it in TRADE_CLASS_LABELS }?.let {
                append("\r\n").append("trade_class=").append(TRADE_CLASS_LABELS[it])
                append("\r\n").append("needprepost=1") // 盘前盘后都需要
                append("\r\n").append("average=1") // 盘前盘后都需要
            }
        }
        // 盘前盘后与普通分时使用不同的请求类型
        cmdType = if (timeBucket in TRADE_CLASS_LABELS) 4019
        else 1229
        instanceId = SeqGenerator.obtain(this)
        LoggerHolder.logger.i(TAG, "request instanceId:$instanceId; frameId:$frameId; pageList:${RequestBuilder4.getInstance().pageList}; \nrequestText:$text")
        RequestBuilder4.newBuilder()
                .setPageId(cmdType) // 地址
                .setFrameId(frameId) // 时间段
                .setInstanceId(instanceId)
                .real(true)
                .setRequestText(text) // 详细请求的信息
                .bufferSize(65536)
                .send()
    }

    /**
     * Reads extra field 9. A non-Double value, a value flagged by isInvalidNumber, or any
     * exception yields null, so receive falls back to the computed minimum.
     */
    private fun extractMinChange(data: StuffCurveStruct, yesPrice: Double): PriceChange? {
        return try {
            (data.getExtData(9) as? Double)?.takeIf { !isInvalidNumber(it) }?.let {
                val price = BigDecimal.valueOf(it)
                val rate = changeRate2(it, yesPrice)
                PriceChange.of(price).withRate(rate)
            }
        } catch (e: Exception) {
            LoggerHolder.logger.w(CLIENT_TAG, e)
            null
        }
    }

    /**
     * Same as extractMinChange, but reads extra field 8 for the maximum.
     */
    private fun extractMaxChange(data: StuffCurveStruct, yesPrice: Double): PriceChange? {
        return try {
            (data.getExtData(8) as? Double)?.takeIf { !isInvalidNumber(it) }?.let {
                val price = BigDecimal.valueOf(it)
                val rate = changeRate2(it, yesPrice)
                PriceChange.of(price).withRate(rate)
            }
        } catch (e: Exception) {
            LoggerHolder.logger.w(CLIENT_TAG, e)
            null
        }
    }

    override fun toString(): String {
        return "TrendClient(stock=$stock, frameId=$frameId, mInstanceId=$instanceId)"
    }

    companion object {
        private const val TAG = "StockTrendRepository"
        private const val CLIENT_TAG = "TrendClient"

        /**
         * Membership here decides both the extra request lines and the 4019 versus 1229 command
         * type.
         */
        private val TRADE_CLASS_LABELS: Map<TradingTimeBucket, String> = mapOf(
                TradingTimeBucket.PRE_TRADING to "pre",
                TradingTimeBucket.POST_TRADING to "post"
        )
    }
}
