/*
 * Adds helper functions for watchlist groups and navigation shortcuts, with JvmName fixing the
 * Java class name. Each navigation helper builds a GotoFrameAction, attaches parameters or flags,
 * and passes it to MiddlewareProxy to execute.
 */
@file:JvmName("WatchListManagerKt")

package com.alrivia.business.watchlist

import com.evtanix.app.event.param.EQParam
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.entities.EQBasicStockInfo
import unnamed.GotoFrameAction
import unnamed.WatchlistGroup3

/**
 * A stock matches only when both code and market are equal, so the same code in another market
 * does not count. A null stock returns false.
 */
fun WatchlistGroup3.contains(stockInfo: EQBasicStockInfo?): Boolean {
    if (null == stockInfo) return false
    return this.securities.value.firstOrNull { it.code == stockInfo.mStockCode && it.market == stockInfo.mMarket } != null
}

fun WatchlistGroup3.count() = this.securities.value.size

fun naviToEditGroup(groupId: String) {
    val nr = GotoFrameAction(1, 12160)
    val param = EQParam(0, null)
    param.putExtraKeyValue("groupId", groupId)
    MiddlewareProxy.executorAction(nr.also { it.setParam(param) })
}

fun naviToSearch() {
    val ls = GotoFrameAction(1, 3903)
    ls.singleNewPage = true
    MiddlewareProxy.executorAction(ls)
}
