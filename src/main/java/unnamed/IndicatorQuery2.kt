package unnamed

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_securities_indicator_fetcher_model.CellValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.SecurityValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.TableData
import com.evtanix.middleware.data.mobile.StuffTableStruct

/**
 * Holds the indicators to query and the callback that receives the table or an error.
 * Each page 1264 table (the reply and every push after it) becomes one TableData: a row per
 * security, told apart by its code and market columns, with each requested indicator's column
 * value (its query id is the column id). An error event from the server goes to onError.
 */
public class IndicatorQuery2(
    indicatorsList: List<Indicator>,
    private val queryCallback: TableDataCallback
) : MessageReceiver3 {
    private val indicators: List<Indicator> = indicatorsList

    override fun request() {
        // Sent by Mobilehq1264DataSource with this receiver's id.
    }

    override fun receive(struct: BaseStruct?) {
        when (struct) {
            is StuffTableStruct -> queryCallback.onDataReceived(parse(struct))
            is EventStruct -> queryCallback.onError(ERROR_SERVER, "${struct.name}: ${struct.description}")
            else -> FetcherLogger.warn(TAG, "receive: struct type error: $struct")
        }
    }

    private fun parse(table: StuffTableStruct): TableData {
        val codes = table.getData(IndicatorPresets.CODE_ID) ?: emptyArray()
        val markets = table.getData(IndicatorPresets.MARKET_ID) ?: emptyArray()
        val names = table.getData(IndicatorPresets.NAME_ID)
        val columns = indicators.associateWith { it.queryId.toIntOrNull()?.let { id -> table.getData(id) } }
        val rows = minOf(codes.size, markets.size)
        val securityValues = ArrayList<SecurityValue>(rows)
        for (row in 0 until rows) {
            // A row without a code or market cannot be matched to a requested security.
            val security = Security.createOrNull(codes[row], markets[row], names?.getOrNull(row)) ?: continue
            val values = LinkedHashMap<Indicator, CellValue>()
            for ((indicator, column) in columns) {
                column?.getOrNull(row)?.let { values[indicator] = CellValue.newStringValue(it) }
            }
            securityValues.add(SecurityValue(security, values))
        }
        return TableData(securityValues = securityValues, securitiesTotalSize = table.getTotalCount())
    }

    companion object {
        private const val TAG = "IndicatorQuery2"
        private const val ERROR_SERVER = -1
    }
}
