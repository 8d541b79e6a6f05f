/*
 * Same digital-font setup as ThsAutoSizeTextView, but on a shape-capable base view: each instance
 * loads the font from the assets and turns off font padding.
 */
package com.evtanix.android.component.hangqing

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

/**
 * 与ThsAutoSizeTextView效果相同，不同的是这个继承AutoAdaptContentShapeTextView
 */
class ThsAutoSizeShapeTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AutoAdaptContentShapeTextView(context, attrs, defStyleAttr) {
    init {
        typeface =
            Typeface.createFromAsset(getContext().assets, "fonts/digital.otf")
        includeFontPadding = false
    }

}
