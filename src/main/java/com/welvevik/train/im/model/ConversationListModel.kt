/*
 * Turns IM conversation data into ConversationModel objects for the conversation list, either by
 * decoding a server response or by converting SDK Conversation objects. toModel parses the
 * conversation's extras JSON once. From it, toModel derives ids, name, avatar, a tag label, mute
 * state and flags, and gets the preview text from getLastContent. getLastContent chooses between
 * category text, a saved draft, extras content and the local last message. The choice depends on
 * whether the extras pid is newer than the local message pid. For messages from other users in a
 * group, getLastContentFormatted then adds the sender nickname.
 */
package com.welvevik.train.im.model

import android.content.Context
import android.text.TextUtils
import com.evtanix.imsdk.msg.model.Conversation
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.TrainBaseData
import com.welvevik.train.im.common.BitMaskHelper.hasFlag
import com.welvevik.train.im.h5.isAlriViaClient
import com.welvevik.train.im.manager.ConversationCenter
import com.welvevik.train.im.manager.extension.conversationType
import com.welvevik.train.im.manager.extension.lastReadPid
import com.welvevik.train.im.manager.extension.pid
import com.welvevik.train.im.manager.extension.isCate
import com.welvevik.train.im.manager.extension.isFoldedCate
import com.welvevik.train.im.manager.extension.isGroup
import com.welvevik.train.im.manager.extension.isHide
import com.welvevik.train.im.manager.extension.isPrivate
import com.welvevik.train.im.manager.extension.getPid
import com.welvevik.train.im.manager.extension.isAimeType
import com.welvevik.train.utils.net.toDataClass
import com.welvevik.train.utils.string
import org.json.JSONObject
import unnamed.StringRes

/**
 * 会话列表接口解析
 */
class ConversationListModel(response: String) : TrainBaseData() {
    /**
     * Set by parseResult from the result JSON string, so it stays null if parsing never reaches
     * that call.
     */
    var data: List<ConversationModel>? = null

    /**
     * Runs after the data initializer because Kotlin runs initializers and init blocks in
     * declaration order; placed above the field, this block's result would be reset to null.
     */
    init {
        parse(response)
    }

    override fun parseResult(resultJsonString: String) {
        data = resultJsonString.toDataClass()
    }
}

const val KEY_EXTRA_CONTENT = "content"
const val KEY_EXTRA_PID = "pid"
const val KEY_EXTRA_NICKNAME = "nickname"
const val KEY_EXTRA_PROTOCOL_TYPE = "protocolType"
const val KEY_EXTRA_LATEST_READ_PID = "lastReadPid"
const val KEY_EXTRA_SEND_USER = "sendUser"
const val KEY_EXTRA_SENDER_USER_ID = "sendUserId"
const val KEY_EXTRA_ID = "id"
const val KEY_EXTRA_PRODUCT_TYPE = "productType"
const val KEY_EXTRA_VALID = "valid"
const val KEY_EXTRA_GID = "gid"
const val KEY_EXTRA_TARGET_ID = "targetId"
const val KEY_EXTRA_IS_DELETE = "isDelete"
const val KEY_EXTRA_IS_LARGE_GROUP = "isLargeGroup"

/**
 * AI-type messages keep their text unchanged; otherwise the nickname is put in front with a
 * full-width colon and removed from the body, e.g. nickname "Ann" and content "Ann: hi" give
 * "Ann：: hi".
 */
private fun buildDisplayContent(lastMessage: IMMessage?, nickName: String, content: String): String {
    return when {
        lastMessage?.isAimeType() == true -> content
        else -> "$nickName：${content.replace(nickName, "")}"
    }
}

private fun Conversation.getLastContentFormatted(
    context: Context,
    pidAlreadySync: Boolean,
    extrasObj: JSONObject?,
    lastMessage: IMMessage?,
    valid: Int,
    content: String,
): String {
    // Synced previews take the sender from extras sendUser, others from the local message sid; a
    // name is shown only when the sender differs from the current user.
    val isCouldShowUserName = if (pidAlreadySync) {
        UserInfoProvider.getUserId() != extrasObj?.optInt(KEY_EXTRA_SEND_USER).toString()
    } else {
        UserInfoProvider.getUserId() != lastMessage?.sid
    }
    // 只有群聊才需要显示特殊的 最后一条消息内容
    return if (isGroup && isCouldShowUserName) {
        // 获取最后一条消息的用户名字
        val nickname = if (pidAlreadySync) {
            runCatching { JSONObject(extras).optString(KEY_EXTRA_NICKNAME) }.getOrDefault("")
        } else {
            lastMessage?.nickname
                ?: runCatching { JSONObject(extras).optString(KEY_EXTRA_NICKNAME) }.getOrDefault("")
        }
        // An empty or null nickname skips all formatting and returns the plain content.
        nickname.takeIf { it.isNullOrEmpty().not() }
            ?.let { nickName ->
                // 消息类型
                val protocolType = extrasObj?.optInt(KEY_EXTRA_PROTOCOL_TYPE)
                if (pidAlreadySync) {
                    // Unless valid is 1, the content is a recall or self-destruct notice, and it
                    // and protocol type 3 get the nickname attached without a colon.
                    if (valid != 1 || protocolType == 3) {
                        // 直接拼接用户名字
                        "$nickName${content.replace(nickName, "")}"
                    } else {
                        when (protocolType) {
                            // 内容已以用户名字开头时不再拼接
                            10 -> {
                                // Avoids a doubled name when protocol 10 content already begins
                                // with the nickname.
                                if (content.startsWith(nickName)) {
                                    content
                                } else {
                                    "$nickName：${content.replace(nickName, "")}"
                                }
                            }
                            //艾米Ai消息
                            13 -> {
                                // Protocol 13 ignores content and shows a fixed AI-message string.
                                context.getString(StringRes.alrivia_chatpage_aimemessage)
                            }
                            // 其他消息需要拼接格式：xxx：内容
                            else -> {
                                buildDisplayContent(lastMessage, nickName, content)
                            }
                        }
                    }
                } else {
                    // Adapter types 6 and 16 get the nickname prepended without a colon, like the
                    // notice case above.
                    if (lastMessage?.typeInAdapter == 6 || lastMessage?.typeInAdapter == 16) {
                        "$nickName${content.replace(nickName, "")}"
                    } else if (protocolType == 13) {
                        context.getString(StringRes.alrivia_chatpage_aimemessage)
                    } else {
                        buildDisplayContent(lastMessage, nickName, content)
                    }
                }
            } ?: content
    } else {
        // 私聊或自己发的消息直接显示消息内容
        content
    }
}

@JvmOverloads
fun String.safeToInt(fallback: Int = 0): Int {
    // Any parse failure, including overflow such as "3000000000" or text like "12a", returns
    // fallback instead of throwing.
    return runCatching { toInt() }.getOrDefault(fallback)
}

@JvmOverloads
fun String.safeToLong(fallback: Long = 0): Long {
    // Same as safeToInt but for Long.
    return runCatching { toLong() }.getOrDefault(fallback)
}

/**
 * Checks run in priority order: category content, folded category, draft, then message content.
 */
fun Conversation.getLastContent(
    context: Context,
    pid: Int,
    extrasObj: JSONObject?,
    lastMessage: IMMessage?,
): String {
    return when {
        // 情报会话取最新的情报展示
        isCate() -> {
            extrasObj?.optString("cate_content").orEmpty()
        }
        // 情报合并展示
        isFoldedCate() -> {
            // "name：content" when cate_name is non-empty, otherwise cate_content alone.
            val cateContent: String? =
                extrasObj?.optString("cate_name")?.takeIf { it.isNotEmpty() }?.let { cateName ->
                    "${cateName}：${extrasObj.optString("cate_content")}"
                }
            cateContent ?: extrasObj?.optString("cate_content").orEmpty()
        }
        else -> {
            // 有草稿时优先展示草稿
            val draft = InputDraft.fromJson(ConversationCenter.getDraft(context, cid))?.content
            // A non-empty draft overrides any message preview.
            if (draft.isNullOrEmpty().not()) {
                draft!!
            } else {
                // 会话的pid比最后一条消息的pid大时，优先展示extras中的消息内容
                val pidAlreadySync =
                    pid > (lastMessage?.rawMessage?.let { it.getPid() ?: Int.MAX_VALUE } ?: 0)
                // Defaults to 1 only without extras; with extras, a missing key reads as 0.
                val valid = extrasObj?.optInt(KEY_EXTRA_VALID) ?: 1
                val content: String = when {
                    pidAlreadySync -> {
                        when {
                            valid == -2 -> {
                                context.getString(StringRes.tg_str_recall_a_message)
                            }
                            valid == -3 || valid == -1 -> {
                                context.getString(StringRes.tg_str_crush_a_message)
                            }
                            else -> {
                                extrasObj?.optString(KEY_EXTRA_CONTENT)
                            }
                        }
                    }
                    else -> {
                        // Without newer extras, local message content wins and extras content is
                        // the fallback.
                        lastMessage?.content ?: extrasObj?.optString(KEY_EXTRA_CONTENT)
                    }
                }.orEmpty()
                // These three rid values show a fixed welcome tip when content is empty and never
                // get nickname formatting.
                when (rid.orEmpty()) {
                    "175109988" -> {
                        content.takeIf { it.isNotEmpty() }
                            ?: context.string(StringRes.tg_str_jiaoyi_welcome_tip).orEmpty()
                    }
                    "176284771" -> {
                        content.takeIf { it.isNotEmpty() }
                            ?: context.string(StringRes.tg_str_tgzy_welcome_tip).orEmpty()
                    }
                    "608292566" -> {
                        content.takeIf { it.isNotEmpty() }
                            ?: context.string(StringRes.tg_str_zuhe_welcome_tip).orEmpty()
                    }
                    else -> {
                        // 需要格式化下
                        getLastContentFormatted(context,
                            pidAlreadySync,
                            extrasObj,
                            lastMessage,
                            valid,
                            content)
                    }
                }
            }
        }
    }
}

fun Conversation.toModel(context: Context, lastMessage: IMMessage? = null): ConversationModel {
    // Null or malformed extras give null, so every later extras read falls back to its default.
    val extrasObj = runCatching { JSONObject(extras) }.getOrNull()
    val id = extrasObj?.optInt(KEY_EXTRA_ID) ?: 0
    val conversationType = this.conversationType
    // Only groups and category conversations keep rid here.
    val cateRid = if (isGroup || isCate() || isFoldedCate()) rid else null
    // Groups take gid from extras; others parse rid, giving 0 when it is not numeric.
    val targetId =
        if (isGroup) {
            extrasObj?.optInt(KEY_EXTRA_GID) ?: 0
        } else {
            rid.safeToInt()
        }
    // Empty conversation name or avatar falls back to the last message's values.
    var showName = if (TextUtils.isEmpty(rname)) {
        lastMessage?.showName ?: ""
    } else {
        rname
    }
    var showAvatar = if (TextUtils.isEmpty(ravatar)) {
        lastMessage?.showAvatar ?: ""
    } else {
        ravatar ?: ""
    }
    // Category type 0 uses cate_link; other types take the first match among draft, mention bit
    // 128, owner bits 8 and 16, and admin bits 8 and 32, the last three only with unread messages.
    val nameIdentity: String? = if (conversationType == 0) {
        //情报取链接
        extrasObj?.optString("cate_link")
    } else {
        InputDraft.fromJson(ConversationCenter.getDraft(context, cid))?.content?.takeIf {
            it.isNotEmpty()
        }?.let {
            //这里草稿
            if (isAlriViaClient()) {
                context.getString(StringRes.alrivia_chatpage_draft)
            } else {
                "草稿"
            }
        } ?:
        //这里有人@我
        if (getMsgType().hasFlag(128) && unread > 0) {
            if (isAlriViaClient()) {
                context.getString(StringRes.alrivia_chatpage_mentioned)
            } else {
                "有人@我"
            }
            //这里群主
        } else if (getMsgType().hasFlag(8) && getMsgType().hasFlag(16) && unread > 0) {
            if (isAlriViaClient()) {
                context.getString(StringRes.alrivia_settings_GroupManager)
            } else {
                "群主"
            }
            //这里管理员
        } else if (getMsgType().hasFlag(8) && getMsgType().hasFlag(32) && unread > 0) {
            "管理员"
        } else {
            null
        }
    }
    // Uses extras lastReadPid, falling back to the local message pid when the key is absent.
    val lastReadPid =
        extrasObj?.optInt(KEY_EXTRA_LATEST_READ_PID,
            lastMessage?.pid?.safeToInt() ?: 0) ?: 0
    val pid = extrasObj?.optInt(KEY_EXTRA_PID) ?: 0
    // A non-positive extras pid is replaced by lastReadPid for the sync comparison.
    val lastContent = getLastContent(
        context,
        pid.takeIf { it > 0 } ?: lastReadPid,
        extrasObj,
        lastMessage,
    )
    // Takes the later of the message send time and the conversation time.
    val lastTime = lastMessage?.stime?.coerceAtLeast(this.lastTime) ?: this.lastTime
    val utime = extrasObj?.optLong("utime") ?: 0L

    //用户名字
    val nickname = extrasObj?.optString(KEY_EXTRA_NICKNAME)
        ?: lastMessage?.nickname
        ?: ""
    val sendUserId = extrasObj?.optInt(KEY_EXTRA_SENDER_USER_ID)
        ?: lastMessage?.sid?.safeToInt()
        ?: 0

    val isHide = this.isHide
    // Advisor needs both the private flag and bit 64; other flags use bits 1, 16, 32 and 128, most
    // also requiring unread > 0.
    val isPrivate = this.isPrivate && getMsgType().hasFlag(64)
    val isAtMe = getMsgType().hasFlag(1)
    val isGroupAssistant = getMsgType().hasFlag(16) && unread > 0
    val isGroupManager = getMsgType().hasFlag(32) && unread > 0
    val isMentioned = getMsgType().hasFlag(128) && unread > 0
    val productType = if (isGroup) {
        extrasObj?.optInt(KEY_EXTRA_PRODUCT_TYPE)
    } else {
        null
    }
    // 消息提醒状态
    val messagePushStatus = when {
        isGroup -> {
            when {
                getMsgType().hasFlag(8) -> {
                    1
                }
                isUnremind -> {
                    2
                }
                else -> {
                    0
                }
            }
        }
        isUnremind -> 1
        else -> 0
    }
    // Passed as protocolType in the model.
    val beforeId = -1
    //是否删除会话
    val isDelete = extrasObj?.optBoolean(KEY_EXTRA_IS_DELETE, false) ?: false
    //是否为大群
    val isLargeGroup = extrasObj?.optBoolean(KEY_EXTRA_IS_LARGE_GROUP) ?: false
    // Named arguments remap local names, e.g. isAtMe fills isFold and isPrivate fills isAdvisor.
    return ConversationModel(
        id,
        conversationType,
        cateRid,
        targetId,
        unread,
        showName,
        showAvatar,
        nameIdentity,
        lastContent,
        lastTime,
        utime,
        nickname,
        sendUserId,
        isTop,
        lastReadPid,
        pid,
        isHide = isHide,
        isAdvisor = isPrivate,
        isFold = isAtMe,
        ownerChat = isGroupAssistant,
        adminChat = isGroupManager,
        productType = productType,
        mute = messagePushStatus,
        isAtChat = isMentioned,
        protocolType = beforeId,
        protocolBody = emptyMap(),
        valid = 0,
        isDelete = isDelete,
        isLargeGroup = isLargeGroup,
    )
}
