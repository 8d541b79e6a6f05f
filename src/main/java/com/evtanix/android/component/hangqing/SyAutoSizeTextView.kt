/*
 * Auto-sizing text view whose typeface depends on the app language: init uses the bold face for
 * Chinese and the regular face otherwise, and applySkin chooses the face by language again after
 * the parent's skin handling.
 */
package com.evtanix.android.component.hangqing

import android.content.Context
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

import unnamed.AppLanguageManager
import unnamed.FontManager

class SyAutoSizeTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AutoAdaptContentTextView(context, attrs, defStyleAttr) {

    override fun applySkin() {
        super.applySkin()
        typeface =
            if (AppLanguageManager.isChinese()) FontManager.regularTypeface else FontManager.boldTypeface
    }

    init {
        typeface =
            if (AppLanguageManager.isChinese()) FontManager.boldTypeface else FontManager.regularTypeface
        includeFontPadding = false
    }
}
