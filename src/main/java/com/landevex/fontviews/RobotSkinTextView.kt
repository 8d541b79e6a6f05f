/*
 * A skinnable text view that sets the regular font once at construction and turns off extra font
 * padding, so the text sits tight within its bounds.
 */
package com.landevex.fontviews

import android.content.Context
import android.util.AttributeSet
import com.landevex.skinwidget.base.SkinTextView
import unnamed.FontManager

/**
 * 使用普通字体
 */
class RobotSkinTextView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinTextView(context, attrs, defStyleAttr) {
    init {
        typeface = FontManager.regularTypeface
        includeFontPadding = false
    }
}
