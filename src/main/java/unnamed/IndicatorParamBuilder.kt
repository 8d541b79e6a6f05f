/*
 * Builds request field params from an indicator's period list taken from StockTradeBridge. If
 * IndicatorUIState maps the indicator id to a name, each period becomes its own DataFieldParams
 * with an N1 value, and all of them go into one CompositeCalcField. Otherwise all numeric periods
 * go into a single DataFieldParams as a JSON map.
 */
package unnamed

import com.global.oem.curve.feature.quotecurve.indicator.Indicator
import com.global.oem.curve.feature.quotecurve.indicator.IndicatorUIState
import org.json.JSONObject

class IndicatorParamBuilder(
    val indicator: Indicator
) {
    private val paramProvider = ServiceLocator3.getService(StockTradeBridge::class.java)

    fun buildIndicatorParams(): List<DataFieldParams> {
        val codeToName = paramProvider?.getSingleIndicatorPeriodList(indicator.id)
        // Entries whose description is not an integer are dropped; e.g. {a:"5", b:"x"} keeps only
        // a=5.
        val params = buildMap {
            codeToName?.forEach { (code, desc) ->
                val intValue = desc.toIntOrNull()
                if (intValue != null) {
                    put(code, intValue)
                }
            }
        }
        val calFieldName = IndicatorUIState.codeToName[indicator.id]

        if (calFieldName != null) {
            val dataParams = codeToName?.map { (code, desc) ->
                try {
                    DataFieldParams(indicator.id, JSONObject().apply {
                        put("N1", desc.toInt())
                    }.toString())
                } catch (e: NumberFormatException) {
                    // A period that fails to parse is logged and skipped, not thrown.
                    WvbQuoteLogger.warn("IndicatorParam", "decription parse error $desc", e)
                    null
                }

            }?.filterNotNull()
            // With no bridge or no period list, dataParams is null and the result is empty.
            return listOfNotNull(dataParams?.let { CompositeCalcField(calFieldName, it) })
        }

        return listOf(DataFieldParams(indicator.id, params.toJsonString()))
    }
}
