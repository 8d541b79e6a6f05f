/*
 * Forwards message-paging, locating and user-filter requests to a presenter set by init. Most
 * methods act only when that presenter is a GroupMessageLogicKt, and do nothing when it is another
 * type or unset. The 4Js variants hand the page result to a callback instead. After release, every
 * call is a no-op until init runs again.
 */
package com.welvevik.train.im.manager

import android.content.Context
import com.welvevik.train.im.common.GroupMessageLogicKt
import com.welvevik.train.im.common.MessageLogicTrain
import com.welvevik.train.im.h5.protocols.FetchMessageResult
import com.welvevik.train.im.model.IMMessage
import unnamed.ConversationMessagePresenter

/**
 * 会话消息逻辑触发器
 */
class ConversationMessageTrigger {

    /**
     * Nullable so that release can drop it; each method checks the type with a safe cast rather
     * than assuming it.
     */
    private var logic: ConversationMessagePresenter? = null

    fun init(logic: ConversationMessagePresenter) {
        this.logic = logic
    }

    /**
     * 重置消息拉取起始状态
     */
    fun reset() {
        (logic as? GroupMessageLogicKt)?.reset()
    }

    /**
     * 下一页消息拉取
     */
    @JvmOverloads
    fun nextPage(context: Context, pageSize: Int = 50) {
        (logic as? GroupMessageLogicKt)?.nextPage(context, pageSize)
    }

    /**
     * 下一页消息拉取，结果通过callback返回
     */
    @JvmOverloads
    fun nextPage4Js(
        context: Context,
        pageSize: Int = 50,
        callback: (result: FetchMessageResult) -> Unit
    ) {
        (logic as? GroupMessageLogicKt)?.nextPage4Js(context, pageSize, callback)
    }

    /**
     * 拉取更新的一页消息
     */
    fun nextNewPage(context: Context, pageSize: Int = 50) {
        (logic as? GroupMessageLogicKt)?.nextNewPage(context, pageSize)
    }

    /**
     * 拉取更新的一页消息，结果通过callback返回
     */
    @JvmOverloads
    fun nextNewPage4Js(
        context: Context,
        pageSize: Int = 50,
        callback: (result: FetchMessageResult) -> Unit
    ) {
        (logic as? GroupMessageLogicKt)?.nextNewPage4Js(context, pageSize, callback)
    }

    /**
     * 标记是否需要远程消息请求
     */
    @JvmOverloads
    fun shouldRequestRemote(should: Boolean = true) {
        (logic as? GroupMessageLogicKt)?.shouldRequest = should
    }

    /**
     * 定位到当前群聊中的消息
     */
    @JvmOverloads
    fun locateInGroup(pid: Int, currentMessages: List<IMMessage>? = null) {
        (logic as? GroupMessageLogicKt)?.locateInGroup(pid, currentMessages)
    }

    /**
     * Unlike the other methods, this one acts only when the presenter is a MessageLogicTrain, and
     * a null userId is passed on as given.
     */
    @JvmOverloads
    fun showSpecificUser(userId: String? = null) {
        (logic as? MessageLogicTrain)?.showSpecificUserMsg(userId)
    }

    /**
     * After this, every method silently does nothing until init supplies a new presenter.
     */
    fun release() {
        logic = null
    }
}
