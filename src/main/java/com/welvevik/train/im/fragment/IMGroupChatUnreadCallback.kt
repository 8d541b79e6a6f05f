/*
 * Collects important unread group messages for the page and signals completion through page.latch.
 * A successful reply adds its messages to unreadMessageQueue, while a failed reply or one without
 * messages adds nothing. The latch is counted down on both paths, so anything waiting on it is
 * released either way.
 */
package com.welvevik.train.im.fragment

import androidx.lifecycle.Lifecycle
import com.welvevik.train.im.data.GroupImportantMsgResponse
import com.welvevik.train.utils.net.LifecycleHttpCallback
import com.welvevik.util.Log

internal class IMGroupChatUnreadCallback(
    private val page: IMGroupChatPage,
    lifecycle: Lifecycle
) : LifecycleHttpCallback(lifecycle) {
    override fun onFail(code: Int, message: String) {
        page.latch.countDown()
    }

    override fun onSuccess(response: String) {
        Log.d("GroupUnreadView", response)
        val groupImportantMsgResponse = GroupImportantMsgResponse()
        groupImportantMsgResponse.parse(response)
        groupImportantMsgResponse.takeIf {
            it.isSuccess
        }?.let {
            it.messages?.let { messages ->
                page.unreadMessageQueue.addAll(messages)
            }
        }
        // The count-down comes after the queue is filled, so a waiter released by it sees the
        // added messages.
        page.latch.countDown()
    }
}
