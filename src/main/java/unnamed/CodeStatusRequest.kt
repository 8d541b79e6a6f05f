/*
 * Builds the code_status API request over a list of securities, either as a one-off request or as
 * a subscription add or cancel. The first security's market picks the market id and host for the
 * whole request, so a mixed-market list is routed by its first entry, and an empty list passes a
 * null market. The nested Builder needs setSecurity or setSecurities before build, since reading
 * the unset lateinit field throws.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.gms.request.HXRequest
import com.zenvivo.android.b2c.gms.requestapi.HXSubRequest
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj

data class CodeStatusRequest(
    @SerializedName("market_codes")
    private val securities: List<Security2>,
) : HXRequestBuilderBase() {
    override fun buildHxRequest(): HXRequest.Builder {
        return ApiRequestBuilder.buildRequest(
            api = "code_status",
            req = this,
            marketId = securities.firstOrNull()?.market
        )
    }

    override fun toGmsSubscribeRequest(isAdd: Boolean): HXSubRequest {

        val method = if (isAdd) "add" else "cancel"

        val subObjList = arrayListOf<SubObj>()
        for (security in securities) {
            // Example: market "HK", code "700" gives key HK:700:code_status.
            val subObjKey = "${security.market}:${security.code}:code_status"
            // Cancel entries carry only the key, with no object payload.
            val subObjData = if (isAdd) security else null
            subObjList.add(
                SubObj()
                    .group(security.market)
                    .method(method)
                    .objKey(subObjKey)
                    .obj(subObjData)
            )
        }

        // Side effect: sets customHost on this request from the first security's market.
        customHost = ApiEndpointConfig.buildApiUrl(marketId = securities.firstOrNull()?.market)

        return HXSubRequest
            .newSubRequest()
            .subType("code_status")
            .addSubObjList(subObjList)
    }

    class Builder() : HXRequestBuilderBase.BaseRequestBuilder<CodeStatusRequest>() {

        private lateinit var securities: List<Security2>

        override fun build(): CodeStatusRequest {
            return applyTo(CodeStatusRequest(securities))
        }

        fun setSecurity(security: Security2): Builder {
            securities = listOf(security)
            return this
        }

        fun setSecurities(securities: List<Security2>): Builder {
            this.securities = securities
            return this
        }
    }


}
