/*
 * Draws a price label on the chart edge at commonData.y. When data.isDrawBuyAndSell is set, it
 * also draws a buy box and a sell box beside that label, each with text and an arrow. draw empties
 * and then refills buyRect and sellRect, and hitTest uses them to map a touch to a buy or sell
 * result carrying commonData.price. update replaces the data and empties both boxes when they will
 * not be drawn. A single Paint is shared by every step, so each step sets its own color and style
 * before drawing.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import androidx.core.content.res.ResourcesCompat

import com.evtanix.android.finance.chart.helpers.color.ChartColorUtils
import com.evtanix.android.finance.chart.renders.PriceAlign
import com.zenvivo.b2c.android.wvb_chart.R

class PriceMarkerRenderer(
    var data: PriceAxisViewRendererData,
    var commonData: CommonChartData
) : ChartElement {
    /**
     * The text size is fixed here; color, style and stroke width are reset by each drawing step.
     */
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        textSize = DimenHelper.getDimension2(R.dimen.dp_11)
    }
    private val labelRect: RectF = RectF()
    private val textPadding: Float = DimenHelper.dp4
    private val cornerRadius: Float = DimenHelper.dp4Spacing
    private val arrowGap: Float = DimenHelper.getDimension2(R.dimen.dp_16)
    private val arrowOffset: Float = DimenHelper.getDimension2(R.dimen.dp_8)
    private val arrowSize: Float = DimenHelper.getDimension2(R.dimen.dp_8)
    private val strokeWidth = DimenHelper.getDimension2(R.dimen.dp_1)
    private val innerPadding = DimenHelper.getDimension2(R.dimen.dp_1)
    private val labelHeight = DimenHelper.getDimension2(R.dimen.dp_20)
    private val buyRect: RectF = RectF()
    private val sellRect: RectF = RectF()

    override fun draw(canvas: Canvas, renderContext: DisplaySize) {
        buyRect.setEmpty()
        sellRect.setEmpty()
        // Both hit boxes are emptied before the early returns, so a hidden or blank label cannot
        // be hit.
        if (!data.visible) return
        val align = data.align
        // Holds renderContext.height, the lower limit used when clamping y below.
        val width = renderContext.height
        val text = data.text

        if (text.isBlank()) {
            return
        }

        // 计算文本绘制的基线位置和标签的上下边界
        val fontMetrics = paint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        val textBaseline = textHeight / 2 + fontMetrics.ascent
        // Keeps the label inside the view. With labelHeight 20 and height 300, y 295 becomes 290
        // and y 5 becomes 10. The top clamp runs last, so it wins when the view is shorter than
        // the label.
        var y = commonData.y
        if (y + labelHeight / 2  > width){
            y = width - labelHeight / 2
        }
        if (y - labelHeight / 2 < 0F){
            y = labelHeight / 2
        }
        // With ascent -10 and descent 3, textBaseline is -3.5, so the baseline lands at y + 3.5
        // and the glyphs span y - 6.5 to y + 6.5, centered on y.
        val drawTop = y - textBaseline

        // The label starts at x 0 and is as wide as the text plus padding on both sides.
        labelRect.set(
            0f,
            y - labelHeight / 2,
            textPadding * 2 + paint.measureText(text),
            y + labelHeight / 2
        )

        val isRightAlign = align == PriceAlign.RIGHT
        if (isRightAlign){
            // Moves the label so its right edge meets renderContext.width.
            labelRect.offset(renderContext.width - labelRect.right,0f)
        }
        // originLabelRect anchors the buy and sell boxes and moves to the right edge when the
        // crosshair x is past the canvas middle. For example, with width 1000 and a left label
        // ending at 60, it shifts by 940. A right-aligned label already ends at the edge, so its
        // shift is 0.
        val originLabelRect = RectF(labelRect)

        var buyAndSellRight = false
        if (!commonData.x.isNaN() && commonData.x > canvas.width / 2) {
            buyAndSellRight = true
            originLabelRect.offset(renderContext.width - labelRect.right,0f)
        }


        // Fills the background first, then draws the text over it; null colors fall back to the
        // crosshair colors.
        paint.style = Paint.Style.FILL
        //绘制背景框
        paint.color = data.backColor ?: ChartColorUtils.getCrosshairColor(renderContext.context)
        canvas.drawRoundRect(labelRect, cornerRadius, cornerRadius, paint)
        //绘制文本
        paint.color = data.textColor ?: ChartColorUtils.getCrosshairTextColor(renderContext.context)
        canvas.drawText(text, labelRect.left + textPadding, drawTop, paint)

        // 绘制buy还有sell的
        if (data.isDrawBuyAndSell){
            // Buy is drawn first because the sell box is placed from buyRect's final bounds.
            buyRect.set(originLabelRect)
            // 绘制买框还有边框
            drawBuyLabel(canvas, buyRect, buyAndSellRight, isRightAlign, renderContext, drawTop)
            // 绘制卖框
            sellRect.set(buyRect)
            drawSellLabel(canvas, sellRect, buyAndSellRight, renderContext, drawTop)
        }
    }

    override fun hitTest(x: Float, y: Float): HitResult? {
        // Buy is checked first, so a point inside both boxes reports buy.
        return if (buyRect.contains(x, y)) {
            return HitResult(
                "wvb_chart_buy",
                buyRect,
                mapOf(Pair("price", commonData.price))
            )
        } else if (sellRect.contains(x, y)) {
            return HitResult(
                "wvb_chart_sell",
                sellRect,
                mapOf(Pair("price", commonData.price))
            )
        } else null

    }

    override fun update(data: PriceAxisViewRendererData, commonData: CommonChartData) {
        this.data = data
        this.commonData = commonData
        // Empties the boxes at once, so hitTest stops matching them even before the next draw.
        if (!data.visible || !data.isDrawBuyAndSell) {
            buyRect.setEmpty()
            sellRect.setEmpty()
        }
    }

    /**
     * 绘制买
     *
     * @param canvas          画布对象
     * @param buyLabelRect    买标签的矩形
     * @param textBaseLine     文本基线
     * @param isAlignRight 当前建立的标签要不要向右
     * @param isPriceScaleAlignRight 正常的priceScale是不是像右侧的
     */
    private fun drawBuyLabel(
        canvas: Canvas,
        buyLabelRect: RectF,
        isAlignRight: Boolean,
        isPriceScaleAlignRight: Boolean,
        renderContext: DisplaySize,
        textBaseLine: Float
    ) {
        // 文本绘制起始位置
        var drawStartX = 0F
        val offsetX: Float
        //首先计算出移动的X距离
        val isAllRight: Boolean
        // When the box side and the price scale side agree, the buy box goes beside the price
        // label with an arrowOffset gap: on its right when both are left, on its left when both
        // are right. When the two sides differ, the box is pinned to the left view edge if the
        // price scale is on the right, and to the right edge otherwise.
        if (!isPriceScaleAlignRight && !isAlignRight) {
            offsetX = arrowOffset
            isAllRight = true
        } else if (isPriceScaleAlignRight && isAlignRight) {
            offsetX = -arrowOffset
            isAllRight = true
        } else {
            isAllRight = false
            offsetX = 0F
        }
        // Shrinks the box by innerPadding at the top and bottom, so it sits just inside the price
        // label's height.
        buyLabelRect.top += innerPadding
        buyLabelRect.bottom -= innerPadding

        val buyStr = renderContext.context.getString(R.string.wvb_chart_buy)
        val buyStrWidth = paint.measureText(buyStr)
        if (isAllRight) {
            buyLabelRect.offset(offsetX, 0f)
            val labelResult = prepareLabelRect(
                buyStr, isAlignRight, buyLabelRect, renderContext, canvas
            )
            drawLabelBox(renderContext,buyLabelRect,canvas,buyStr,labelResult.second, textBaseLine,labelResult.first)
        } else {
            // 绘制背景的
            if (isPriceScaleAlignRight) {
                // The width is the text, plus padding on both sides, plus room for the arrow, the
                // same sum prepareLabelRect uses.
                buyLabelRect.left = 0f
                buyLabelRect.right = textPadding * 2 + paint.measureText(buyStr) + arrowSize
                drawStartX = buyLabelRect.left + textPadding
            } else {
                buyLabelRect.right = renderContext.width.toFloat()
                buyLabelRect.left = buyLabelRect.right - textPadding * 2 - paint.measureText(buyStr) - arrowSize
                drawStartX = buyLabelRect.left + textPadding
            }
            paint.color = ChartColorUtils.resolveColorResource(
                R.color.wvb_chart_buy_back, renderContext.context
            )
            paint.style = Paint.Style.FILL
            canvas.drawRoundRect(
                buyLabelRect,
                cornerRadius, cornerRadius,
                paint
            )
            drawLabelBox(renderContext,buyLabelRect,canvas,buyStr,drawStartX, textBaseLine,buyStrWidth)
        }
    }

    /**
     * 绘制绿色外边框、文本和箭头
     */
    private fun drawLabelBox(
        renderContext: DisplaySize,
        buyLabelRect: RectF,
        canvas: Canvas,
        buyStr: String,
        drawStartX: Float,
        textBaseLine: Float,
        strWidth: Float
    ) {
        // Green is used for both the border and the text, and the stroke is centered on the box
        // edge.
        paint.color = ChartColorUtils.resolveColorResource(
            R.color.wvb_chart_green,
            renderContext.context
        )
        val shadowRectF = RectF(buyLabelRect)
        shadowRectF.offset(-strokeWidth, -strokeWidth)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        canvas.drawRoundRect(buyLabelRect, cornerRadius, cornerRadius, paint)
        // 内部的样式
        val innerRect = RectF(buyLabelRect)
        innerRect.offset(strokeWidth, strokeWidth)
        paint.style = Paint.Style.FILL
        canvas.drawText(buyStr, drawStartX, textBaseLine, paint)
        //绘制buy的箭头
        val drawBuyArrow = ResourcesCompat.getDrawable(
            renderContext.context.resources,
            R.drawable.wvb_chart_green_arrow,
            renderContext.context.theme
        )
        // The arrow is an arrowSize square placed right after the text and centered on the box's
        // vertical middle.
        val buyArrowStart = drawStartX + strWidth
        drawBuyArrow?.setBounds(
            buyArrowStart.toInt(),
            (buyLabelRect.centerY() - arrowSize / 2).toInt(),
            (buyArrowStart + arrowSize).toInt(),
            (buyLabelRect.centerY() + arrowSize / 2).toInt()
        )
        drawBuyArrow?.draw(canvas)
    }

    //准备好起始绘制的位置，

    private fun prepareLabelRect(
        sellStr: String,
        isAlignRight: Boolean,
        labelRect: RectF,
        renderContext: DisplaySize,
        canvas: Canvas
    ): Pair<Float, Float> {
        // Places a box of labelWidth next to the incoming rect. For isAlignRight its right edge
        // moves to the old left edge; otherwise its left edge moves to the old right edge. With
        // arrowSize 8, text width 30 and textPadding 4, the box is 46 wide. The method fills the
        // box and returns the text width and the text start x.
        val labelWidth = arrowSize + paint.measureText(sellStr) + 2 * textPadding
        if (isAlignRight) {
            labelRect.right = labelRect.left
            labelRect.left = labelRect.right - labelWidth
        } else {
            labelRect.left = labelRect.right
            labelRect.right = labelRect.left + labelWidth
        }
        val buyDrawStartX = labelRect.left + textPadding
        paint.color = ChartColorUtils.resolveColorResource(
            R.color.wvb_chart_buy_back, renderContext.context
        )
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(labelRect, cornerRadius, cornerRadius, paint)
        return Pair(paint.measureText(sellStr), buyDrawStartX)
    }

    /**
     * 绘制卖的
     */
    private fun drawSellLabel(
        canvas: Canvas,
        sellLabelRect: RectF,
        isAlignRight: Boolean,
        renderContext: DisplaySize,
        textBaseLine: Float
    ) {

        //第一步首先将labelRect的中心靠近buyLabel
        val offsetX = if (isAlignRight) -arrowOffset else arrowOffset
        // Shifts the sell box arrowOffset outward from the buy box; prepareLabelRect then places
        // it past the buy box, leaving an arrowOffset gap between them.
        sellLabelRect.offset( offsetX, 0f)
        val sellStr = renderContext.context.getString(R.string.wvb_chart_sell)
        val labelWidthPair = prepareLabelRect(
            sellStr, isAlignRight, sellLabelRect, renderContext, canvas
        )
        // Red replaces the background color on the shared paint, and the border, text and arrow
        // steps that follow use it.
        paint.color = ChartColorUtils.resolveColorResource(R.color.wvb_chart_red, renderContext.context)
        // 获取绘制的起始位置
        val drawStartX = labelWidthPair.second
        val shadowRectF = RectF(sellLabelRect)
        shadowRectF.offset(-strokeWidth, -strokeWidth)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth

        canvas.drawRoundRect(sellLabelRect, cornerRadius, cornerRadius, paint)
        // 内部的样式
        val innerRect = RectF(sellLabelRect)
        innerRect.offset(strokeWidth, strokeWidth)
        paint.style = Paint.Style.FILL
        canvas.drawText(sellStr, drawStartX, textBaseLine, paint)
        //绘制sell的箭头
        val drawSellArrow = ResourcesCompat.getDrawable(
            renderContext.context.resources,
            R.drawable.wvb_chart_red_arrow,
            renderContext.context.theme
        )
        val sellWidth = labelWidthPair.first
        val sellArrowStart = drawStartX + sellWidth
        drawSellArrow?.setBounds(
            sellArrowStart.toInt(),
            (sellLabelRect.centerY() - arrowSize / 2).toInt(),
            (sellArrowStart + arrowSize).toInt(),
            (sellLabelRect.centerY() + arrowSize / 2).toInt()
        )
        drawSellArrow?.draw(canvas)
    }
}
