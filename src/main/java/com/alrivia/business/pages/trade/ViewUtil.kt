/*
 * Checks how much of a view is left unclipped on screen.
 */
package com.alrivia.business.pages.trade

import android.graphics.Rect
import android.view.View

object ViewUtil {
    fun isWholeViewInvisible(mCurrentView: View?, containerView: View): Boolean {
        // A null view counts as neither invisible nor visible.
        if (mCurrentView == null) return false
        val rect = Rect()
        containerView.getHitRect(rect)
        return !mCurrentView.getLocalVisibleRect(rect)
    }

    fun isWholeViewVisible(mCurrentView: View?): Boolean {
        if (null == mCurrentView) return false

        val rect = Rect()
        val localVisible = mCurrentView.getLocalVisibleRect(rect)
        // Only an unclipped view passes: a 100x200 view clipped to 100x150 returns false.
        if (localVisible && rect.height() == mCurrentView.height && rect.width() == mCurrentView.width) {
            return true
        }
        return false
    }
}
