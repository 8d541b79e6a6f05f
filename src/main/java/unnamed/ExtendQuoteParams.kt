/*
 * Holds the parameters for an extended quote request over a list of stocks. checkStocks rejects an
 * empty list or any entry without a market or code. newRequest turns each stock into a MarketCode
 * for HXExtendQuoteRequest.
 */
package unnamed

import android.text.TextUtils
import com.alrivia.sdk.gms.protocol.enums.OpenType
import com.landevex.entities.EQBasicStockInfo
import com.zenvivo.android.b2c.gms.dto.MarketCode
import com.zenvivo.android.b2c.gms.request.IRequestBuilder
import com.zenvivo.android.b2c.gms.requestapi.HXExtendQuoteRequest
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj

class ExtendQuoteParams(
    private var openType: OpenType,
    businessName: String
) : BaseParams(businessName, 2) {
    private val mFieldCodes = arrayOf(
        "1",
        "4",
        "6",
        "7",
        "8",
        "9",
        "10",
        "55",
        "65542",
        "65543",
        "65544",
        "65548"
    )

    var stockInfos: List<EQBasicStockInfo> = emptyList()
    private var subObjs: List<SubObj> = emptyList()

    /**
     * The key is fixed and does not depend on the stocks.
     */
    override fun getRequestKey(): String = "cap_volume"

    /**
     * Stops at the first invalid stock, so one bad entry fails the whole list.
     */
    override fun checkStocks() {
        if (stockInfos.isEmpty()) {
            throw RuntimeException("股票列表为空")
        } else {
            for (stockCode in stockInfos) {
                if (TextUtils.isEmpty(stockCode.mMarket)) {
                    throw RuntimeException("存在股票市场为空")
                }

                if (TextUtils.isEmpty(stockCode.mStockCode)) {
                    throw RuntimeException("存在股票代码为空")
                }
            }
        }
    }

    override fun newRequest(): IRequestBuilder {
        // super.newRequest() runs first; its returned builder is not used here.
        super.newRequest()
        val marketsAndCodes: MutableList<MarketCode> = ArrayList<MarketCode>()
        // MarketCodes follow stockInfos order, and duplicates are kept.
        for (stockCode in stockInfos) {
            marketsAndCodes.add(MarketCode(stockCode.mMarket, stockCode.mStockCode))
        }
        return HXExtendQuoteRequest.newExtendQuoteRequest().marketsAndCodes(marketsAndCodes).newBuilder()
    }

    /**
     * Shows only the business name and open type, not the stocks.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ExtendParams(businessName=")
        sb.append(getBusinessName())
        sb.append(" openType=")
        sb.append(this.openType)
        sb.append(", ")
        sb.append(")")
        return sb.toString()
    }
}
