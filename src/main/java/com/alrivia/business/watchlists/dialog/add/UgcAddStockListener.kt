/*
 * Click callbacks for group items; the create action defaults to a no-op.
 */
package com.alrivia.business.watchlists.dialog.add

import unnamed.WatchlistGroup3

fun interface UgcAddStockListener {
    fun onClickItem(data: WatchlistGroup3)
    fun onClickCreate(){
        //创建新自选股的事件
    }
}
