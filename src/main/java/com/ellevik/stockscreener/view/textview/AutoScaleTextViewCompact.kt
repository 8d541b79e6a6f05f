/*
 * A TextView that shrinks its text until it fits on one line of the view's width. It starts from a
 * pixel size read from styled attributes and steps down by 0.2px, with the space for padding and
 * start and end compound drawables taken off first. Fitting runs again whenever the width or the
 * text changes.
 */
package com.ellevik.stockscreener.view.textview

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.ellevik.stockscreener.R
import kotlin.jvm.JvmOverloads

/**
 * 动态缩小字号的AutoScaleTextView
 */
open class AutoScaleTextViewCompact : TextView {
    /**
     * Starting pixel size, read by readAttributes. Each fit restarts from it, so repeated
     * shrinking does not compound.
     */
    @JvmField
    var baseTextSize = 0f
    /**
     * Scratch paint holding a copy of the view's paint, so trial sizes never touch the drawn
     * paint.
     */
    @JvmField
    var measurePaint = Paint()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(context, attrs)
    }

    /**
     * 超出宽度时，自动调整文字大小
     */
    fun fitTextToWidth(text: String?, width: Int) {
        if (width > 0 && !text.isNullOrEmpty()) {
            val compoundDrawablesRelative = compoundDrawablesRelative
            val compoundDrawables = compoundDrawables
            // Indices 0 and 2 of the relative drawables are the start and end slots.
            val compoundDrawableStart = if (compoundDrawablesRelative[0] != null) {
                compoundDrawablesRelative[0].intrinsicWidth
            } else
                0

            val compoundDrawableEnd = if (compoundDrawablesRelative[2] != null) {
                compoundDrawablesRelative[2].intrinsicWidth
            } else
                0
            // 可用宽度
            val availableWidth =
                width - paddingLeft - paddingRight - compoundDrawablePadding -
                    compoundDrawableStart - compoundDrawableEnd

            measurePaint.set(paint)
            measurePaint.textSize = baseTextSize
            var textSize = baseTextSize
            measurePaint.textSize = textSize

            // measureText方法会返回一个float
            while (textSize > 0.2f && measurePaint.measureText(text) > availableWidth) {
                textSize -= 0.2f
                measurePaint.textSize = textSize
            }
            // Uses pixel units because getDimension returned baseTextSize in pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoScaleTextViewCompact)
        baseTextSize = typedArray.getDimension(0, 0f)
        typedArray.recycle()
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        if (width != oldWidth) {
            fitTextToWidth(text.toString(), width)
        }
    }

    override fun onTextChanged(
        text: CharSequence,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        // Before layout the width is 0, so nothing is fitted until onSizeChanged runs.
        fitTextToWidth(text.toString(), width)
    }
}
