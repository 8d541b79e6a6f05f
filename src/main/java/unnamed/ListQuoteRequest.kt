/*
 * A serialisable request for snapshot quotes of several securities, whose fields Gson maps to
 * snake_case keys. The nested builder collects settings with defaults, turns the enum options into
 * their string values and passes the new request through applyTo before returning it. The same
 * object serves a one-off request with endpoint "multi_last_snapshot" and a push subscription.
 * Both route by the market of the first security alone.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.constants.OpenType
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.gms.request.HXRequest
import com.zenvivo.android.b2c.gms.requestapi.HXSubRequest

data class ListQuoteRequest(
    @SerializedName("market_codes") private val securities: List<Security2>,
    @SerializedName("data_fields") private val dataFields: List<String>,
    @SerializedName("open_type") private val openType: String?,
    @SerializedName("trade_class") private val tradeClass: String,
    @SerializedName("need_order_book") private val needOrderBook: Boolean?,
    @SerializedName("lang") private val lang: String?,
    @SerializedName("extend_fields") private val extendFields: List<ExtendField2>?
) : HXRequestBuilderBase() {

    override fun buildHxRequest(): HXRequest.Builder {
        // An empty securities list passes a null market to buildRequest.
        return ApiRequestBuilder.buildRequest("multi_last_snapshot", this, securities.firstOrNull()?.market)
    }

    override fun toGmsSubscribeRequest(isAdd: Boolean): HXSubRequest {
        // customHost is set from the first security's market before the sub-request is built.
        val host = ApiEndpointConfig.buildApiUrl(marketId = securities.firstOrNull()?.market)
        customHost = host
        // A null needOrderBook counts as false. pushLevel must be non-null here, or the !! throws
        // NullPointerException.
        return unnamed.buildSubRequest(
            securities,
            tradeClass,
            openType,
            needOrderBook == true,
            pushLevel!!,
            isAdd
        )
    }

    class ListQuoteRequestBuilder : BaseRequestBuilder<ListQuoteRequest>() {

        /**
         * build() throws UninitializedPropertyAccessException unless setSecurities was called
         * first.
         */
        private lateinit var securities: List<Security2>
        private var dataFields: List<String> = emptyList()
        private var openType: OpenType? = null
        /**
         * tradeClass defaults to INTRADAY and needOrderBook to false. The other options stay null
         * or empty unless set.
         */
        private var tradeClass: TradeClass = TradeClass.INTRADAY
        private var needOrderBook: Boolean? = false
        private var lang: String? = null
        private var extendFields: List<ExtendField2>? = null

        override fun build(): ListQuoteRequest {
            // Enums are reduced to their value strings here, and a null openType stays null.
            return applyTo(
                ListQuoteRequest(
                    securities,
                    dataFields,
                    openType?.value,
                    tradeClass.value,
                    needOrderBook,
                    lang,
                    extendFields
                )
            )
        }

        fun setSecurities(securities: List<Security2>): ListQuoteRequestBuilder {
            this.securities = securities
            return this
        }

        fun setDataFields(dataFields: List<String>): ListQuoteRequestBuilder {
            this.dataFields = dataFields
            return this
        }

        fun setOpenType(openType: OpenType): ListQuoteRequestBuilder {
            this.openType = openType
            return this
        }

        fun setTradeClass(tradeClass: TradeClass): ListQuoteRequestBuilder {
            this.tradeClass = tradeClass
            return this
        }

        fun setNeedOrderBook(needOrderBook: Boolean): ListQuoteRequestBuilder {
            this.needOrderBook = needOrderBook
            return this
        }


        fun setLang(lang: String): ListQuoteRequestBuilder {
            this.lang = lang
            return this
        }

        fun setExtendFields(extendFields: List<ExtendField2>): ListQuoteRequestBuilder {
            this.extendFields = extendFields
            return this
        }
    }
}
