/*
 * Keeps a process-wide set of home page containers, one per layout. The layouts are picked once at
 * construction from the build channel and an offline config flag. The containers are cached by
 * page index and re-inflated when the cached one already sits in another parent. The index of the
 * selected page drives which container gets foreground and background callbacks, and removal tears
 * down every cached container.
 */
package com.alrivia.business.firstpage

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evtanix.android.component.common.BaseLinearComponentContainer
import com.evtanix.middleware.MiddlewareProxy
import com.ellevik.stockscreener.R
import java.util.WeakHashMap
import unnamed.BuildChannel
import unnamed.OfflineConfigManager

class HomeItemViewManager {
    /**
     * Cache keyed by page index, which is the same value as the view type and the position in
     * layoutIds.
     */
    var views: WeakHashMap<Int, BaseLinearComponentContainer>
    var viewCount: Int

    var currentIndex = 0
    private var layoutIds: Array<Int>
    /**
     * viewType must lie in 0 until viewCount, because it indexes layoutIds directly.
     */
    fun getItemView(
        parent: ViewGroup,
        viewType: Int
    ): BaseLinearComponentContainer {
        var itemView = views[viewType]
        if (itemView == null) {
            itemView = LayoutInflater
                .from(parent.context)
                .inflate(layoutIds[viewType], parent, false) as BaseLinearComponentContainer
            views[viewType] = itemView
        } else {
            val itemParent = itemView.parent
            // A detached cached container is handed back as is.
            if (itemParent == null) {
                return itemView
            }
            // A container still attached to a different parent cannot be reused there, so a fresh
            // one replaces it in the cache; one already in this parent is returned unchanged.
            if (itemParent != parent) {
                itemView = LayoutInflater
                    .from(parent.context)
                    .inflate(layoutIds[viewType], parent, false) as BaseLinearComponentContainer
                views[viewType] = itemView
            }
        }
        return itemView
    }

    fun getItemView(index: Int): BaseLinearComponentContainer? {
        return views[index]
    }

    /**
     * The current page gets its background callback before every page is removed, and the emptied
     * cache makes later calls inflate again. currentIndex is left as it was.
     */
    fun notifyRemove() {
        getItemView(currentIndex)?.onComponentContainerBackground()
        for (index in 0 until viewCount) {
            getItemView(index)?.onComponentContainerRemove()
        }
        views.clear()
    }

    fun notifyForeground() {
        getItemView(currentIndex)?.onComponentContainerForeground()
    }

    fun notifyBackground() {
        getItemView(currentIndex)?.onComponentContainerBackground()
    }

    fun notifySelected(index: Int) {
        // Reselecting the same page does nothing, so no duplicate callbacks or flushes happen.
        if (currentIndex == index) return
        // 不再选择
        getItemView(currentIndex)?.onComponentContainerBackground()
        currentIndex = index
        // 选择
        getItemView(currentIndex)?.onComponentContainerForeground()
        // The flush is requested only after the old page is backgrounded and the new one
        // foregrounded.
        MiddlewareProxy.requestFlush(true)
    }

    companion object {
        val instance: HomeItemViewManager
            get() = Holder.instance
    }

    object Holder {
        val instance = HomeItemViewManager()
    }

    init {
        // Outside intranet builds there are four pages with the option tab on and three with it
        // off; intranet builds get two pages.
        layoutIds = if (!BuildChannel.isIntranet()) {
            if (OfflineConfigManager.isMarketOptionTabOn())
                arrayOf(
                    R.layout.page_home_stock_view,
                    R.layout.page_home_etf_view,
                    R.layout.page_home_crypto_view,
                    R.layout.page_home_option_view
                ) else arrayOf(
                R.layout.page_home_stock_view,
                R.layout.page_home_etf_view,
                R.layout.page_home_crypto_view
            )
        } else {
            arrayOf(
                R.layout.page_home_stock_view,
                R.layout.page_home_etf_view
            )
        }
        // viewCount depends on layoutIds, so it must be set after the array is chosen.
        viewCount = layoutIds.size
        views = WeakHashMap()
    }
}
