/*
 * Sorts SDK conversations into category constants by their rtype and cid, and reads or writes
 * state kept on each conversation. Most of that state lives as JSON in the extras string. Each
 * accessor parses extras again on every read, and each setter writes the whole object back as a
 * new string, so no parsed copy is kept between calls. The hide state is different: it is a bit in
 * msgType, and the C_FLAG_ constants define the other bits that share that field.
 */
@file:JvmName("ConversationExtension")

package com.welvevik.train.im.manager.extension

import com.evtanix.imsdk.msg.model.Conversation
import com.welvevik.train.im.common.BitMaskHelper
import com.welvevik.train.im.manager.ConversationCenter
import com.welvevik.train.im.model.safeToInt
import org.json.JSONObject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

const val C_TYPE_CATE = 0
const val C_TYPE_GROUP = 1
const val C_TYPE_PRIVATE = 2
const val C_TYPE_SERVICE = 3
const val C_TYPE_FOLD = 4

//卡包的回复我
const val C_TYPE_REPLY = 5

//卡包的折叠
const val C_TYPE_CATE_FOLDED = 7

// cate:0 group:1 private:2 service:3 fold:4 reply:5
val Conversation.conversationType: Int
    get() = if (isCate() || isFoldedCate()) C_TYPE_CATE
    else if (isGroup) C_TYPE_GROUP
    else if (isPrivate) C_TYPE_PRIVATE
    else if (isServiceAccount) C_TYPE_SERVICE
    else if (isReplyMe) C_TYPE_REPLY
    else if (isFolded) C_TYPE_FOLD
    else Int.MAX_VALUE

//是卡包
fun Conversation.isCate() = rtype == "private" && cid != "private_cate_folded_one" && cid.startsWith("private_cate_")
//是卡包折叠
fun Conversation.isFoldedCate() = rtype == "private" && cid == "private_cate_folded_one"

/**
 * Unlike isCate, this is also true for the folded cate conversation, because its cid starts with
 * the same private_cate_ prefix.
 */
fun Conversation.isCommunityCate() = rtype == "private" && cid.startsWith("private_cate_")

//普通私信
val Conversation.isPrivate: Boolean
    get() = rtype == "private" && cid != "private_folded_one" && cid !in ConversationCenter.SERVICE_ACCOUNT_CID_LIST && !cid.startsWith("private_cate_")

//服务账号
val Conversation.isServiceAccount: Boolean
    get() = rtype == "private" && cid in ConversationCenter.SERVICE_ACCOUNT_CID_LIST

//正常私信的折叠会话
val Conversation.isFolded: Boolean
    get() = rtype == "private" && cid == "private_folded_one" //不包含卡包折叠

//群（回复我）
val Conversation.isReplyMe: Boolean
    get() = rtype == "group" && cid == "group_reply_one"

//群（普通）
val Conversation.isGroup: Boolean
    get() = rtype == "group" && cid != "group_reply_one"


/**
 * The hide state is kept as the C_FLAG_HIDE bit inside msgType, not in extras.
 */
var Conversation.isHide
    get() = BitMaskHelper.hasFlag(msgType, C_FLAG_HIDE)
    set(value) {
        // BitMaskHelper changes only the C_FLAG_HIDE bit, and the result is written back to
        // msgType.
        msgType = if (value) BitMaskHelper.addFlag(msgType, C_FLAG_HIDE)
        else BitMaskHelper.removeFlag(msgType, C_FLAG_HIDE)
    }

/**
 * Each flag is a distinct single bit, so flags can be combined in one Int: C_FLAG_HAS_UNREAD_AT
 * together with C_FLAG_HIDE gives 0x180.
 */
const val C_FLAG_NORMAL = 0x0

//有折叠
const val C_FLAG_FOLD = 0x1

//顶部禁言
const val C_FLAG_TOP_FORBIDDEN = 0x2

//删除禁止
const val C_FLAG_DEL_FORBIDDEN = 0x4

//群管理人员是否接受通知
const val C_FLAG_ADMIN_NOTIFIABLE = 0x8

//群主禁言
const val C_FLAG_OWNER_SPEAKING = 0x10

//群开启管理员禁言
const val C_FLAG_ADMIN_SPEAKING = 0x20

//私聊对象是否是顾问，0非顾问，1是顾问
const val C_FLAG_PRIVATE_IS_ADVISOR = 0x40

//群是否有我的（@）消息未读
const val C_FLAG_HAS_UNREAD_AT = 0x80

//会话是否隐藏
const val C_FLAG_HIDE = 0x100

/**
 * Returns a property delegate backed by one key in extras. Every read parses extras again, and
 * defaultValue is returned only when that parse or the receiver access throws.
 */
fun Conversation?.extraValueInt(key: String, defaultValue: Int = 0) = object : ReadWriteProperty<Any, Int> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Int = runCatching {
        JSONObject(this@extraValueInt?.extras).optInt(key)
    }.getOrDefault(defaultValue)

    // A null receiver makes the write do nothing. Extras that cannot be parsed are replaced by a
    // new object holding only this key, so any other keys in them are lost.
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        this@extraValueInt?.run {
            runCatching {
                JSONObject(extras)
            }.getOrDefault(JSONObject()).run {
                extras = put(key, value).toString()
            }
        }
    }
}

/**
 * String version of extraValueInt, with the same rules for read fallback and write-back.
 */
fun Conversation?.extraValueString(key: String, defaultValue: String = "") = object : ReadWriteProperty<Any, String> {
    override fun getValue(thisRef: Any, property: KProperty<*>): String = runCatching {
        JSONObject(this@extraValueString?.extras).optString(key)
    }.getOrDefault(defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
        this@extraValueString?.run {
            runCatching {
                JSONObject(extras)
            }.getOrDefault(JSONObject()).run {
                extras = put(key, value).toString()
            }
        }
    }
}

/**
 * Returns 0 when extras is not valid JSON.
 */
val Conversation.conversationId
    get() = runCatching {
        JSONObject(extras).optInt("id")
    }.getOrDefault(0)

var Conversation.gid
    get() = runCatching {
        JSONObject(extras).optInt("gid")
    }.getOrDefault(0)
    set(value) {
        // Keeps the other keys when extras parses. If it does not parse, extras becomes just
        // {"gid": value}.
        extras = runCatching {
            JSONObject(extras)
        }.getOrDefault(JSONObject()).put("gid", value).toString()
    }

val Conversation.targetId
    get() = runCatching {
        JSONObject(extras).optInt("targetId")
    }.getOrElse {
        if (isGroup) gid else rid.safeToInt()
    }

/**
 * Read as a Long, because the value may not fit in an Int; it is 0L when extras does not parse.
 */
val Conversation.utime
    get() = runCatching {
        JSONObject(extras).optLong("utime")
    }.getOrDefault(0L)

val Conversation.pid
    get() = runCatching {
        JSONObject(extras).optInt("pid")
    }.getOrDefault(0)

val Conversation.lastReadPid
    get() = runCatching {
        JSONObject(extras).optInt("lastReadPid")
    }.getOrDefault(0)

val Conversation.isDelete
    get() = runCatching {
        JSONObject(extras).optBoolean("isDelete")
    }.getOrDefault(false)

val Conversation.isLargeGroup
    get() = runCatching {
        JSONObject(extras).optBoolean("isLargeGroup")
    }.getOrDefault(false)
