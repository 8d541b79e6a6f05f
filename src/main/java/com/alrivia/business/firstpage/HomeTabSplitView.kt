/*
 * A skinned divider whose background fades in as the screen scrolls, kept across skin reloads.
 */
package com.alrivia.business.firstpage

import android.content.Context
import android.util.AttributeSet
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinView
import unnamed.SkinResourceHelper

@Deprecated("将删除")
class HomeTabSplitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SkinView(context, attrs) {
    override fun onFinishInflate() {
        super.onFinishInflate()
        background = SkinResourceHelper.getSkinDrawable(context, R.drawable.homepage_tab_split_bg)
        background.alpha = 0

    }

    fun onScreenScrolled(dy: Int) {
        val maxOffset =
            context.resources.getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_58)
        // Integer math scaled by the offset resource and capped at 255; with maxOffset 100, dy 40
        // gives 102 and dy 200 gives 255.
        val alpha = (dy * 255 / maxOffset).coerceAtMost(255)
        background.alpha = alpha
    }

    fun refreshBackground() {
        // The alpha is read before the drawable is swapped so the fade level survives a skin
        // change.
        val currentAlpha = background?.alpha
        background = SkinResourceHelper.getSkinDrawable(context, R.drawable.homepage_tab_split_bg)
        currentAlpha?.let { background.alpha = it }

    }
}
