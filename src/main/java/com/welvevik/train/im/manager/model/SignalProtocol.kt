/*
 * Models a signalling message body of type 7 for Gson: an operation code, the id of the message it
 * acts on, an operator id and target user ids. Its push text is its raw content, stored once at
 * construction.
 */
package com.welvevik.train.im.manager.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignalProtocol(
      @SerializedName("signallingType")
      val signalType: Int,
      val operateId: Int,
      val reMsgId: String,
      val operate: String,
      val toUserId: List<Int>,
      private val content: String
) : MsgProtocolBody() {

    /**
     * Holds the value of pushContent() taken in init, so the push text sits in a field beside the
     * constructor values.
     */
    private var pushContent: String

    init {
        pushContent = pushContent()
    }

    override fun type() = TYPE

    override fun content() = content

    override fun pushContent() = content()

    companion object {
        // The operation codes below are plain strings; per their comments, OP_M_ codes act on
        // messages, OP_C_ codes on conversations and OP_G_ codes on groups.
        const val TYPE = 7
        //操作者 被撤回消息ID 撤回操作
        const val OP_M_RECALL = "recall"
        //操作者 被回复消息ID 回复操作
        const val OP_M_REPLY = "reply"
        //操作者 被点赞消息ID 点赞操作
        const val OP_M_LIKE = "like"
        //操作者 取消点赞的消息ID
        const val OP_M_CANCEL_LIKE = "notLike"
        //操作者 取消回复的消息ID
        const val OP_M_CANCEL_REPLY = "notReply"
        //传输失败
        const val OP_M_SEND_FAIL = "sendFail"
        const val OP_M_ILLEGAL = "illegal"
        //好友已读
        const val OP_M_READ_MSG = "receipt"
        const val OP_M_ONLINE = "online"


        //会话ID 取消会话置顶
        const val OP_C_CANCEL_TOP = "notTop"
        const val OP_C_CANCEL_FOLD = "notFold"
        const val OP_C_TOP = "top"
        const val OP_C_FOLD = "fold"
        const val OP_C_HIDE = "hide"
        const val OP_C_READ = "read"

        //修改部分群设置
        const val OP_G_BAN_PART = "partBan"
        //群消息撤回
        const val OP_G_MULTI_RECALL = "multiRecall"
        //被踢出群
        const val OP_G_KICK_OUT = "kickOut"
        //修改群全局设置
        const val OP_G_BAN_ALL = "allBan"
        //取消修改部分群设置
        const val OP_G_CANCEL_BAN_PART = "partNotBan"
        //取消修改群全局设置
        const val OP_G_CANCEL_BAN_ALL = "allNotBan"
    }

}
