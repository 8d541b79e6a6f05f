/*
 * Group-type values for the custom and dynamic group requests, whose toString returns the raw code
 * string the server expects, such as "0,1" for both types.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group

/**
 * 自建和动态分组类型，按照后台需求，接口需要传自建和自选的时候，传入 0,1
 */
enum class CustomAndDynamicGroupType(private val type: String) {
    CUSTOM("0"),
    DYNAMIC("1"),
    CUSTOM_AND_DYNAMIC("0,1");

    override fun toString(): String {
        return type
    }
}
