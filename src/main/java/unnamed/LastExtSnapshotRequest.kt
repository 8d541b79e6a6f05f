/*
 * Describes a last extended snapshot request whose fields Gson serializes under the annotated
 * names, and turns it into an HX request builder. Callers fill the nested Builder, where both the
 * security and the data fields must be set before build. Build wraps the single security in a
 * list.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.gms.request.HXRequest

data class LastExtSnapshotRequest(
    @SerializedName("market_codes")
    private var security: List<Security2>,
    @SerializedName("data_fields")
    private var dataFields: List<String>,
    @SerializedName("trade_class") // 分时/盘前
    private var tradeClass: String,
    @SerializedName("extend_fields")
    private var extendFields: List<ExtendField2>?,
) : HXRequestBuilderBase() {

    override fun buildHxRequest(): HXRequest.Builder {
        // The route market comes from the first security, and an empty list gives a null market.
        return ApiRequestBuilder.buildRequest("last_ext_snapshot", this, security.firstOrNull()?.market)
    }

    class Builder : HXRequestBuilderBase.BaseRequestBuilder<LastExtSnapshotRequest>() {
        private lateinit var security: Security2
        private lateinit var dataFields: List<String>

        private var extendFields: List<ExtendField2>? = null

        /**
         * Defaults to intraday; build sends the enum's value string rather than the enum itself.
         */
        private var tradeClass: TradeClass = TradeClass.INTRADAY

        override fun build(): LastExtSnapshotRequest {
            val ret = LastExtSnapshotRequest(
                listOf(security),
                dataFields,
                tradeClass.value,
                extendFields,
            )
            // The new request is passed through the base builder's applyTo, and whatever that
            // returns is the result.
            return applyTo(ret)
        }

        fun setDataFields(dataFields: List<String>): Builder {
            this.dataFields = dataFields
            return this
        }

        fun setSecurity(security: Security2): Builder {
            this.security = security
            return this
        }

        fun setTradeClass(tradeClass: TradeClass): Builder {
            this.tradeClass = tradeClass
            return this
        }
    }
}
