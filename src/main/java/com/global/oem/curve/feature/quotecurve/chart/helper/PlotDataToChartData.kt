/*
 * Converts indicator points into chart-ready point lists, with one transform per drawing style:
 * candles, circles, histogram bars, lines, text markers and triangles. Each transform walks the
 * pairs that TimeAligner.forEachAligned yields for the base-line times and the indicator's own
 * times. It reads plots at index i and adds exactly one output point per callback. A missing
 * point, or one of the wrong subtype, becomes a NaN placeholder rather than being skipped, so each
 * output stays in step with the aligned times. Colors come from colorGetter first, then the
 * point's own field, then an empty string.
 */
package com.global.oem.curve.feature.quotecurve.chart.helper

import android.content.Context
import com.evtanix.android.finance.chart.model.PositionType
import com.zenvivo.android.b2c.libandroid.wvb_curve.R
import unnamed.CandleBar
import unnamed.ColorValuePoint
import unnamed.ColoredChartPoint
import unnamed.ColoredPricePoint
import unnamed.ColoredTimePoint
import unnamed.hexIntToUtf8
import unnamed.OtherLayerItem
import unnamed.PlotBar
import unnamed.PlotChar
import unnamed.PlotNormal
import unnamed.PositionMarker
import unnamed.TechPoint
import unnamed.TimeAligner

/**
 * PlotData 数据转换为图表数据
 */
object PlotDataToChartData {
    /**
     * A null or unrecognized location falls through to CENTER.
     */
    private fun toPositionType(location: String?): PositionType = when (location) {
        "location_above" -> PositionType.ABOVE
        "location_below" -> PositionType.BELOW
        else -> PositionType.CENTER
    }

    /* 转换K线 */
    fun transformCandleStick(
        baseLineTimes: List<Long>,
        times: List<Long>,
        plots: Array<out TechPoint?>,
        colorGetter: ((Int) -> String?)? = null
    ): List<CandleBar> {
        val result = mutableListOf<CandleBar>()
        TimeAligner.forEachAligned(baseLineTimes, times) { t, i ->
            val p = plots.getOrNull(i)
            // getOrNull makes an index past the end of plots yield a NaN bar instead of throwing.
            if (p is PlotBar) {
                // The value array is read by position as open, high, low, close; a shorter array
                // leaves the missing slots as NaN. For example, a two-element value fills o and h,
                // and l and c become NaN.
                val o = p.value.getOrNull(0) ?: Double.NaN
                val h = p.value.getOrNull(1) ?: Double.NaN
                val l = p.value.getOrNull(2) ?: Double.NaN
                val c = p.value.getOrNull(3) ?: Double.NaN
                // colorGetter is keyed by the plot index i, not by time; a getter returning null
                // falls back to p.color.
                val color = colorGetter?.invoke(i) ?: p.color ?: ""
                result.add(CandleBar(t, o, h, l, c, color))
            } else {
                result.add(CandleBar(t, Double.NaN, Double.NaN, Double.NaN, Double.NaN))
            }
        }
        return result
    }

    fun transformCircles(
        baseLineTimes: List<Long>, times: List<Long>,
        plots: Array<TechPoint?>
    ): List<ColoredPricePoint> {
        val result = mutableListOf<ColoredPricePoint>()
        TimeAligner.forEachAligned(baseLineTimes, times) { t, i ->
            val p = plots.getOrNull(i)
            if (p is PlotNormal) {
                // Any value that is not a Double, including other numeric types, becomes NaN.
                result.add(ColoredPricePoint(t, (p.value as? Double) ?: Double.NaN, p.color ?: ""))
            } else {
                result.add(ColoredPricePoint(t, Double.NaN, ""))
            }
        }
        return result
    }

    fun transformHistogram(
        baseLineTimes: List<Long>,
        times: List<Long>,
        plots: Array<TechPoint?>,
        colorGetter: ((Int) -> String?)? = null
    ): List<ColoredChartPoint> {
        val result = mutableListOf<ColoredChartPoint>()
        TimeAligner.forEachAligned(baseLineTimes, times) { t, i ->
            val p = plots.getOrNull(i)
            if (p is PlotNormal) {
                val value = p.value
                // A PlotNormal whose value is not a Double is treated like a missing point and
                // gets no color.
                if (value is Double) {
                    val color = colorGetter?.invoke(i) ?: p.color ?: ""
                    result.add(ColoredChartPoint(t, value, color))
                } else {
                    result.add(ColoredChartPoint(t, Double.NaN))
                }
            } else {
                result.add(ColoredChartPoint(t, Double.NaN))
            }
        }
        return result
    }

    fun transformLine(
        baseLineTimes: List<Long>,
        times: List<Long>,
        plots: Array<TechPoint?>,
        colorGetter: ((Int) -> String?)? = null
    ): List<ColoredTimePoint> {
        val result = mutableListOf<ColoredTimePoint>()
        TimeAligner.forEachAligned(baseLineTimes, times) { t, i ->
            val p = plots.getOrNull(i)
            if (p is PlotNormal) {
                val value = p.value
                if (value is Double) {
                    val color = colorGetter?.invoke(i) ?: p.color ?: ""
                    result.add(ColoredTimePoint(t, value, color))
                } else {
                    result.add(ColoredTimePoint(t, Double.NaN))
                }
            } else {
                result.add(ColoredTimePoint(t, Double.NaN))
            }
        }
        return result
    }

    fun transformTexts(
        context: Context,
        baseLineTimes: List<Long>,
        times: List<Long>,
        plots: Array<TechPoint?>
    ): List<PositionMarker> {
        val result = mutableListOf<PositionMarker>()
        TimeAligner.forEachAligned(baseLineTimes, times) { t, i ->
            val p = plots.getOrNull(i)
            // A zero value acts as a hide flag, producing the same blank marker as a missing
            // point.
            if (p is PlotChar && p.value != 0) {
                // Falls back to decoding the character code when no text is given
                val label = p.text?.takeIf { it.isNotEmpty() } ?: hexIntToUtf8(p.char)
                result.add(
                    PositionMarker(
                        t,
                        p.position ?: Double.NaN,
                        label,
                        p.textColor ?: "",
                        toPositionType(p.location),
                        context.resources.getDimension(R.dimen.font_sp_6)
                    )
                )
            } else {
                result.add(
                    PositionMarker(
                        t,
                        Double.NaN,
                        "",
                        "",
                        PositionType.ABOVE,
                        context.resources.getDimension(R.dimen.font_sp_6)
                    )
                )
            }
        }
        return result
    }

    /**
     * ColorValuePoint：value 固定为 0.0，y = shape 映射（+4 / -4 / NaN）。
     */
    fun transformTriangle(
        baseLineTimes: List<Long>,
        times: List<Long>,
        plots: Array<TechPoint?>,
        colorGetter: ((Int) -> String?)?
    ): List<ColorValuePoint> {
        val result = mutableListOf<ColorValuePoint>()
        TimeAligner.forEachAligned(baseLineTimes, times) { t, i ->
            val p = plots.getOrNull(i)
            // A null or 0.0 value means there is no signal at this time, so a fully NaN
            // placeholder is added.
            if (p is OtherLayerItem && p.value != null && p.value != 0.0) {
                val shape = p.shape
                // "shape_peaksignal_up" gives 4.0 and "shape_peaksignal_down" gives -4.0; any
                // other shape gives NaN, so a present signal with an unknown shape still gets an
                // entry.
                val shapeValue = when (shape) {
                    "shape_peaksignal_up" -> 4.0
                    "shape_peaksignal_down" -> -4.0
                    else -> Double.NaN
                }
                // Unlike the other transforms, the fallback color is taken from p.text.
                val color = colorGetter?.invoke(i) ?: p.text ?: ""
                result.add(ColorValuePoint(t, 0.0, shapeValue, color))
            } else {
                result.add(ColorValuePoint(t, Double.NaN, Double.NaN, ""))
            }
        }
        return result
    }
}
