/*
 * Handles the group-info reply for the group chat page, bound to a lifecycle. A transport failure
 * or an unsuccessful result is reported to the page, except error code 40208, which opens the
 * introduce page. On success the result JSON is parsed into page.groupInfo and handleGroupInfo is
 * called. The callback then starts follow-up requests for notification, activity and fast-chat
 * data. Each path returns early once the page has no context.
 */
package com.welvevik.train.im.fragment

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.google.gson.reflect.TypeToken
import com.welvevik.train.TrainBaseData
import com.welvevik.train.im.data.GroupInfoResponse
import com.welvevik.train.utils.net.GSON
import com.welvevik.train.utils.net.LifecycleHttpCallback

internal class IMGroupChatGroupInfoCallback(
    private val page: IMGroupChatPage,
    lifecycle: Lifecycle
) : LifecycleHttpCallback(lifecycle) {
    override fun onFail(code: Int, message: String) {
        if (page.context == null) {
            return
        }
        page.getGroupInfoFailed(message)
    }

    override fun onSuccess(response: String) {
        if (page.context == null) {
            return
        }
        // A detached view also stops success handling, because the page binding is read further
        // down.
        if (page.view == null) {
            return
        }
        val baseData = TrainBaseData()
        baseData.parse(response)
        if (!baseData.isSuccess) {
            // 40208: the user is not a member yet, show the group introduction instead
            if (baseData.errorCode == 40208) {
                page.goIntroducePage()
            } else {
                page.getGroupInfoFailed(baseData.errorMsg)
            }
            return
        }
        val responseJson =
            baseData.result
        // groupInfo is assigned before handleGroupInfo and the follow-up requests run.
        page.groupInfo = GSON.fromJson<GroupInfoResponse>(
            responseJson,
            object : TypeToken<GroupInfoResponse>() {}.type
        )
        page.handleGroupInfo()

        // Notification info is requested only while the top notification has no gid, so it is not
        // fetched again once a gid is set.
        if (TextUtils.isEmpty(page.binding.topNotification.gid)) {
            page.getNotificationInfo(page.gid.toString())
        }
        page.getActivityInfo(page.gid.toString(), page.vid)
        page.getFastChatInfo()
    }
}
