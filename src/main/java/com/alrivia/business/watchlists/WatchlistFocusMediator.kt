/*
 * Holds one process-wide listener that answers focus queries for a stock, plus a shared cacheFocus
 * list; callers replace the listener by assigning it.
 */
package com.alrivia.business.watchlists

import com.alrivia.business.watchlists.setting.bean.OptionBean
import com.landevex.entities.EQBasicStockInfo

object WatchlistFocusMediator {
    var listener: WatchlistFocusMediatorListener? = null
    var cacheFocus: List<OptionBean>? = null

    /**
     * 是否关注，结果通过回调返回
     */
    fun searchFocusCallback(data: EQBasicStockInfo, isSelected: Boolean, callback: FocusCallback) {
        // Reading the property into a local lets it smart-cast; with no listener registered the
        // callback is never called, so callers must not wait on it.
        val listener = WatchlistFocusMediator.listener
        if (listener != null) {
            callback.result(listener.onClickItem(data, isSelected))
        }
    }

    interface WatchlistFocusMediatorListener {
        /**
         * 相关的回调建议封装到具体的逻辑里面
         */
        fun onClickItem(data: EQBasicStockInfo, isSelected: Boolean): Boolean
    }

    interface FocusCallback {
        fun result(isSelected: Boolean)
    }


}
