/*
 * Toolbar divider whose skinned background fades in as the screen scrolls, starting fully
 * transparent.
 */
package com.alrivia.business.quotechart.gglite

import android.content.Context
import android.util.AttributeSet

import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinView

import unnamed.SkinResourceHelper

class GGLiteSplitView  @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
    ):SkinView(context,attrs){
    override fun onFinishInflate() {
        super.onFinishInflate()
        setBackground(SkinResourceHelper.getSkinDrawable(context, R.drawable.gg_lite_toolbar_split_bg))
        background.setAlpha(0)
    }
    fun onScreenScrolled(scrollY:Int){
        val limit = context.resources.getDimensionPixelOffset(com.alrivia.business.quotechart.R.dimen.dp_58)
        // Maps the scroll to 0..255 and clamps it. With a limit of 174 px, scrollY 87 gives 127,
        // and negative scroll gives 0.
        val percent=scrollY*255/limit
        val alpha=0.coerceAtLeast(percent.coerceAtMost(255))
        background.alpha=alpha
    }
}
