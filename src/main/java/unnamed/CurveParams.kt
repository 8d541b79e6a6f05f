/*
 * Holds the settings for a candlestick (k-line) request on one or more stocks and turns them into
 * a one-shot request or a set of push subscriptions. The caller fills the constructor fields and
 * stockList. validate() then throws RuntimeException for unsupported period and count pairs and
 * for incomplete stock entries. buildRequest() picks a single-stock or multi-stock request by list
 * size. buildSubscriptions() rebuilds the inherited marketCodes from stockList and registers one
 * subscription batch at the given level.
 */
package unnamed

import android.text.TextUtils
import com.alrivia.sdk.gms.protocol.enums.AdjustType
import com.alrivia.sdk.gms.protocol.enums.GmsPeriod
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.android.b2c.gms.dto.MarketCode
import com.zenvivo.android.b2c.gms.request.IRequestBuilder
import com.zenvivo.android.b2c.gms.requestapi.HXKlineRequest
import com.zenvivo.android.b2c.gms.requestapi.HXMultiKlineRequest
import com.zenvivo.android.b2c.gms.requestapi.subscribe.KlineSubBatch
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj

/**
 * k 线参数
 */
class CurveParams(
    //k 周期
    var period: GmsPeriod,
    //周期数
    var periodNum: Int,
    //复权类型
    var adjustType: AdjustType,
    //股票交易类型
    var tradeClass: TradeClass,
    //交易日
    var tradeDate: Int,
    //开始时间
    var beginTime: Long,
    //结束时间
    var endTime: Long,

    var isKline: Boolean,

    pushLevel: Int = 3,

    businessName: String = "curve"
) : BaseParams(
    businessName, pushLevel
) {

    /**
     * 股票列表
     */
    var stockList: List<EQBasicStockInfo> = emptyList()

    /**
     * Sixteen field codes kept as strings, created afresh for each instance.
     */
    val fieldCodes: Array<String> = arrayOf(
        "1",
        "6",
        "7",
        "8",
        "9",
        "10",
        "11",
        "13",
        "19",
        "24",
        "25",
        "30",
        "31",
        "65542",
        "65544",
        "65548"
    )

    /**
     * Checks run in order and the first failure throws. For example, MIN with periodNum 15 fails
     * the first check, while DAY with 1 passes the period checks but still fails if stockList is
     * empty.
     */
    override fun validate() {
        if (period == GmsPeriod.MIN && periodNum != 1 && periodNum != 5 && periodNum != 30) {
            throw RuntimeException("分钟k线暂时只支持1/5/30")
        }

        if (period == GmsPeriod.HOUR && periodNum != 1 && periodNum != 4) {
            throw RuntimeException("小时k线暂时只支持1/4")
        }

        if (period == GmsPeriod.DAY && periodNum != 1) {
            throw RuntimeException("日k线暂时只支持1")
        }

        if (period == GmsPeriod.WEEK && periodNum != 1) {
            throw RuntimeException("周k线暂时只支持1")
        }

        // Monthly, quarterly and yearly periods are rejected whatever periodNum is.
        if (period == GmsPeriod.MONTH || period == GmsPeriod.QUARTER || period == GmsPeriod.YEAR) {
            throw RuntimeException("暂不支持月/季/年k线")
        }

        if (stockList.isEmpty()) {
            throw RuntimeException("股票列表为空")
        }

        // Every entry needs both a non-empty code and a non-empty market, since both go into a
        // MarketCode in the request and subscription builders.
        stockList.forEach {
            if (TextUtils.isEmpty(it.mStockCode)) {
                throw RuntimeException("存在股票代码为空")
            }

            if (TextUtils.isEmpty(it.mMarket)) {
                throw RuntimeException("存在股票市场为空")
            }
        }
    }

    /**
     * super runs first. An empty stockList then returns an empty list without touching marketCodes
     * or adding subscriptions.
     */
    override fun buildSubscriptions(level: Int): List<SubObj> {
        super.buildSubscriptions(level)

        if (stockList.isEmpty()) {
            return emptyList()
        }

        // Cleared so that a repeated call does not keep codes from an earlier stock list.
        marketCodes.clear()

        stockList.forEach {
            marketCodes.add(MarketCode(it.mMarket, it.mStockCode))
        }

        val subList = KlineSubBatch()
            .timePeriod(period.value, periodNum)
            .marketAndCodeList(marketCodes)
            .tradeClass(tradeClass.value)
            .buildSubObjList(level)

        addSubscriptions(subList)

        return getSubscriptions()
    }

    /**
     * True for weekly and longer periods; DAY, HOUR and MIN count as short.
     */
    override fun isLongPeriod(): Boolean {
        return period == GmsPeriod.WEEK || period == GmsPeriod.MONTH || period == GmsPeriod.QUARTER || period == GmsPeriod.YEAR
    }

    override fun buildRequest(): IRequestBuilder {
        super.buildRequest()
        // Exactly one stock uses the single-stock request, with market and code taken from index
        // 0. Any other size, including zero, goes to the multi-stock request.
        if (stockList.size == 1) {
            return HXKlineRequest.newKlineRequest()
                .adjustType(adjustType.value)
                .tradeClass(tradeClass.value)
                .tradeDate(tradeDate)
                .marketAndCode(stockList[0].mMarket, stockList[0].mStockCode)
                .period(period.value, periodNum)
                .beginTime(beginTime)
                .endTime(endTime)
                .newBuilder();
        }

        val marketCodeList = mutableListOf<MarketCode>()

        stockList.forEach {
            marketCodeList.add(MarketCode(it.mMarket, it.mStockCode))
        }

        return HXMultiKlineRequest.newKlineRequest()
            .adjustType(adjustType.value)
            .tradeClass(tradeClass.value)
            .tradeDate(tradeDate)
            .marketsAndCodes(marketCodeList)
            .period(period.value, periodNum)
            .beginTime(beginTime)
            .endTime(endTime)
            .newBuilder()
    }


    /**
     * Replaces the inherited businessName and returns the same instance so calls can be chained.
     */
    fun withName(name: String): CurveParams {
        businessName = name
        return this
    }


    /**
     * Reports "single_kline" whatever the stock count or the request class chosen.
     */
    override fun getRequestType(): String {
        return "single_kline"
    }


    /**
     * Only beginTime also gets a formatted copy, in New York time; endTime is printed as the raw
     * number.
     */
    override fun toString(): String {
        return "CurveParams(businessName=$businessName, period=$period, periodNum=$periodNum, adjustType=$adjustType, tradeDate=$tradeDate, beginTime=$beginTime, beginTimeFormat=${
            MarketDateUtils.formatInNewYork(
                beginTime, "yyyy-MM-dd HH:mm:ss"
            )
        } endTime=$endTime, isKline=$isKline, pushLevel=$pushLevel)"
    }


}
