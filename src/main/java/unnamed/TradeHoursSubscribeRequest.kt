/*
 * Builds add or cancel subscriptions for trade_hours pushes. The Builder wraps one security.
 * toGmsSubscribeRequest turns each security into a SubObj keyed market:code:trade_hours, grouped
 * by market, and sets customHost from the first security's market before building.
 */
package unnamed

import com.zenvivo.android.b2c.gms.requestapi.HXSubRequest
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj

data class TradeHoursSubscribeRequest(
    private var securities: List<Security2>
) : HXRequestBuilderBase() {
    private val subType = "trade_hours"
    override fun toGmsSubscribeRequest(isAdd: Boolean): HXSubRequest? {
        customHost = ApiEndpointConfig.buildApiUrl(marketId = securities.firstOrNull()?.market)
        val action = if (isAdd) "add" else "cancel"
        val subObjList = securities.map {
            val objKey = "${it.market}:${it.code}:$subType"
            // A cancel carries only the key, with obj left null.
            val obj = if (isAdd) it else null
            SubObj()
                .group(it.market)
                .method(action)
                .objKey(objKey)
                .obj(obj)
        }
        return HXSubRequest.newSubRequest()
            .subType(subType)
            .addSubObjList(subObjList)
    }

    class Builder : BaseRequestBuilder<TradeHoursSubscribeRequest>() {
        /**
         * This is lateinit, so build() fails if setSecurity was never called.
         */
        private lateinit var securities: List<Security2>
        override fun build(): TradeHoursSubscribeRequest {
            return applyTo(TradeHoursSubscribeRequest(securities))
        }

        fun setSecurity(security: Security2): Builder {
            this.securities = listOf(security)
            return this
        }
    }
}
