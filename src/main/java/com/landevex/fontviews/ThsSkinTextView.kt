/*
 * An open skinnable text view that sets the digit font once at construction and removes extra font
 * padding; subclasses get this setup before their own init runs.
 */
package com.landevex.fontviews

import android.content.Context
import android.util.AttributeSet
import com.landevex.skinwidget.base.SkinTextView
import unnamed.FontManager

/**
 * 使用数字字体
 */

open class ThsSkinTextView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinTextView(context, attrs, defStyleAttr) {
    init {
        typeface = FontManager.digitalTypeface
        includeFontPadding = false

    }
}
