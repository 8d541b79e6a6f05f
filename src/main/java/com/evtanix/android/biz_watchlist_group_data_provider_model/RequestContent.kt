/*
 * Two-value enum naming what a request fetches: securities of the default watchlist group or the
 * custom dynamic group list.
 */
package com.evtanix.android.biz_watchlist_group_data_provider_model

enum class RequestContent {
    /**
     * 默认自选分组-股票
     */
    DEFAULT_WATCHLIST_GROUP_SECURITY,

    /**
     * 自定义动态分组列表
     */
    CUSTOM_DYNAMIC_GROUP_LIST,
}
