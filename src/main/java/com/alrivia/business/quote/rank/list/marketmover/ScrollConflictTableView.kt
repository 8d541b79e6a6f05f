/*
 * Table view that asks its parent to stop intercepting touches landing beyond the 96dp first
 * column, so horizontal drags there scroll the table columns instead of an enclosing scroller.
 */
package com.alrivia.business.quote.rank.list.marketmover

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.zenvivo.android.b2c.libandroid.HXTableView
import com.zenvivo.android.b2c.libandroid.util.TableUtil

class ScrollConflictTableView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HXTableView(context, attrs, defStyleAttr) {


    // Touches right of the fixed first column keep the parent from intercepting horizontal scrolls
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The 96dp threshold is converted to pixels for the screen density, and the check is made
        // on every event.
        if (event.x > TableUtil.dp2px(96, context)) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(event)
    }

}
