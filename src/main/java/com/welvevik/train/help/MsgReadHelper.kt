/*
 * Tracks read receipts for a chat screen and keeps a local group-member cache in sync with the
 * server. For a group chat, construction reads the cached members on a background executor. It
 * then pages through member updates 100 at a time, starting from the newest cached
 * updateSortParam, saves each page and posts SaveMemberFinishedEvent after the last one. Scroll
 * callbacks report other people's visible messages as read, and queryReadMsg checks a local
 * read-message store before asking the server about the rest. Both paths fill a shared visible-id
 * list that stops repeat reports, and onDestroy cancels requests tagged TAG, closes the DB helper
 * and drops pending handler messages.
 */
package com.welvevik.train.help

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.welvevik.train.TrainBaseData
import com.welvevik.train.event.SaveMemberFinishedEvent
import com.welvevik.train.im.adapter.IMGroupChatAdapter
import com.welvevik.train.im.db.GroupMemberDBHelp
import com.welvevik.train.im.db.IMChatDBManager
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.im.model.IMMessage
import com.welvevik.train.im.model.group.GroupMemberInfo
import com.welvevik.train.im.model.group.GroupMemberItem
import com.welvevik.train.im.model.safeToLong
import com.welvevik.train.utils.DateUtils
import com.welvevik.train.utils.StringUtils
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.utils.net.HttpCallback
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.train.utils.net.SimpleHttpCallback
import com.welvevik.util.Log
import java.lang.ref.WeakReference
import org.json.JSONArray
import unnamed.BackgroundExecutor
import org.greenrobot.eventbus.EventBus

//不是群成员
const val ERR_CODE_NOT_IN_GROUP = 40208
/**
 * Page size sent as "limit"; a page shorter than this is taken as the last page.
 */
private const val PAGE_LIMIT = 100

class MsgReadHelper(context: Context?, cid: String, gid: Int, rid: String = "") {

    private val TAG = "MsgReadHelper"
    private var mDbHelp: GroupMemberDBHelp? = null
    private var mCid: String
    private var mGid: Int
    private var mRid: String?
    private val mVisibleMsgIdList = ArrayList<String>()
    //已请求未获取到结果的消息id
    private val mRequestMsgIdList = ArrayList<String>()
    /**
     * Lazy, so the handler is only built when a second member page is first needed.
     */
    private val mHandler by lazy { WeakHandler(mContext) }
    /**
     * True while more member pages are expected; any failure or short page clears it and ends the
     * paging loop.
     */
    private var needRequestMember: Boolean = false
    /**
     * Written on a background executor thread once the final member page has been stored.
     */
    var isSaveMemberCompleted: Boolean = false
        private set

    private var mContext: Context? = context

    init {
        mDbHelp = GroupMemberDBHelp(mContext, cid)
        this.mCid = cid
        this.mGid = gid
        this.mRid = rid
        // Runs in the constructor, so the member sync starts as soon as the helper exists.
        getGroupMember()
    }

    private fun getGroupMember() {
        if (!isGroupChat()) {
            return
        }
        // Set before the background query, so paging is treated as in progress from the start.
        needRequestMember = true
        BackgroundExecutor.getExecutor().execute(Runnable {
            val members = IMChatDBManager.queryGroupMemberInDb(mCid, mDbHelp)
            if (members != null && members.isNotEmpty()) {
                val groupMember = getMaxUTimeGroupMember(members)
                if (groupMember != null) {
                    val updateSortParam = groupMember.updateSortParam
                    requestGroupMember(updateSortParam)
                }
            } else {
                // With an empty cache, the sync starts from DEFAULT_PARAM and fetches every member
                // page.
                requestGroupMember(DEFAULT_PARAM)
            }
        })
    }

    /**
     * 获取更新时间最大 即最后一个完成的组员信息
     */
    private fun getMaxUTimeGroupMember(members: List<GroupMemberItem>): GroupMemberItem? {
        if (members.isEmpty()) {
            return null
        }
        var maxItem = members[0]
        for (item in members) {
            val t = item.updateSortParam.safeToLong()
            if (t > maxItem.updateSortParam.safeToLong()) {
                maxItem = item
            }
        }
        return maxItem
    }

    /**
     * Fetches one member page after updateSortParam; each successful page is saved off the main
     * thread, and the next request is queued through mHandler using the last item of this page.
     */
    private fun requestGroupMember(updateSortParam: String) {
        val params = mutableMapOf(
            "gid" to mGid.toString(), "updateSortParam" to updateSortParam,
            "limit" to PAGE_LIMIT.toString()
        )
        STOkHttpTools.get(ChatUrlManager.URL_COMPLETE_MEMBER, params, object : HttpCallback {
            override fun onFailure(code: Int, message: String) {
                if (mContext == null) return
                needRequestMember = false
            }

            override fun onResponse(response: String) {
                if (mContext == null) return
                val info = GroupMemberInfo()
                info.parse(response)
                val memberList = info.memberItemList
                val parseSuccess = info.isSuccess && info.isParseOk
                // For example, 100 items keep paging going, while 37 items or a failed parse make
                // this the last request.
                if ((!parseSuccess) || memberList.size < PAGE_LIMIT) {
                    needRequestMember = false
                }
                if (parseSuccess) {
                    val isLastPage = !needRequestMember
                    BackgroundExecutor.getExecutor().execute(Runnable {
                        IMChatDBManager.addGroupMemberToDb(mCid, memberList, mDbHelp)
                        // This is captured for this page, so the finished event fires only
                        // once, after the final page is saved.
                        if (isLastPage) {
                            isSaveMemberCompleted = true
                            EventBus.getDefault().post(SaveMemberFinishedEvent(mCid, true))
                        }
                    })
                } else if (info.errorCode != ERR_CODE_NOT_IN_GROUP
                    && info.errorMsg.isNullOrEmpty().not()
                ) { //不在群内，弹出退群提示框，这个页面会被关闭 不需要toast
                    ToastUtils.showShortToast(mContext, info.errorMsg)
                }
                if (needRequestMember) {
                    //除了100 循环调用
                    val message = Message.obtain()
                    // Only reached when the page held at least PAGE_LIMIT items, so the list is
                    // not empty here.
                    message.obj = memberList.last()
                    message.what = WHAT_INCREMENT_REQUEST_MEMBER
                    mHandler.sendMessage(message)
                }
            }
        }, TAG)
    }

    /**
     * Scans the visible range of the adapter, e.g. firstVisibleItem 10 and visibleItemCount 5
     * check items 10 to 14, and reports each qualifying received message that still needs a
     * receipt and has not been marked read.
     */
    fun handleSendReadCallBack(
        adapter: IMGroupChatAdapter?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int
    ) {
        if (totalItemCount == 0 || adapter == null) {
            return
        }
        adapter.run {
            val visibleMax = firstVisibleItem + visibleItemCount
            for (i in firstVisibleItem until visibleMax) {
                // The scroll counts can run past the adapter's list, so the scan stops at its end.
                if (i >= mList.size) return@run
                val item = getItem(i)
                //仅处理别人发送的消息
                if (!item.isSendMsg && !getVisibleMsgIdList().contains(item.pid) && item.isNeedReadReceipt) {
                    if (isGroupChat()) {
                        //群聊消息 仅@、@all消息
                        if (item.isContainAtAll || item.isSomebodyAtMe) {
                            handleMsgReadCallBack(item)
                        }
                    } else {
                        //单聊消息
                        if (item.readNum <= 0) {
                            handleMsgReadCallBack(item)
                        }
                    }
                }
            }
        }
    }

    private fun getVisibleMsgIdList(): List<String> {
        // Returns a copy under the lock, so callers can iterate while other threads add ids.
        return synchronized(mVisibleMsgIdList) { ArrayList(mVisibleMsgIdList) }
    }

    private fun addVisibleMsgIdList(id: String) {
        synchronized(mVisibleMsgIdList) {
            if (mVisibleMsgIdList.contains(id)) {
                return
            }
            mVisibleMsgIdList.add(id)
        }
    }

    /**
     * Posts one read report per pid; the pid is kept in mRequestMsgIdList while the request is in
     * flight and after success, and removed on any failure so a later scroll can try again.
     */
    private fun handleMsgReadCallBack(msg: IMMessage) {
        if (mRequestMsgIdList.contains(msg.pid)//已经请求过了
        ) {
            return
        }

        mRequestMsgIdList.add(msg.pid)
        // "1" marks a group message, which targets the group id; "2" marks a single chat, which
        // targets the sender id.
        val chatType = if (msg.isGroupChat) "1" else "2"
        val targetId = if (msg.isGroupChat) mGid.toString() else msg.sid
        val param = mapOf("pid" to msg.pid, "chatType" to chatType, "targetId" to targetId)

        STOkHttpTools.postForm(ChatUrlManager.URL_MSG_HAVE_READ, param,
            object : SimpleHttpCallback() {
                override fun onFailure(code: Int, message: String) {
                    if (mContext == null) return
                    mRequestMsgIdList.remove(msg.pid)
                }

                override fun onResponse(response: String) {
                    if (mContext == null) return
                    val baseData = TrainBaseData()
                    baseData.parse(response)
                    if (baseData.isParseOk && baseData.isSuccess) {
                        val dayStr = DateUtils.getYearMonthDay(msg.stime)
                        IMChatDBManager.addMsgToReadMsgDb(
                            mContext, dayStr, msg
                        )
                        // Once stored locally, the pid is skipped by later scroll scans and by
                        // queryReadMsg.
                        addVisibleMsgIdList(msg.pid)
                    } else {
                        mRequestMsgIdList.remove(msg.pid)
                    }
                }
            }, TAG
        )
    }

    /**
     * A gid of DEFAULT_DATA means no group.
     */
    private fun isGroupChat(): Boolean {
        //当rid不为空 即为临时群聊 不做已读状态处理
        return mGid != DEFAULT_DATA && StringUtils.isEmptyOrNull(mRid)
    }

    /**
     * Cancels every request sent with TAG, closes the DB helper and empties both id lists.
     */
    fun onDestroy() {
        STOkHttpTools.cancelByTag(TAG)
        mDbHelp?.close()
        mDbHelp = null
        //保证gc
        mHandler.removeCallbacksAndMessages(null)
        synchronized(mVisibleMsgIdList) { mVisibleMsgIdList.clear() }
        mRequestMsgIdList.clear()
    }

    /**
     * On a background thread, sorts received messages that need receipts into those already in the
     * local read store and those the server must be asked about.
     */
    fun queryReadMsg(list: List<IMMessage>) {
        BackgroundExecutor.getExecutor().execute(Runnable {
            val pidParams = StringBuilder()
            val queryMsgMap = HashMap<String, IMMessage>()
            for (msg in list) {
                if (!msg.isSendMsg && msg.isNeedReadReceipt) {
                    val dayStr = DateUtils.getYearMonthDay(msg.stime)
                    if (IMChatDBManager.msgExistInReadMsgDb(
                            mContext, dayStr, msg.pid
                        )
                    ) {
                        addVisibleMsgIdList(msg.pid)
                    } else {
                        // Builds a comma-joined list with a trailing comma, e.g. "11,12,", which
                        // requestReadMsgList trims.
                        pidParams.append(msg.pid).append(",")
                        queryMsgMap[msg.pid] = msg
                    }
                }

            }
            if (queryMsgMap.isNotEmpty()) {
                requestReadMsgList(pidParams, queryMsgMap)
            }
        })
    }

    /**
     * Sends the pending pids in one request; the result is read as a JSON array of the pids that
     * are already read, and each one is stored locally and added to the visible list.
     */
    private fun requestReadMsgList(pidParams: StringBuilder, queryMsgMap: HashMap<String, IMMessage>) {
        STOkHttpTools.get(
            ChatUrlManager.URL_READ_PID_LIST,
            mapOf("pidList" to pidParams.substring(0, pidParams.length.dec())),
            object : SimpleHttpCallback() {
                override fun onResponse(response: String) {
                    val baseData = TrainBaseData()
                    baseData.parse(response)
                    if (baseData.isParseOk && baseData.isSuccess) {
                        val result = baseData.result
                        val pidArray = JSONArray(result)
                        for (i in 0 until pidArray.length()) {
                            // The array holds numbers, so each one is turned back into a string to
                            // match the queryMsgMap keys.
                            val pid = pidArray.optInt(i).toString()
                            val msg: IMMessage? = queryMsgMap[pid]
                            val dayStr = DateUtils.getYearMonthDay(msg?.stime ?: 0L)
                            IMChatDBManager.addMsgToReadMsgDb(
                                mContext, dayStr, msg
                            )
                            addVisibleMsgIdList(pid)
                        }
                    }
                }
            }, TAG
        )

    }

    companion object {
        /**
         * gid value meaning the chat has no group.
         */
        const val DEFAULT_DATA = -1
        /**
         * updateSortParam used when no members are cached yet.
         */
        const val DEFAULT_PARAM = "0"
        const val WHAT_INCREMENT_REQUEST_MEMBER = 1
    }

    /**
     * Runs on the main looper and holds only a weak reference to the context, so queued page
     * requests are dropped once the context has been collected; it is an inner class so it can
     * call requestGroupMember.
     */
    inner class WeakHandler(context: Context?) : Handler(Looper.getMainLooper()) {
        private val mRef = WeakReference<Context?>(context)

        override fun handleMessage(msg: Message) {
            if (mRef.get() == null) {
                return
            }
            when (msg.what) {
                WHAT_INCREMENT_REQUEST_MEMBER -> {
                    val item = msg.obj
                    if (item is GroupMemberItem) {
                        requestGroupMember(item.updateSortParam)
                    }
                }
                else -> {
                    Log.e(TAG, "handleMessage no msg.what")
                }
            }
        }
    }

}
