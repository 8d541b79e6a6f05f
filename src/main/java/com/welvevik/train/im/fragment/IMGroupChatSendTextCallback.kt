/*
 * Follows a text message send for the group chat page, bound to a lifecycle. When the local
 * message is created, it is added to the list and the input box is cleared. A later success or
 * failure wraps the same message in a new IMMessage. That copy replaces the listed entry only if
 * the current user sent it and the adapter already holds its mid. Success also sets the combine
 * type and logs an analytics event.
 */
package com.welvevik.train.im.fragment

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.evtanix.imsdk.msg.model.Message
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.im.manager.BaseSendMessageCallback
import com.welvevik.train.im.model.IMMessage
import com.welvevik.train.im.model.IMSendInfo
import com.welvevik.train.utils.ToastUtils
import com.welvevik.util.onUmsEvent

internal class IMGroupChatSendTextCallback(
    private val page: IMGroupChatPage,
    lifecycle: Lifecycle
) : BaseSendMessageCallback(lifecycle) {
    override fun onFailureLifecycle(simulateMessage: Message, code: Int, message: String) {
        page.listViewState = 0
        ToastUtils.showShortToast(page.context, message)
        val sendErrorMessage =
            IMMessage(
                simulateMessage
            )
        // Messages the page treats as group-owner messages are left as they are.
        if (page.isGroupOwerMsg(sendErrorMessage)) {
            return
        }
        if (TextUtils.equals(sendErrorMessage.sid, UserInfoProvider.getUserId())) {
            // The copy is swapped in only when the adapter already lists this mid, so nothing is
            // added here.
            if (page.adapter.isMsgExist(simulateMessage.mid)) {
                page.adapter.changeIMMessage(sendErrorMessage)
            }
        }
    }

    override fun onMessageLifecycle(simulateMessage: Message) {
        page.onNewMessage(simulateMessage)
        page.et.setText("")
    }

    override fun onSuccessLifecycle(simulateMessage: Message, info: IMSendInfo) {
        val sendSuccessMessage =
            IMMessage(
                simulateMessage
            )
        if (page.isGroupOwerMsg(sendSuccessMessage)) {
            return
        }

        if (TextUtils.equals(sendSuccessMessage.sid, UserInfoProvider.getUserId())) {
            if (page.adapter.isMsgExist(simulateMessage.mid)) {
                page.adapter.changeIMMessage(sendSuccessMessage)
            }
        }

        page.setMsgCombineType(sendSuccessMessage)


        // For example, gid 42 gives the event name "achat_group_42.send".
        onUmsEvent(String.format("achat_group_%s.send", page.gid))
    }
}
