package com.welvevik.train.im.manager

import android.content.Context
import com.evtanix.imsdk.msg.model.Conversation
import com.welvevik.train.im.common.BitMaskHelper
import com.welvevik.train.im.common.IMBaseManager
import com.welvevik.train.im.manager.extension.C_FLAG_HAS_UNREAD_AT
import com.welvevik.train.im.manager.extension.conversationType
import com.welvevik.train.im.manager.extension.isGroup
import com.welvevik.train.im.manager.extension.isHide
import com.welvevik.train.im.manager.extension.targetId
import com.welvevik.train.im.model.ChatGroupListItemInfo
import com.welvevik.train.im.model.ConversationModel
import com.welvevik.train.im.model.ConversationSingleModel
import com.welvevik.train.utils.net.HttpCallback
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.train.utils.net.SimpleHttpCallback
import com.welvevik.util.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.MessageRouter
import unnamed.OnNewConversationListener

/**
 * 会话管理: the local conversation store (read through the current user's MessageRouter), drafts,
 * top / mute / flag bits, unread counts, and the sync of conversations with the IM server.
 */
object ConversationCenter : OnNewConversationListener {

    const val TAG = "ConversationCenter"

    private const val KEY_TARGET_ID = "targetId"
    private const val KEY_CONVERSATION_TYPE = "conversationType"

    /**
     * Service accounts, as "private_<id>". The first one is the answer assistant.
     */
    val SERVICE_ACCOUNT_CID_LIST = arrayOf(
        "private_495218724",
        "private_466750801",
        "private_608292566",
        "private_175109988",
        "private_176284771",
        "private_520790143"
    )

    private val persistence: MessageRouter by ChatManager.persistenceDelegate()

    /**
     * Every live conversation-list subscription; notifyLogics refreshes them all.
     */
    private val logics: MutableList<ConversationListener> = CopyOnWriteArrayList()

    private val updater = ConversationUpdater()

    private var connectionDisposable: Disposable? = null

    @Volatile
    private var current: Conversation? = null

    /**
     * The conversation whose chat page is open, or null.
     */
    val currentConversation: Conversation?
        get() = current

    fun setCurrentConversation(conversation: Conversation?) {
        current = conversation
    }

    fun getConversationList(context: Context): List<Conversation>? =
        persistence.getConversationList(context)

    /**
     * A conversation that is missing locally, or has no server fields yet, is synced in the
     * background when [sync] is set; the local value (possibly null) is returned at once.
     */
    @JvmOverloads
    fun getConversation(context: Context, cid: String?, sync: Boolean = true): Conversation? {
        if (cid.isNullOrEmpty()) return null
        val conversation = persistence.findConversation(context, cid)
        if (sync && (conversation == null || conversation.extras.isNullOrEmpty())) {
            syncConversation(cid, conversation)
        }
        return conversation
    }

    @JvmOverloads
    fun updateConversation(context: Context, conversation: Conversation?, notify: Boolean = true) {
        conversation ?: return
        persistence.updateConversation(context, conversation)
        if (notify) notifyLogics()
    }

    @JvmOverloads
    fun insertConversation(context: Context, conversation: Conversation, notify: Boolean = true) {
        persistence.insertConversation(context, conversation)
        if (notify) notifyLogics()
    }

    /**
     * Sets a C_FLAG_* bit in the conversation's msgType and stores it.
     */
    @JvmOverloads
    fun addFlag(context: Context, conversation: Conversation?, flag: Int, notify: Boolean = true) {
        conversation ?: return
        conversation.msgType = BitMaskHelper.addFlag(conversation.msgType, flag)
        updateConversation(context, conversation, notify)
    }

    fun getDraft(context: Context, cid: String?): String? = getConversation(context, cid, false)?.draft

    fun saveDraft(context: Context, conversation: Conversation?, draft: String?) {
        conversation ?: return
        conversation.draft = draft ?: ""
        updateConversation(context, conversation)
    }

    fun saveDraftWithCid(context: Context, cid: String?, draft: String?) {
        saveDraft(context, getConversation(context, cid, false), draft)
    }

    /**
     * Local only: the unread count and the unread-@ bit are cleared. See [clearUnreadRemote].
     */
    fun clearUnread(context: Context, cid: String?) {
        val conversation = getConversation(context, cid, false) ?: return
        conversation.unread = 0
        conversation.msgType = BitMaskHelper.removeFlag(conversation.msgType, C_FLAG_HAS_UNREAD_AT)
        updateConversation(context, conversation)
    }

    /**
     * Tells the server that the conversation is read up to [pid].
     */
    fun clearUnreadRemote(targetId: Int, type: Int, pid: Int) {
        STOkHttpTools.postJson(
            ChatUrlManager.URL_CONVERSATION_READ,
            mapOf<String, Any>(KEY_TARGET_ID to targetId, "type" to type, "pid" to pid),
            logFailure("clearUnreadRemote")
        )
    }

    fun setTopWithCid(context: Context, cid: String?, top: Boolean) {
        val conversation = getConversation(context, cid, false) ?: return
        conversation.top = top
        updateConversation(context, conversation)
        STOkHttpTools.postJson(
            ChatUrlManager.URL_CONVERSATION_TOP,
            mapOf<String, Any>(
                KEY_TARGET_ID to conversation.targetId,
                KEY_CONVERSATION_TYPE to conversation.conversationType,
                "isTop" to top
            ),
            logFailure("setTop")
        )
    }

    fun setUnRemindWithCid(context: Context, cid: String?, unRemind: Boolean) {
        val conversation = getConversation(context, cid, false) ?: return
        conversation.unremind = unRemind
        updateConversation(context, conversation)
    }

    /**
     * The conversation is hidden locally (as the server's deleted ones are) and deleted remotely.
     */
    fun deleteConversation(context: Context, cid: String?) {
        val conversation = getConversation(context, cid, false) ?: return
        conversation.isHide = true
        conversation.unread = 0
        updateConversation(context, conversation)
        STOkHttpTools.postJson(
            ChatUrlManager.URL_CONVERSATION_DELETE,
            mapOf<String, Any>(
                KEY_TARGET_ID to conversation.targetId,
                KEY_CONVERSATION_TYPE to conversation.conversationType
            ),
            logFailure("deleteConversation")
        )
    }

    fun notifyLogics() {
        logics.forEach { it.notifyConversationList() }
    }

    /**
     * The conversation list as chat list items, again on every change of the local store.
     */
    fun subscribeConversation(context: Context): Observable<List<ChatGroupListItemInfo>> =
        Observable.create<Pair<List<Conversation>, Int>> { emitter ->
            ConversationListener(context, emitter, logics)
        }.map { (conversations, _) ->
            conversations.map { ChatGroupListItemInfo(it) }
        }.observeOn(AndroidSchedulers.mainThread())

    /**
     * Fetches one conversation (type: 1 group, 2 private, 3 service account) and stores it. The
     * callback gets the model, or null and the error message.
     */
    @JvmOverloads
    fun syncConversation(
        type: Int,
        targetId: String,
        callback: ((ConversationModel?, String?) -> Unit)? = null
    ) {
        STOkHttpTools.get(
            ChatUrlManager.URL_CONVERSATION_GET,
            mapOf(KEY_TARGET_ID to targetId, KEY_CONVERSATION_TYPE to type.toString()),
            object : HttpCallback {
                override fun onResponse(response: String) {
                    val model = ConversationSingleModel(response)
                    val data = model.data
                    if (!model.isSuccess || data == null) {
                        callback?.invoke(null, model.errorMsg)
                        return
                    }
                    data.updateConversation(persistence)
                    notifyLogics()
                    callback?.invoke(data, null)
                }

                override fun onFailure(code: Int, message: String) {
                    Log.e(TAG, "syncConversation failed: $code $message")
                    callback?.invoke(null, message)
                }
            },
            this
        )
    }

    /**
     * Fetches the conversation list (incrementally once a baseline exists) into the local store.
     */
    fun syncConversationList(context: Context) {
        updater.disposable = updater.getUpdate(context)
            .observeOn(Schedulers.from(ChatManager.executor))
            .subscribe({ increment ->
                increment.conversations.forEach { it.updateConversation(persistence) }
                notifyLogics()
                if (increment.needRequestLargeGroup) {
                    updater.getLargeGroupConversations(context, persistence)
                }
            }, { e ->
                Log.e(TAG, "syncConversationList failed: ${e.message}", e)
                ChatManager.updateConversationListEnded()
            })
    }

    /**
     * Syncs the conversation list each time the IM connection comes up.
     */
    fun interceptConversation(context: Context) {
        connectionDisposable?.dispose()
        connectionDisposable = ChatManager.subscribeConnectionState()
            .filter { it.isSendFailed }
            .subscribe({ syncConversationList(context) }, { Log.e(TAG, it.message, it) })
    }

    fun getRecentPortFolioMessageList() {
        IMBaseManager.getRecentPortfolioList(ChatManager.userId)
    }

    override fun onNewConversation(newConversation: Conversation?) {
        if (newConversation != null && newConversation.extras.isNullOrEmpty()) {
            syncConversation(newConversation.cid, newConversation)
        }
        notifyLogics()
    }

    fun quit() {
        connectionDisposable?.dispose()
        connectionDisposable = null
        STOkHttpTools.cancelByTag(this)
        updater.reset()
        current = null
    }

    /**
     * Sync by cid: "private_<id>" or a stored group (whose gid is in its extras).
     */
    private fun syncConversation(cid: String, conversation: Conversation?) {
        when {
            conversation != null && conversation.isGroup && conversation.targetId > 0 ->
                syncConversation(1, conversation.targetId.toString())
            cid.startsWith("private_") && cid.removePrefix("private_").all { it.isDigit() } ->
                syncConversation(if (cid in SERVICE_ACCOUNT_CID_LIST) 3 else 2, cid.removePrefix("private_"))
        }
    }

    private fun logFailure(action: String): HttpCallback = object : SimpleHttpCallback() {
        override fun onFailure(code: Int, message: String) {
            Log.e(TAG, "$action failed: $code $message")
        }
    }
}
