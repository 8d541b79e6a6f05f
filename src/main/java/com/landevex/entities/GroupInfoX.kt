/*
 * One group's id, optional key, display name and integer type code.
 */
package com.landevex.entities

import androidx.annotation.Keep

@Keep
data class GroupInfoX(
    val groupId:String,
    var groupKey: String?,
    var groupName: String,
    var groupType: Int
)
