/*
 * Parses a K-line response body into KlineData3 and keeps its first quote as quoteModel.
 * onBodyReceived uses Gson with ResponseTypeToken in debug mode and KlineData3.parse otherwise,
 * then marks the conversion time. buildQuoteModel turns a QuoteData2 into a KlineDataModel and
 * converts each raw row into a map keyed by fieldKeys.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

class StockQuoteBodyModel : ApiResult() {
    /**
     * 解析数据模型
     */
    var quoteModel: KlineDataModel? = null
    /**
     * Gson needs this subclass to keep the generic type GmsResponse<KlineData3> at runtime
     * for the debug parse path.
     */
    internal class ResponseTypeToken : TypeToken<GmsResponse<KlineData3>>()

    companion object {
        @JvmStatic
        fun buildQuoteModel(quoteData: QuoteData2, dataClass: String?, timePeriod: String?, tradeHoursGroup: TradeHoursGroup?): KlineDataModel {
            val fieldKeys = quoteData.fieldKeys
            // Each row becomes an ordered map. For example, fieldKeys [open, close] and row [1.0,
            // 2.0] give {open=1.0, close=2.0}. A value whose key is null is dropped, a null row
            // gives an empty map, and null rawData leaves data null.
            val models = quoteData.rawData?.map { arr ->
                LinkedHashMap<String, Any>().also { linkedHashMap ->
                    arr?.forEachIndexed { index, any ->
                        fieldKeys?.get(index)?.let {
                            linkedHashMap[it] = any
                        }
                    }
                }
            }

            return KlineDataModel().apply {
                this.dataClass = dataClass
                this.timePeriod = timePeriod
                this.code = quoteData.code
                this.market = quoteData.market
                this.data = models
                this.timeZone = quoteData.timeZone
                this.fieldKeys = quoteData.fieldKeys
                this.setRawData(quoteData.rawData)
                this.preClosePrice = quoteData.preClosePrice
                this.openPrice = quoteData.openPrice
                this.tradeHoursGroup = tradeHoursGroup
            }
        }
    }

    override fun onBodyReceived(head: String?, body: String) {
        val klineData = if (ApiEndpointConfig.isDebugEnabled) {
            ApiRequestBuilder.fromJson2<GmsResponse<KlineData3>>(body, ResponseTypeToken().type)?.data
        } else {
            parseDataObject(body)?.let {
                KlineData3.parse(it)
            }
        }

        // The conversion time is marked even when parsing yields null, and before quoteModel is
        // assigned.
        markModelConvertTime()
        quoteModel = klineData?.toFirstQuote()
    }

}
