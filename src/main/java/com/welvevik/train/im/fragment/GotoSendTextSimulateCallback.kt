/*
 * Send callback for text messages that keeps the fragment's chat list in step with one send. The
 * fragment is held in a field set in init, and the Lifecycle goes to BaseSendMessageCallback. The
 * local simulated message first reaches onMessageLifecycle. Later results update that same row
 * through the adapter.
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

class GotoSendTextSimulateCallback(fragment: IMPrivateChatFragment, lifecycle: Lifecycle) :
    BaseSendMessageCallback(lifecycle) {
    private val fragment: IMPrivateChatFragment
    override fun onFailureLifecycle(simulateMessage: Message, code: Int, message: String) {
        // Failure resets the list state so the next refresh does not force a scroll.
        fragment.listViewState = IMPrivateChatFragment.LV_STATE_NORMAL
        ToastUtils.showShortToast(fragment.context, message)
        val imMessage: IMMessage = IMMessage(simulateMessage)
        // Only rows sent by the current user that are already listed are updated. Messages from
        // others, or ones never added, are left untouched.
        if (TextUtils.equals(imMessage.sid, UserInfoProvider.getUserId())) {
            // 消息不存在则不需要改变状态
            if (fragment.adapter.isMsgExist(simulateMessage.mid)) {
                fragment.adapter.changeIMMessage(imMessage)
            }
        }
    }

    override fun onMessageLifecycle(simulateMessage: Message) {
        fragment.onNewMessage(simulateMessage)
        // The input box is emptied only once the local copy is shown, so a send that fails before
        // this point keeps the typed text.
        fragment.binding.keyBoardLayout.etChat.setText("")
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

    init {
        this.fragment = fragment
    }
}
