/*
 * Send callback for image messages that keeps the fragment's chat list in step with one send. The
 * local simulated message is shown through onNewMessage first. Failure resets the list state and
 * toasts, using a fixed text for code 3 and the server message otherwise. Success logs an
 * analytics event. Both results replace the existing row only when it is listed and was sent by
 * the current user.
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

/**
 * 发送图片的回调
 */
class SendImgCallback(private val fragment: IMPrivateChatFragment, lifecycle: Lifecycle) :
    BaseSendMessageCallback(lifecycle) {
    override fun onFailureLifecycle(simulateMessage: Message, code: Int, message: String) {
        // Resetting the state keeps the next refresh from forcing a scroll after the failed send.
        fragment.listViewState = IMPrivateChatFragment.LV_STATE_NORMAL
        if (code == 3) {
            //此处3为图片格式不支持
            val errorMsg = "图片格式不支持"
            ToastUtils.showShortToast(fragment.context, errorMsg)
        } else {
            ToastUtils.showShortToast(fragment.context, message)
        }
        val imMessage: IMMessage = IMMessage(simulateMessage)
        if (TextUtils.equals(imMessage.sid, UserInfoProvider.getUserId())) {
            // 消息不存在则不需要改变状态
            if (fragment.adapter.isMsgExist(simulateMessage.mid)) {
                fragment.adapter.changeIMMessage(imMessage)
            }
        }
    }

    override fun onMessageLifecycle(simulateMessage: Message) {
        fragment.onNewMessage(simulateMessage)
    }

    override fun onSuccessLifecycle(simulateMessage: Message, info: IMSendInfo) {
        onUmsEvent("achat_chat.send")
        val imMessage: IMMessage = IMMessage(simulateMessage)
        if (TextUtils.equals(imMessage.sid, UserInfoProvider.getUserId())) {
            if (fragment.adapter.isMsgExist(simulateMessage.mid)) {
                fragment.adapter.changeIMMessage(imMessage)
            }
        }
        fragment.setMsgCombineType(imMessage)
    }
}
