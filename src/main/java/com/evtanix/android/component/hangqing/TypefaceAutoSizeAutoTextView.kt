/*
 * Auto-sizing text view that picks its typeface from the text being set: each setText call checks
 * the string before passing it on, so the face follows the current content.
 */
package com.evtanix.android.component.hangqing

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import kotlin.jvm.JvmOverloads

import unnamed.StringUtils4
import unnamed.FontManager

/**
 * 根据文本内容切换字体的自适应TextView
 */
class TypefaceAutoSizeAutoTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AutoAdaptContentTextView(context, attrs, defStyleAttr) {

    init {
        includeFontPadding = false
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val str = text.toString()
        // The checks run in order, so text that needs bold wins over digital; a null text is
        // checked as the string "null".
        typeface = if (StringUtils4.needsBoldTypeface(str)) {
            FontManager.boldTypeface
        } else if (StringUtils4.needsDigitalTypeface(str)) {
            FontManager.digitalTypeface
        } else {
            FontManager.regularTypeface
        }
        super.setText(text, type)
    }
}
