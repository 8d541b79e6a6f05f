/*
 * Wraps a list of GroupInfoX entries and defines integer type codes for stock, crypto and theme
 * groups.
 */
package com.landevex.entities

import androidx.annotation.Keep

//数据
@Keep
data class GroupInfo(
    var groupInfoList: List<GroupInfoX>
){

    companion object{
        const val GROUP_TYPE_STOCK = 0
        const val GROUP_TYPE_CRYPTO = 1
        const val GROUP_TYPE_THEME = 2
    }
}
