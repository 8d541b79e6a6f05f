/*
 * Maps one message record from the server into the IM SDK's Message. toMessage fills the sender,
 * receiver, conversation and time fields. It copies extra ids into the extension, serializes the
 * extension into the body, then overrides the body text by validity code.
 */
package com.welvevik.train.im.manager.model

import androidx.annotation.Keep

import com.evtanix.imsdk.msg.model.Message
import com.welvevik.services.ApplicationProvider
import com.welvevik.train.im.common.BitMaskHelper
import com.welvevik.train.utils.net.toJson

import unnamed.HXIMClient
import unnamed.R

@Keep
data class MessageResponse(
    val pid: Long,
    val gid: Int,
    val userId: Long,
    val mtime: Long,
    val protocolType: Int,
    val messageId: String,
    val imType: String,
    val valid: Int,
    val extension: MessageExt
) {

    fun toMessage(type: String): Message {
        val message = Message()
        message.uid = HXIMClient.getInstance().currentUser
        message.mid = messageId
        message.mtype = imType
        message.sid = extension.sender.userId.toString()
        message.sname = extension.sender.nickname
        message.stime = mtime * 1000
        // A message counts as received when its sender id string differs from the logged-in user.
        message.isReceived = message.sid != HXIMClient.getInstance().currentUser
        // The rid is always the other side of the talk: the group (vid if present, else targetId),
        // the sender for received private messages, or the target for sent ones.
        val rid = if (type == "group") {
            extension.target.vid ?: extension.target.targetId.toString()
        } else if (message.isReceived) {
            message.sid
        } else {
            extension.target.targetId.toString()
        }
        message.rid = rid
        //target. name
        message.extra = extension.target.name
        message.rtype = type
        message.rtime = mtime * 1000
        //cindex标识一个会话，这个会话有可能是私聊或者群
        message.cindex = if (type == "group") "group_${message.rid}" else "private_${message.rid}"
        message.needSync = false
        message.contentType = "1"
        val body = Message.Body()
        // A missing content key yields an empty body rather than null.
        val bodyContent = extension.protocolBody["content"]?.toString() ?: ""
        body.content = bodyContent
        // These writes mutate the shared extension and must come before toJson, or body.ext would
        // lack pid, nickname, gid and vid.
        extension.pid = pid
        extension.nickname = message.sname

        if (type == "group") {
            extension.gid =extension.target.targetId
            extension.vid = extension.target.vid
        }

        val ext = toJson(extension)
        body.ext = ext
        message.body = body

        // 根据valid设置消息状态
        message.errCode =0
        when (valid) {
            -3 -> {
                message.errCode = BitMaskHelper.addFlag(
                    message.errCode,
                    2
                )
                // Codes -3 and -1 both show the same localized text. Only -2, recall, uses a
                // different string.
                message.body.content =
                    ApplicationProvider.provide().getString(R.string.tg_str_crush_a_message)
            }
            -2 -> {    // 撤回
                message.errCode = BitMaskHelper.addFlag(
                    message.errCode,
                    2
                )
                message.body.content =
                    ApplicationProvider.provide().getString(R.string.tg_str_recall_a_message)
            }
            -1 -> {
                message.errCode = BitMaskHelper.addFlag(
                    message.errCode,
                    2
                )
                message.body.content =
                    ApplicationProvider.provide().getString(R.string.tg_str_crush_a_message)
            }
        }
        return message
    }
}
