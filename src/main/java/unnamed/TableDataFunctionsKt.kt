/*
 * Checks indicator results for emptiness and passes fetched table data to a callback. When the
 * response order differs from the requested securities, the data is first realigned, by position
 * for one named source and by security for the rest.
 */
package unnamed

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_securities_indicator_fetcher_model.SecurityValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.TableData

fun isAllIndicatorsEmpty(data: TableData): Boolean {
    // all on an empty list is true, so data with no securities counts as empty.
    val isAllEmpty = data.securityValues.all { it.value.isEmpty() }
    if (isAllEmpty) {
        FetcherLogger.warn("TableDataFunctions", "isAllIndicatorsEmpty: no indicator in data=$data")
    }
    return isAllEmpty
}

/**
 * 返回的证券与请求的证券一致时直接回调；否则先按请求的证券对齐再回调。
 * Mobilehq1264DataSource 按位置对齐，其他数据源按证券对齐。
 */
internal fun sortAndCallback(
    data: TableData,
    requestSecurities: List<Security>,
    queryCallback: TableDataCallback,
    dataSourceName: String,
) {
    val responseSecurities = data.securityValues.map { it.security }
    // List equality checks order too, so a request of [A, B] answered with [B, A] goes through
    // alignment.
    if (requestSecurities != responseSecurities) {
        FetcherLogger.warn(
            "TableDataFunctions",
            "sortAndCallback: response securities not equal to sorted securities! response:$responseSecurities; sort:$requestSecurities",
        )

        val sortedTableData = if (dataSourceName == "Mobilehq1264DataSource") {
            // On a size mismatch nothing is delivered and the callback is not invoked.
            alignByPositionFor1264(requestSecurities, data) ?: return
        } else {
            alignToRequestOrder(requestSecurities, data)
        }

        FetcherLogger.debug("TableDataFunctions", "sortAndCallback: sortedTableData=$sortedTableData")
        queryCallback.onDataReceived(sortedTableData)
    } else {
        FetcherLogger.debug("TableDataFunctions", "sortAndCallback: call onReceive directly")
        queryCallback.onDataReceived(data)
    }
}

private fun alignToRequestOrder(sortSecurities: List<Security>, data: TableData): TableData {
    // If the response repeats a security, the last entry wins. Requested securities absent from
    // the response get an empty value map, and unrequested ones are dropped.
    val dataMaps = data.securityValues.associateBy { it.security }
    return TableData(
        sortSecurities.map { security ->
            SecurityValue(security, dataMaps[security]?.value ?: emptyMap())
        },
        data.timeStamps,
        data.queryParam,
    )
}

/**
 * 按位置把 1264 返回的数据对齐到请求的证券，两者数量不一致时返回 null。
 */
private fun alignByPositionFor1264(requestSecurities: List<Security>, data: TableData): TableData? {
    FetcherLogger.debug("TableDataFunctions", "sortTableDataBy1264")
    if (requestSecurities.size != data.securityValues.size) {
        //大小不一致，log 一下，不再回调。
        FetcherLogger.logErrorCode(
            "TableDataFunctions",
            30,
            "sortTableDataBy1264: requestSize=${requestSecurities.size}, receiveSize=${data.securityValues.size}",
        )
        return null
    }

    val sortedSecurityValues = ArrayList<SecurityValue>(requestSecurities.size)
    requestSecurities.forEachIndexed { index, security ->
        val receiveValue = data.securityValues[index]
        sortedSecurityValues.add(SecurityValue(security, receiveValue.value))
    }

    return TableData(sortedSecurityValues, data.timeStamps, data.queryParam)
}
