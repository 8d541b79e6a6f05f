/*
 * Keeps an in-memory cache of user info for a private chat, keyed by user id, plus a separately
 * fetched profile of the current user. loadMember fills the map on a pool thread from the local
 * database with the current user and the chat target, then hands the shared map to the listener on
 * the main handler. updateGroupMember adds or overwrites entries, and onDestroy empties the map.
 * The getters read only this map and return an empty string (or null for getMember) when the id is
 * blank or not cached.
 */
package com.welvevik.train.im.manager

import android.content.Context
import com.welvevik.middleware.GlobalHandler
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.im.db.IMChatDBManager
import com.welvevik.train.im.model.IMPersonInfo
import com.welvevik.train.im.model.group.UserInfoItem
import com.welvevik.train.utils.StringUtils
import com.welvevik.train.utils.net.SimpleHttpCallback
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.util.HexinThreadPool

object PrivateChatMemberManager {
    /**
     * Shared between loadMember's pool thread and the getters; entries stay until onDestroy or are
     * overwritten under the same id.
     */
    private var mMemberMap: MutableMap<String, UserInfoItem> = LinkedHashMap()

    @Volatile
    var selfInfo: IMPersonInfo? = null
        private set

    /**
     * 加载成员
     */
    fun loadMember(context: Context?, targetId: String?, listener: LoadMemberListener?) {
        // A null context or target skips loading entirely, so the listener is never called.
        if (context == null || targetId == null) {
            return
        }
        HexinThreadPool.getThreadPool().execute {
            val targetUserInfoItem: UserInfoItem? = IMChatDBManager.queryUserInfoInDb(context, targetId)
            val ownUserInfoItem: UserInfoItem? =
                IMChatDBManager.queryUserInfoInDb(context, UserInfoProvider.getUserId())

            if (ownUserInfoItem != null) {
                mMemberMap[UserInfoProvider.getUserId()] = ownUserInfoItem
            }
            if (targetUserInfoItem != null) {
                mMemberMap[targetId] = targetUserInfoItem
            }
            // The listener receives the shared map itself, so later updateGroupMember or onDestroy
            // calls change what it holds.
            GlobalHandler.post {
                listener?.onFinished(mMemberMap)
            }
        }
    }

    fun loadSelfInfo(callback4Js: ((String) -> Unit)? = null) {
        STOkHttpTools.get(
            ChatUrlManager.URL_QUERY_INFO,
            mapOf("target_id" to UserInfoProvider.getUserId()),
            object : SimpleHttpCallback() {
                override fun onResponse(response: String) {
                    callback4Js?.invoke(response)
                    // selfInfo is replaced on every response and becomes null when parsing reports
                    // failure or the returned userId differs from the current user. The raw
                    // response reaches callback4Js before that check.
                    selfInfo = IMPersonInfo().apply {
                        parse(response)
                    }.takeIf { personInfo ->
                        personInfo.isSuccess && personInfo.userId == UserInfoProvider.getUserId()
                    }
                }
            }
        )
    }

    fun onDestroy() {
        mMemberMap.clear()
    }

    fun updateGroupMember(userId: String, member: UserInfoItem?) {
        if (StringUtils.isEmptyOrNull(userId) || member == null) {
            return
        }
        mMemberMap[userId] = member
    }

    fun getAvatar(userId: String?): String? {
        if (StringUtils.isEmptyOrNull(userId)) {
            return ""
        }
        val groupMember = mMemberMap[userId] ?: return ""
        return if (!StringUtils.isEmptyOrNull(groupMember.avatar)) {
            groupMember.avatar
        } else ""
    }

    fun getMember(userId: String?): UserInfoItem? {
        if (StringUtils.isEmptyOrNull(userId)) {
            return null
        }
        return mMemberMap[userId]
    }

    /**
     * 获取昵称，优先获取用户自己设置的备注
     *
     * @param ignoreRemark true表示忽略备注
     */
    @JvmOverloads
    fun getNickname(userId: String?, ignoreRemark: Boolean = false): String? {
        if (StringUtils.isEmptyOrNull(userId)) {
            return ""
        }
        val groupMember = mMemberMap[userId] ?: return ""
        // Example: remarkMsg "" with nickname "n1" gives "n1"; remarkMsg "r1" gives "r1" unless
        // ignoreRemark is true; a null nickname falls back to "".
        return (if (ignoreRemark) {
            groupMember.nickname
        } else StringUtils.takeIfNotEmptyOrNull(groupMember.remarkMsg) ?: groupMember.nickname) ?: ""
    }
}
