/*
 * Extension functions on the IM SDK's Message that read its JSON ext and protocol bodies and
 * record the results as bit flags in the message's errCode, for @-mentions, recall, hiding,
 * folding, replies, likes and history gaps. Incoming command messages are sent through handleCMD,
 * which finds the target message through MessageCenter and changes it by recall, unRecall,
 * read-count updates or a failure mark. The handle* functions set flags on the message and may
 * change or create conversations through ConversationCenter or the SDK local store. The helpers
 * that take saveToDB persist only when it is true; the others change only the in-memory message.
 */
@file:JvmName("MessageExtension")

package com.welvevik.train.im.manager.extension

import android.content.Context
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.evtanix.imsdk.msg.model.Conversation
import com.evtanix.imsdk.msg.model.Message
import com.welvevik.services.ApplicationProvider
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.im.common.BitMaskHelper
import com.welvevik.train.im.manager.ConversationCenter
import com.welvevik.train.im.manager.MessageCenter
import com.welvevik.train.im.manager.model.SignalProtocol
import com.welvevik.train.im.manager.model.TextProtocol
import com.welvevik.train.im.model.safeToInt
import com.welvevik.train.utils.net.GSON
import org.json.JSONObject
import unnamed.HXIMClient
import unnamed.R

// @M_FLAG
const val M_FLAG_NORMAL = 0x0
/**
 * Each M_FLAG value is a separate bit OR-ed into errCode through BitMaskHelper, so flags combine;
 * for example, AT_ME together with FOLDED gives 0x10 | 0x40 = 0x50.
 */
const val M_FLAG_NOTIFIED = 0x1
const val M_FLAG_RECALLED = 0x2
const val M_FLAG_HIDE = 0x8
const val M_FLAG_WELCOME = 0x4

const val M_FLAG_AT_ME = 0x10
const val M_FLAG_REPLY_ME = 0x20
const val M_FLAG_FOLDED = 0x40
const val M_FLAG_LIKE = 0x80
const val M_FLAG_SIGNAL = 0x100
const val M_FLAG_GAP = 0x200
//@M_FLAG

//@AT_TYPE
const val AT_TYPE_NONE = -1
/**
 * The return values of atType. NONE means no mention was found, EXCLUDE_ME means others are
 * mentioned but not this user, and ALL is chosen when the mention id is 0 or the text "all".
 */
const val AT_TYPE_EXCLUDE_ME = 0
const val AT_TYPE_INCLUDE_ME = 1
const val AT_TYPE_ALL = 2
//@AT_TYPE

@JvmOverloads
fun Message.atType(userId: String = UserInfoProvider.getUserId()): Int {
    // Only group messages from someone other than userId are checked, so a user's own messages and
    // private messages always give AT_TYPE_NONE.
    return if ("group" == getRtype() && (sid != userId)) {
        val protocol: TextProtocol? = try {
            val protocolBody = this.protocolBody.toString()
            // A protocol body that cannot be parsed gives a null protocol, which makes the code
            // fall back to the atUserid field in ext.
            GSON.fromJson(protocolBody, object : TypeToken<TextProtocol>() {}.type)
        }catch (t: Throwable){
            null
        }

        // an empty @ list in the protocol means nobody is mentioned
        protocol?.atUser?.takeIf {
            // The checks run in order and the first match returns early: any id 0 means ALL, then
            // a match with userId means INCLUDE_ME, then any other non-empty list means
            // EXCLUDE_ME. A null protocol or a null atUser falls through to ext.
            protocol.atUser?.any { it.atUserId == 0 } ?: false
        }?.apply { return AT_TYPE_ALL } ?: protocol?.atUser?.takeIf {
            protocol.atUser?.any { "${it.atUserId}" == userId } ?: false
        }?.apply { return AT_TYPE_INCLUDE_ME } ?: protocol?.atUser?.takeIf {
            protocol.atUser?.isNotEmpty() ?: false
        }?.apply { return AT_TYPE_EXCLUDE_ME } ?: protocol?.atUser?.apply { return AT_TYPE_NONE }

        val extJsonObj: JSONObject? = try {
            JSONObject(body.ext)
        } catch (t: Throwable) {
            null
        }

        extJsonObj?.let {
            val atUserId = it.optString("atUserid")
            when {
                "all" == atUserId || "0" == atUserId -> AT_TYPE_ALL
                // The ids are split on runs of non-word characters; for example, "12,34" with
                // userId "34" gives [12, 34], which contains "34", so the result is INCLUDE_ME.
                atUserId.split(Regex("\\W+")).contains(userId) -> AT_TYPE_INCLUDE_ME
                atUserId.isNotEmpty() -> AT_TYPE_EXCLUDE_ME
                else -> AT_TYPE_NONE
            }
        } ?: AT_TYPE_NONE

    } else {
        AT_TYPE_NONE
    }
}

fun Message.handleAtMe(context: Context, conversation: Conversation?) {
    when (atType()) {
        AT_TYPE_INCLUDE_ME, AT_TYPE_ALL -> {
            // Only INCLUDE_ME and ALL mark the message and add flag 128 to the conversation;
            // EXCLUDE_ME and NONE leave both unchanged.
            setErrCode(BitMaskHelper.addFlag(errCode, M_FLAG_AT_ME))
            ConversationCenter.addFlag(
                context,
                conversation,
                128,
                false
            )
        }
    }
}

fun Message.handleCMD(context: Context) {
    if (!isCMD()) {
        return
    }
    val extJsonObj: JSONObject? = try {
        JSONObject(body.ext)
    } catch (t: Throwable) {
        null
    }

    extJsonObj?.let { j ->
        when (j.optString("type")) {
            "reCall", "recall", "crush" -> {
                // The target message is looked up by the reMsgId in ext. If it is not found, cMsg
                // is null and the recall calls do nothing.
                val cMsg = MessageCenter.getMessage(context, null, j.optString("reMsgId"))
                // The recall text is picked by whether the command's sender is the sender of the
                // target message.
                if (sid == cMsg?.sid) {
                    cMsg?.recall(
                        context, context.getString(R.string.tg_str_recall_a_message),
                        true
                    )
                } else {
                    cMsg?.recall(
                        context, context.getString(R.string.tg_str_crush_a_message),
                        true
                    )
                }
            }
            else -> {
                if (isSignal) {
                    // handleSignal receives two callbacks: messageSignal gets an operation name
                    // and the target message, and multiRecallSignal gets a conversation id and the
                    // ids to hide.
                    handleSignal(
                        context, messageSignal = { operate, cMsg ->
                            when (operate) {
                                "online" -> {
                                    cMsg?.unRecall(context, true)
                                }
                                "recall" -> {
                                    if (sid == cMsg?.sid) {
                                        cMsg?.recall(
                                            context, context.getString(R.string.tg_str_recall_a_message),
                                            true
                                        )

                                    } else {
                                        cMsg?.recall(
                                            context, context.getString(R.string.tg_str_crush_a_message),
                                            true
                                        )
                                    }
                                }
                                "receipt" -> {
                                    val signalProtocol: SignalProtocol? = try {
                                        GSON.fromJson(
                                            extJsonObj!!.optString("protocolBody"),
                                            object : TypeToken<SignalProtocol>() {}.type
                                        )
                                    } catch (t: Throwable) {
                                        null
                                    }

                                    val ids = signalProtocol?.toUserId

                                    // A receipt is applied only when the current user's id,
                                    // converted to Int, is in the signal's toUserId list.
                                    // return@handleSignal leaves only this callback.
                                    if (ids?.contains(UserInfoProvider.getUserId().safeToInt()) != true) {
                                        return@handleSignal
                                    }

                                    val content = signalProtocol?.content() ?: ""
                                    // The read count is written into the target's ext and then
                                    // persisted through updateMessage.
                                    cMsg?.updateMsgReadNum(cMsg.extJsonObj, content)
                                    MessageCenter.updateMessage(context, cMsg)
                                }
                                "sendFail" -> {
                                    protocolToCMDAndSave(context = context, targetMessage = cMsg)
                                }
                                "illegal" -> {
                                    cMsg?.recall(
                                        context, context.getString(R.string.tg_str_crush_a_message),
                                        true
                                    )
                                }
                            }
                        },
                        multiRecallSignal = { cid, hidedIds ->
                            MessageCenter.hideMessages(cid, hidedIds)
                        })
                }
            }
        }
    }
}

/**
 * Builds a new "cmd" message that copies this signal's ids, routing fields and state, so the
 * stored record shares msgId and mid with the signal. Its content is the protocol's "content" or a
 * fixed fallback text, and its ext is kept. The message is inserted first, and after that the
 * target is given status -1 and saved.
 */
private fun Message.protocolToCMDAndSave(context: Context, targetMessage: Message?) {
    val cMsg = Message()
    cMsg.setMsgId(this.getMsgId())
    cMsg.setUid(this.getUid())
    cMsg.setMid(this.getMid())
    cMsg.setMtype("cmd")
    cMsg.setSid(this.getSid())
    cMsg.setSname(this.getSname())
    cMsg.setStime(this.getStime())
    cMsg.setRid(this.getRid())
    cMsg.setRtime(this.getRtime())
    cMsg.setCindex(this.getCindex())
    cMsg.setNeedSync(this.isNeedSync())
    cMsg.setReceived(this.isReceived())
    cMsg.setStatus(this.getStatus())
    cMsg.setExtra(this.getExtra())
    cMsg.setPriority(this.getPriority())
    cMsg.setRefId(this.getRefId())
    cMsg.setContentType(this.getContentType())
    cMsg.setDeliveryState(this.getDeliveryState())
    cMsg.setTag(this.getTag())
    cMsg.setErrCode(this.getErrCode())
    cMsg.setServerToken(this.getServerToken())

    val nBody = Message.Body()
    nBody.setContent(
        this.protocolBody
            .optString(
                "content",
                "消息发送失败"
            )
    )
    nBody.setExt(this.body.ext)
    cMsg.setBody(nBody)

    MessageCenter.insertMessage(context, cMsg)

    targetMessage?.fail(context, true)
}

/**
 * Sets or clears the hide bit so that it always matches what isHide reports now.
 */
fun Message.handleHide(context: Context) {
    setErrCode(
        if (isHide()) {
            BitMaskHelper.addFlag(errCode, M_FLAG_HIDE)
        } else {
            BitMaskHelper.removeFlag(errCode, M_FLAG_HIDE)
        }
    )
}

@JvmOverloads
fun Message.isHide(userId: String = UserInfoProvider.getUserId()): Boolean {
    return try {
        val ext = JSONObject(this.body.ext)
        val atType: String? = ext.optString("type")
        val welcomeTip: String? = ext.optString("welcomeTip")
        val chatType = ext.optInt("chatType")
        val cardType = ext.optInt("cardType")
        val toUserids = ext.optString("toUserids")

        // A card message (chatType 5, cardType 17) is hidden from users who are not among
        // toUserids, unless toUserids is "all".
        val hide = 5 == chatType && cardType == 17 && !TextUtils.equals("all", toUserids) && (!toUserids.split(Regex("\\W+")).contains(userId))
        // The preset decision depends on the ext "type": system messages with a welcome tip are
        // hidden from users not in toUserids, system messages without a tip are always preset, and
        // local error, local system and illegal types are always preset.
        val preset = when (atType) {
            null -> false
            "sysmsg" -> {
                if (!TextUtils.isEmpty(welcomeTip)) {
                    !toUserids.split(Regex("\\W+")).contains(UserInfoProvider.getUserId())
                } else true
            }
            "localErrorSysMsg", "sysmsg_local", "illegal" -> {
                true
            }
            else -> false
        }
        // This equals hide || (preset && chatType != 2); for example, an "illegal" message with
        // chatType 1 is hidden, while the same message with chatType 2 is hidden only if hide is
        // true. A ext that cannot be parsed gives false.
        !(!hide && (!preset || chatType == 2))
    } catch (t: Throwable) {
        false
    }
}

/**
 * Reads the top-level pid, then base.pid, then 0. Only a positive value is returned, and a parse
 * error gives null; for example, {"base":{"pid":7}} returns 7.
 */
fun Message.getPid(): Int? {
    return runCatching {
        JSONObject(body.ext).let { extJsonObj ->
            extJsonObj.optInt("pid", extJsonObj.optJSONObject("base")?.optInt("pid")?: 0)
        }.takeIf { it > 0 }
    }.getOrNull()
}

fun Message.getTargetId(): String? {
    return when {
        // For groups, the target is the ext gid. It is an empty string if absent and null if ext
        // cannot be parsed.
        isGroup() -> {
            runCatching {
                JSONObject(body.ext).optString("gid")
            }.getOrNull()
        }
        isPrivate() -> {
            // For private chats, the target is the other party: the sender when the current user
            // did not send the message, and the receiver when they did.
            if(HXIMClient.getInstance().getCurrentUser() != sid){
                sid
            } else {
                rid
            }
        }
        else -> {
            null
        }
    }
}

fun Message.isPrivate(): Boolean = "private" == rtype

fun Message.isGroup(): Boolean {
    return "group" == rtype
}

fun Message.isCMD() : Boolean = "cmd" == mtype

//问题消息检测
fun Message.isEmpty(): Boolean {
    // A message counts as empty only when all three hold: msgId is 0, mid is empty and body is
    // null.
    return msgId == 0L && mid.isEmpty() && body == null
}

/**
 * Marks the message as failed with status -1; it is persisted only when saveToDB is true.
 */
fun Message.fail(context: Context, saveToDB: Boolean = false) {
    status = -1
    if (saveToDB) {
        MessageCenter.updateMessage(context, this)
    }
}

/**
 * Replaces the body text, sets the recalled bit and marks the message for sync.
 */
fun Message.recall(context: Context, newContent: String, saveToDB: Boolean = false) {
    needSync = true
    body.setContent(newContent)
    errCode = BitMaskHelper.addFlag(errCode, M_FLAG_RECALLED)
    //标记已撤回
    if (saveToDB) {
        MessageCenter.updateMessage(context, this)
    }
}

/**
 * Clears only the recalled bit; the content that recall replaced is not restored.
 */
fun Message.unRecall(context: Context, saveToDB: Boolean = false) {
    errCode = BitMaskHelper.removeFlag(errCode, M_FLAG_RECALLED)
    if (saveToDB) {
        MessageCenter.updateMessage(context, this)
    }
}

fun Message.isSentBySelf(): Boolean {
    return sid == UserInfoProvider.getUserId()
}

/**
 * getStatistics supplies the statistics object. The count is set only if it already has a
 * "receipt" object. The updated ext is written both to serverToken and to body.ext.
 */
fun Message.updateMsgReadNum(ext: JSONObject, readNum: String) {
    val statistics = this.getStatistics(ext)
    statistics.optJSONObject("receipt")?.let {
        it.put("count", readNum)
    }
    ext.put("statistics", statistics)
    this.setServerToken(ext.toString())
    this.body.ext = ext.toString()
}

/**
 * Returns 1 for a group, 3 for a private chat whose cindex is in the service-account list, 2 for
 * other private chats and 0 for anything else.
 */
fun Message.getConversationType(): Int {
    return when {
        isGroup() -> {
            1
        }
        isPrivate() -> {
            if (ConversationCenter.SERVICE_ACCOUNT_CID_LIST.contains(cindex)) 3 else 2
        }
        else -> {
            0
        }
    }
}

/**
 * Only private messages can be folded; this is decided by bit 1 of their conversation's msgType.
 */
fun Message.isFolded(): Boolean {
    if ("private" != rtype) {
        return false
    }
    return ConversationCenter.getConversation(
        ApplicationProvider.provide(),
        cindex
    )?.let { conversation ->
        BitMaskHelper.hasFlag(conversation.getMsgType(), 1)
    } ?: false
}

fun Message.handleFolded(context: Context) {
    if (!isFolded()) {
        return
    }
    setErrCode(
        BitMaskHelper.addFlag(errCode, M_FLAG_FOLDED)
    )
    // A folded message adds one unread to the conversation found under "private_folded_one". If
    // there is none, a conversation is created with unread 1, this message's time and bits 2 and 4
    // in its msgType, and it is inserted without notification.
    ConversationCenter.getConversation(context, "private_folded_one")?.apply {
        this.setUnread(this.unread + 1)
        this.setLastTime(this@handleFolded.rtime)
        ConversationCenter.updateConversation(context, this, false)
    }?: kotlin.run {
        val conversation =  HXIMClient.getInstance().localStore.createConversation("folded_one", "private")
        conversation.setRname("折叠的私信")
        conversation.setUnread(conversation.unread + 1)
        conversation.setLastTime(rtime)
        val newMsgType = BitMaskHelper.addFlag(
            BitMaskHelper.addFlag(
                conversation.getMsgType(),
                2
            ), 4
        )
        conversation.setMsgType(newMsgType)

        ConversationCenter.insertConversation(context, conversation, notify = false)
    }
}

fun Message.handleLike(context: Context) {
    if(!isLike()){
        return
    }
    errCode = BitMaskHelper.addFlag(errCode, M_FLAG_LIKE)
}

@JvmOverloads
fun Message.isLike(userId: String = UserInfoProvider.getUserId()): Boolean {
    return try {
        val ext = JSONObject(this.body.ext)
        false
    } catch (t: Throwable) {
        false
    }
}

fun Message.handleAdminNotify(context: Context, conversation: Conversation?) {
    if(!this.isProtocol){
        return
    }
    // Admin level 1 adds conversation flag 32, level 2 adds flag 16, and other levels change
    // nothing.
    this.sender.optInt("adminLv").also {
        when(it){
            1 -> {
                ConversationCenter.addFlag(context, conversation, 32, false)
            }
            2 -> {
                ConversationCenter.addFlag(context, conversation, 16, false)
            }
            else -> {
            }
        }
    }
}

@JvmOverloads
fun Message.isReply(userId: String = UserInfoProvider.getUserId()): Boolean {
    return when{
        // A group message counts as a reply to userId when the message whose pid equals reMsgId in
        // the same conversation was sent by userId and replyContent is not empty. A missing
        // reMsgId reads as 0.
        isGroup() && (sid != userId) -> {
            try {
                val ext = JSONObject(this.body.ext)
                val replyMsgId = ext.optInt("reMsgId")
                val replyContent = ext.optString("replyContent")
                MessageCenter.getMessageByPid(ApplicationProvider.provide(), cindex, replyMsgId)?.sid == userId && replyContent.isNotEmpty()
            } catch (t: Throwable) {
                false
            }
        }
        else -> false
    }
}

fun Message.handleReplyMe(context: Context) {
    if(!isReply()){
        return
    }
    errCode = BitMaskHelper.addFlag(errCode, M_FLAG_REPLY_ME)
    // Updates or creates the "reply" aggregate conversation in the same way handleFolded does,
    // with the group id "group_reply_one".
    ConversationCenter.getConversation(context, "group_reply_one")?.apply {
        this.setUnread(this.unread + 1)
        this.setLastTime(this@handleReplyMe.rtime)
        ConversationCenter.updateConversation(context, this, false)
    }?: kotlin.run {
        val conversation =  HXIMClient.getInstance().localStore.createConversation("reply_one", "group")
        conversation.setRname("回复我的")
        conversation.setUnread(conversation.unread + 1)
        conversation.setLastTime(rtime)
        val newMsgType = BitMaskHelper.addFlag(
            BitMaskHelper.addFlag(
                conversation.getMsgType(),
                2
            ), 4
        )
        conversation.setMsgType(newMsgType)
        ConversationCenter.insertConversation(context, conversation, notify = false)
    }
}

/**
 * The gap bit is read and written only through these three helpers. addGap and removeGap return
 * the same message so that calls can be chained.
 */
fun Message.isGap(): Boolean {
    return BitMaskHelper.hasFlag(errCode, M_FLAG_GAP)
}

fun Message.addGap(): Message {
    return this.apply {
        setErrCode(BitMaskHelper.addFlag(errCode, M_FLAG_GAP))
    }
}

fun Message.removeGap(): Message {
    return this.apply {
        setErrCode(BitMaskHelper.removeFlag(errCode, M_FLAG_GAP))
    }
}
