/*
 * Reads the colour preference once, when the object is first used.
 */
package unnamed

import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils

object ColorSettings {
    var isGreenUp: Boolean

    init {
        // Any value other than exactly "redUpGreenDown" turns green-up on.
        ChartColorUtils.isColorInverted = QuoteChartSettings.getSetting("colorPref") != "redUpGreenDown"
        isGreenUp = QuoteChartSettings.getSetting("colorPref") != "redUpGreenDown"
    }
}
