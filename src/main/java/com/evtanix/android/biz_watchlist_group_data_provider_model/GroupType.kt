/*
 * Enum of the five watchlist group kinds; @Keep stops code shrinking from removing or renaming the
 * constants.
 */
package com.evtanix.android.biz_watchlist_group_data_provider_model

import androidx.annotation.Keep

@Keep
enum class GroupType {
    /**
     * 默认自选股分组
     */
    DEFAULT_WATCHLIST_GROUP,
    /**
     * 动态分组
     */
    DYNAMIC_GROUP,
    /**
     * 我关注的
     */
    FOLLOWED_GROUP,
    /**
     * 自定义分组
     */
    CUSTOM_GROUP,
    /**
     * 持仓分组
     */
    HOLDINGS_GROUP,
}
