/*
 * Draws a text range as a tag: a rounded background, an optional border, colored text and an
 * optional underline or strike line, within padding and margin boxes. getSize reserves the layout
 * width, and draw recomputes that width before placing the box and text by the vertical align
 * mode. Both set the given paint's text size when fontSize is positive, and draw also leaves the
 * paint's color, style and stroke width changed.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.text.style.ReplacementSpan

class TagSpan : ReplacementSpan() {
    private var bgColor = 0
    private var textColor = 0
    /**
     * Only "underline" and "line-through" draw a line in draw; null or empty draws none.
     */
    private var decoration: String? = ""
    /**
     * "top" and "bottom" pick their own offset in draw; any other value, null included, centers
     * the text.
     */
    private var verticalAlign: String? = ""
    private var bgRadius = 0
    private var width = 0
    private var bgBorderColor = 0
    private var bgBorderWidth = 0f
    private var defaultSpacing = 0
    private var paddingLeft = 0
    private var paddingRight = 0
    private var paddingTop = 0
    private var paddingBottom = 0
    private var defaultMargin = 0
    private var marginLeft = 0
    private var marginRight = 0
    private var marginTop = 0
    private var marginBottom = 0
    /**
     * Zero or less leaves the paint's text size as it is.
     */
    private var fontSize = 0

    /**
     * Zero or less counts as unset, e.g. marginBottom 0 with defaultMargin 4 gives 4.
     */
    fun getMarginBottom(): Int {
        return if (marginBottom > 0) {
            marginBottom
        } else {
            defaultMargin
        }
    }

    fun getMarginLeft(): Int {
        return if (marginLeft > 0) {
            marginLeft
        } else {
            defaultMargin
        }
    }

    fun getMarginRight(): Int {
        return if (marginRight > 0) {
            marginRight
        } else {
            defaultMargin
        }
    }

    fun getMarginTop(): Int {
        return if (marginTop > 0) {
            marginTop
        } else {
            defaultMargin
        }
    }

    /**
     * Same fallback as the margins, but to defaultSpacing.
     */
    fun getPaddingBottom(): Int {
        return if (paddingBottom > 0) {
            paddingBottom
        } else {
            defaultSpacing
        }
    }

    fun getPaddingLeft(): Int {
        return if (paddingLeft > 0) {
            paddingLeft
        } else {
            defaultSpacing
        }
    }

    fun getPaddingRight(): Int {
        return if (paddingRight > 0) {
            paddingRight
        } else {
            defaultSpacing
        }
    }

    fun getPaddingTop(): Int {
        return if (paddingTop > 0) {
            paddingTop
        } else {
            defaultSpacing
        }
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        if (fontSize > 0) {
            paint.textSize = fontSize.toFloat()
        }
        // Truncated to Int the same way as in getSize, so both give equal widths for the same
        // paint.
        val textWidth = paint.measureText(text, start, end).toInt()
        val spanWidth = getPaddingLeft() + textWidth + getPaddingRight() + getMarginLeft() + getMarginRight()
        val fontMetrics = paint.fontMetrics

        // 图文对齐模式：竖向靠上，竖向居中（默认），竖向靠下
        val transY: Int
        // transY is how far the baseline moves up from y. Centered example: y 100, top 80, bottom
        // 110, ascent -20, descent 5 gives (5+200-20)/2 - 95 = -2.5, truncated to -2, so the text
        // sits at 102 with its glyph middle near the line middle 95.
        transY = when (verticalAlign) {
            "top" -> y - (bottom + top) / 2 - getMarginTop()
            "bottom" -> getMarginBottom()
            else -> ((fontMetrics.descent + y + y + fontMetrics.ascent) / 2 - (bottom + top) / 2).toInt() + getMarginBottom() - getMarginTop()
        }

        val bgRect = RectF() //整块矩形
        // Insetting by half the border width keeps the stroke, which is centered on the edge,
        // inside the margin box.
        bgRect.left = x + getMarginLeft() + bgBorderWidth / 2
        // Bottom and top follow the shifted baseline: descent plus bottom padding below it, ascent
        // (negative) minus top padding above it.
        bgRect.bottom = y + paint.descent() - transY + getPaddingBottom()
        bgRect.right = x + spanWidth - getMarginRight() - bgBorderWidth / 2
        bgRect.top = y + paint.ascent() - transY - getPaddingTop()

        // 绘制背景
        if (bgColor != 0) {
            // Reached only for a nonzero bgColor; the fill goes first so the border drawn next
            // lies on top.
            paint.style = Paint.Style.FILL
            paint.color = bgColor
            canvas.drawRoundRect(bgRect, bgRadius.toFloat(), bgRadius.toFloat(), paint)
        }
        if (bgBorderWidth > 0) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = bgBorderWidth
            paint.isAntiAlias = true
            paint.color = bgBorderColor
            canvas.drawRoundRect(bgRect, bgRadius.toFloat(), bgRadius.toFloat(), paint)
        }

        // 绘制前景文字
        paint.color = textColor
        // Reset because the border step may have left the paint in STROKE.
        paint.style = Paint.Style.FILL
        canvas.drawText(
            text, start, end,
            x + getPaddingLeft() + getMarginLeft(), y - transY.toFloat(), paint
        )
        // 绘制下划线或中划线，实线，自动推算下划线或中划线位置
        if (!TextUtils.isEmpty(decoration)) {
            // This width stays on the paint after draw returns.
            paint.strokeWidth = 3f
            if (decoration == "underline") {
                canvas.drawLine(
                    x + getPaddingLeft() + getMarginLeft(),
                    y - transY.toFloat(),
                    x + getPaddingLeft() + getMarginLeft() + textWidth,
                    y - transY.toFloat(),
                    paint
                )
            } else if (decoration == "line-through") {
                canvas.drawLine(
                    x + getPaddingLeft() + getMarginLeft(),
                    y - transY + (paint.ascent() + paint.descent()) / 2f,
                    x + getPaddingLeft() + getMarginLeft() + textWidth,
                    y - transY + (paint.ascent() + paint.descent()) / 2f,
                    paint
                )
            }
        }
    }

    /**
     * 返回绘制区域宽
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // fm is not filled, so padding and margins add nothing to the line height.
        if (fontSize > 0) {
            paint.textSize = fontSize.toFloat()
        }
        // Stored in width and returned; e.g. text 40 with padding 6 and margin 2 per side gives
        // 56.
        width = paint.measureText(text, start, end).toInt() + getPaddingLeft() + getPaddingRight() +
                getMarginLeft() + getMarginRight()
        //paint.ascent(),负值
        //paint.descent(),正值
        return width
    }

    fun setBgColor(bgColor: Int) {
        this.bgColor = bgColor
    }

    fun setDefaultMargin(defaultMargin: Int) {
        this.defaultMargin = defaultMargin
    }

    fun setMargin(marginLeft: Int, marginTop: Int, marginRight: Int, marginBottom: Int) {
        this.marginLeft = marginLeft
        this.marginTop = marginTop
        this.marginRight = marginRight
        this.marginBottom = marginBottom
    }

    fun setDefaultSpacing(value: Int) {
        // Negative values are ignored and the previous default stays.
        if (value >= 0) {
            this.defaultSpacing = value
        }
    }

    fun setPadding(paddingLeft: Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int) {
        this.paddingLeft = paddingLeft
        this.paddingTop = paddingTop
        this.paddingRight = paddingRight
        this.paddingBottom = paddingBottom
    }

    fun setBgRadius(bgRadius: Int) {
        this.bgRadius = bgRadius
    }

    fun setBgBorderColor(bgBorderColor: Int) {
        this.bgBorderColor = bgBorderColor
    }

    fun setBgBorderWidth(bgBorderWidth: Float) {
        this.bgBorderWidth = bgBorderWidth
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
    }

    fun setDecoration(decoration: String?) {
        this.decoration = decoration
    }

    fun setFontSize(fontSize: Int) {
        this.fontSize = fontSize
    }

    fun setVerticalAlign(verticalAlign: String?) {
        this.verticalAlign = verticalAlign
    }
}
