/*
 * A ScrollView whose height can be capped by the android:maxHeight attribute or the maxHeight
 * property; below the cap it sizes to its content, and above it it scrolls.
 */
package com.welvevik.train.im.view.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ScrollView

import unnamed.StyleableIds

class MaxHeightScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
)                                 : ScrollView(context, attrs, defStyleAttr) {

    var maxHeight: Int = WRAP_CONTENT
        set(value) {
            field = value
            invalidate()
        }

    init {
        context.obtainStyledAttributes(attrs, StyleableIds.TgMaxHeightScrollView).let {
            // A missing attribute gives 0, which onMeasure treats as no cap.
            maxHeight = it.getDimensionPixelOffset(
                StyleableIds.TgMaxHeightScrollView_android_maxHeight, 0
            )
            it.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A positive maxHeight replaces the parent's height spec with AT_MOST; e.g. a cap of 300
        // px with 800 px of content measures 300 and scrolls, while 100 px of content measures
        // 100.
        val newHeightMeasureSpec = maxHeight.takeIf { it > 0 }?.let {
            View.MeasureSpec.makeMeasureSpec(it, View.MeasureSpec.AT_MOST)
        } ?: heightMeasureSpec
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}
