package unnamed

import com.global.oem.curve.feature.quotecurve.ChartLineType
import com.global.oem.curve.feature.quotecurve.ChartPeriod

/**
 * Reads a chart period and line type handed in as strings (QuoteCurveFragment's "period" and
 * "lineType" arguments). The period codes are the ones CurveViewModel.periodCode writes, the line
 * types the names ChartLineMapper.toTypeName writes; anything else gives null.
 */
object ChartTypeParser {

    /** The period of a code; the line type is given with it, but no code depends on it. */
    fun parsePeriod(period: String, lineType: String): ChartPeriod? = when (period) {
        "1D" -> ChartPeriod.INTRA_DAY
        "pre" -> ChartPeriod.INTRA_DAY_PRE
        "post" -> ChartPeriod.INTRA_DAY_POST
        "all" -> ChartPeriod.INTRA_DAY_ALL
        "5D" -> ChartPeriod.INTRA_DAY_5
        "day" -> ChartPeriod.DAY
        "week" -> ChartPeriod.WEEK
        "month" -> ChartPeriod.MONTH
        "quarter" -> ChartPeriod.QUARTER
        "year" -> ChartPeriod.YEAR_1
        "1min" -> ChartPeriod.MIN_1
        "5min" -> ChartPeriod.MIN_5
        "10min" -> ChartPeriod.MIN_10
        "15min" -> ChartPeriod.MIN_15
        "30min" -> ChartPeriod.MIN_30
        "1h" -> ChartPeriod.HOUR
        "2h" -> ChartPeriod.HOUR_2
        "4h" -> ChartPeriod.HOUR_4
        "1month" -> ChartPeriod.FIX_ZONE_MONTH_1
        "3month" -> ChartPeriod.FIX_ZONE_MONTH_3
        "1year" -> ChartPeriod.FIX_ZONE_YEAR_1
        "5year" -> ChartPeriod.FIX_ZONE_YEAR_5
        else -> null
    }

    fun parseLineType(lineType: String): ChartLineType? =
        ChartLineType.values().firstOrNull { ChartLineMapper.toTypeName(it).isNotEmpty() && ChartLineMapper.toTypeName(it) == lineType }
}
