/*
 * Decodes signalling messages and routes each operate value to a caller-supplied callback.
 * handleSignal turns the protocolBody into a SignalProtocol, then message operations look up the
 * referenced message, conversation operations look up the conversation, and group operations pass
 * flags or ids straight through. Lookups run on HexinThreadPool, so those callbacks fire on a pool
 * thread, while ban and kickOut callbacks fire on the calling thread.
 */
package com.welvevik.train.im.manager.extension

import android.content.Context
import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.evtanix.imsdk.msg.model.Conversation
import com.evtanix.imsdk.msg.model.Message
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.im.common.BitMaskHelper
import com.welvevik.train.im.manager.ConversationCenter
import com.welvevik.train.im.manager.MessageCenter
import com.welvevik.train.im.manager.model.SignalProtocol
import com.welvevik.train.im.model.safeToInt
import com.welvevik.train.utils.net.GSON
import com.welvevik.util.HexinThreadPool
import org.json.JSONObject
import unnamed.HXIMClient

/**
 * 处理收到的信令
 * @param context 上下文，主要用于获取conversation和消息
 * cindex conversation的id
 * [messageSignal] 在线，通讯回执，消息撤回，消息发送失败,非法消息
 * [conversationSignal] 会话，置顶、取消置顶、折叠、取消折叠、隐藏会话、同步已读消息
 * [inGroupSignal] 入群：全员禁言、取消全员禁言、部分禁言、取消部分禁言
 * [outGroupSignal] 退群：踢出群聊
 * [multiRecallSignal] 批量消息：撤回
 */
fun Message.handleSignal(
    context: Context,
    messageSignal: ((operate: String, message: Message?) -> Unit)? = null,
    conversationSignal: ((operate: String, conversation: Conversation?) -> Unit)? = null,
    inGroupSignal: ((operate: String, isEnableSpeak: Boolean?) -> Unit)? = null,
    outGroupSignal: ((operate: String, targetId: Int) -> Unit)? = null,
    multiRecallSignal: ((cIndex: String, indexJson: String) -> Unit)? = null,
) {
    // protocolBody is read as a string and deserialized by Gson; any parse error or null result
    // ends handling with no callback.
    val signalProtocol = runCatching {
        JSONObject(body.content).optString(PROTOCOL_KEY_BODY)
            .let { GSON.fromJson<SignalProtocol>(it, object : TypeToken<SignalProtocol>() {}.type) }
    }.getOrNull() ?: return
    // A null or empty operate has no branch to take, so nothing is dispatched.
    if (TextUtils.isEmpty(signalProtocol.operate)) {
        return
    }
    when (signalProtocol.operate) {
        //在线、撤回、发送失败、非法消息
        "online",
        "recall",
        "sendFail",
        "illegal"->{
            // The lookup by conversation index and reMsgId runs off the calling thread; the
            // callback still fires with a null message when none is found.
            HexinThreadPool.getThreadPool().execute {
                // 根据conversation id 和 msg reId获取消息
                val message = MessageCenter.getMessage(
                    context, cindex, signalProtocol.reMsgId
                )
                messageSignal?.invoke(signalProtocol.operate, message)
            }
        }
        "receipt" -> {
            // 接收客户端回执的消息
            if (!signalProtocol.toUserId.contains(UserInfoProvider.getUserId().safeToInt())) {
                // Receipts whose toUserId does not include the current user id, converted with
                // safeToInt, are ignored.
                return
            }
            HexinThreadPool.getThreadPool().execute {
                // Unlike the branch above, a missing message skips the callback entirely, since
                // there is nothing to update.
                val message = MessageCenter.getMessage(
                    context, cindex, signalProtocol.reMsgId
                ) ?: return@execute
                val data = signalProtocol.content()
                // The receipt content is applied with updateMsgReadNum to the stored message
                // before the callback sees it.
                message.updateMsgReadNum(message.extJsonObj, data)
                messageSignal?.invoke(signalProtocol.operate, message)
            }
        }
        "top",
        "notTop",
        "fold",
        "hide",
        "read",
        "notFold" -> {
            HexinThreadPool.getThreadPool().execute {
                val conversations =
                    ConversationCenter.getConversationList(context) ?: return@execute
                // Only a positive operateId equal to a conversation's conversationId matches; no
                // match means no callback.
                val conversation = conversations.firstOrNull {
                    signalProtocol.operateId == it.conversationId && signalProtocol.operateId > 0
                } ?: return@execute
                conversationSignal?.invoke(signalProtocol.operate, conversation)
            }
        }
        "allBan",
        "allNotBan" -> {
            // Whole-group bans carry no per-user answer, so isEnableSpeak is null.
            inGroupSignal?.invoke(signalProtocol.operate, null)
        }
        "partBan",
        "partNotBan" -> {
            // Content is a comma-separated list split without trimming; the flag is true when the
            // current user appears in it, so "12,34" with user "34" gives true.
            inGroupSignal?.invoke(
                signalProtocol.operate,
                signalProtocol.content().split(",")
                    .contains(HXIMClient.getInstance().currentUser)
            )
        }
        "kickOut" -> {
            outGroupSignal?.invoke(signalProtocol.operate, signalProtocol.operateId)
        }
        "multiRecall" -> {
            HexinThreadPool.getThreadPool().execute{
                // The raw content is forwarded with cindex for the callback to parse.
                multiRecallSignal?.invoke(cindex, signalProtocol.content())
            }
        }
        else -> {

        }
    }
}

/**
 * 判断该消息是否是信令
 */
val Message.isSignal: Boolean
    get() {
        // Either bit 256 of errCode marks a signal, or the content has a protocolBody and a
        // top-level protocolType of 7; a nested type is not consulted here, and unparseable
        // content counts as not a signal.
        return BitMaskHelper.hasFlag(errCode, 256) ||
                runCatching {
                    val jsonObject = JSONObject(body.content)
                    jsonObject.has(PROTOCOL_KEY_BODY) && (jsonObject.optInt(PROTOCOL_KEY_TYPE)
                            == 7)
                }.getOrElse { false }
    }
