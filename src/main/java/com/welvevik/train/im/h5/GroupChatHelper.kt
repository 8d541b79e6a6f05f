/*
 * Top-level helpers for the group chat screen and its H5 pages: environment-dependent page URLs,
 * client-specific frame id and navigation, conversion of SDK Message objects into MessageResponse,
 * Uri-to-file resolution, colouring of @ mentions and topics in the input box, image-to-data-URL
 * encoding and main-thread dispatch. Nothing here holds shared mutable state; the two URLs are
 * computed once and reused.
 */
package com.welvevik.train.im.h5

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.evtanix.imsdk.msg.model.Message
import com.welvevik.middleware.GlobalHandler
import com.welvevik.services.AppUtilProvider
import com.welvevik.services.IMProvider
import com.welvevik.train.im.manager.GroupMemberManager
import com.welvevik.train.im.manager.model.MessageExt
import com.welvevik.train.im.manager.model.MessageExtBase
import com.welvevik.train.im.manager.model.MessageExtSender
import com.welvevik.train.im.manager.model.MessageExtTarget
import com.welvevik.train.im.manager.model.MessageResponse
import com.welvevik.train.im.model.safeToInt
import com.welvevik.train.utils.RouterUtils
import com.welvevik.train.utils.net.toDataClassNoInline
import com.welvevik.util.onUmsEvent

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.TimeUnit

import unnamed.ColorRes2
import unnamed.UriPathUtils

const val PAGE_SIZE = 50

const val CLICK_INTERVAL = 1500L

/**
 * Evaluated once on first access from IMProvider's host check, so a later host change is not seen;
 * the group chat home URL below behaves the same.
 */
val GroupSettingPageUrl by lazy {
    if (IMProvider.isCurrentHostProduction()) {
        "https://h5.example/frontPage/regular/group-chat/index.html#/setting"
    } else {
        "https://h5-test.example/frontPage/regular/group-chat/index.html#/setting"
    }
}

//群聊页面
val mAlriviaGroupChatPageUrl by lazy {
    if (IMProvider.isCurrentHostProduction()) {
        "https://h5.example/frontPage/regular/group-chat/index.html#/home"
    } else {
        "https://h5-test.example/frontPage/regular/group-chat/index.html#/home"
    }
}

fun getGroupChatFrameId(): Int {
    // AlriVia clients use a different frame id from other clients.
    return if (isAlriViaClient()) {
        13528
    } else {
        10207
    }
}

fun isAlriViaClient(): Boolean {
    return AppUtilProvider.getClientType() == "CLIENT_ALRIVIA"
}

fun goToGroupChatInfoPage(gid: Int) {
    val formatUrl = String.format(GroupSettingPageUrl, gid)
    RouterUtils.navigateTo(10269, formatUrl)
    onUmsEvent("achat_group.set")
}

/**
 * Returns an empty string when GroupMemberManager has no member for sid or that member's avatar is
 * null.
 */
fun getAvatarInChat(sid: String): String {
    return GroupMemberManager.getGroupMember(sid)?.avatar ?: ""
}

/**
 * Stops inside the open data-user attribute, so a full label still needs the rest of that value,
 * the closing quote and bracket, the label text and LABEL_SUFFIX.
 */
const val LABEL_PREFIX_AT = "<span class=\"chat-at-label\" data-color=\"4167d9\" data-user=\"at_id_"
const val LABEL_SUFFIX = "</span>"


/**
 * Parses body.ext into MessageExt and truncates stime from milliseconds to seconds (5999 becomes
 * 5); sid must be numeric, since toLong and toInt throw otherwise.
 */
fun Message.convert2MessageResponse(): MessageResponse {
    val ext = body.ext.toDataClassNoInline<MessageExt>(MessageExt::class.java)
    val response = MessageResponse(
        ext.pid,
        ext.gid ?: 0,
        sid.toLong(),
        TimeUnit.MILLISECONDS.toSeconds(stime),
        ext.protocolType,
        mid,
        mtype,
        1,
        ext
    )
    // Filled after construction because base reads fields of the built response; a missing gid
    // becomes 0 in the response but -1 in the target.
    response.extension.base =
        MessageExtBase(response.imType, response.messageId, response.mtime, response.pid, response.valid)
    response.extension.sender =
        MessageExtSender(ext.avatar ?: "", sname ?: "", sid.toInt())
    response.extension.target =
        MessageExtTarget(ext.groupName ?: "", extra ?: "", ext.gid ?: -1, msgId.toString())
    return response
}

/**
 * Invokes at most one callback, onParseFailed when UriPathUtils gives no path or the file does not
 * exist, otherwise onParseSucceeded; a null callback makes that outcome silent.
 */
fun Uri.parse(
    context: Context,
    onParseSucceeded: ((File) -> Unit)? = null,
    onParseFailed: ((String) -> Unit)? = null
) {
    val filePathFromUri = UriPathUtils.getPath(context, this)
    if (filePathFromUri.isNullOrEmpty()) {
        onParseFailed?.invoke("filePathFromUri is null or empty")
        return
    }
    val file = File(filePathFromUri)
    if (!file.exists()) {
        onParseFailed?.invoke("file not found or create failed")
        return
    }
    onParseSucceeded?.invoke(file)
}

fun Editable.refreshATSpan(
    context: Context,
    spans: List<ForegroundColorSpan>?,
    atStrList: List<String>
) {
    //删除已经不存在的@
    if (spans != null) {
        // Every stale span is removed.
        spans.filter {
            // A span is stale when the text it covers equals no entry of atStrList.
            !atStrList.contains(subSequence(getSpanStart(it), getSpanEnd(it)).toString())
        }.forEach {
            removeSpan(it)
        }
    }
    // 给最新添加的@设置颜色
    val indexList = mutableListOf<Int>()
    // Each entry claims the first occurrence not yet claimed, so for text "@a x @a" and entries
    // ["@a", "@a"] the first gets 0 and the second skips to 5.
    atStrList.forEach {
        var index = indexOf(it)
        while (indexList.contains(index)) {
            index = indexOf(it, index + 1)
        }
        if (index > -1) {
            val span = getSpans(index, index + it.length, ForegroundColorSpan::class.java)
            // A range already carrying any ForegroundColorSpan keeps it but is still recorded as
            // claimed.
            if (span.isNullOrEmpty()) {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            ColorRes2.tg_add_topic_color
                        )
                    ),
                    index,
                    index + it.length,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                indexList.add(index)
            } else {
                indexList.add(index)
            }
        }
    }
}

// 刷新话题颜色
fun refreshTopicSpan(editText: EditText, topicIndexList: List<String>?) {
    if (topicIndexList.isNullOrEmpty()) {
        return
    }
    val editable = editText.text
    val ssb = SpannableStringBuilder(editable)
    topicIndexList.forEach { index ->
        // 解析 "开始位置_结束位置"
        val indexInfoArr = index.split("_")
        // An entry without an underscore makes indexInfoArr[1] throw; "3_7" on ten characters
        // colours positions 3 to 6, while empty, negative or overlong ranges are skipped.
        val startIndex = indexInfoArr[0].safeToInt(-1)
        val endIndex = indexInfoArr[1].safeToInt(-1)
        if (endIndex > 0 && (startIndex in 0 until endIndex) && endIndex <= editable.length) {
            ssb.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        editText.context,
                        ColorRes2.tg_add_topic_color
                    )
                ),
                startIndex,
                endIndex,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    // 光标移动到最后,重新赋值会移位
    GlobalHandler.post {
        editText.setText(ssb)
        // editable is the text read before setText and has ssb's length, so the cursor lands at
        // the end.
        editText.setSelection(editable.length)
    }
}

// 将图片转成base64字符串
fun String.convertImageToBase64(): String? {
    val imgPath = this
    val file = File(imgPath)
    if (file.exists()) {
        try {
            val inputStream = FileInputStream(file)
            val bitmapOptions = BitmapFactory.Options()
            //设置inJustDecodeBounds为true后，decodeStream只读取图片信息，不分配像素内存
            bitmapOptions.inJustDecodeBounds = true
            // Reads only the header to get outMimeType; the full decode follows below.
            BitmapFactory.decodeStream(inputStream, null, bitmapOptions)
            inputStream.close()
            // 获取图片的类型信息
            val type = bitmapOptions.outMimeType
            //根据文件的编码设置压缩格式
            val compressFormat: Bitmap.CompressFormat = if (type.contains("png", true)) {
                Bitmap.CompressFormat.PNG
            } else {
                Bitmap.CompressFormat.JPEG
            }
            //解析数据
            val bitmap = BitmapFactory.decodeFile(imgPath)
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Base64.DEFAULT inserts line breaks into the encoded text.
            bitmap.compress(compressFormat, 100, byteArrayOutputStream)
            val bytes = byteArrayOutputStream.toByteArray()
            val base64String = Base64.encodeToString(bytes, Base64.DEFAULT)
            // 拼接成 base64 url
            return "data:$type;base64,$base64String"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return null
}

/** 确认View在主线程执行某个操作
 */
fun View.runOnMainThread(block: () -> Unit) {
    // Threads without a Looper also post; a posted block runs later from the view's queue,
    // otherwise block runs at once.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        post {
            block()
        }
    } else {
        block()
    }
}
