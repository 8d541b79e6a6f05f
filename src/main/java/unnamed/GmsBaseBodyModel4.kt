package unnamed

import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

/**
 * Result of a single_tick request: the ticks of the reply's first security (QuoteList2), parsed
 * like StockQuoteBodyModel parses a kline reply.
 */
class GmsBaseBodyModel4 : ApiResult() {
    var result: KlineData2? = null

    internal class ResponseTypeToken : TypeToken<GmsResponse<QuoteList2>>()

    companion object {
        /**
         * Keys each row by the field at the same index, e.g. fields [1, 10] and row [1700000000000, 2.5]
         * give {1=1700000000000, 10=2.5}. A null row gives an empty record and a null field skips its value.
         */
        @JvmStatic
        fun fromQuote(quoteData: QuoteData2, dataClass: String?): KlineData2 {
            val fields = quoteData.fieldKeys
            val records = quoteData.rawData?.map { row ->
                LinkedHashMap<String, Any>().also { map ->
                    row?.forEachIndexed { index, value ->
                        fields?.getOrNull(index)?.let { map[it] = value }
                    }
                }
            }
            return KlineData2().apply {
                this.code = quoteData.code
                this.market = quoteData.market
                this.dataClass = dataClass
                this.dataList = records
                this.fieldNames = fields
                this.fieldValues = quoteData.rawData
            }
        }
    }

    override fun onBodyReceived(head: String?, body: String) {
        // Both branches give null when parsing fails, which leaves result null.
        val quoteList = if (ApiEndpointConfig.isDebugEnabled) {
            ApiRequestBuilder.fromJson2<GmsResponse<QuoteList2>>(body, ResponseTypeToken().type)?.data
        } else {
            parseDataObject(body)?.let { QuoteList2.parse(it) }
        }
        markModelConvertTime()
        result = quoteList?.getFirstKline()
    }
}
