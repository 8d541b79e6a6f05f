/*
 * Draws a run of text as a boxed label. getSize reports the text width plus left and right padding
 * and margin. draw paints, in order, an optional filled rounded background, an optional rounded
 * outline, the text, and then an optional underline or strike line. Each side's margin and padding
 * falls back to the shared margin or padding value when its own value is zero or less. Both
 * methods apply textSize to the paint when it is positive, so the measured width matches what is
 * drawn. draw leaves the passed paint with changed style, color and stroke width.
 */
package com.zenvivo.android.b2c.dslrender.components.text

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.text.style.ReplacementSpan

class CustomTextSpan : ReplacementSpan() {

    var margin: Int = 0
    var marginLeft: Int = 0
        get() = if (field > 0) field else margin
    var marginTop: Int = 0
        get() = if (field > 0) field else margin
    var marginRight: Int = 0
        get() = if (field > 0) field else margin
    var marginBottom: Int = 0
        get() = if (field > 0) field else margin

    var padding: Int = 0
        set(value) {
            // Negative values are ignored and the previous padding is kept. The per-side getters
            // below fall back to this value.
            if (value >= 0) field = value
        }
    var textColor: Int = 0
    var backgroundColor: Int = 0
    var radius: Int = 0
    var textSize: Int = 0
    var strokeWidth: Float = 0.0f
    var strokeColor: Int = 0
    var textVerticalAlign: String? = ""
    var paddingLeft: Int = 0
        get() = if (field > 0) field else padding
    var paddingTop: Int = 0
        get() = if (field > 0) field else padding
    var paddingRight: Int = 0
        get() = if (field > 0) field else padding
    var paddingBottom: Int = 0
        get() = if (field > 0) field else padding
    var textDecoration: String? = ""

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {

        if (textSize > 0) paint.textSize = textSize.toFloat() // 计算传过来的文字的宽度
        val textWidth = paint.measureText(text, start, end).toInt()
        val width = textWidth + paddingLeft + paddingRight + marginLeft + marginRight  // 获取绘制背景的bounds
        val bounds = RectF()
        val fm = paint.fontMetrics
        // y2 is the offset subtracted from the baseline. In the default case it centres the
        // ascent-to-descent box on the line's midpoint. For example, with ascent -20, descent 5, y
        // 100, top 70 and bottom 110: (5+200-20)/2 - 90 = 2.5, truncated to 2, then marginBottom -
        // marginTop is added.
        val y2 = if (textVerticalAlign == "top") {
            y - (bottom + top) / 2 - marginTop
        } else if (textVerticalAlign == "bottom") {
            0 + marginBottom
        } else {
            ((fm.descent + y + y + fm.ascent) / 2 - (bottom + top) / 2).toInt() + marginBottom - marginTop
        }
        // The rect is inset horizontally by half the stroke width so the outline stays within the
        // margins. Vertically it spans ascent to descent around the shifted baseline, plus top and
        // bottom padding.
        bounds.set(
            x + marginLeft + strokeWidth/2,
            y + paint.ascent() - y2 - paddingTop,
            x + width - marginRight - strokeWidth/2,
            y + paint.descent() - y2 + paddingBottom
        ) // 画文字背景

        // A color value of 0 skips the fill entirely.
        if(backgroundColor != 0){
            paint.style = Paint.Style.FILL
            paint.color = backgroundColor // 为paint设置描边效果
            canvas.drawRoundRect(bounds, radius.toFloat(), radius.toFloat(), paint)
        }

        if (strokeWidth > 0f) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.isAntiAlias = true
            paint.color = strokeColor
            canvas.drawRoundRect(bounds, radius.toFloat(), radius.toFloat(), paint)
        } // 画文字

        paint.color = textColor
        paint.style = Paint.Style.FILL
        canvas.drawText(text, start, end, x + paddingLeft + marginLeft, y - y2.toFloat(), paint)

        if(!TextUtils.isEmpty(textDecoration)){
            // Decoration lines use a fixed width of 3, whatever strokeWidth is set to.
            paint.strokeWidth = 3.0f
            if(textDecoration == "underline"){ //下划线
                canvas.drawLine(x + paddingLeft + marginLeft,
                    y - y2.toFloat() ,
                    x + paddingLeft + marginLeft + textWidth,
                    y - y2.toFloat() ,  paint)
            }else if(textDecoration == "line-through"){ //删除线
                // The strike line sits halfway between ascent and descent, relative to the shifted
                // baseline.
                canvas.drawLine(x + paddingLeft + marginLeft,
                    (paint.ascent() + paint.descent())/2 + (y - y2.toFloat()) ,
                    x + paddingLeft + marginLeft  + textWidth,
                    (paint.ascent() + paint.descent())/2 + (y - y2.toFloat()) , paint)
            }
        }
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (textSize > 0) paint.textSize = textSize.toFloat()  // 文字宽度
        // Uses the same width formula as draw. The result is also kept in size.
        size = (paint.measureText(text, start, end).toInt()
                + paddingLeft + paddingRight + marginLeft + marginRight)
        return size
    }

    var size: Int = 0
    /**
     * Values set here still fall back to margin whenever they are zero or less.
     */
    fun setMargin(marginLeft : Int, marginTop: Int, marginRight: Int, marginBottom: Int){
        this.marginLeft = marginLeft
        this.marginTop = marginTop
        this.marginRight = marginRight
        this.marginBottom = marginBottom
    }

    fun setPadding(paddingLeft : Int, paddingTop: Int, paddingRight: Int, paddingBottom: Int){
        this.paddingLeft = paddingLeft
        this.paddingTop = paddingTop
        this.paddingRight = paddingRight
        this.paddingBottom = paddingBottom
    }
}
