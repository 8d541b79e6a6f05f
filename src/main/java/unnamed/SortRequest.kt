/*
 * Describes a sort query as a Gson-annotated request that can only be made through its nested
 * Builder. The builder holds the trade class and direction as enums and turns them into their
 * string values in build; buildHxRequest then sends the request under the name sort, routed by the
 * first security's market.
 */
package unnamed

import com.global.oem.servicecomponent.datacenter.constants.SortDirect
import com.global.oem.servicecomponent.datacenter.constants.TradeClass
import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.gms.request.HXRequest

/**
 * The constructor is private, so instances come only from Builder.build.
 */
data class SortRequest private constructor(
    @SerializedName("market_codes")
    private var securities: List<Security2>?,
    @SerializedName("block_id")
    private var blockId: String?,
    @SerializedName("sort_field")
    private var sortField: String,
    @SerializedName("trade_class")
    private var tradeClass: String,
    @SerializedName("sort_direct")
    private var sortDirect: String,
    @SerializedName("sort_begin")
    private var sortBegin: Int,
    @SerializedName("sort_count")
    private var sortCount: Int,
    @SerializedName("lang")
    private var lang: String?,
    @SerializedName("appends")
    private var appends: List<Any>?,
    @SerializedName("time_period")
    private var timePeriod: String?
) : HXRequestBuilderBase() {

    /**
     * marketId is null when sorting by blockId alone, because securities is then null or empty.
     */
    override fun buildHxRequest(): HXRequest.Builder = ApiRequestBuilder.buildRequest(
        "sort",
        req = this,
        marketId = securities?.firstOrNull()?.market
    )

    class Builder : HXRequestBuilderBase.BaseRequestBuilder<SortRequest>() {

        private var securities: List<Security2>? = null
        private var blockId: String? = null
        // Has no default: calling build before setSortField throws
        // UninitializedPropertyAccessException.
        private lateinit var sortField: String
        private var tradeClass: TradeClass = TradeClass.INTRADAY
        private var sortDirect: SortDirect = SortDirect.DESCEND
        private var sortBegin: Int = 0
        // By default the request asks for the first five entries in descending intraday order, in
        // zh_cn.
        private var sortCount: Int = 5
        private var lang: String? = "zh_cn"
        private var appends: List<Any>? = null
        private var timePeriod: String? = null


        // Rejects requests with neither securities nor blockId; otherwise every builder field is
        // passed through and the result goes through applyTo before it is returned.
        override fun build(): SortRequest {
            if (securities.isNullOrEmpty() && blockId.isNullOrEmpty()) {
                throw IllegalArgumentException("securities or blockId must not all be empty")
            }
            return applyTo(SortRequest(
                securities,
                blockId,
                sortField,
                tradeClass.value,
                sortDirect.value,
                sortBegin,
                sortCount,
                lang,
                appends,
                timePeriod
            ))
        }

        // Keeps the caller's list reference, unlike setAppends, which copies.
        fun setSecurities(securities: List<Security2>) = apply {
            this.securities = securities
        }

        fun setAppends(appends: List<Any>) = apply {
            this.appends = ArrayList(appends)
        }

        // Stored as given, without range checks.
        fun setSortBegin(sortBegin: Int) = apply {
            this.sortBegin = sortBegin
        }

        fun setSortCount(sortCount: Int) = apply {
            this.sortCount = sortCount
        }

        fun setSortDirect(sortDirect: SortDirect) = apply {
            this.sortDirect = sortDirect
        }

        fun setSortField(sortField: String) = apply {
            this.sortField = sortField
        }

        fun setTradeClass(tradeClass: TradeClass) = apply {
            this.tradeClass = tradeClass
        }
    }
}
