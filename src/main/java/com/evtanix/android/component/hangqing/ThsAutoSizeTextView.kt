/*
 * Auto-sizing text view that loads the digital font from the assets for each new instance and
 * turns off font padding to keep digits tight in their bounds.
 */
package com.evtanix.android.component.hangqing

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

/**
 * 可以自动适应内容宽度的TextView，使用digital字体
 */
class ThsAutoSizeTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AutoAdaptContentTextView(context, attrs, defStyleAttr) {
    init {
        typeface =
            Typeface.createFromAsset(getContext().assets, "fonts/digital.otf")
        includeFontPadding = false
    }

}
