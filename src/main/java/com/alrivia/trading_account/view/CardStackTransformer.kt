/*
 * Lays ViewPager2 pages out as a stack. The current page shows at full size, and pages after it,
 * up to position visibleCount - 1, are shifted up toward it, narrowed and faded. Pages before it
 * fade out as they leave.
 */
package com.alrivia.trading_account.view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import unnamed.DensityUtils4

class CardStackTransformer(private val visibleCount: Int) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        //设置page的elevation为负的position距离的绝对值
        ViewCompat.setElevation(page, -Math.abs(position))
        //设置page的scale
        val m1 = -0.12f
        val scale = m1 * position + 1
        //设置page的透明度
        val m2 = -0.5f
        val alpha = m2 * position + 1

        if (position <= 0) {
            page.translationY = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.alpha = position + 1
        } else if (position <= visibleCount - 1) {
            // Moves the page up by its own height per step but leaves 10dp per step showing. With
            // a 400px page and 10dp as 30px, position 1 gives -370px, scaleX 0.88 and alpha 0.5.
            page.translationY = -page.height * position + DensityUtils4.dpToPx(10f, page.context) * position
            page.scaleX = scale
            page.scaleY = 1f

            page.alpha = alpha
        } else {
            page.translationY = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            page.alpha = alpha
        }
    }
}
