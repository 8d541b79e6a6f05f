/*
 * Auto-sizing text view that fixes its font to a Roboto face loaded from the app assets and turns
 * off font padding so text sits tighter in its bounds.
 */
package com.evtanix.android.component.hangqing

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

/**
 * 使用Roboto字体的自适应TextView
 */
class RobotAutoSizeTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AutoAdaptContentTextView(context, attrs, defStyleAttr) {
    init {
        typeface =
            Typeface.createFromAsset(getContext().assets, "fonts/Roboto-Regular-14.ttf")
        includeFontPadding = false
    }

}
