/*
 * Reads the "colorPref" setting once at object initialization; any value other than
 * "redUpGreenDown" sets both the chart inversion flag and greenUpRedDown to true.
 */
package unnamed

import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils

/**
 * Color preference management
 */
object ColorPreference {
    
    var greenUpRedDown: Boolean
    
    init {
        // Get color preference from settings
        ChartColorUtils.isColorInverted = QuoteChartSettings.getSetting("colorPref") != "redUpGreenDown"
        greenUpRedDown = QuoteChartSettings.getSetting("colorPref") != "redUpGreenDown"
    }
}
