/*
 * A skinnable text view that picks its font from the text on every setText call, then passes the
 * text on to the normal setter.
 */
package com.landevex.fontviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.landevex.skinwidget.base.SkinTextView
import unnamed.FontManager
import unnamed.StringUtils4

class TypefaceAutoTextView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinTextView(context, attrs, defStyleAttr) {
    init {
        includeFontPadding = false
    }

    // 根据文本内容切换字体
    override fun setText(sequence: CharSequence?, type: TextView.BufferType?) {
        // Chinese is checked before numbers, so mixed text gets bold. The text goes through a
        // string template, so null becomes "null" before the checks.
        typeface = when {
            StringUtils4.containsChinese("$sequence") -> {
                FontManager.boldTypeface
            }
            StringUtils4.isNumber("$sequence") -> {
                FontManager.digitalTypeface
            }
            else -> {
                FontManager.regularTypeface
            }
        }
        super.setText(sequence, type)
    }
}
