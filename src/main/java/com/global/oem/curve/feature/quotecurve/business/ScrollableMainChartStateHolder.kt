/*
 * Derives chart settings from a ChartPeriod: the visible item count, label positions and, for
 * INTRA_DAY_5 only, builders for markers and vertical grid lines. Both builders split the visible
 * index range into at most five groups sized by 390 divided by the kline period's num, so they
 * give the same count for the same range. The optional quotePortraitViewModel is read on every
 * visibleCount call, and its loading state overrides the period-based counts.
 */
package com.global.oem.curve.feature.quotecurve.business

import com.global.oem.curve.feature.portrait.QuotePortraitViewModel
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.servicecomponent.datacenter.constants.KlinePeriod
import com.evtanix.android.finance.chart.model.TimeScale
import kotlin.math.ceil
import kotlin.math.min
import unnamed.GridConfig
import unnamed.GridState
import unnamed.TimeMark

class ScrollableMainChartStateHolder(
    val period: ChartPeriod,
    val isSupportHistory: Boolean
) {
    val periods = listOf(
        ChartPeriod.MAX,
        ChartPeriod.YTD,
        ChartPeriod.FIX_ZONE_MONTH_1,
        ChartPeriod.FIX_ZONE_MONTH_3,
        ChartPeriod.FIX_ZONE_YEAR_1,
        ChartPeriod.FIX_ZONE_YEAR_5
    )
    var quotePortraitViewModel: QuotePortraitViewModel? = null

    /**
     * True only for an HOUR_1 kline period when history support was passed in at construction.
     */
    fun isDailyHistorySupported(): Boolean {
        return period.klinePeriod == KlinePeriod.HOUR_1 && isSupportHistory
    }

    fun visibleCount(): Int {
        // loading 为 true 时固定 2 个；periods 中的周期为 5 个，其余为 3 个
        return when {
            quotePortraitViewModel?.loading?.value == true -> 2
            periods.contains(period) -> 5
            else -> 3
        }
    }

    /**
     * Labels span the full width except for INTRA_DAY_5, which leaves the last slot open. With
     * width 300 and labelCount 4, INTRA_DAY_5 gives 0, 75, 150, 225 and other periods give 0, 100,
     * 200, 300. A single label is centred, so the labelCount - 1 divisor is never zero.
     */
    fun timeScaleMarkCoordinate(): (Int, Float, Int) -> Float {
        return { index, width, labelCount ->
            when {
                labelCount == 1 -> width / 2
                period == ChartPeriod.INTRA_DAY_5 -> index * (width / labelCount)
                else -> index * (width / (labelCount - 1))
            }
        }
    }

    private fun buildMarkers(visibleRange: IntRange): List<GridState> {
        val period = period.klinePeriod.num

        val visibleCount = 390 / period
        val visibleStart = visibleRange.first
        val visibleEnd = visibleRange.last

        val iClose = visibleEnd - visibleStart
        if (iClose <= 0) {
            return emptyList()
        }

        // With num 5, visibleCount is 78, and range 0..200 gives ceil(200 / 78) = 3 marks at 0, 66
        // and 133. The count is capped at 5.
        val markCount = min(ceil(iClose.toDouble() / visibleCount).toInt(), 5)

        if (markCount == 1) {
            return listOf(GridState((visibleStart + visibleEnd) / 2, true))
        }

        val result = mutableListOf<GridState>()
        val increment = iClose.toFloat() / markCount

        for (index in 0 until markCount) {
            // Truncated toward zero, so the first mark is visibleStart and no mark reaches
            // visibleEnd.
            val iLeft = (visibleStart + index * increment).toInt()
            result.add(GridState(iLeft, true))
        }
        return result
    }

    /**
     * Returns a marker builder only for INTRA_DAY_5 and null for every other period.
     */
    fun timeScaleMarkerBuilder(): ((IntRange) -> List<GridState>)? {
        val horzStyle = when (period) {
            ChartPeriod.INTRA_DAY_5 -> ::buildMarkers
            else -> null
        }
        return horzStyle
    }

    private fun buildHorzMarks(visibleRange: IntRange, width: Int): List<TimeMark> {
        val visibleCount = 390 / period.klinePeriod.num
        val visibleStart = visibleRange.first
        val vertMarkCount = visibleRange.last - visibleStart

        if (vertMarkCount <= 0) {
            return emptyList()
        }
        val actualColCount = min(ceil(vertMarkCount.toDouble() / visibleCount).toInt(), 5)

        if (actualColCount == 1) {
            return emptyList()
        }

        // The columns split the pixel width, with one line between each pair: 3 columns over 300
        // px give lines at 100 and 200. The marks carry no label text.
        val columnWidth = width / actualColCount.toFloat()
        val lineCount = actualColCount - 1
        val lines = mutableListOf<TimeMark>()
        for (index in 0 until lineCount) {
            lines.add(
                TimeMark(
                    left = (index + 1) * columnWidth,
                    text = "",
                    textSize = 0,
                    textColor = null,
                    textAlign = index,
                    isTimeLine = true
                )
            )
        }
        return lines
    }

    /**
     * Only INTRA_DAY_5 gets a horizontal mark builder, and its TimeScale argument is ignored.
     */
    fun gridOptions(): GridConfig {
        val horzStyle = when (period) {
            ChartPeriod.INTRA_DAY_5 -> { rangeX: IntRange, _: TimeScale, width: Int ->
                buildHorzMarks(rangeX, width)
            }

            else -> null
        }
        return GridConfig(horzMarkBuilder = horzStyle)
    }
}
