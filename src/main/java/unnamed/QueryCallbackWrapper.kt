/*
 * Sits between a query and its TableDataCallback. When the config enables caching, received data
 * is first merged with values kept from earlier pushes. Each cell is then formatted by its
 * indicator's formatter before being forwarded. Errors are forwarded too. Once cancel is called,
 * both data and errors are dropped and only logged.
 */
package unnamed

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_securities_indicator_fetcher_model.CellValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.SecurityValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.TableData
import java.util.concurrent.ConcurrentHashMap

/**
 * 查询回调包装：取消后不再转发，转发前可合并缓存的指标值并格式化数据
 */
class QueryCallbackWrapper(
    private val queryCallback: TableDataCallback,
    private val config: FrameOptions
) : TableDataCallback {
    /**
     * Cleared by cancel and never set back, so cancellation is permanent for this wrapper.
     */
    private var active = true
    /**
     * Per security, the latest value seen for every indicator across all pushes; a later push
     * overwrites earlier values for the same indicator.
     */
    private val cellValues = ConcurrentHashMap<Security, Map<Indicator, CellValue>>()
    /**
     * Collects the timeStamps entries of every push and is passed as the second TableData argument
     * of each cached result.
     */
    private val indicatorNames = ConcurrentHashMap<Indicator, String>()

    override fun onDataReceived(data: TableData) {
        if (active) {
            var newData = data
            if (config.useCache) {
                newData = appendOtherDataSourcesValue(data)
            }
            queryCallback.onDataReceived(formatData(newData))
        } else {
            FetcherLogger.debug(TAG, "onNext: cancelled, wrapper:$this")
        }
    }

    /**
     * 返回新的TableData，对留用上次推送其它指标的值
     */
    private fun appendOtherDataSourcesValue(data: TableData): TableData {
        data.securityValues.forEach { it ->
            val formerSecurityValues = cellValues[it.security]?.toMutableMap() ?: mutableMapOf()
            formerSecurityValues.putAll(it.value)
            cellValues[it.security] = formerSecurityValues
        }

        //indicator name
        indicatorNames.putAll(data.timeStamps)
        // 把所有证券的所有指标全部返回去
        val newSecurityValues = data.securityValues.map {
            // Only securities in this push are returned, but each carries all indicators cached
            // for it.
            val value = cellValues[it.security] ?: emptyMap()
            SecurityValue(it.security, value)
        }
        val newTableData = TableData(newSecurityValues, indicatorNames, data.queryParam)
        FetcherLogger.debug(TAG, "appendOtherDataSourcesValue: newTableData:$newTableData")
        return newTableData
    }

    private fun formatData(tableData: TableData): TableData {
        var newSecurityValues = tableData.securityValues.map { securityValue ->
            val newIndicatorValues = securityValue.value
                .mapValues { (indicator, cellValue) ->
                    indicator.formatter?.let { formatter ->
                        CellFormatter(formatter).formatCell(cellValue, queryCallback)
                    } ?: cellValue
                }
            SecurityValue(securityValue.security, newIndicatorValues)
        }
        val newData = TableData(
            securityValues = newSecurityValues,
            timeStamps = tableData.timeStamps,
            queryParam = tableData.queryParam
        )
        FetcherLogger.debug(TAG, "formatData: $newData")
        return newData
    }

    override fun onError(errorCode: Int, msg: String) {
        if (active) {
            queryCallback.onError(errorCode, msg)
        } else {
            FetcherLogger.debug(TAG, "onError: cancelled")
        }
    }

    fun cancel() {
        active = false
        FetcherLogger.debug(TAG, "cancel, wrapper:$this}")
    }

    companion object {
        private const val TAG = "QueryCallbackWrapper"
    }
}
