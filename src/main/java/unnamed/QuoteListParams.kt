/*
 * Carries the parameters of a stock-overview quote request built from stockList. validate checks
 * that list. buildSubObjList2 turns it into snapshot subscription objects with order book.
 * buildRequest turns it into a quote-list request with order book, the open type fixed at
 * construction and a fixed set of data fields.
 */
package unnamed

import android.text.TextUtils
import com.alrivia.sdk.gms.protocol.enums.OpenType
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.android.b2c.gms.dto.MarketCode
import com.zenvivo.android.b2c.gms.request.IRequestBuilder
import com.zenvivo.android.b2c.gms.requestapi.HXQuoteListRequest
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SnapshotSubBatch
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj

/**
 * 股票概览订阅请求参数<br>
 * 通过构造器传入openType和level，通过setter方法设置stockList和businessName
 */
class QuoteListParams @JvmOverloads constructor(openType: OpenType = OpenType.OPEN_NY, level: Int = 2, businessName: String = "Quote") : BaseParams(businessName, level) {

    var openType: OpenType = openType
        private set
    var stockList: List<EQBasicStockInfo> = emptyList()
    /**
     * Field ids sent unchanged with every quote-list request; the subscription path does not use
     * them.
     */
    val dataFields = arrayOf("1", "4", "6", "7", "8", "9", "10", "55", "65542", "65543", "65544", "65548", "65551")

    /**
     * Throws RuntimeException for an empty list, and at the first stock whose market or code is
     * empty, checking market before code.
     */
    override fun validate() {
        if (stockList.isEmpty()) {
            throw RuntimeException("股票列表为空")
        }
        for (basicStockInfo in stockList) {
            if (TextUtils.isEmpty(basicStockInfo.mMarket)) {
                throw RuntimeException("存在股票市场为空")
            }
            if (TextUtils.isEmpty(basicStockInfo.mStockCode)) {
                throw RuntimeException("存在股票代码为空")
            }
        }
    }

    override fun buildSubObjList2(level: Int): List<SubObj> {
        // The base call always runs first; with no stocks, whatever subObjList() holds after it is
        // returned unchanged.
        super.buildSubObjList2(level)
        if (stockList.isEmpty()) {
            return subObjList()
        }

        // The shared code list is cleared before refilling, so repeated builds do not keep codes
        // from earlier stock lists.
        marketCodeList().clear()
        for (stockInfo in stockList) {
            marketCodeList().add(MarketCode(stockInfo.mMarket, stockInfo.mStockCode))
        }

        // 订阅
        val tempSubObjList = SnapshotSubBatch()
            .needOrderBook(true)
            .marketAndCodeList(marketCodeList())
            .buildSubObjList(level)
        // The built list is stored before being read back, so later subObjList() calls return this
        // subscription.
        setSubObjList(tempSubObjList)
        return subObjList()
    }

    override fun buildRequest(): IRequestBuilder {
        super.buildRequest()
        // 股票列表，必须
        val tempMarketAndCodes: MutableList<MarketCode> = ArrayList()
        for (basicStockInfo in stockList) {
            tempMarketAndCodes.add(MarketCode(basicStockInfo.mMarket, basicStockInfo.mStockCode))
        }

        return HXQuoteListRequest
            .newQuoteListRequest()
            .marketAndCodes(tempMarketAndCodes)
            .needOrderBook(true)
            .openType(openType.value)
            .dataFields(dataFields)
            .newBuilder()
    }

    /**
     * Returns this instance so the setter can be chained.
     */
    fun setBusinessName(businessName: String): QuoteListParams {
        this.businessName = businessName
        return this
    }

    override fun toString(): String {
        return "QuoteParams(businessName=$businessName openType=$openType, )"
    }

    override fun getRequestType(): String {
        return "list_quote"
    }
}
