package com.alrivia.business.watchlists.cloud.listener

/**
 * @Description: 自选分组监听回调
 */
interface WatchlistGroupListener {

    /**
     * Group分组数据发生变化
     */
    fun onGroupInfoChange()
}
