/*
 * Sets the background of a view group and of every descendant to transparent, depth first;
 * HxWebComponent calls it for its enclosing container on each resume.
 */
package com.alrivia.business.firstpage.dsl

import android.graphics.Color
import android.view.ViewGroup

object TransferViewUtil {

    fun traverseViews(rootView: ViewGroup) {

        // 递归遍历子控件
        rootView.setBackgroundColor(Color.TRANSPARENT)
        for (j in 0 until rootView.childCount) {
            val childView = rootView.getChildAt(j)
            childView.setBackgroundColor(Color.TRANSPARENT)
            if (childView is ViewGroup) {
                    traverseViews(childView)
            }
        }

    }

}
