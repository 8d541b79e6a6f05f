/*
 * Turns a list of names into clickable TextView tabs and marks the one at selectedIndex as
 * selected. setTabBar rebuilds the children and makes the container each tab's click listener.
 * onClick maps the clicked view back to its index, notifies the listener and refreshes the tabs
 * through updateTabSelection. Touch interception only steers the parent and never claims a gesture
 * itself.
 */
package com.zenvivo.android.dslcard.option.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.LayoutIds

/**
 * tab选择
 */
class TabContainer @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
), View.OnClickListener {
    /**
     * 当前选中的下标
     */
    var selectedIndex = 0
    /**
     * Called with (previous index, new index); a later setTabChangeListener call replaces the
     * earlier listener.
     */
    private var tabChangeListener: ((Int, Int) -> Unit)? = null
    private var downX = 0f
    private var downY = 0f

    @SuppressLint("ResourceAsColor")
    fun updateTabSelection() {
        val count = this.childCount
        for (i in 0 until count) {
            // Every child must be a TextView or this cast throws; a selectedIndex outside 0 until
            // childCount leaves no tab selected.
            val tabView = getChildAt(i) as TextView
            tabView.isSelected = i == selectedIndex
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateTabSelection()
    }

    override fun onClick(v: View?) {
        val count = this.childCount
        for (i in 0 until count) {
            // Tapping the tab that is already selected does nothing.
            if (getChildAt(i) == v && i != selectedIndex) {
                tabChangeListener?.invoke(selectedIndex, i)
                selectedIndex = i
                updateTabSelection()
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                // Keeps the parent out from the start, before the drag direction is known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = e.x
                val moveY = e.y
                val scaleX = kotlin.math.abs(moveX - downX)
                val scaleY = kotlin.math.abs(moveY - downY)
                // A drag of dx 30, dy 10 keeps the parent out, while dx 5, dy 20 or an equal split
                // lets the parent intercept.
                if (scaleX > scaleY) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    fun setTabBar(
        tabNames: List<String>, layoutID: Int = LayoutIds.tab_textview,
        defaultSelectIndex: Int = 0
    ) {
        removeAllViews()
        // Not checked against tabNames, so an out-of-range value leaves every tab unselected.
        selectedIndex = defaultSelectIndex
        for (i in tabNames.indices) {
            val tabView = LayoutInflater.from(context)
                .inflate(layoutID, this, false) as TextView
            tabView.gravity = Gravity.CENTER
            tabView.text = tabNames[i]
            tabView.setOnClickListener(this)
            tabView.contentDescription = "tab_$i"
            addView(tabView)
        }
        updateTabSelection()
    }

    fun setTabChangeListener(listener: (Int, Int) -> Unit) {
        tabChangeListener = listener
    }
}
