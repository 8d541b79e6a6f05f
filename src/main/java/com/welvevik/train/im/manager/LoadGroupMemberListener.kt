/*
 * Callback for a group member load; null means nothing was found.
 */
package com.welvevik.train.im.manager

import com.welvevik.train.im.model.group.GroupMemberItem

/**
 *@Description 加载群成员的接口回调
 */
interface LoadGroupMemberListener {
    fun onFinished(groupMemberInDb: List<GroupMemberItem>?)
}
