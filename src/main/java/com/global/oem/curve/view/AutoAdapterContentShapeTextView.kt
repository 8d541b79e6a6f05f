/*
 * Shrinks a single line of text so it fits the view's width, and grows it back toward the last
 * size the caller asked for when room returns. baseTextSize holds that requested size: it is
 * captured at construction and refreshed whenever setTextSize is called from outside. The fitting
 * step goes straight to the superclass setter, so a fitted size never replaces the base. Every
 * draw refits against the current width before the text is painted.
 */
package com.global.oem.curve.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import unnamed.WvbQuoteLogger

@Suppress("MemberVisibilityCanBePrivate")
open class AutoAdapterContentShapeTextView : AppCompatTextView {

    companion object {
        private const val TAG = "AutoAdaptContentTextView"
    }

    /**
     * Reused scratch paint, copied from the view's paint on each fit, so measuring never changes
     * the paint that draws.
     */
    private var measurePaint: Paint? = null
    private var fittedTextSize = 0f
    private var baseTextSize = 0f

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initData()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initData()
    }

    constructor(context: Context) : super(context) {
        initData()
    }

    fun initData() {
        baseTextSize = paint.textSize
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        // Uses the laid-out width, so while the width is still 0 the fit is skipped and the text
        // draws at its current size.
        refitText(text.toString(), width)
        super.onDraw(canvas)
    }

    // Grows back to the base text size when there is room, then shrinks by 1px until the content fits.
    fun refitText(content: String?, textWidth: Int) {
        if (textWidth > 0 && content != null) {
            if (measurePaint == null) {
                measurePaint = Paint()
            }
            measurePaint!!.set(paint)
            val drawables = compoundDrawables
            val leftDrawableWidth = drawables[0]?.minimumWidth ?: 0
            val rightDrawableWidth = drawables[2]?.minimumWidth ?: 0
            // Only the left and right compound drawables (indexes 0 and 2) narrow the text area;
            // top and bottom ones do not affect width.
            val availableWidth = (textWidth - paddingLeft - paddingRight - compoundDrawablePadding - leftDrawableWidth
                    - rightDrawableWidth)
            var contentWidth = measurePaint!!.measureText(content).toInt()
            fittedTextSize = textSize
            // Grows back to the base size only when the text fits at the current, already shrunk
            // size.
            if (contentWidth < availableWidth && fittedTextSize < baseTextSize) {
                measurePaint!!.textSize = baseTextSize
                contentWidth = measurePaint!!.measureText(content).toInt()
                fittedTextSize = baseTextSize
            }
            // Example: base 40px, 200px available, text measuring 240px at 40px; the loop tries
            // 39, 38 and so on until measureText returns 200 or less, and never goes below 1px.
            while (contentWidth > availableWidth && fittedTextSize > 1f) {
                fittedTextSize -= 1f
                measurePaint!!.textSize = fittedTextSize
                contentWidth = measurePaint!!.measureText(content).toInt()
            }
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, fittedTextSize)
        }
    }

    @SuppressLint("LongLogTag")
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        // Logs a warning for any set width other than MATCH_PARENT, including wrap_content, under
        // which the available width would follow the text.
        if (params != null && params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            WvbQuoteLogger.warn(
                TAG,
                "AutoAdaptContentTextView need set width is LayoutParams.MATCH_PARENT or set the exact Width"
            )
        }
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        baseTextSize = paint.textSize
    }
}
