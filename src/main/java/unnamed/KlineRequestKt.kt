/*
 * Builds a K-line subscription request. The securities become MarketCode pairs, and one
 * KlineSubBatch is configured for each trade class that ApiRequestBuilder expands from the given
 * one. The SubObj lists of all batches, built at the push level, are joined into one HXSubRequest.
 */
package unnamed

import com.zenvivo.android.b2c.gms.dto.MarketCode
import com.zenvivo.android.b2c.gms.requestapi.HXSubRequest
import com.zenvivo.android.b2c.gms.requestapi.subscribe.KlineSubBatch
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj

fun buildKlineRequest(
    marketCodes: List<Security2>,
    tradeClass: String,
    timePeriod: String,
    adjustType: String?,
    pushLevel: Int,
    isAdd: Boolean
): HXSubRequest {
    val marketCodeList = marketCodes.map { MarketCode(it.market, it.code) }
    val subObjList = mutableListOf<SubObj>()

    // If getTradeClasses returns nothing, the request carries an empty SubObj list.
    ApiRequestBuilder.getTradeClasses(tradeClass).forEach { cls ->
        val batch = KlineSubBatch().apply {
            marketAndCodeList(marketCodeList)
            tradeClass(cls)
            subMethod(ApiRequestBuilder.getSubMethod(isAdd))
            timePeriod(timePeriod)
            adjustType(adjustType)
        }
        subObjList.addAll(batch.buildSubObjList(pushLevel))
    }

    return HXSubRequest.newSubRequest().addSubObjList(subObjList)
}
