/*
 * Callback receiving a string-keyed map of UserInfoItem, or null.
 */
package com.welvevik.train.im.manager

import com.welvevik.train.im.model.group.UserInfoItem

/**
 *@Description 加载好友列表的接口回调
 */
interface LoadMemberListener {
    fun onFinished(memberMap: Map<String, UserInfoItem>?)
}
