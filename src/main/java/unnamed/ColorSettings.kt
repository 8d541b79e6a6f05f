package unnamed

import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils

object ColorSettings {
    var isRedUp: Boolean

    /**
     * Runs once. Any colorPref but "redUpGreenDown" inverts chart colors.
     */
    init {
        ChartColorUtils.isColorInverted = QuoteChartSettings.getSetting("colorPref") != "redUpGreenDown"
        isRedUp = QuoteChartSettings.getSetting("colorPref") != "redUpGreenDown"
    }
}
