/*
 * Reads and writes the flag "true" under the "range_select_guide" setting; any other value reads
 * as not shown.
 */
package unnamed

object RangeSelectGuide {

    fun isShown(): Boolean {
        return QuoteChartSettings.getSetting("range_select_guide") == "true"
    }

    fun markShown() {
        QuoteChartSettings.saveSetting("range_select_guide", "true", false, false)
    }
}
