/*
 * Builds a snapshot subscription request. The securities become market-code pairs, and the SubObj
 * lists from every trade class batch are concatenated into one HXSubRequest.
 */
package unnamed

import com.zenvivo.android.b2c.gms.dto.MarketCode
import com.zenvivo.android.b2c.gms.requestapi.HXSubRequest
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SnapshotSubBatch
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj

/**
 * Builds one SnapshotSubBatch for each trade class that ApiRequestBuilder.getTradeClasses yields,
 * each covering every security. isAdd only selects the sub method.
 */
fun buildSubRequest(
        securities: List<Security2>,
        tradeClass: String,
        openType: String?,
        needOrderBook: Boolean,
        pushLevel: Int,
        isAdd: Boolean
): HXSubRequest {
    // Mapped once and shared by all batches.
    val marketCodePairs = securities.map {
        MarketCode(it.market, it.code)
    }
    val subObjList = mutableListOf<SubObj>().apply {
        ApiRequestBuilder.getTradeClasses(tradeClass).forEach {
            // Each batch is expanded into SubObjs by buildSubObjList with pushLevel, so the
            // request holds SubObjs, not batches.
            addAll(
                    SnapshotSubBatch()
                            .needOrderBook(needOrderBook)
                            .openType(openType)
                            .subMethod(ApiRequestBuilder.getSubMethod(isAdd))
                            .tradeClass(it)
                            .marketAndCodeList(marketCodePairs)
                            .buildSubObjList(pushLevel)
            )
        }
    }
    // When no trade classes are yielded, the request gets an empty SubObj list.
    return HXSubRequest.newSubRequest().addSubObjList(subObjList)
}
