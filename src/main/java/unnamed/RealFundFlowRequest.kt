/*
 * Builds the real_fund_flow request. The Builder collects one security, an optional trade date and
 * a trade class that defaults to intraday. build() wraps these values and passes the request
 * through applyTo. Gson serializes the private fields as market_codes, trade_date and trade_class,
 * and buildHxRequest takes its market from the first security.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.gms.request.HXRequest

data class RealFundFlowRequest private constructor(
    @SerializedName("market_codes")
    private var securities: List<Security2>,
    @SerializedName("trade_date")
    private var tradeDate: Int?,
    @SerializedName("trade_class")
    private var tradeClass: String?
) : HXRequestBuilderBase() {
    override fun buildHxRequest(): HXRequest.Builder =
        ApiRequestBuilder.buildRequest("real_fund_flow", this, securities.firstOrNull()?.market
        )

    class Builder : BaseRequestBuilder<RealFundFlowRequest>() {
        // This is lateinit, so build() throws UninitializedPropertyAccessException if setSecurity
        // was never called.
        private lateinit var security: Security2
        private var tradeDate: Int? = null
        // TradeClass values are stored as their string value, because that string is what gets
        // serialized.
        private var tradeClass: String = TradeClass.INTRADAY.value

        override fun build(): RealFundFlowRequest {
            return applyTo(
                RealFundFlowRequest(
                    securities = listOf(security),
                    tradeClass = tradeClass,
                    tradeDate = tradeDate
                )
            )
        }

        fun setSecurity(security: Security2): Builder {
            this.security = security
            return this
        }

        fun setTradeClass(tradeClass: TradeClass): Builder {
            this.tradeClass = tradeClass.value
            return this
        }

        fun setTradeDate(tradeDate: Int): Builder {
            this.tradeDate = tradeDate
            return this
        }
    }
}
