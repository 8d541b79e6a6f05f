/*
 * Loads pages of chat messages for a group or private conversation and hands them to the view
 * state, or to a JS callback. It draws on the local message store and the server. The paging
 * cursors oldestPid, oldestTime, firstPid, gapMessage and shouldRequest are shared by every path.
 * updateOldest moves the older edge, firstPid tracks the newer edge, and gapMessage marks a place
 * where stored history may have a hole. Older pages go through fromDatabaseAsync, which picks the
 * local store or fromRemote, and newer pages call fromRemote with firstPid. Work runs on a small
 * pool and results are posted to the main thread; onDettach cancels requests tagged with this
 * object and shuts the pool.
 */
package com.welvevik.train.im.common

import com.welvevik.train.im.manager.extension.addGap
import com.welvevik.train.im.manager.extension.getPid
import com.welvevik.train.im.manager.extension.gid
import com.welvevik.train.im.manager.extension.isCMD
import com.welvevik.train.im.manager.extension.isEmpty
import com.welvevik.train.im.manager.extension.isGap
import com.welvevik.train.im.manager.extension.isWelcomeToOther
import com.welvevik.train.im.manager.extension.pid
import com.welvevik.train.im.manager.extension.removeGap
import com.welvevik.train.im.manager.extension.targetId
import android.content.Context
import android.os.SystemClock
import com.google.gson.reflect.TypeToken
import com.evtanix.imsdk.msg.model.Conversation
import com.evtanix.imsdk.msg.model.Message
import com.welvevik.train.TrainBaseData
import com.welvevik.train.im.h5.protocols.FetchMessageResult
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.im.manager.MessageCenter
import com.welvevik.train.im.manager.model.MessageResponse
import com.welvevik.train.im.model.IMMessage
import com.welvevik.train.utils.net.GSON
import com.welvevik.train.utils.net.HttpCallback
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.util.Log
import unnamed.HXIMClient
import unnamed.HandlerUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class GroupMessageLogicKt(conversation: Conversation?) : MessageLogicTrain(conversation) {

    /**
     * Pid of the oldest non-empty message loaded so far; sent as lastPid when no gap is pending,
     * and cleared whenever the user filter changes.
     */
    private var oldestPid: Int? = null
    /**
     * Pid of the first non-empty entry of the newest loaded list, which is ordered newest first;
     * nextNewPage sends it as firstPid.
     */
    private var firstPid: Int? = null
    /**
     * Last message of the latest server page. When that page was full, it is the gap-flagged copy,
     * and its pid becomes lastPid on the next request.
     */
    private var gapMessage: Message? = null
    /**
     * When true, fromDatabaseAsync skips the local store and asks the server. A full page or a
     * failed request sets it; a short page clears it.
     */
    var shouldRequest: Boolean = false
    private var executor: ExecutorService = newThreadPoolExecutor()
    /**
     * Jumps the list to the page around pid, asynchronously. It resets the cursors from that page,
     * and can merge it into currentMessages when the two overlap.
     */
    fun locateInGroup(pid: Int, currentMessages: List<IMMessage>? = null) {
        val queryMap = mapOf(
            "gid" to conversation.gid.toString(),
            "pid" to pid.toString(),
            "onlyOwner" to "0"
        )
        STOkHttpTools.get(
            ChatUrlManager.URL_MESSAGE_LOCATE_GROUP,
            queryMap,
            object : HttpCallback {
                override fun onFailure(code: Int, message: String) {
                    // On failure the view still gets a callback, with an empty list.
                    viewState?.onMessageList(emptyList())
                }

                override fun onResponse(response: String) {
                    // A parse that is not a success gives null here, so list and then newList
                    // become null.
                    val baseData = TrainBaseData().apply { parse(response) }.takeIf { it.isSuccess }
                    val list = baseData?.result?.let { result ->
                        val messageList: List<MessageResponse>? = GSON.fromJson<List<MessageResponse>>(
                            result,
                            object : TypeToken<List<MessageResponse>>() {}.type
                        )
                        // Ordered by mtime, newest first, with pid breaking ties; takeIf turns an
                        // empty page into null so later checks treat it like a missing one.
                        messageList?.sortedWith(compareByDescending<MessageResponse> { it.mtime }.thenByDescending { it.pid })
                            ?.map { it.toMessage(conversation.rtype) }?.takeIf { it.isNotEmpty() }
                    }
                    // Merging is only considered without a user filter. It happens when the newest
                    // real message of the page, skipping CMD and isWelcomeToOther entries, is
                    // already among currentMessages.
                    var shouldMergeCurrentList = false
                    if (specificUserId.isNullOrEmpty()) {
                        val firstMsgId = list?.firstOrNull {
                            !it.isCMD() && !it.isWelcomeToOther
                        }?.mid
                        shouldMergeCurrentList = currentMessages?.any {
                            it.rawMessage != null && it.rawMessage?.mid == firstMsgId
                        } ?: false
                    }
                    // Shown messages are ordered by stime then pid, both descending, and the
                    // fetched page is appended after them. distinctBy keeps the first copy of each
                    // mid, so shown copies win: shown [m5, m4] plus fetched [m4, m3] gives [m5,
                    // m4, m3].
                    val newList = if (shouldMergeCurrentList && !currentMessages.isNullOrEmpty() && !list.isNullOrEmpty()) {
                        // 处理需要合并的情况
                        currentMessages
                            .asSequence()
                            .filter { it.rawMessage != null }
                            .sortedWith(compareByDescending<IMMessage> { it.stime }.thenByDescending { it.pid })
                            .map { it.rawMessage }
                            .plus(list)
                            .distinctBy { it.mid }
                            .toList()
                    } else {
                        // An empty Message() is appended; a null list stays null. The firstPid and
                        // updateOldest lookups skip entries whose isEmpty() is true.
                        list?.plus(Message())
                    }

                    if (!newList.isNullOrEmpty()) {
                        // Forces the next nextPage call to the server instead of the local store.
                        shouldRequest = true
                        // The override also clears oldestPid and gapMessage. It must run before
                        // updateOldest, or it would wipe the cursor just taken from the new list.
                        showSpecificUserMsg(null)
                        val first = newList.firstOrNull { it.isEmpty().not() }
                        firstPid = first?.let { it.getPid() }
                        updateOldest(newList)
                    } else {
                        Log.d("MessageLogicTrain", "im_locate_in_group_is_empty")
                    }
                    viewState?.onMessageList(newList)
                }
            })
    }

    /**
     * Fetches messages newer than firstPid. gapMessage and oldestPid are stashed and cleared so
     * the request carries no lastPid, and they are restored afterwards. Any gap fromRemote assigns
     * is overwritten by that restore, and with gapMessage null no stored gap flag is removed.
     */
    fun nextNewPage(context: Context, pageSize: Int) {
        val gap = gapMessage
        gapMessage = null
        val nextoldestPid = oldestPid
        oldestPid = null
        getExecutor().execute {
            // Third element is the full message list; the first two are the parsed response and
            // the raw server entries.
            val nullList = fromRemote(context, pageSize, firstPid).third
            gapMessage = gap
            oldestPid = nextoldestPid
            if (nullList.isNullOrEmpty()) {
                Log.d("MessageLogicTrain", "im_next_new_page_is_empty")
            } else {
                val first = nullList.firstOrNull { it.isEmpty().not() }
                // On an empty result firstPid keeps its value, so the next call asks from the same
                // point.
                firstPid = first?.let { it.getPid() }
            }
            HandlerUtils.runOnMainThread {
                viewState?.onMessageList(nullList)
            }
        }
    }

    /**
     * Same flow as nextNewPage, but it also reports the code, the message and the raw server
     * entries to callback. callback runs on the pool thread, before the view update is posted.
     */
    fun nextNewPage4Js(context: Context, pageSize: Int, callback: (FetchMessageResult) -> Unit) {
        if (conversation == null) return
        val gap = gapMessage
        gapMessage = null
        val nextoldestPid = oldestPid
        oldestPid = null
        getExecutor().execute {
            val nullPair = fromRemote(context, pageSize, firstPid)
            val nullList=nullPair.third
            gapMessage = gap
            oldestPid = nextoldestPid
            if (nullList.isNullOrEmpty()) {
                Log.d("MessageLogicTrain", "nextNewPage4Js is empty")
            } else {
                val first = nullList.firstOrNull { it.isEmpty().not() }
                firstPid = first?.let { it.getPid() }
            }
            // Code is -1 and the message is empty when fromRemote returned no response object, as
            // for an unhandled rtype.
            val callbackCode = nullPair.first?.errorCode ?: -1
            val callbackMsg = nullPair.first?.errorMsg ?: ""
            val messageList =nullPair.second

            callback.invoke(
                FetchMessageResult(
                    callbackCode, callbackMsg, FetchMessageResult.ResultData(
                        1,
                        messageList
                    )
                )
            )

            HandlerUtils.runOnMainThread {
                viewState?.onMessageList(nullList)
            }
        }

    }

    /**
     * Loads the next older page on a pool thread and posts it to the view; the logged time covers
     * the load up to the post.
     */
    override fun nextPage(context: Context, pageSize: Int) {
        if (conversation == null) return
        getExecutor().execute {
            val startTime = SystemClock.elapsedRealtime()
            val messages = fromDatabaseAsync(context, pageSize).third
            if (messages.isNullOrEmpty()) Log.d("MessageLogicTrain", "im_get_msg_from_db_empty")
            HandlerUtils.runOnMainThread {
                viewState?.onMessageList(messages)
            }
            val time = SystemClock.elapsedRealtime() - startTime

            Log.e("OkCoroutines:IM get group messages cost ", "$time ms")
        }
    }
    /**
     * Older-page variant for JS callers; a page served wholly from the local store carries no
     * response, so callback gets code -1.
     */
    fun nextPage4Js(context: Context, pageSize: Int, callback: (FetchMessageResult) -> Unit){
        if (conversation == null) return
        getExecutor().execute {
            val startTime = SystemClock.elapsedRealtime()
            val nullPair = fromDatabaseAsync(context, pageSize)
            Log.d("DBG", "nextPageLastest fromDatabaseAsync")
            val messages = nullPair.third
            if (messages.isNullOrEmpty()) Log.d("MessageLogicTrain", "im_get_msg_from_db_empty")
            val callbackCode = nullPair.first?.errorCode ?: -1
            val callbackMsg = nullPair.first?.errorMsg ?: ""
            val messageList =nullPair.second

            callback.invoke(
                FetchMessageResult(
                    callbackCode, callbackMsg, FetchMessageResult.ResultData(
                        1,
                        messageList
                    )
                )
            )
            HandlerUtils.runOnMainThread {
                viewState?.onMessageList(messages)
            }
            val time = SystemClock.elapsedRealtime() - startTime
            Log.e("OkCoroutines:IM get group messages cost ", "$time ms")
        }
    }
    /**
     * Picks the source of the next older page. With a user filter it uses the owner-only server
     * list. Otherwise it goes to the server when shouldRequest is set, when the conversation pid
     * is ahead of the locally built message, or when the store is empty. Else it serves the store
     * page, cut at its first gap.
     */
    private fun fromDatabaseAsync(context: Context, limit: Int): Triple<TrainBaseData?, List<MessageResponse>?, List<Message>?> {
        val startTime = SystemClock.elapsedRealtime()

        val result = if (specificUserId.isNullOrEmpty().not()) {
            fromRemoteOnlyOwner(limit)
        } else {
            val nullPair = if (shouldRequest.not()) {
                val pid = conversation.pid
                // A local value that shadows the field; 0 when buildOtherMessage gives null.
                val oldestPid = conversation.buildOtherMessage(context)?.let { it.getPid() } ?: 0
                if (pid > oldestPid) {
                    Log.d("MessageLogicTrain", "Conversation cid=${conversation.cid} should request")
                    fromRemote(context, limit)
                } else {
                    // Reads up to limit stored messages from oldestTime onward.
                    val messages = HXIMClient.getInstance().localStore.queryMessages(context, conversation.cid, oldestTime, limit)
                    if (messages.isNullOrEmpty()) {
                        fromRemote(context, limit)
                    } else {
                        // Local page is cut at the first gap; the rest comes from the server
                        val index = messages.indexOfFirst { it.isGap() }
                        if (index < 0) {
                            Triple(null, null, messages)
                        } else {
                            // The gap message stays in the local part (subList end is exclusive,
                            // so index + 1). Its pid becomes lastPid, and the pid of the message
                            // after it becomes firstPid. Example: limit 20 and gap at index 7
                            // keeps messages[0..7], takes messages[8]'s pid and appends the server
                            // page.
                            gapMessage = messages[index]
                            val nextPid = if (index == messages.size - 1) {
                                // When the gap is the last stored row, the next message is read
                                // from the store starting at the gap's stime; if none is found,
                                // nextPid is null.
                                HXIMClient.getInstance().localStore.queryMessages(context, conversation.cid, gapMessage?.stime ?: 0L, 1)
                                    ?.takeIf { it.isNotEmpty() }?.get(0)?.let { it.getPid() }
                            } else messages[index + 1].getPid()
                            fromRemote(context, limit, nextPid, messages.subList(0, index + 1))
                        }
                    }
                }
            } else {
                Log.d("MessageLogicTrain", "Conversation cid=${conversation.cid} should request")
                fromRemote(context, limit)
            }
            // Every branch moves the older cursor to the end of the combined list.
            updateOldest(nullPair.third)
            nullPair
        }
        val time = SystemClock.elapsedRealtime() - startTime
        Log.e("OkCoroutines:IM get group messages from database cost", "$time ms")
        return result
    }

    /**
     * Fetches one server page and stores it. An unhandled rtype returns all nulls without a
     * request. On failure only localPartition is returned, so a partly local page still shows.
     */
    private fun fromRemote(context: Context, limit: Int, firstPid: Int? = null, localPartition: List<Message>? = null): Triple<TrainBaseData?, List<MessageResponse>?, List<Message>?> {
        val response = when (conversation.rtype) {
            "group" -> responseGroup(limit, firstPid)
            "private" -> responsePrivate(limit, firstPid)
            else -> return Triple(null, null, null)
        }
        val baseData = TrainBaseData().apply { parse(response) }
        if (!baseData.isSuccess) {
            shouldRequest = true
            return Triple(baseData, null, localPartition)
        }
        val sortedList = baseData.result?.let { result ->
            GSON.fromJson<List<MessageResponse>>(result, object : TypeToken<List<MessageResponse>>() {}.type)?.run {
                val sorted = sortedWith(compareByDescending<MessageResponse> { it.mtime }.thenByDescending { it.pid })
                sorted to sorted.map { it.toMessage(conversation.rtype) }
            }
        }
        val messageList = sortedList?.second ?: emptyList()
        with(MessageCenter) {
            // The gap being filled loses its flag in the store. A page shorter than limit means
            // nothing older remains, so the last message is kept unflagged. A full page flags it:
            // with limit 20, 20 results flag the last one and 12 do not.
            updateMessage(context, gapMessage?.let { it.removeGap() })
            if (messageList.size < limit) {
                shouldRequest = false
                gapMessage = messageList.lastOrNull()
            } else {
                shouldRequest = true
                gapMessage = messageList.lastOrNull()?.let { it.addGap() }
            }
            insertMessageList(context, conversation.cid, messageList)
        }
        // Returns the sorted raw entries and localPartition followed by the new messages.
        return Triple(baseData, sortedList?.first ?: emptyList(), (localPartition ?: emptyList()) + messageList)
    }

    /**
     * Builds the group list query: firstPid when given, and lastPid from the gap's pid or else
     * oldestPid. Tagging with this lets onDettach cancel it.
     */
    private fun responseGroup(size: Int, firstPid: Int?): String? {
        val queryMap = mutableMapOf(
            "gid" to conversation.gid.toString(),
            "limit" to size.toString(),
            "onlyOwner" to "0"
        )
        if (firstPid != null) {
            queryMap["firstPid"] = firstPid.toString()
        }
        val lastid = gapMessage?.let { it.getPid() } ?: oldestPid
        if (lastid != null) {
            queryMap["lastPid"] = lastid.toString()
        }
        Log.d("DBG", "responseGroup queryMap=$queryMap")
        return STOkHttpTools.getSync(ChatUrlManager.URL_MESSAGE_LIST_GROUP, queryMap, this)
    }

    /**
     * Server-only listing with onlyOwner set to 1, paged by oldestPid alone. It leaves gapMessage
     * and shouldRequest untouched and does not store the messages.
     */
    private fun fromRemoteOnlyOwner(size: Int): Triple<TrainBaseData?, List<MessageResponse>?, List<Message>?> {
        Log.d("MessageLogicTrain", "fromRemoteOnlyOwner pageSize=$size lastPid=$oldestPid")
        val queryMap = mutableMapOf(
            "gid" to conversation.gid.toString(),
            "limit" to size.toString(),
            "onlyOwner" to "1"
        )
        oldestPid?.let { queryMap["lastPid"] = it.toString() }
        val response = STOkHttpTools.getSync(
            ChatUrlManager.URL_MESSAGE_LIST_GROUP,
            queryMap,
            this
        )
        val baseData = TrainBaseData().apply { parse(response) }
        val sortedList = if (baseData.isSuccess) {
            baseData.result?.let { result ->
                GSON.fromJson<List<MessageResponse>>(result, object : TypeToken<List<MessageResponse>>() {}.type)?.sortedWith(compareByDescending<MessageResponse> { it.mtime }.thenByDescending { it.pid })
            }
        } else {
            null
        }

        val messageList = sortedList?.let {
            it.map { response ->
                response.toMessage("group")
            }.apply {
                updateOldest(this)
            }
        }
        // On failure the raw list is empty and the message list is null.
        return Triple(baseData, sortedList ?: emptyList(), messageList)
    }



    /**
     * Private chats are queried by the target user id, with the same cursor rules as
     * responseGroup.
     */
    private fun responsePrivate(size: Int, firstPid: Int?): String? {
        val queryMap = mutableMapOf(
            "userId" to conversation.targetId.toString(),
            "limit" to size.toString()
        )
        if (firstPid != null) {
            queryMap["firstPid"] = firstPid.toString()
        }
        val lastid = gapMessage?.let { it.getPid() } ?: oldestPid
        if (lastid != null) {
            queryMap["lastPid"] = lastid.toString()
        }
        return STOkHttpTools.getSync(ChatUrlManager.URL_MESSAGE_LIST_PRIVATE, queryMap, this)
    }

    /**
     * Lists are ordered newest first, so the last non-empty entry is the oldest. A null list, or
     * one with only empty entries, leaves the cursors as they are.
     */
    private fun updateOldest(list: List<Message>?) {
        list ?: return
        val oldest = list.lastOrNull { it.isEmpty().not() } ?: return
        oldestTime = oldest.stime
        oldestPid = oldest.getPid()
    }

    override fun onDettach() {
        super.onDettach()
        STOkHttpTools.cancelByTag(this)
        // getExecutor builds a new pool if this object is used again after detaching.
        getExecutor().takeIf { it.isShutdown.not() }?.shutdown()
    }

    /**
     * Clears cursors and the user filter; shouldRequest keeps its value.
     */
    fun reset() {
        oldestTime = 0
        firstPid = null
        oldestPid = null
        gapMessage = null
        specificUserId = null
    }

    /**
     * A change of user filter restarts the older paging from the newest message.
     */
    override fun showSpecificUserMsg(specificUserId: String?) {
        super.showSpecificUserMsg(specificUserId)
        oldestPid = null
        gapMessage = null
    }

    private fun getExecutor(): ExecutorService {
        if (executor.isShutdown) executor = newThreadPoolExecutor()
        return executor
    }

    /**
     * Two worker threads named with a counter that starts at 1, so two page loads can run at the
     * same time.
     */
    private fun newThreadPoolExecutor(): ScheduledExecutorService = Executors.newScheduledThreadPool(THREAD_POOL_SIZE,
        object : ThreadFactory {
            private val count = AtomicInteger(1)

            override fun newThread(r: Runnable?): Thread {
                return Thread(r, THREAD_POOL_NAME + "-child-" + count.getAndIncrement())
            }
        })

    companion object {
        private const val THREAD_POOL_SIZE = 2
        private const val THREAD_POOL_NAME = "Message_logic_thread"
    }
}
