/*
 * Draws the labelled markers of a QuoteItemGroup onto an Android Canvas and reports which marker a
 * touch point falls on. draw measures each item's text into its text info. drawMarker then draws
 * the shape by type (circle, drawable or the custom renderer) and afterwards the label, placed by
 * marker position and by the half of the view the marker is in. hitTest walks the same items in
 * order and returns the first whose hit rect contains the point. One Paint and two rects are
 * fields reused by every call, so each call overwrites what the previous one left.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.evtanix.android.finance.chart.model.SeriesMarkerPosition
import com.zenvivo.b2c.android.wvb_chart.R

/**
 * SeriesMarker 渲染器
 * 渲染圆形标记、图标标记、自定义形状标记
 */
class SeriesMarkerRenderer : CanvasDrawable {

    /**
     * Set through setData. While it is null, draw draws nothing and hitTest returns null.
     */
    @JvmField
    var series: QuoteItemGroup? = null

    // 自定义形状渲染器
    @JvmField
    var customRenderer: CustomMarkerRenderer? = null

    /**
     * Shared by every drawing step. Its 0.5dp stroke width gives the border of circle markers and
     * the leader lines, while colour, style and text size are overwritten as each step needs.
     */
    @JvmField
    val paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = DimenHelper.dpToPx(0.5f)
    }

    /**
     * Reused for every circle and drawable hit, so a RectF returned in a HitResult changes on the
     * next hit test. Copy it to keep it.
     */
    @JvmField
    val hitRect = RectF()
    /**
     * Reused as the bounds of drawable markers on each draw.
     */
    @JvmField
    val boundsRect = Rect()
    /**
     * Serves as the radius of the dot at a leader line's end and as the dot's inset from that end,
     * not as a stroke width.
     */
    @JvmField
    val circleStrokeWidth = DimenHelper.dpToPx(1f)
    /**
     * Colour of the leader-line dot, resolved once from the application context when the renderer
     * is built.
     */
    @JvmField
    val secondaryTextColor =
        ChartColorUtils.resolveColorResource(R.color.wvb_curve_text_color_secondary, AppContext.getApp())
    @JvmField
    val leaderLineColor = Color.rgb(0x66, 0x66, 0x66)

    /**
     * Text width and height are measured here, before drawMarker, because circle radii and label
     * positions read them from the item's text info.
     */
    override fun draw(canvas: Canvas, renderContext: DisplaySize) {
        val series = series ?: return

        for (item in series.items) {
            // 同步更新 item 文字宽高
            val textInfo = item.text
            if (textInfo != null) {
                paint.textSize = textInfo.textSize
                textInfo.width = paint.measureText(textInfo.content)
                textInfo.height = measureTextHeight(textInfo.textSize)
            }

            drawMarker(canvas, item, renderContext)
        }
    }

    /**
     * Line height from font metrics, where ascent is negative. For example, ascent -11 and descent
     * 3 give 14. A null size keeps the paint's current text size.
     */
    fun measureTextHeight(textSize: Float?): Float {
        if (textSize != null) {
            paint.textSize = textSize
        }
        val metrics = paint.fontMetrics
        return metrics.descent - metrics.ascent
    }

    /**
     * Items are tried in list order and the first match wins, so an earlier item takes the touch
     * where it overlaps a later one.
     */
    override fun hitTest(x: Float, y: Float): HitResult? {
        val series = series ?: return null

        for (item in series.items) {
            getHitRect(item, x, y)?.let {
                return HitResult(item.externalId, it, item.extraIdentity)
            }
        }
        return null
    }

    fun drawMarker(
        canvas: Canvas,
        item: SeriesMarker,
        renderContext: DisplaySize
    ) {
        // Items without text draw nothing at all, not even a drawable marker.
        val textInfo = item.text ?: return

        // The shape is drawn before the label so the text lies over it.
        drawMarkerByType(textInfo, item, canvas, renderContext)
        drawMarkerText(item, textInfo, canvas, renderContext)
    }

    fun drawMarkerByType(
        textInfo: SeriesMarkerText,
        item: SeriesMarker,
        canvas: Canvas,
        renderContext: DisplaySize
    ) {
        // Clears any path effect left on the shared paint, such as one set by a custom renderer,
        // which receives this same paint.
        paint.pathEffect = null

        val context = renderContext.context
        // The circle radius is the larger of half the text height and half its width, so the
        // circle encloses the label. Text 30 wide and 14 high gives max(7, 15) = 15. Unknown
        // shapes go to customRenderer and draw nothing when it is null.
        when (item.shape) {
            "circle" -> drawCircleMarker(context, canvas, item, textInfo,
                textInfo.height / 2f, textInfo.width / 2f)
            "drawable" -> drawDrawableMarker(canvas, item)
            else -> customRenderer?.drawCustom(item, textInfo, canvas, renderContext, paint)
        }
    }

    fun drawCircleMarker(
        context: Context,
        canvas: Canvas,
        item: SeriesMarker,
        textInfo: SeriesMarkerText,
        radius: Float,
        width: Float
    ) {
        // Only the style is restored at the end. The paint keeps the border colour, which
        // drawMarkerText replaces before drawing text.
        val oldStyle = paint.style

        // 内部填充背景颜色
        paint.color = ChartColorUtils.resolveColorResource(R.color.wvb_chart_card_back, context)
        paint.style = Paint.Style.FILL
        // The fill with the card background comes first so the border drawn next stays on top.
        canvas.drawCircle(item.xCoordinate, textInfo.y, radius.coerceAtLeast(width), paint)

        // 绘制边框
        paint.color = ChartColorUtils.resolveQuoteColor(
            item.color,
            context,
            series?.upAndDownColor
        )
        paint.style = Paint.Style.STROKE
        val cy = textInfo.y
        canvas.drawCircle(item.xCoordinate, cy, radius.coerceAtLeast(width), paint)

        // 恢复画笔样式
        paint.style = oldStyle
    }

    fun drawDrawableMarker(
        canvas: Canvas,
        item: SeriesMarker
    ) {
        val drawable = item.drawable ?: return
        // Integer halves of the intrinsic size centre the drawable on xCoordinate and yOffset. An
        // odd width such as 15 halves to 7, giving bounds 14 pixels wide.
        val halfWidth = drawable.intrinsicWidth / 2
        val halfHeight = drawable.intrinsicHeight / 2

        boundsRect.set(
            (item.xCoordinate - halfWidth).toInt(),
            (item.yOffset - halfHeight).toInt(),
            (item.xCoordinate + halfWidth).toInt(),
            (item.yOffset + halfHeight).toInt()
        )

        drawable.bounds = boundsRect
        drawable.draw(canvas)
    }

    fun drawMarkerText(
        item: SeriesMarker,
        textInfo: SeriesMarkerText,
        canvas: Canvas,
        renderContext: DisplaySize
    ) {
        paint.textSize = textInfo.textSize
        val metrics = paint.fontMetrics
        val cy = textInfo.y
        // Picks the baseline against the anchor y. BELOW_BAR puts the text top at y and ABOVE_BAR
        // puts its bottom at y. Other positions centre the line on y, since ascent plus half the
        // height puts the middle of the line there.
        val baseAscent = when (item.position) {
            SeriesMarkerPosition.BELOW_BAR -> metrics.ascent
            SeriesMarkerPosition.ABOVE_BAR -> metrics.descent
            else -> metrics.ascent + textInfo.height / 2
        }

        var textY = cy - baseAscent
        val center = item.xCoordinate
        val middle = renderContext.width / 2
        // With a positive xOffset, the label moves toward the view's middle. Left of the middle
        // the offset is negated and the label goes to the right of the marker; otherwise it goes
        // to the left.
        val leftOffset = if (center < middle) {
            -(item.xOffset ?: 0f)
        } else {
            item.xOffset ?: 0f
        }
        // Example with view width 400 and xOffset 20: a marker at x=100 gets a line from 100 to
        // 120 and text starting at 120. A marker at x=300 with text 40 wide gets a line from 300
        // to 280 and text spanning 240 to 280. A zero or null offset centres the text on x with no
        // line.
        val textX = when {
            leftOffset < 0f -> {
                val lineEndX = center - leftOffset
                paint.color = leaderLineColor
                canvas.drawLine(center, cy, lineEndX, cy, paint)

                val dotX = lineEndX - circleStrokeWidth
                paint.color = secondaryTextColor
                canvas.drawCircle(dotX, cy, circleStrokeWidth, paint)

                // With a leader line, the label is always centred vertically on y, whatever the
                // marker position.
                textY = cy - (metrics.ascent + textInfo.height / 2)
                lineEndX
            }
            leftOffset > 0f -> {
                val lineEndX = center - textInfo.width - leftOffset
                paint.color = leaderLineColor
                canvas.drawLine(center, cy, lineEndX + textInfo.width, cy, paint)

                val dotX = lineEndX + textInfo.width + circleStrokeWidth
                paint.color = secondaryTextColor
                canvas.drawCircle(dotX, cy, circleStrokeWidth, paint)

                textY = cy - (metrics.ascent + textInfo.height / 2)
                lineEndX
            }
            else -> center - (textInfo.width / 2)
        }

        // The label takes the marker's quote colour, resolved with the series' up-and-down colour
        // setting.
        paint.color = ChartColorUtils.resolveQuoteColor(
            item.color,
            renderContext.context,
            series?.upAndDownColor
        )
        canvas.drawText(textInfo.content, textX, textY, paint)
    }

    fun getHitRect(item: SeriesMarker, x: Float, y: Float): RectF? {
        val textInfo = item.text ?: return null

        // A marker with no text is never hit, matching draw, which skips it.
        return when {
            item.shape == "circle" -> circleHitRect(item, textInfo, x, y)
            item.shape == "drawable" -> drawableHitRect(item, x, y)
            else -> customRenderer?.hitTestCustom(item, x, y)
        }
    }

    fun circleHitRect(item: SeriesMarker, textInfo: SeriesMarkerText, x: Float, y: Float): RectF? {
        // The hit square is sized from the dp_16 dimension, independent of the radius draw
        // computes from the text.
        val markerSize = DimenHelper.getDimension2(R.dimen.dp_16)
        val radius = markerSize / 2
        return if (isPointInRect(
                item.xCoordinate,
                textInfo.y,
                radius * 2,
                radius * 2,
                x,
                y
            )
        ) {
            hitRect.set(
                item.xCoordinate - radius,
                textInfo.y - radius,
                item.xCoordinate + radius,
                textInfo.y + radius
            )
            hitRect
        } else {
            null
        }
    }

    fun drawableHitRect(item: SeriesMarker, x: Float, y: Float): RectF? {
        val drawable = item.drawable ?: return null
        val padding = item.padding
        // Padding is added on every side. A 20 by 20 drawable with padding 4 gives a 28 by 28 box
        // centred on xCoordinate and yOffset.
        val hitWidth = drawable.intrinsicWidth + padding * 2
        val hitHeight = drawable.intrinsicHeight + padding * 2

        return if (isPointInRect(
                item.xCoordinate,
                item.yOffset,
                hitWidth,
                hitHeight,
                x,
                y
            )
        ) {
            hitRect.set(
                item.xCoordinate - hitWidth / 2,
                item.yOffset - hitHeight / 2,
                item.xCoordinate + hitWidth / 2,
                item.yOffset + hitHeight / 2
            )
            hitRect
        } else {
            null
        }
    }

    /**
     * Same as assigning customRenderer directly.
     */
    fun setCustomRenderer(renderer: CustomMarkerRenderer?) {
        this.customRenderer = renderer
    }

    /**
     * Replaces the whole group. The next draw and hitTest use it.
     */
    fun setData(data: QuoteItemGroup) {
        series = data
    }

    fun isPointInRect(
        centerX: Float,
        centerY: Float,
        width: Float,
        height: Float,
        pointX: Float,
        pointY: Float
    ): Boolean {
        val halfHeight = height / 2
        val halfWidth = width / 2
        val top = centerY - halfHeight
        val bottom = centerY + halfHeight
        val left = centerX - halfWidth
        val right = centerX + halfWidth
        // Edges count as inside. A centre of 50 with width 20 accepts x from 40 to 60 inclusive.
        return pointX >= left && pointX <= right && pointY >= top && pointY <= bottom
    }

    /**
     * 自定义标记渲染器接口
     * 供使用者扩展自定义形状
     */
    interface CustomMarkerRenderer {
        /**
         * 自定义形状绘制
         */
        fun drawCustom(
            item: SeriesMarker,
            textInfo: SeriesMarkerText,
            canvas: Canvas,
            renderContext: DisplaySize,
            paint: Paint
        )

        /**
         * 自定义区域的命中测试
         */
        fun hitTestCustom(item: SeriesMarker, x: Float, y: Float): RectF?
    }
}
