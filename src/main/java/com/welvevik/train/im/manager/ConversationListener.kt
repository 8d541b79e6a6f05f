/*
 * Bridges a ConversationPresenter to an RxJava emitter, pushing conversation lists paired with an
 * unread count. Construction adds the listener to the shared logics list, attaches the presenter
 * and emits cached conversations if any exist. Cancelling the subscription reverses this.
 * notifyConversationList asks the presenter to refresh.
 */
package com.welvevik.train.im.manager

import android.content.Context
import android.os.Looper
import com.evtanix.imsdk.msg.model.Conversation
import io.reactivex.ObservableEmitter
import unnamed.ConversationPresenter

/**
 * 会话列表监听
 */
class ConversationListener(
    private val context: Context,
    private val emitter: ObservableEmitter<Pair<List<Conversation>, Int>>,
    private val logics: MutableList<ConversationListener>,
) : ConversationPresenter.ConversationView {

    private val conversationLogic by lazy { ConversationPresenter(context) }

    init {
        register()
        // Undoes register(). Without this step, logics would keep the listener and the presenter
        // would stay attached after the subscriber leaves.
        emitter.setCancellable {
            logics.remove(this)
            conversationLogic.onDettach()
        }
    }

    private fun register() {
        logics.add(this)
        conversationLogic.onAttach(this)
        // The cache is emitted only when it is non-empty, with unread summed here; for example,
        // unread counts 2 and 3 emit 5.
        ConversationCenter.getConversationList(context)
            ?.takeIf {
                it.isNotEmpty()
            }?.let { conversations ->
                //填充缓存数据
                emitter.onNext(conversations to conversations.sumOf { it.unread })
            }
    }

    fun notifyConversationList() {
        // On the main thread, the refresh moves to ChatManager.executor; any other thread runs it
        // directly.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ChatManager.executor.execute {
                conversationLogic.notifyConversationList()
            }
        } else {
            conversationLogic.notifyConversationList()
        }
    }

    override fun onConversationList(conversations: List<Conversation>?, unread: Int) {
        // A null list is dropped rather than emitted.
        conversations?.let {
            emitter.onNext(conversations to unread)
        }
    }

}
