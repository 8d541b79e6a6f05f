package unnamed

import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils

object ColorSettings {
    var isRedUp: Boolean

    /**
     * Runs once. Any colorPref but "redUpGreenDown" inverts chart colors.
     */
    init {
        ChartColorUtils.setColorInverted(SettingsAccessor.getSetting("colorPref") != "redUpGreenDown")
        isRedUp = SettingsAccessor.getSetting("colorPref") != "redUpGreenDown"
    }
}
