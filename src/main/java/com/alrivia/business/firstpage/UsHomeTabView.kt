/*
 * A label view that switches between a highlighted style, with primary themed colour at 22sp, and
 * a plain style, with secondary themed colour at 16sp. The text view is looked up lazily, so its
 * first use must come after the child views exist.
 */
package com.alrivia.business.firstpage

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import com.alrivia.business.R
import com.landevex.skinwidget.base.SkinRelativeLayout
import com.landevex.skinwidget.base.SkinTextView

import unnamed.ThemeResourceManager

/**
 * 可切换高亮状态的标签视图
 */
@Deprecated(message = "将删除")
class UsHomeTabView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : SkinRelativeLayout(context, attrs) {
    private val tvTabName: SkinTextView by lazy {
        findViewById(com.ellevik.stockscreener.R.id.tv_tab_name)
    }
    /**
     * Holds the string resource last passed to setText, and 0 until then.
     */
    var resid: Int = 0

    fun setHighlight() {
        tvTabName.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.hx_color_text_primary))
        tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
    }

    fun setText(resid: Int) {
        this.resid = resid
        tvTabName.text = context.getText(this.resid)
    }

    /**
     * Takes pixels, unlike the highlight methods, which use sp; a later highlight call replaces
     * this size.
     */
    fun setTextSize(size: Float) {
        tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }


    fun setUnHighlight() {
        tvTabName.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.hx_color_text_secondary))
        tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }
}
