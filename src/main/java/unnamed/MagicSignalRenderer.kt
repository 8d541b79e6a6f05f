/*
 * Draws the animated magic-signal marker on a chart canvas and tells a ChartNavigator service when
 * the active signal changes. setMarkers stores the marker list and, on intraday charts,
 * auto-triggers the last one through dealWithMagicSignal. dealWithMagicSignal remembers
 * lastMarker, so repeated calls with the same marker do nothing. drawMarker is called with the
 * elapsed time and paints two expanding dashed rings and a filled dot, with fixStrokeWidth keeping
 * the shrinking stroke visible. toChartLineType converts the host's curve line type into the bean
 * type the navigator expects.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.global.oem.curve.feature.quotecurve.ChartPeriod
import com.global.oem.curve.feature.quotecurve.magicSignal.ColorHelper
import com.global.oem.servicecomponent.global_business_transfer.bean.ChartLineType
import com.zenvivo.android.b2c.libandroid.wvb_curve.R

class MagicSignalRenderer(private val context: Context, private var hostInfoConfig: ChartHost) {
    private val tag: String = "MagicSignalRender"
    /**
     * Replaced wholesale by setMarkers and searched by findMarkerAt; the last entry is the one
     * auto-triggered on intraday charts.
     */
    private val markers = mutableListOf<SignalMarker>()
    /**
     * Last marker sent to the navigator; null means the signal is hidden.
     */
    private var lastMarker: SignalMarker? = null

    companion object {
        /**
         * OHLC, CANDLESTICK, HOLLOWCANDLE and AREA map by name; null and every other type become
         * LINE.
         */
        fun toChartLineType(lineType: com.global.oem.curve.feature.quotecurve.ChartLineType?): ChartLineType {
            return when (lineType) {
                com.global.oem.curve.feature.quotecurve.ChartLineType.OHLC -> {
                    ChartLineType.OHLC
                }
                com.global.oem.curve.feature.quotecurve.ChartLineType.CANDLESTICK -> {
                    ChartLineType.CANDLESTICK
                }
                com.global.oem.curve.feature.quotecurve.ChartLineType.HOLLOWCANDLE -> {
                    ChartLineType.HOLLOWCANDLE
                }
                com.global.oem.curve.feature.quotecurve.ChartLineType.AREA -> {
                    ChartLineType.AREA
                }
                else -> {
                    ChartLineType.LINE
                }
            }
        }
    }

    fun dealWithMagicSignal(magicSignalMarker: SignalMarker?, autoTrigger: Boolean) {
        WvbQuoteLogger.d(tag, "dealWithMagicSignal $magicSignalMarker  lastSignal: $lastMarker")
        // Equality is checked with ==, so an equal marker, or null twice in a row, sends nothing.
        if (magicSignalMarker == lastMarker) return

        val show = magicSignalMarker != null
        WvbQuoteLogger.d(tag, "dealWithMagicSignal show: $show")
        // When no ChartNavigator is registered the call is skipped, yet lastMarker below is still
        // updated, so the same marker is not resent later.
        ServiceLocator.getService(ChartNavigator::class.java)?.dealWithMagicSignalAction(
            hostInfoConfig.container,
            show,
            magicSignalMarker?.signalType,
            autoTrigger,
            toChartLineType(hostInfoConfig.lineType)
        )
        lastMarker = magicSignalMarker
    }

    fun getHostInfoConfig(): ChartHost {
        return hostInfoConfig
    }

    fun drawMarker(
        renderContext: DisplaySize,
        canvas: Canvas, mainPaint: Paint,
        markerTexts: SeriesMarkerText, item: SeriesMarker,
        currentTime: Long, market: String
    ) {
        val markerTextsY = markerTexts.y
        val strokeWidth =
            context.resources.getDimension(R.dimen.dp_1)
        val dp2 =
            context.resources.getDimension(R.dimen.dp_2)
        mainPaint.color =
            QuoteColorHelper.resolveColor(renderContext.context, item.color, market)
        mainPaint.isAntiAlias = true
        mainPaint.style = Paint.Style.STROKE
        val animaTime = 500L
        // acc is negative during the first 500 ms (growth phase) and zero or positive afterwards
        // (fade phase).
        val acc = currentTime.compareTo(animaTime)
        // outer dashed ring: radius grows with the elapsed time
        val accRadius = (if (acc < 0) {
            // With dp2 = 4 px and t = 250, radius is 4 + 1.2*4*0.5 = 6.4 px; both branches give
            // 2.2*dp2 at t = 500, so the ring grows without a jump.
            dp2 + 1.2 * dp2 * currentTime / animaTime
        } else {
            (currentTime - animaTime) * dp2 / animaTime * 1.8 + dp2 * 2.2
        }).toFloat()
        // Before 500 ms fadeAlpha rises toward 127, so the ring's alpha falls from 255 toward 128;
        // afterwards the Long division (t - 500) / 500 truncates, giving 127 at t = 1000 and 126
        // at t = 1500.
        val fadeAlpha = if (acc < 0) {
            (currentTime * 127.5 / animaTime).toInt()
        } else {
            (127.5 - (currentTime - animaTime) / animaTime * 0.4).toInt()
        }
        mainPaint.alpha = 255 - fadeAlpha
        // After 500 ms the width shrinks linearly to 0 at t = 1000; fixStrokeWidth lifts such
        // values, e.g. 1.5 to 2.01 and 0.4 to 1.01.
        mainPaint.strokeWidth = fixStrokeWidth(
            if (acc < 0) strokeWidth else strokeWidth - (currentTime - animaTime) * strokeWidth / animaTime
        )
        val rectF = RectF(
            item.xCoordinate - accRadius, markerTextsY - accRadius,
            item.xCoordinate + accRadius, accRadius + markerTextsY
        )

        run {
            var startAngle = 0f
            // Twelve-degree arcs every 24 degrees give 15 dashes, starting at 0 through 336.
            while (startAngle < 359) {
                canvas.drawArc(rectF, startAngle, 12f, false, mainPaint)
                startAngle += 24f
            }
        }

        // inner dashed ring: expands until the animation time is reached
        val innerRadius = if (acc < 0) {
            // Grows from 0 to 2*dp2 over 500 ms, then stays.
            dp2 * 2 * currentTime / animaTime
        } else {
            dp2 * 2
        }
        mainPaint.strokeWidth = strokeWidth
        // Inner ring alpha goes from 255 to about 77 in the first 500 ms, then holds at 76.
        mainPaint.alpha = if (acc < 0) 255 - (currentTime * 178.5 / animaTime).toInt() else 76
        val innerRectF = RectF(
            item.xCoordinate - innerRadius, markerTextsY - innerRadius,
            item.xCoordinate + innerRadius, markerTextsY + innerRadius
        )

        run {
            var startAngle = 0f
            while (startAngle < 359) {
                // 23-degree arcs every 45 degrees give 8 dashes.
                canvas.drawArc(innerRectF, startAngle, 23f, false, mainPaint)
                startAngle += 45f
            }
        }
        // A white halo of radius dp2 + stroke is drawn first, then the coloured dot of radius dp2
        // over it.
        mainPaint.alpha = 0x99
        mainPaint.color = Color.WHITE
        mainPaint.style = Paint.Style.FILL
        canvas.drawCircle(item.xCoordinate, markerTextsY, dp2 + strokeWidth, mainPaint)
        val lastStyle = mainPaint.style
        mainPaint.color = ColorHelper.getQuoteColor(item.color, renderContext.context)
        mainPaint.style = Paint.Style.FILL
        canvas.drawCircle(item.xCoordinate, markerTextsY, dp2, mainPaint)

        // mainPaint is shared with the caller and keeps the colour, alpha and stroke width set
        // here.
        mainPaint.style = lastStyle
    }

    fun findMarkerAt(time: Long): SignalMarker? {
        // Matches on seriesMarker.time and returns the first match, or null.
        return markers.find { it.seriesMarker.time == time }
    }

    /**
     * An empty list only clears the stored markers; lastMarker and the navigator keep the previous
     * signal.
     */
    fun setMarkers(markers: List<SignalMarker>) {
        this.markers.clear()
        this.markers.addAll(markers)
        if (this.markers.isEmpty()) {
            return
        }
        if (hostInfoConfig.period == ChartPeriod.INTRA_DAY) {
            // On intraday charts the newest marker is auto-triggered. Its lookup by time can
            // return an earlier marker with the same time.
            dealWithMagicSignal(findMarkerAt(this.markers.last().seriesMarker.time), true)
        }
    }

    /**
     * Keeps thin stroke widths just above 1 or 2 pixels.
     */
    fun fixStrokeWidth(value: Float): Float {
        // For example 2.5 stays, 1.5 becomes 2.01, 1.2 stays and 0.8 becomes 1.01.
        if (value >= 2f) {
            return value
        }
        if (value > 1.3f) {
            return 2.01f
        }
        if (value > 1f) {
            return value
        }
        return 1.01f
    }

}
