/*
 * Formats calendar events by their type string and flattens grouped calendar data, keeping only
 * events whose unique id is absent from the global closed-event store.
 */
package unnamed

import android.content.Context

object EventFormatter {

    fun formatEvent(raw: EventData, context: Context): String {
        val formatter = HighlightTextFormatter(context)
        val dateText = formatter.formatEventDate(raw.eventDate)

        // Only earning, dividend and stock_split yield text; any other type gives an empty string.
        return when (raw.eventType) {
            "earning" -> formatter.buildEarningsText(raw, dateText)
            "dividend" -> formatter.buildDividendText(raw.dividend, dateText)
            "stock_split" -> formatter.buildSplitText(raw.stockSplit, dateText)
            else -> ""
        }
    }

    fun getEventPayload(raw: EventData): Any {
        // Unknown types and a null economic indicator give an empty string, so the result is never
        // null.
        return when (raw.eventType) {
            "earning" -> raw.earning
            "dividend" -> raw.dividend
            "stock_split" -> raw.stockSplit
            "ipo" -> raw.ipo
            "economic_indicator" -> raw.getEconomicIndicator() ?: ""
            else -> ""
        }
    }

    fun filterEvents(raw: FinancialCalData): List<EventData>? {
        // Null data returns null; groups that are all null or empty give an empty list.
        val groups = raw.data ?: return null
        val result = mutableListOf<EventData>()

        for (group in groups) {
            if (!group.list.isNullOrEmpty()) {
                val closedEventIds = GlobalHighlightStore.getClosedEventIds()

                for (item in group.list) {
                    if (!closedEventIds.contains(item.uniqueId)) {
                        result.add(item)
                    }
                }
            }
        }

        return result
    }
}
