/*
 * Builds a watchlist group's key. Followed groups use their bizKey and the default group uses the
 * user id. Other groups add the index from groupId, so "g_3" for user "u1" gives "u1_3".
 */
package unnamed

import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType

/**
 * 构建分组的唯一标志
 **/
fun buildGroupKey(group: WatchlistGroup, userId: String): String {
    return when (group.groupType) {
        GroupType.FOLLOWED_GROUP -> { // 已关注分组
            (group as FollowedGroup).bizKey
        }
        GroupType.DEFAULT_WATCHLIST_GROUP -> {
            userId
        }
        else -> {
            userId + "_" + parseGroupIndex(group.groupId)
        }
    }
}

fun parseGroupIndex(uniqueId: String): Int? {
    return runCatching {
        // Returns null when there is no part after the first underscore or that part is not a
        // number.
        uniqueId.split("_")[1].toInt()
    }.getOrNull()
}

/**
 * 转换为group info
 */
fun WatchlistGroup.toGroupInfo(): RawKey {
    return RawKey.create(buildGroupKey(this, UserInfoProvider.getUserId()))
}
