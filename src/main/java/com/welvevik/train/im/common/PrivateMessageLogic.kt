/*
 * Loads older private messages for one conversation a page at a time. The server is paged by the
 * pid of the oldest message loaded so far. Each page is filtered and cached in the local store,
 * then sorted and passed to the view state and the optional callback. The cursor lives in this
 * instance, so successive nextPage calls walk further back only if the earlier responses have
 * already arrived.
 */
package com.welvevik.train.im.common

import android.content.Context
import com.evtanix.imsdk.msg.model.Conversation
import com.evtanix.imsdk.msg.model.Message
import com.welvevik.train.im.model.IMMessage
import com.welvevik.train.im.model.IMMsgListFromSNS
import com.welvevik.train.im.pushmsg.CommonAssistantPage
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.utils.net.HttpCallback
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.util.Log
import unnamed.ConversationMessagePresenter
import unnamed.HXIMClient
import unnamed.StringRes2

class PrivateMessageLogic(
    conversation: Conversation?,
    val onMessageCallback: ((Map<String, String>) -> Unit)?
) : ConversationMessagePresenter(conversation) {

    /**
     * Paging cursor sent with each request; it starts at "0" and changes only when a response has
     * a non-empty message list.
     */
    private var oldestPid: String = "0"

    override fun nextPage(context: Context, pageSize: Int) {
        // With no conversation, nothing is requested and the view state is never called.
        if (conversation == null) {
            return
        }
        // Shared by both callbacks, so a failed request reports an empty list.
        var list = emptyList<Message>()
        val url = context.getString(StringRes2.tg_url_im_get_private_msg_list)
            .format(oldestPid, conversation!!.rid)
        STOkHttpTools.get(url, null, object : HttpCallback {
            override fun onFailure(code: Int, message: String) {
                viewState?.onMessageList(list)
            }

            override fun onResponse(response: String) {
                // The parser needs the peer id before parse(), since setToUid is applied first.
                val imMsgListFromSNS = IMMsgListFromSNS("private").apply {
                    setToUid(conversation!!.rid)
                    parse(response)
                }
                if (imMsgListFromSNS.isSuccess) {
                    // Messages that CommonAssistantPage intercepts are dropped before caching and
                    // display.
                    list = imMsgListFromSNS.getmDatabaseList().filterNot { CommonAssistantPage.intercept(it) }
                    if (!imMsgListFromSNS.getMessageList().isNullOrEmpty()) {
                        // The first parsed message becomes the next cursor; both pid and
                        // oldest_time come from the same element.
                        oldestPid = (imMsgListFromSNS.getMessageList().first() as IMMessage).pid
                        oldest_time = (imMsgListFromSNS.getMessageList().first() as IMMessage).stime
                        // The filtered list is cached before sorting, so the store gets it in
                        // server order.
                        HXIMClient.getInstance().localStore.insertMessages(
                            context,
                            mapOf(conversation!!.rid to list),
                            null
                        )
                    }
                    // Newest messages first
                    list = list.sortedBy { -it.stime }
                }
                // An empty result, whether from no data, failed parsing or everything being
                // filtered out, shows the no-more-history toast.
                if (list.isEmpty()) {
                    Log.d(
                        IMMsgListFromSNS::class.java.simpleName,
                        "im_get_msg_from_sns_empty"
                    )
                    ToastUtils.showShortToast(context,
                        StringRes2.tg_str_im_no_more_history_message)
                }
                viewState?.onMessageList(list)
                // Each key maps to itself; duplicate mids collapse to one entry.
                onMessageCallback?.invoke(list.associate { it.mid to it.mid })
            }
        })
    }
}
