/*
 * Toolbar component that drives a paged workspace. Choosing a toolbar entry sets the workspace's
 * current view, and page-queue focus changes go to the toolbar and make the bar visible.
 * onFinishInflate registers this bar as the toolbar's selection listener. setViewScrollPage must
 * supply the workspace before a selection can move any page.
 */
package com.alrivia.business.trade

import android.content.Context
import android.util.AttributeSet
import com.evtanix.android.component.common.BaseLinearComponent
import com.evtanix.android.view.ParamSettingToolBar
import com.evtanix.android.view.ViewScroller
import com.ellevik.stockscreener.R
import unnamed.ToolBarModelView
import unnamed.WorkspaceView

@Deprecated("Don't use")
open class TradePageQueueNavBar: BaseLinearComponent, ToolBarModelView, ParamSettingToolBar.SelectionListener {


    /**
     * Looked up on first use. When the layout has no tool_bar child, every forwarding call does
     * nothing and indexOfName returns -1.
     */
    private val toolBar: TradeToolBar? by lazy {
        findViewById(R.id.tool_bar)
    }

    //args
    var viewScroller: WorkspaceView? = null
    var focusIndex = 0

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs,
        defStyle
    )

    override fun needSetBackgroundColor(): Boolean {
        return false
    }

    override fun indexOfName(target: String): Int {
        return toolBar?.indexOfName(target)?:-1
    }

    override fun initToolBarModel(title: Array<String>, l_list_title: Array<String>) {
        toolBar?.initToolBarModel(title, l_list_title);
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        toolBar?.addStateChangeListener(this)
    }

    /**
     * focusIndex records the last selected index and starts at 0.
     */
    override fun onSelectedIndexChange(index: Int) {
        viewScroller?.currentView = index
        focusIndex = index
    }

    override fun pageQueueFocusPageChange(index: Int, focusPage: Int, pageViewCount: Int) {
        toolBar?.pageQueueFocusPageChange(index, focusPage, pageViewCount)
        visibility = VISIBLE
    }

    override fun setViewScrollPage(viewScroll: WorkspaceView) {
        viewScroller = viewScroll
        // Only a ViewScroller has its scrolling locked, which leaves the toolbar as the way to
        // change pages.
        if (viewScroller is ViewScroller) {
            val scroller = viewScroller as ViewScroller
            scroller.lockScroll()
            val count = scroller.childCount
            for (i in 0 until count) {
                // Each child must be a BaseTradeHomePage; it learns its position and reports title
                // changes to the toolbar.
                val view = scroller.getChildAt(i) as BaseTradeHomePage?
                view?.setTabNameChangeListener(i, toolBar)
            }
        }
    }
}
