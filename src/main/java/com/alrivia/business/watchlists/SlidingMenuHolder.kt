package com.alrivia.business.watchlists

import com.alrivia.business.watchlists.stockgroup.StockGroupManager
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu
import java.lang.ref.WeakReference

/**
 * Holds the watchlist page's group sliding menu, so that web pages can open it (edit the
 * watchlist) or close it (show the watchlist) through the host bridge. The state is also kept in
 * StockGroupManager, which the gesture handling reads.
 */
object SlidingMenuHolder {

    private var menuRef: WeakReference<SlidingMenu>? = null

    @JvmStatic
    var slidingMenu: SlidingMenu?
        get() = menuRef?.get()
        set(value) {
            menuRef = value?.let { WeakReference(it) }
        }

    /** Opens the group menu. */
    @JvmStatic
    fun show() {
        slidingMenu?.showMenu()
        StockGroupManager.getInstance().setSlidingMenuShow(true)
    }

    /** Closes the group menu and shows the watchlist content. */
    @JvmStatic
    fun showContent() {
        slidingMenu?.showContent()
        StockGroupManager.getInstance().setSlidingMenuShow(false)
    }
}
