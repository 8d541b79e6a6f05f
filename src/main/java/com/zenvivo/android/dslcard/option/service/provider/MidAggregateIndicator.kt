/*
 * Derives a midpoint cell from two indicators. getAggregatedIndicators names the high and low
 * indicators that must be supplied, and calculate averages their values from the map it receives.
 * A null map, a missing or non-StringValue entry, or text that does not parse as a number yields
 * null, never a partial result.
 */
package com.zenvivo.android.dslcard.option.service.provider

import com.evtanix.android.biz_securities_indicator_fetcher_model.AggregatedIndicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.CellValue
import com.evtanix.android.biz_securities_indicator_fetcher_model.DataFormatter
import com.evtanix.android.biz_securities_indicator_fetcher_model.Indicator
import com.evtanix.android.biz_securities_indicator_fetcher_model.StringValue
import unnamed.OptionCardConstants

class MidAggregateIndicator(
    queryID: String,
    dataFormatter: DataFormatter?,
) : AggregatedIndicator(queryID, dataFormatter) {
    private val highIndicator = Indicator("24", "GmsDataSource")
    private val lowIndicator = Indicator("30", "GmsDataSource")

    override fun getAggregatedIndicators() : List<Indicator>{
        return listOf(highIndicator, lowIndicator)
    }

    override fun calculate(indicatorData: Map<Indicator, CellValue>?): CellValue? {
        if (indicatorData == null) {
            OptionCardConstants.optionCardTag.e(TAG, "aggregateData: indicatorData is null")
            return null
        }
        OptionCardConstants.optionCardTag.d(TAG, "aggregateData: high:${indicatorData[highIndicator]}, low:${indicatorData[lowIndicator]}")
        // The text comes from the StringValue's toString, so that must be the plain numeric
        // string.
        val high = (indicatorData[highIndicator] as? StringValue)?.toString() ?: return null
        val low = (indicatorData[lowIndicator] as? StringValue)?.toString() ?: return null
        // Unparseable text gives null instead of a midpoint.
        val midValue = ((high.toDoubleOrNull() ?: return null) + (low.toDoubleOrNull() ?: return null)) / 2

        // For high "12.5" and low "11.5" the sum 24.0 halves to 12.0 and is returned as the string
        // "12.0".
        return CellValue.FACTORY.newStringValue(midValue.toString())
    }

    companion object {
        private const val TAG = "MidAggregateIndicator"
    }

}
