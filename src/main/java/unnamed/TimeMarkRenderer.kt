package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import com.global.oem.curve.feature.quotecurve.ChartPeriod

/**
 * Draws one label of the intraday chart's time axis (the chart options' customTimeDrawer). A label
 * is centred on its mark and kept inside the axis width. With all sessions shown (INTRA_DAY_ALL)
 * the marks stand at the starts of the pre-market, regular and post-market sessions and at the end
 * of the post-market one: a session's start label runs from its mark to the right, and the end
 * label stops at its mark, so each label stays on its own session.
 */
object TimeMarkRenderer {
    fun draw(
        renderContext: DisplaySize,
        mark: TimeMark,
        paint: Paint,
        canvas: Canvas,
        y: Float,
        timeScale: ChartTimeScale.TimeScale?,
        period: ChartPeriod?
    ) {
        val text = mark.getText()
        if (text.isEmpty()) return
        val textWidth = paint.measureText(text)
        var x = mark.getX() - textWidth / 2
        if (period == ChartPeriod.INTRA_DAY_ALL && timeScale != null) {
            when (mark.index) {
                timeScale.getPreMarketRange().first,
                timeScale.getIntraDayRange().first,
                timeScale.getPostMarketRange().first -> x = mark.getX()
                timeScale.getPostMarketRange().last -> x = mark.getX() - textWidth
            }
        }
        val maxX = (renderContext.width - textWidth).coerceAtLeast(0f)
        canvas.drawText(text, x.coerceIn(0f, maxX), y, paint)
    }
}
