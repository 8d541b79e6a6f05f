/*
 * Keeps the current group's admin info and a member cache keyed by userId in one process-wide
 * object. The cache is filled from the local database by loadGroupMemberList and patched by
 * updateGroupMember. Lookups such as getNickname and getGroupMember read only the cache, so they
 * return empty results until a load has filled it. Every assignment to groupAdminInfo, including
 * the reset in onDestroy, is passed to the single callback last set through onGet.
 */
package com.welvevik.train.im.manager

import android.content.Context
import com.welvevik.middleware.GlobalHandler
import com.welvevik.train.im.db.IMChatDBManager
import com.welvevik.train.im.model.group.GroupMemberItem
import com.welvevik.train.utils.STAppUtils
import com.welvevik.train.utils.StringUtils
import com.welvevik.util.HexinThreadPool
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import java.util.concurrent.ConcurrentHashMap

/**
 *@Description 群成员列表管理类
 */
object GroupMemberManager {

    /**
     * Only one callback is held, so a later onGet replaces the earlier one.
     */
    private var onGetCallback: ((GroupAdminInfo) -> Unit)? = null

    /**
     * Starts with an empty owner, no admins and zero members. The observer forwards each newly set
     * value, even one equal to the old value.
     */
    var groupAdminInfo: GroupAdminInfo by Delegates.observable(
        GroupAdminInfo(
            "",
            emptyList(),
            0
        )
    ) { _: KProperty<*>, _: GroupAdminInfo, innerGroupAdminInfo: GroupAdminInfo ->
        onGetCallback?.invoke(innerGroupAdminInfo)
    }

    @JvmStatic
    fun getGroupMemberNum() = groupAdminInfo.memberNum// 群成员数
    @JvmStatic
    fun isAdminOrOwner(userId: String) = isOwner(userId) || isAdministrator(userId)
    @JvmStatic
    fun isAdministrator(userId: String) = groupAdminInfo.adminIdList?.contains(userId)
        ?: false

    @JvmStatic
    fun isOwner(userId: String) = groupAdminInfo.ownerId == userId

    /**
     * Written from the pool thread in loadGroupMemberList and read by the lookup methods.
     */
    private var mMemberMap: MutableMap<String, GroupMemberItem> = ConcurrentHashMap()//群成员
    private var mGroupMemberList: MutableList<GroupMemberItem> = mutableListOf()//群成员


    /**
     * @param userId 成员id
     * @description 获取群某个成员的信息
     */
    fun getGroupMember(userId: String?): GroupMemberItem? {
        return if (StringUtils.isEmptyOrNull(userId)) {
            null
        } else {
            mMemberMap[userId]
        }
    }


    /**
     * @param userId         成员id
     * @param ignoreRemark   是否忽略备注
     * @description 获取群成员的名字，优先级：备注>群昵称>用户昵称
     */
    @JvmOverloads
    fun getNickname(userId: String?, ignoreRemark: Boolean = false): String? {
        // A null or empty id, or an id not in the cache, gives an empty string rather than null.
        return if (StringUtils.isEmptyOrNull(userId)) {
            ""
        } else {
            val groupMember = mMemberMap[userId] ?: return ""
            // Each candidate goes through StringUtils.takeIfNotEmptyOrNull, and the next one is
            // tried when that yields null. For example, with an empty remarkMsg and groupNickName
            // "Bob", both modes give "Bob". A null final result becomes "" through the trailing
            // elvis.
            if (ignoreRemark) {
                StringUtils.takeIfNotEmptyOrNull(groupMember.groupNickName)
                    ?: StringUtils.takeIfNotEmptyOrNull(groupMember.nickname)
            } else {
                StringUtils.takeIfNotEmptyOrNull(groupMember.remarkMsg)
                    ?: StringUtils.takeIfNotEmptyOrNull(groupMember.groupNickName)
                    ?: groupMember.nickname
            }
        } ?: ""
    }


    /**
     *@param userId      成员Id
     *@return  某个成员在群内的管理等级。0：成员，1：管理员，2：群主。默认为成员
     */
    fun getUserAdminLv(userId: String): Int {
        // Admin is checked before owner. With ownerId "a" and adminIdList ["b"], "a" gives 2, "b"
        // gives 1 and any other id gives 0.
        return if (isAdministrator(userId)) {
            1
        } else if (isOwner(userId)) {
            2
        } else {
            0
        }
    }

    fun loadGroupMemberList(
        context: Context?, mGroupCid: String?, listener: LoadGroupMemberListener? = null
    ) {
        // A null context or an empty group id returns at once, and the listener is never called.
        if (context != null && !StringUtils.isEmptyOrNull(mGroupCid)) {
            HexinThreadPool.getThreadPool().execute {
                val groupMemberInDb =
                    IMChatDBManager.queryGroupMemberInDb(context, mGroupCid)
                // When a listener is given, an empty query result is reported as null and the
                // cache is left as it was.
                if (STAppUtils.listIsNullOrEmpty(groupMemberInDb) && listener != null) {
                    GlobalHandler.post {
                        listener.onFinished(null)
                    }
                    return@execute
                }
                mGroupMemberList = groupMemberInDb
                // Entries are added or replaced by userId. Members missing from this result stay
                // in the map until onDestroy.
                groupMemberInDb.forEach { gmi ->
                    if (!StringUtils.isEmptyOrNull(gmi.userId)) {
                        mMemberMap[gmi.userId] = gmi
                    }
                }

                GlobalHandler.post {
                    listener?.onFinished(groupMemberInDb)
                }
            }
        }
    }

    fun onDestroy() {
        // Assigning the empty value also fires the onGet callback.
        groupAdminInfo = GroupAdminInfo("", emptyList(), 0)

        mMemberMap.clear()
        mGroupMemberList.clear()
    }

    fun onGet(callback: (GroupAdminInfo) -> Unit) {
        onGetCallback = callback
    }

    /**
     * Only the map is updated, so mGroupMemberList keeps the older item.
     */
    fun updateGroupMember(userId: String, member: GroupMemberItem?) {
        if (!StringUtils.isEmptyOrNull(userId) && member != null) {
            mMemberMap[userId] = member
        }
    }

}
