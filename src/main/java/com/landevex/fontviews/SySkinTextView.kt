/*
 * A skinnable text view whose font follows the app language. Construction picks bold for Chinese
 * and regular otherwise, and each skin change picks it again, regular for English and bold
 * otherwise.
 */
package com.landevex.fontviews

import android.content.Context
import android.util.AttributeSet
import com.landevex.skinwidget.base.SkinTextView
import unnamed.AppLanguageManager
import unnamed.FontManager

/**
 * 根据语言选择加粗或普通字体
 */

class SySkinTextView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinTextView(context, attrs, defStyleAttr) {
    init {
        typeface = if (AppLanguageManager.isChinese()) {
            FontManager.boldTypeface// 中文项目加粗
        } else {
            FontManager.regularTypeface
        }
        includeFontPadding = false

    }

    /**
     * The two checks differ, so a language that is neither Chinese nor English starts regular and
     * turns bold after the first applySkin.
     */
    override fun applySkin() {
        super.applySkin()
        typeface = if (AppLanguageManager.isEnglish()) {
            FontManager.regularTypeface// 英文项目普通
        } else {
            FontManager.boldTypeface// 繁简项目不修改，还是加粗的
        }
    }
}
