/*
 * Wraps a TableDataCallback so that each received row gains computed aggregated indicator values
 * before it is forwarded. For every security in a batch, the incoming cell values are first merged
 * into a per-security cache. Each aggregated indicator is then calculated from the accumulated
 * cache, and the result is added to that row. Errors pass through unchanged.
 */
package unnamed

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_securities_indicator_fetcher_model.AggregatedIndicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.CellValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.SecurityValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.TableData

import java.util.Collections

/**
 * AggregatedIndicatorCallback is a decorator of TableDataCallback to process aggregated indicators.
 */
class AggregatedIndicatorCallback(
    private val callback: TableDataCallback,
    private val aggregatedIndicators: List<AggregatedIndicator>,
) : TableDataCallback {

    /**
     * Accumulated cells per security across batches, so an aggregate can use values delivered in
     * earlier updates as well as the current one.
     */
    private val cache = Collections.synchronizedMap(mutableMapOf<Security, Map<Indicator, CellValue>>())

    override fun onDataReceived(data: TableData) {
        val securityValues = mutableListOf<SecurityValue>()
        data.securityValues.forEach { securityValue ->
            updateCache(securityValue)
            val values = securityValue.value.toMutableMap()
            // 根据聚合指标的计算规则进行计算
            aggregatedIndicators.forEach { aggregatedIndicator ->
                val valueMap = cache[securityValue.security] ?: emptyMap()
                val value = aggregatedIndicator.calculate(valueMap)
                // A null result leaves this aggregated indicator out of the row rather than
                // writing a null cell.
                value ?: return@forEach
                values[aggregatedIndicator] = value
            }
            securityValues.add(SecurityValue(securityValue.security, values))
        }
        callback.onDataReceived(TableData(securityValues, data.timeStamps, data.queryParam))
    }

    private fun updateCache(securityValue: SecurityValue) {
        // plus lets newer cells replace cached ones for the same indicator; e.g. cached {A=1, B=2}
        // merged with {B=5} gives {A=1, B=5}.
        cache[securityValue.security] = cache[securityValue.security]?.plus(securityValue.value) ?: securityValue.value
    }

    override fun onError(errorCode: Int, msg: String) {
        callback.onError(errorCode, msg)
    }
}
