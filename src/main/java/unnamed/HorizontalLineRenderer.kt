/*
 * Draws one horizontal line across the chart at data.y, with an optional text label pinned to the
 * right edge. setData stores the description, and draw paints only when it is visible and y lies
 * within 0..height. A single Paint is styled for the line and then reused for the label, whose
 * text is centred on the line but kept inside the chart vertically. hitTest returns null, so the
 * line takes no touches.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF

import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.evtanix.android.finance.chart.renders.LineStyle
import com.zenvivo.b2c.android.wvb_chart.R

class HorizontalLineRenderer : ChartRenderer {

    /**
     * Shared by line and label, so drawLine resets width, colour, style and effect on every draw
     * because drawLabel changes style and colour after it.
     */
    private val linePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 0.5f
        textSize = DimenHelper.getDimension2(R.dimen.dp_10)
    }

    private val dashLength = DimenHelper.getDimension2(R.dimen.dp_5)
    private val dashedEffect = DashPathEffect(floatArrayOf(dashLength, dashLength), 0F)

    private val dottedLength = DimenHelper.getDimension2(R.dimen.dp_1)
    private val dottedEffect = DashPathEffect(floatArrayOf(dottedLength, dottedLength), 0F)

    private var data: HorizontalLineRendererData? = null

    override fun draw(canvas: Canvas, renderContext: DisplaySize) {
        val data = this.data
        if (data?.visible == true && data.y >= 0 && data.y <= renderContext.height) {
            drawLine(data, renderContext, canvas)
            if (data.text.isNotBlank() && data.textVisible) {
                drawLabel(renderContext, data, canvas)
            }
        }
    }

    private fun drawLine(
        data: HorizontalLineRendererData,
        renderContext: DisplaySize,
        canvas: Canvas
    ) {
        val y = data.y
        linePaint.strokeWidth = data.width
        linePaint.color = ChartColorUtils.resolveQuoteColor(
            data.color,
            renderContext.context,
            null,
            ChartColorUtils.getTextDescColor(renderContext.context)
        )
        linePaint.style = Paint.Style.STROKE
        // Any style other than Solid or Dotted falls back to dashes of 5dp on and 5dp off.
        linePaint.pathEffect = when (data.lineStyle) {
            LineStyle.Solid -> null
            LineStyle.Dotted -> dottedEffect
            else -> dashedEffect
        }
        canvas.drawLine(0F, y, renderContext.width.toFloat(), y, linePaint)
    }

    private fun drawLabel(
        renderContext: DisplaySize,
        data: HorizontalLineRendererData,
        canvas: Canvas
    ) {
        val y = data.y
        val labelHeight = renderContext.height
        val screenWidth = renderContext.width
        val fontMetrics = linePaint.fontMetrics
        // Subtracting half of descent plus ascent centres the text on y: with ascent -10 and
        // descent 3 the baseline is y + 3.5.
        var originHeight = y - (fontMetrics.descent + fontMetrics.ascent) / 2

        if (originHeight + fontMetrics.ascent < 0) {
            originHeight = -fontMetrics.ascent
        }
        // Checked after the top clamp, so when the chart is shorter than the text the bottom edge
        // wins.
        if (originHeight + fontMetrics.bottom > labelHeight) {
            originHeight = labelHeight - fontMetrics.bottom
        }

        val widthData = linePaint.measureText(data.text)

        //画文字
        linePaint.style = Paint.Style.FILL_AND_STROKE
        // The text ends one horizontal padding before the right edge; the box reaches one more
        // padding to its left and runs to the right edge.
        val offsetX = screenWidth - widthData - labelPaddingH
        val top = originHeight + fontMetrics.ascent
        val bottom = originHeight + fontMetrics.descent
        labelRect.set(
            offsetX - labelPaddingH,
            top - labelPaddingV,
            screenWidth.toFloat(),
            bottom + labelPaddingV
        )
        // The box is filled in the line colour still set by drawLine, and only then does the
        // colour switch to textColor for the text.
        canvas.drawRoundRect(labelRect, labelRadius, labelRadius, linePaint)
        linePaint.color = data.textColor
        canvas.drawText(data.text, offsetX, originHeight, linePaint)
    }

    fun setData(data: HorizontalLineRendererData) {
        this.data = data
    }

    private val labelRect = RectF()
    private val labelRadius = DimenHelper.getDimension2(R.dimen.dp_4)
    private val labelPaddingH = DimenHelper.getDimension2(R.dimen.dp_4)
    private val labelPaddingV = DimenHelper.getDimension2(R.dimen.dp_2)

    override fun hitTest(
        x: Float,
        y: Float,
    ): HitResult? {
        return null
    }
}
