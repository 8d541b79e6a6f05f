/*
 * A Gson-serialized snapshot request that can be built only through its Builder. The market of the
 * first security picks the target for both the one-off "last_snapshot" request and the push
 * subscription. Enum options are stored as their string values, and unset optional fields stay
 * null.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.constants.OpenType
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.gms.request.HXRequest
import com.zenvivo.android.b2c.gms.requestapi.HXSubRequest

/**
 * Request to get quote snapshot data
 *
 * @property marketCodes - codes to get
 * @property dataFields - field codes of the data to get
 * @property openType - code group for subscription
 * @property tradeClass - quote type
 * @property needOrderBook - whether require order book data
 * @property lang - language
 * @property extendFields - extra fields
 */
data class SnapshotRequest private constructor(
    @SerializedName("market_codes") private var marketCodes: List<Security2>,
    @SerializedName("data_fields") private var dataFields: List<String>,
    @SerializedName("open_type") private var openType: String?,
    @SerializedName("trade_class") private var tradeClass: String,
    @SerializedName("need_order_book") private var needOrderBook: Boolean?,
    @SerializedName("lang") private var lang: String?,
    @SerializedName("extend_fields") private var extendFields: List<ExtendField2>?,
) : HXRequestBuilderBase() {

    override fun buildHxRequest(): HXRequest.Builder {
        // With an empty marketCodes list, market is null and is passed on as null.
        val market = marketCodes.firstOrNull()?.market
        return ApiRequestBuilder.buildRequest("last_snapshot", this, market)
    }

    override fun toGmsSubscribeRequest(isAdd: Boolean): HXSubRequest {
        // This sets customHost as a side effect before the sub request is built, so the
        // subscription targets the first security's market. A null needOrderBook counts as false.
        // pushLevel!! throws if no push level was set.
        customHost = ApiEndpointConfig.buildApiUrl(marketId = marketCodes.firstOrNull()?.market)
        return buildSubRequest(
            marketCodes,
            tradeClass,
            openType,
            needOrderBook == true,
            pushLevel!!,
            isAdd
        )
    }

    /**
     * Only withSecurity is required. Every other setter is optional and falls back to the defaults
     * below.
     */
    class Builder() : BaseRequestBuilder<SnapshotRequest>() {

        /**
         * If withSecurity is never called, build throws UninitializedPropertyAccessException when
         * it reads this property.
         */
        private lateinit var security: Security2
        private var dataFields: List<String> = emptyList()
        private var extendFields: List<ExtendField2>? = null
        /**
         * This defaults to intraday quotes when withTradeClass is not called.
         */
        private var tradeClass = TradeClass.INTRADAY
        private var openType: OpenType? = null
        private var needOrderBook: Boolean? = null
        private var lang: String? = null

        fun withSecurity(security: Security2): Builder {
            this.security = security
            return this
        }

        fun withDataFields(dataFields: List<String>): Builder {
            this.dataFields = dataFields
            return this
        }

        fun withExtendFields(extendFields: List<ExtendField2>): Builder {
            this.extendFields = extendFields
            return this
        }

        fun withTradeClass(tradeClass: TradeClass): Builder {
            this.tradeClass = tradeClass
            return this
        }

        fun withOpenType(openType: OpenType): Builder {
            this.openType = openType
            return this
        }

        fun withNeedOrderBook(needOrderBook: Boolean): Builder {
            this.needOrderBook = needOrderBook
            return this
        }

        fun withLang(lang: String): Builder {
            this.lang = lang
            return this
        }

        /**
         * Wraps the single security in a one-element list, converts the enums to their values, and
         * passes the new request through the base builder's applyTo before returning it.
         */
        override fun build(): SnapshotRequest {
            return applyTo(
                SnapshotRequest(
                    listOf(this.security),
                    this.dataFields,
                    this.openType?.value,
                    this.tradeClass.value,
                    this.needOrderBook,
                    this.lang,
                    this.extendFields,
                )
            )
        }
    }

}
