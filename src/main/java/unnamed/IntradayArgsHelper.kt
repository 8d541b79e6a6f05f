/*
 * Sets "requestTimePeriod" to "min_5" in the Bundle for the four intraday chart periods and leaves
 * the Bundle unchanged for any other period.
 */
package unnamed

import android.os.Bundle
import com.global.oem.curve.feature.quotecurve.ChartPeriod

object IntradayArgsHelper {

    fun putMinuteRequestPeriod(arguments: Bundle, period: ChartPeriod) {
        if (
            period == ChartPeriod.INTRA_DAY
            || period == ChartPeriod.INTRA_DAY_PRE
            || period == ChartPeriod.INTRA_DAY_POST
            || period == ChartPeriod.INTRA_DAY_ALL
        ) {
            arguments.putString("requestTimePeriod", "min_5")
        }
    }
}
