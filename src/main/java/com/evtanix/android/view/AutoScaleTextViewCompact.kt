/*
 * Shrinks a TextView's font until its text fits the width left after padding and the start and end
 * compound drawables. Styled attributes give the maximum size and decide whether to use the shared
 * typeface. Every text change and every width change reruns fitText, which steps the size down on
 * a private Paint copy and applies the result in pixels.
 */
package com.evtanix.android.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import com.evtanix.plat.android.HexinApplication
import unnamed.StyleableAttrIds

open class AutoScaleTextViewCompact : TextView {

    private val paint: Paint = Paint()
    /**
     * Upper bound and starting point for fitting, in pixels; if it stays 0 the shrink loop never
     * runs and fitText sets a 0px size.
     */
    internal var maxTextSize: Float = 0f

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    internal fun init(context: Context, attributeSet: AttributeSet?) {
        // Index 0 is read as a dimension and index 1 as a boolean, so the order of the styleable
        // array matters.
        val typeArray = context.obtainStyledAttributes(attributeSet, StyleableAttrIds.AutoScaleTextViewCompact)
        maxTextSize = typeArray.getDimension(0, 0f)
        val isSpecialFont = typeArray.getBoolean(1, true)
        typeArray.recycle()
        // Defaults to true, so the application's shared typeface is applied unless the attribute
        // sets false.
        if (isSpecialFont) {
            typeface = HexinApplication.getInstance().typeface
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Changes to height alone keep the current size.
        if (w != oldw) {
            val text = text.toString()
            fitText(text, w)
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Before the first layout the width is 0, so fitText does nothing.
        fitText(text.toString(), width)
    }


    internal fun fitText(text: String?, outWidth: Int) {
        if (outWidth > 0 && text != null && text.isNotEmpty()) {
            val relativeDrawas = compoundDrawablesRelative
            var leftDrawableWidth = 0
            var rightDrawableWidth = 0
            // The start drawable's width and the end drawable's width are each counted once.
            if (relativeDrawas[0] != null) {
                leftDrawableWidth = relativeDrawas[0].intrinsicWidth
            }
            if (relativeDrawas[2] != null) {
                rightDrawableWidth = relativeDrawas[2].intrinsicWidth
            }
            val outerWidth = outWidth - paddingLeft - paddingRight - compoundDrawablePadding - leftDrawableWidth - rightDrawableWidth
            // Measuring on a copy of the view's paint keeps its typeface and flags, and leaves the
            // live text size alone until the final setTextSize.
            paint.set(getPaint())
            paint.textSize = maxTextSize
            var textSize = maxTextSize
            paint.textSize = textSize
            // Shrinks in 0.2px steps from the maximum size, no further than one step above zero. Example: text
            // 110px wide at 20px in 100px of room needs about 18.2px, which is roughly nine steps.
            while (paint.measureText(text) > outerWidth && textSize > 0.2f) {
                textSize -= 0.2f
                paint.textSize = textSize
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
    }


}
