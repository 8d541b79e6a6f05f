/*
 * Maps each ChartPeriod constant to a short label string.
 */
package unnamed

import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.ChartPeriod.*

fun ChartPeriod.toLabel() = when (this) {
    INTRA_DAY -> "1D"
    INTRA_DAY_PRE -> "pre"
    INTRA_DAY_POST -> "post"
    INTRA_DAY_ALL -> "allday"
    MIN_1 -> "1min"
    MIN_5 -> "5min"
    MIN_30 -> "30min"
    HOUR -> "1h"
    HOUR_2 -> "2h"
    HOUR_4 -> "4h"
    DAY -> "day"
    WEEK -> "week"
    MONTH -> "month"
    QUARTER -> "quarter"
    YEAR_1 -> "year"
    INTRA_DAY_5 -> "5day"
    FIX_ZONE_MONTH_1 -> "1month"
    FIX_ZONE_MONTH_3 -> "3month"
    FIX_ZONE_YEAR_1 -> "1year"
    FIX_ZONE_YEAR_5 -> "5year"
    MIN_10 -> "10min"
    MIN_15 -> "15min"
    YTD -> "YTD"
    MAX -> "max"
}
