/*
 * Builds a snapshot quote request and subscription for the one stock in stockInfo. validate
 * requires the stock's market and code to be non-empty. buildSubObjs replaces marketCodes with
 * that single stock and builds an order-book SnapshotSubBatch. buildRequest sends the same stock
 * with the trade class, open type and fixed data field list. objKey derives an upper-cased key
 * from market, code, snapshot data class and trade class.
 */
package unnamed

import android.text.TextUtils
import com.alrivia.sdk.gms.protocol.enums.DataClass
import com.alrivia.sdk.gms.protocol.enums.OpenType
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.android.b2c.gms.dto.MarketCode
import com.zenvivo.android.b2c.gms.request.IRequestBuilder
import com.zenvivo.android.b2c.gms.requestapi.HXQuoteRequest
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SnapshotSubBatch
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj
import com.zenvivo.android.b2c.gms.util.ObjKeyGenerator
import java.util.Locale

/**
 * 快照请求
 *
 * 支持单股票发起快照
 */
class SnapshotParams2(
    openType: OpenType = OpenType.OPEN_NY,
    tradeClass: TradeClass = TradeClass.INTRADAY,
    level: Int = 2,
    businessName: String = "snapshot"
) : BaseParams(businessName, level) {

    /**
     * Changes businessName on this instance and returns it, so it can be chained after
     * construction.
     */
    fun withName(name: String): SnapshotParams2 {
        businessName = name
        return this
    }

    private var openType: OpenType = openType
    private var tradeClass: TradeClass = tradeClass
    /**
     * Must be given a market and code before use, or validate throws.
     */
    var stockInfo: EQBasicStockInfo = EQBasicStockInfo()

    // 请求字段
    private val dataFields = arrayOf("1", "6", "7", "8", "9", "10", "11", "13", "19")

    /**
     * The market is checked before the code, so a stock missing both reports the market message.
     */
    override fun validate() {
        if (TextUtils.isEmpty(stockInfo.mMarket)) {
            throw RuntimeException("存在股票市场为空")
        }
        if (TextUtils.isEmpty(stockInfo.mStockCode)) {
            throw RuntimeException("存在股票代码为空")
        }
    }

    override fun buildSubObjs(level: Int): List<SubObj?> {
        super.buildSubObjs(level)
        // Clearing first keeps marketCodes at exactly one entry however often the objects are
        // rebuilt.
        marketCodes.clear()

        marketCodes.add(MarketCode(stockInfo.mMarket, stockInfo.mStockCode))

        // The result is stored in subObjs as well as returned.
        subObjs = SnapshotSubBatch()
            .needOrderBook(true)
            .marketAndCodeList(marketCodes)
            .buildSubObjList(level)
        return subObjs
    }

    override fun buildRequest(): IRequestBuilder {
        // The value super returns is discarded; only this method's own builder is returned.
        super.buildRequest()
        return HXQuoteRequest.newQuoteRequest()
            .marketAndCode(stockInfo.mMarket, stockInfo.mStockCode)
            .tradeClass(tradeClass.value)
            .needOrderBook(true)
            .openType(openType.value)
            .dataFields(dataFields)
            .newBuilder()
    }

    override fun getCacheKey(): String {
        // The key is fixed, so every instance shares one cache entry whatever the stock.
        return "last_snapshot"
    }

    /**
     * Recomputed on each read from the current stockInfo, upper-cased with the default locale.
     */
    val objKey: String
        get() = ObjKeyGenerator.create(
            stockInfo.mMarket,
            stockInfo.mStockCode,
            DataClass.SNAPSHOT.value,
            tradeClass.value,
            true
        ).uppercase(Locale.getDefault())

    /**
     * The stock itself is not included in the text.
     */
    override fun toString(): String {
        return "SnapshotParams(businessName=$businessName openType=$openType, tradeClass=$tradeClass)"
    }

}
