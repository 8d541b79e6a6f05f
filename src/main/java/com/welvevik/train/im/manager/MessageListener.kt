/*
 * Feeds a conversation's message lists into an RxJava emitter through a GroupMessageLogicKt, which
 * is created on first use in init. Construction hands that logic to the trigger, attaches this
 * view to it and arranges detaching on cancel. A null list is emitted as an empty one, and single
 * new messages are ignored.
 */
package com.welvevik.train.im.manager

import com.evtanix.imsdk.msg.model.Conversation
import com.evtanix.imsdk.msg.model.Message
import com.welvevik.train.im.common.GroupMessageLogicKt
import io.reactivex.ObservableEmitter
import unnamed.ConversationMessagePresenter

/**
 *@Description 基础的消息监听者。
 */
class MessageListener(
    conversation: Conversation,
    private val emitter: ObservableEmitter<List<Message>>,
    trigger: ConversationMessageTrigger
) : ConversationMessagePresenter.MessageView {

    private val messageLogic by lazy {
        // 监听群聊的消息
        GroupMessageLogicKt(conversation)
    }

    init {
        trigger.init(messageLogic)
        messageLogic.onAttach(this)
        emitter.setCancellable {
            messageLogic.onDettach()
        }
    }

    override fun onMessageList(messageList: MutableList<Message>?) {
        var list = messageList
        if (null == list) {
            list = mutableListOf()
        }
        list.let {
            emitter.onNext(it)
        }
    }

    override fun onNewMessage(message: Message?) {
    }
}
