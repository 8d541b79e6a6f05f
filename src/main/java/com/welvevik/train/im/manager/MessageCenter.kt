/*
 * Sends chat messages (text, audio, image) to private and group targets, reads and changes stored
 * messages, and installs the filters and interceptors that incoming messages pass through. A send
 * first builds a local message with buildSimulateMessage and reports it through the callback's
 * onMessage. Audio and image sends then upload the file, write the uploaded URL into protocolBody
 * and fileUrl inside the message's ext, and hand off to sendMessageInternal, which posts JSON to
 * the private or group send URL. Each upload or send response ends in notifyMessageSuccess or
 * notifyMessageFailed, which set the send flags, persist the message and call the callback. cidSet
 * is shared state: the gap interceptor in interceptMessage adds to it and resetMessageGapHandler
 * empties it.
 */
package com.welvevik.train.im.manager

import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference
import com.welvevik.train.im.manager.extension.addGap
import com.welvevik.train.im.manager.extension.getConversationType
import com.welvevik.train.im.manager.extension.getPid
import com.welvevik.train.im.manager.extension.handleAdminNotify
import com.welvevik.train.im.manager.extension.handleAtMe
import com.welvevik.train.im.manager.extension.handleCMD
import com.welvevik.train.im.manager.extension.handleFolded
import com.welvevik.train.im.manager.extension.handleHide
import com.welvevik.train.im.manager.extension.handleLike
import com.welvevik.train.im.manager.extension.handleReplyMe
import com.welvevik.train.im.manager.extension.isCMD
import com.welvevik.train.im.manager.extension.isWelcomeToOther
import android.content.Context
import android.text.TextUtils
import com.evtanix.imsdk.msg.model.Conversation
import com.evtanix.imsdk.msg.model.Message
import com.welvevik.services.ApplicationProvider
import com.welvevik.services.FileUploadProvider
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.common.model.ImageUploadInfo
import com.welvevik.train.im.h5.GroupMessagesSendResultEvent
import com.welvevik.train.im.h5.isAlriViaClient
import com.welvevik.train.im.h5.protocols.SendMessageResult
import com.welvevik.train.im.manager.extension.imageSize
import com.welvevik.train.im.manager.extension.isSignal
import com.welvevik.train.im.manager.model.AudioProtocol
import com.welvevik.train.im.manager.model.ImageProtocol
import com.welvevik.train.im.manager.model.MsgProtocolBody
import com.welvevik.train.im.model.IMSendInfo
import com.welvevik.train.newlive.model.AudioUploadInfo
import com.welvevik.train.utils.CompressUtils
import com.welvevik.train.utils.SimpleCompressListener
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.utils.net.HttpCallback
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.train.utils.net.SimpleHttpCallback
import com.welvevik.train.utils.net.toJson
import com.welvevik.util.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import org.json.JSONObject
import unnamed.AudioExtData
import unnamed.DbHelperFactory
import org.greenrobot.eventbus.EventBus
import unnamed.ExtDataJsonBase
import unnamed.HXIMClient
import unnamed.ImageMessageBody
import unnamed.MessageParams
import unnamed.MessageRouter
import unnamed.SensitiveTextMessage
import unnamed.ServerTimeSync
import unnamed.StringRes2

/**
 * Singleton holding no per-call state apart from cidSet, so every send or query call can be made
 * from anywhere without creating an instance.
 */
object MessageCenter {
    const val TAG = "MessageCenter"

    /**
     * Conversation ids (cindex) that have already had a gap added for an online message since the
     * last resetMessageGapHandler call; a LinkedHashSet keeps them in insertion order.
     */
    internal val cidSet: MutableSet<String> by lazy {
        LinkedHashSet<String>()
    }

    /**
     * Property delegation: each read of persistence goes through the delegate from ChatManager,
     * and every store, query and interceptor call in this object uses it.
     */
    private val persistence: MessageRouter by ChatManager.persistenceDelegate()

    /**
     * Built on each access, so the helper is bound to whichever user is current at that time.
     */
    private val messageHelper
        get() = DbHelperFactory.create(
            ApplicationProvider.provide(),
            HXIMClient.getInstance().currentUser
        )

    /**
     * Builds the local message that stands for an outgoing send before any upload or server
     * request: params carry type and to, and the extra map carries the protocol body, payloadExt
     * and, for groups, gid.
     */
    private fun buildSimulateMessage(
        context: Context,
        type: String,
        targetId: Int,
        to: String,
        msgProtocol: MsgProtocolBody,
        messagePayload: ExtDataJsonBase?,
        payloadExt: Map<String, Any>?
    ): Message {
        // Pooled params are taken here and given back with recycle once sendMessage has returned,
        // so params must not be kept past that call.
        val params = MessageParams.obtain()
        params.type = type
        params.to = to
        val map = mutableMapOf<String, Any>()
        // If msgProtocol cannot be turned into a JSON object, protocolType and protocolBody are
        // left out of the map without raising an error.
        runCatching { JSONObject(toJson(msgProtocol)) }.onSuccess { obj ->
            map["protocolType"] = 1
            map["protocolBody"] = obj
        }
        // Merged after the protocol fields, so a payloadExt key named protocolType or protocolBody
        // replaces them.
        payloadExt?.also { map.putAll(it) }
        // Set last, so for groups targetId always wins over any gid key in payloadExt; for private
        // sends no gid is added.
        if (type == "group") {
            map["gid"] = targetId
        }
        val message = HXIMClient.getInstance()
            .sendMessage(context, params, messagePayload, map)
        params.recycle()
        return message
    }

    /**
     * Marks a message as failed: sending is cleared, send status becomes -1, the change is saved,
     * and only then is the callback told, so a callback that reads the store sees the failed
     * state.
     */
    internal fun notifyMessageFailed(
        context: Context,
        message: Message,
        errorCode: Int,
        errorMsg: String,
        callback: SendMessageCallback?
    ) {
        Log.e(TAG, "sendMessageInternal:requestFailed:$errorMsg")
        message.setSending(false)
        message.setSendStatus(-1)
        persistence.updateMessage(context, message)
        callback?.onFailure(message, errorCode, errorMsg)
    }

    /**
     * Marks a message as sent: the server pid is put into ext, sending is cleared, send status
     * becomes 1, the message is saved, then the callback gets the message together with the parsed
     * reply.
     */
    internal fun notifyMessageSuccess(
        context: Context,
        message: Message,
        sendInfo: IMSendInfo,
        callback: SendMessageCallback?
    ) {
        Log.i(TAG, "sendMessageInternal:requestSuccess")
        // 写入服务端返回的pid
        message.body.ext = runCatching {
            // If the current ext is not valid JSON, getOrElse replaces ext with an empty string,
            // so the pid and every other ext field are gone from the saved message.
            JSONObject(message.body.ext)
                .also { obj ->
                    obj.put("pid", sendInfo.pid)
                }
                .toString()
        }.getOrElse {
            ""
        }
        message.setSending(false)
        message.setSendStatus(1)
        persistence.updateMessage(context, message)
        callback?.onSuccess(message, sendInfo)
    }

    /**
     * 发送语音消息
     */
    @JvmStatic
    fun sendAudioMessage(
        context: Context,
        type: String,
        targetId: Int,
        to: String,
        file: File,
        duration: Int,
        payloadExt: Map<String, Any>?,
        callback: SendMessageCallback? = null
    ) {
        // A missing file ends the call before a message exists, so the callback is never invoked.
        if (!file.exists()) {
            Log.i(TAG, "sendAudioMessage:imgFile doesn't exist")
            return
        }
        // localPath and audioUrl both start as the local file path; fileUrl is set only after a
        // successful upload.
        val payload = AudioExtData(
            content = "[语音消息]",
            localPath = file.path,
            audioSize = file.length(),
            duration = duration,
            audioUrl = file.path
        )
        // Kept outside the upload callback so newUrl can swap the local path for the uploaded URL
        // before the server send.
        val audioProtocol = AudioProtocol(file.path, duration)
        val simulateMessage = buildSimulateMessage(
            context, type, targetId, to, audioProtocol, payload, payloadExt
        )
        // First onMessage: the caller gets the local message before the upload starts, so it can
        // be shown while uploading.
        callback?.onMessage(simulateMessage)
        Log.i(TAG, "sendAudioMessage:upload")
        // Uploads the raw audio file under the form field "audio" with no extra form parameters.
        STOkHttpTools.postFile(
            context.getString(StringRes2.tg_upload_audio_url),
            file,
            "audio",
            null,
            object : SimpleHttpCallback() {
                override fun onFailure(code: Int, message: String) {
                    Log.e(TAG, "sendAudioMessage:uploadFailed:$message")
                    notifyMessageFailed(context, simulateMessage, code, message, callback)
                }

                override fun onResponse(response: String) {
                    val info = AudioUploadInfo()
                    info.parse(response)
                    // An upload only counts as successful when the reply parses as a success and
                    // carries a non-blank audioUrl; anything else takes the failure branch with
                    // the reply's own code and text.
                    if (info.isSuccess && !info.audioUrl.isNullOrBlank()) {
                        // 修改属性
                        payload.fileUrl = info.audioUrl
                        audioProtocol.newUrl(info.audioUrl, duration)
                        // 修改扩展T
                        simulateMessage.body.ext = runCatching {
                            // Replaces protocolBody and fileUrl inside the stored ext so the saved
                            // message points at the uploaded file instead of the local path; an
                            // unparsable ext becomes an empty string.
                            JSONObject(simulateMessage.body.ext)
                                .also { obj ->
                                    obj.put("protocolBody", JSONObject(toJson(audioProtocol)))
                                    obj.put("fileUrl", info.audioUrl)
                                }
                                .toString()
                        }.getOrElse {
                            ""
                        }
                        // Second onMessage for the same message, now carrying the uploaded URL, so
                        // callers receive onMessage twice on this path.
                        callback?.onMessage(simulateMessage)
                        Log.i(TAG, "sendAudioMessage:uploadSuccess:sendMessageInternal")
                        // The updated audioProtocol, now holding the uploaded URL, is what
                        // sendMessageInternal puts into the request body.
                        sendMessageInternal(
                            context,
                            type,
                            targetId,
                            simulateMessage,
                            audioProtocol,
                            callback
                        )
                    } else {
                        Log.e(TAG, "sendAudioMessage:uploadFailed:${info.errorMsg}")
                        notifyMessageFailed(
                            context,
                            simulateMessage,
                            info.errorCode,
                            info.errorMsg,
                            callback
                        )
                    }
                }

            })
    }

    /**
     * 发送群组语音消息
     *
     * @param gid 群组号
     * @param vid 群组唯一id
     */
    @JvmStatic
    fun sendGroupAudioMessage(
        context: Context,
        gid: Int,
        vid: String,
        file: File,
        duration: Int,
        payloadExt: Map<String, Any>?,
        callback: SendMessageCallback? = null
    ) {
        // Group form of sendAudioMessage: gid is the numeric targetId and vid is the to value.
        sendAudioMessage(context, "group", gid, vid, file, duration, payloadExt, callback)
    }

    /**
     * 发送群组图片消息
     *
     * @param gid 群组号
     * @param vid 群组唯一id
     */
    @JvmStatic
    fun sendGroupImageMessage(
        context: Context,
        gid: Int,
        vid: String,
        file: File,
        payloadExt: Map<String, Any>?,
        callback: SendMessageCallback? = null
    ) {
        // Group form of sendImageMessage with the same gid and vid mapping.
        sendImageMessage(context, "group", gid, vid, file, payloadExt, callback)
    }

    /**
     * 发送图片消息
     *
     * @param context 上下文
     * @param type 类型
     * @param targetId 目标id，私信是uid，群组是群号
     * @param to 目标唯一id，私信是uid，群组是vid
     * @param file 图片文件
     * @param payloadExt 普通扩展字段
     * @param callback 回调
     */
    @JvmStatic
    fun sendImageMessage(
        context: Context,
        type: String,
        targetId: Int,
        to: String,
        file: File,
        payloadExt: Map<String, Any>?,
        callback: SendMessageCallback? = null
    ) {
        // As with audio, a missing file returns with no callback and no message.
        if (!file.exists()) {
            Log.i(TAG, "sendImageMessage:imgFile doesn't exist")
            return
        }
        // If the image size cannot be read, a toast is shown and the method returns before any
        // message is built or any callback is called.
        val size = runCatching { file.path.imageSize() }.getOrElse { error ->
            ToastUtils.showShortToast(
                context,
                context.getString(StringRes2.permission_accessphoto_denied_notic)
            )
            return
        }
        // The payload keeps the original file's path, length and dimensions; only fileUrl changes
        // later, after an upload.
        val messagePayload = ImageMessageBody(
            "[${if (isAlriViaClient()) context.getString(StringRes2.alrivia_chatpage_message_photo) else "图片消息"}]",
            file.path,
            file.length(),
            size.width,
            size.height,
            file.path
        )
        Log.i(TAG, "sendImageMessage:onCompress")
        // Compression runs first and the upload or failure happens inside its listener, so every
        // later step works on compressFile, not on file.
        CompressUtils.compressImageFilter(context, file, 2, object : SimpleCompressListener() {
            override fun onCompressStart() {
                Log.i(TAG, "sendImageMessage:onCompressStart")
            }

            // Here the protocol uses the compressed file's path and size, unlike the payload,
            // which still describes the original file.
            override fun onCompressSuccess(compressFile: File) {
                val theSize = compressFile.path.imageSize()
                val imgProtocol = ImageProtocol(
                    listOf(compressFile.path), listOf(theSize.width), listOf(theSize.height)
                )
                val simulateMessage = buildSimulateMessage(
                    context, type, targetId, to, imgProtocol, messagePayload, payloadExt
                )
                // The local message is reported before the upload, as in the audio path.
                callback?.onMessage(simulateMessage)
                // Picks the upload route: the isAlriViaClient case uses FileUploadProvider, every
                // other case posts to the image upload URL.
                if (isAlriViaClient()) {
                    // The provider returns just a URL; a null or blank URL counts as failure with
                    // code -1 and an empty error text.
                    FileUploadProvider.uploadAvatar(compressFile) { url ->
                        if (url.isNullOrBlank()) {
                            Log.e(TAG, "sendImageMessage:uploadFailed")
                            notifyMessageFailed(context, simulateMessage, -1, "", callback)
                        } else {
                            // 修改属性
                            messagePayload.fileUrl = url
                            // 替换url参数
                            imgProtocol.newUrl(url)
                            // 修改扩展T
                            simulateMessage.body.ext = runCatching {
                                JSONObject(simulateMessage.body.ext)
                                    .also { obj ->
                                        obj.put("protocolBody", JSONObject(toJson(imgProtocol)))
                                        obj.put("fileUrl", url)
                                    }
                                    .toString()
                            }.getOrElse {
                                ""
                            }
                            Log.i(TAG, "sendImageMessage:uploadSuccess:sendMessageInternal")
                            // On this route onMessage is not called again after the URL is
                            // written, unlike the HTTP upload route below.
                            sendMessageInternal(context, type, targetId, simulateMessage, imgProtocol, callback)
                        }
                    }
                } else {
                    // 上传
                    Log.i(TAG, "sendImageMessage:onCompressSuccess:upload")
                    // Posts the compressed file under the form field "upfile" with the fixed
                    // appName, appCode and thumb form values shown.
                    STOkHttpTools.postFile(
                        context.getString(StringRes2.tg_circle_img_upload_url),
                        compressFile,
                        "upfile",
                        mapOf("appName" to "sns", "appCode" to "0", "thumb" to "1"),
                        object : SimpleHttpCallback() {
                            override fun onFailure(code: Int, message: String) {
                                Log.e(TAG, "sendImageMessage:uploadFailed:$message")
                                notifyMessageFailed(context, simulateMessage, code, message, callback)
                            }

                            override fun onResponse(response: String) {
                                val info = ImageUploadInfo()
                                info.parse(response)
                                // Success needs both a success reply and a non-blank url;
                                // otherwise the reply's errorCode and errorMsg are passed to
                                // notifyMessageFailed.
                                if (info.isSuccess && !info.url.isNullOrBlank()) {
                                    // 修改属性
                                    messagePayload.fileUrl = info.url
                                    // 替换url参数
                                    imgProtocol.newUrl(info.url)
                                    // 修改扩展T
                                    simulateMessage.body.ext = runCatching {
                                        JSONObject(simulateMessage.body.ext)
                                            .also { obj ->
                                                obj.put("protocolBody", JSONObject(toJson(imgProtocol)))
                                                obj.put("fileUrl", info.url)
                                            }
                                            .toString()
                                    }.getOrElse {
                                        ""
                                    }
                                    // Second onMessage, now carrying the uploaded URL, before the
                                    // server send starts.
                                    callback?.onMessage(simulateMessage)
                                    Log.i(TAG, "sendImageMessage:uploadSuccess:sendMessageInternal")
                                    sendMessageInternal(
                                        context,
                                        type,
                                        targetId,
                                        simulateMessage,
                                        imgProtocol,
                                        callback
                                    )
                                } else {
                                    Log.e(TAG, "sendImageMessage:uploadFailed:${info.errorMsg}")
                                    notifyMessageFailed(
                                        context,
                                        simulateMessage,
                                        info.errorCode,
                                        info.errorMsg,
                                        callback
                                    )
                                }
                            }

                        })
                }
            }

            // When compression fails, a message is still built from the original path so the
            // caller receives a failed message to show, with code -1.
            override fun onCompressError(e: Throwable) {
                val imgProtocol = ImageProtocol(listOf(file.path))
                val simulateMessage = buildSimulateMessage(
                    context, type, targetId, to, imgProtocol, messagePayload, payloadExt
                )
                callback?.onMessage(simulateMessage)
                Log.e(TAG, "sendImageMessage:onCompressError:${e.message}")
                notifyMessageFailed(context, simulateMessage, -1, "未知错误", callback)
            }
        })
    }

    /**
     * Text-style send with no upload: the message is built, reported through onMessage, then
     * passed straight to sendMessageInternal.
     */
    @JvmStatic
    fun sendMessage(
        context: Context,
        type: String,
        targetId: Int,
        to: String,
        msgProtocol: MsgProtocolBody,
        payloadExt: Map<String, Any>?,
        callback: SendMessageCallback? = null
    ) {
        // msgProtocol.content() becomes the stored text of the local message; the false flag is
        // passed through as is.
        val messagePayload = SensitiveTextMessage(msgProtocol.content(), false)
        val simulateMessage = buildSimulateMessage(
            context, type, targetId, to, msgProtocol, messagePayload, payloadExt
        )
        callback?.onMessage(simulateMessage)
        Log.i(TAG, "sendMessage:sendMessageInternal")
        sendMessageInternal(context, type, targetId, simulateMessage, msgProtocol, callback)
    }

    /**
     * Posts the send request for a message that is already built, then settles it through
     * notifyMessageSuccess or notifyMessageFailed and posts a GroupMessagesSendResultEvent in
     * every case.
     */
    internal fun sendMessageInternal(
        context: Context,
        type: String,
        targetId: Int,
        simulateMessage: Message,
        msgProtocol: MsgProtocolBody,
        callback: SendMessageCallback? = null
    ) {
        // The local message id goes both into the request and into the failure event, so listeners
        // can match the result to the message.
        val messageId = simulateMessage.mid
        // The avatar prefers selfInfo from PrivateChatMemberManager and falls back to
        // UserInfoProvider only when selfInfo or its avatar is null.
        val privateChatMember = PrivateChatMemberManager.selfInfo
        // clientSendTime comes from ServerTimeSync, not the device clock.
        val json = toJson(
            mapOf(
                "targetId" to targetId,
                "messageId" to messageId,
                "protocolType" to msgProtocol.type(),
                "protocolBody" to msgProtocol,
                "version" to msgProtocol.version,
                "compatible" to msgProtocol.compatible,
                "senderName" to UserInfoProvider.getNickname(),
                "senderAvatar" to (privateChatMember?.avatar ?: UserInfoProvider.getAvatarUrl()),
                "pushContent" to msgProtocol.pushContent(),
                "needReceipt" to msgProtocol.needReadReceipt(),
                "clientSendTime" to ServerTimeSync.getServerTimeMillis(context)
            )
        )
        // Any type other than "private" or "group" throws here, after the message has already been
        // built and reported through onMessage, and no failure callback follows.
        val url = when (type) {
            "private" -> ChatUrlManager.URL_MESSAGE_SEND_PRIVATE
            "group" -> ChatUrlManager.URL_MESSAGE_SEND_GROUP
            else -> throw IllegalArgumentException("Unsupported send type")
        }
        STOkHttpTools.postJson(url, json, object : HttpCallback {
            override fun onFailure(code: Int, message: String) {
                notifyMessageFailed(
                    context,
                    simulateMessage,
                    code,
                    message,
                    callback
                )
                // On a network failure the event carries a SendMessageResult built from the code,
                // message and messageId, not a server reply.
                val h5Json = toJson(
                    SendMessageResult(
                        code,
                        message,
                        SendMessageResult.ResultData(messageId)
                    )
                )
                EventBus.getDefault().post(GroupMessagesSendResultEvent(h5Json))
            }

            override fun onResponse(response: String) {
                Log.d("ZRN", "send response=$response")
                val info = IMSendInfo()
                info.parse(response)
                // On success the event carries the raw server response string, so event listeners
                // get a different JSON shape for success and failure.
                if (info.isSuccess) {
                    notifyMessageSuccess(context, simulateMessage, info, callback)
                    EventBus.getDefault().post(GroupMessagesSendResultEvent(response))
                } else {
                    notifyMessageFailed(
                        context,
                        simulateMessage,
                        info.errorCode, info.errorMsg, callback
                    )
                    // A reply that parses but is not a success is reported like a network failure:
                    // errorCode, errorMsg and messageId wrapped in SendMessageResult.
                    val h5Json = toJson(
                        SendMessageResult(
                            info.errorCode,
                            info.errorMsg,
                            SendMessageResult.ResultData(messageId)
                        )
                    )
                    EventBus.getDefault().post(GroupMessagesSendResultEvent(h5Json))
                }
            }
        })
    }

    /**
     * JvmOverloads lets Java callers leave out to, which then defaults to the uid as a string.
     */
    @JvmStatic
    @JvmOverloads
    fun sendPrivateAudioMessage(
        context: Context,
        toUid: Int,
        to: String = toUid.toString(),
        file: File,
        duration: Int,
        payloadExt: Map<String, Any>?,
        callback: SendMessageCallback? = null
    ) {
        sendAudioMessage(context, "private", toUid, to, file, duration, payloadExt, callback)
    }

    /**
     * Private image send; to defaults to the uid as a string, just like the audio variant.
     */
    @JvmStatic
    @JvmOverloads
    fun sendPrivateImageMessage(
        context: Context,
        toUid: Int,
        to: String = toUid.toString(),
        file: File,
        payloadExt: Map<String, Any>?,
        callback: SendMessageCallback? = null
    ) {
        sendImageMessage(context, "private", toUid, to, file, payloadExt, callback)
    }

    /**
     * 删除本地消息
     *
     * @param context 上下文
     * @param message 消息
     */
    fun deleteMessage(context: Context, message: Message) {
        // Removes only the local stored copy; no server request is made.
        persistence.deleteMessage(context, message)
    }

    /**
     * 获取消息，查询方式有两种：
     * 1.通过会话id及消息id查询
     * 2.通过消息id查询，该方式会搜索私信 & 群组消息，直到找到
     *
     * @param context 上下文
     * @param cid 会话id
     * @param msgId 消息id
     * @return Message? 消息
     */
    @JvmOverloads
    fun getMessage(context: Context, cid: String? = null, msgId: String): Message? {
        // Without cid the private store is searched first and the group store only if no private
        // row matches, so a mid found in both returns the private message.
        return if (cid == null) {
            // Single quotes in msgId are doubled before they go into the selection, so a msgId of
            // a'b becomes mid='a''b'.
            val list = persistence.getMessages(context, "private", "mid='${msgId.replace("'", "''")}'")
            list.firstOrNull() ?: persistence.getMessages(context, "group", "mid='${msgId.replace("'", "''")}'")
                .firstOrNull()
        } else {
            persistence.getMessageById(context, cid, msgId)
        }
    }

    /**
     * 根据MessageExtension.getPid(Message)的返回值，可以从本地数据库取得message实例
     *
     * @param cid 会话id
     * @param pid 消息的pid
     */
    fun getMessageByPid(context: Context, cid: String, pid: Int): Message? {
        // A text match on ext rather than a column. For pid 12 the selection is ext like
        // '%"pid":%12%'. The first matching row whose pid equals the given pid is returned.
        val selection = "ext like '%\"pid\":%${pid}%'"
        // A cid starting with "group" searches the group store; every other cid, including an
        // empty one, searches the private store.
        return if (cid.startsWith("group")) {
            persistence.query.queryMessages(context, "group", selection)
        } else {
            persistence.query.queryMessages(context, "private", selection)
        }.firstOrNull { it.getPid()?.toString() == pid.toString() }
    }

    /**
     * 获取消息列表
     *
     * @param context 上下文
     * @param cid 会话id
     * @param oldestTime 获取小于该时间戳的消息
     * @param pageSize 获取条数
     * @return List<Message> 消息列表
     */
    fun getMessageList(
        context: Context,
        cid: String,
        oldestTime: Long,
        pageSize: Int = 50
    ): List<Message> {
        // pageSize defaults to 50; the paging itself is done by persistence.
        return persistence.getMessageList(context, cid, oldestTime, pageSize)
    }

    /**
     * 获取引用消息
     */
    fun getReplyMessageList(context: Context): List<Message> {
        // Returns group messages whose flag has bit 32 set; private messages are never searched.
        return persistence.getMessages(context, "group", "flag & 32 = 32")
    }

    /**
     * 隐藏消息
     */
    fun hideMessages(cid: String, sidList: String) {
        // Every error, including a bad table name or a database failure, is swallowed by
        // runCatching, so the caller gets no sign that nothing was updated.
        runCatching {
            // Splits on commas, trims spaces and strips surrounding single quotes, so "'a', 'b'"
            // gives a and b, while blank entries are dropped.
            val sids = sidList.split(",")
                .map { it.trim().removeSurrounding("'") }
                .filter { it.isNotEmpty() }
            // With no usable sid, no SQL is run.
            if (sids.isEmpty()) return@runCatching
            // The table name is cid plus _message in double quotes, with any quote inside cid
            // doubled; cid x gives "x_message".
            val table = "\"" + "${cid}_message".replace("\"", "\"\"") + "\""
            // One ? per sid, so two sids make IN (?,?) and the sid values are bound rather than
            // placed in the SQL text.
            val placeholders = sids.joinToString(",") { "?" }
            // Sets bit 8 in flag with OR, so rows already carrying it stay the same and other flag
            // bits are kept.
            messageHelper.writableDatabase.execSQL(
                "UPDATE $table SET flag = flag | 8 WHERE sid IN ($placeholders)",
                sids.toTypedArray<Any?>()
            )
        }
    }

    /**
     * 插入一条消息
     *
     * @param context 上下文
     * @param message 消息
     */
    fun insertMessage(context: Context, message: Message?) {
        // A null message is ignored.
        message ?: return
        persistence.insertMessage(context, message)
    }

    /**
     * 插入消息列表
     *
     * @param context 上下文
     * @param cid 会话id
     * @param messageList 消息列表
     */
    fun insertMessageList(context: Context, cid: String, messageList: List<Message>?) {
        // Null or empty lists return before any store call.
        if (messageList.isNullOrEmpty())
            return
        // Wrapped into a single-entry map keyed by cid; the null third argument is passed through
        // unchanged.
        persistence.insertMessageMap(context, mapOf(cid to messageList), null)
    }

    /**
     * 设置消息拦截器
     *
     *  @param context 上下文
     */
    fun interceptMessage(context: Context) {
        // Runs the at-me, admin-notify, reply, folded, hide and like handlers on each non-null
        // message and then returns false, so this filter never drops a message.
        persistence.addMessageFilter { message ->
            message ?: return@addMessageFilter false
            // The conversation is looked up by the message's cindex; only handleAtMe and
            // handleAdminNotify receive it.
            val conversation = ConversationCenter.getConversation(context, message.cindex)
            message.handleAtMe(context, conversation)
            message.handleAdminNotify(context, conversation)
            message.handleReplyMe(context)
            message.handleFolded(context)
            message.handleHide(context)
            message.handleLike(context)
            false
        }
        val innerInterceptor: MessageRouter.Interceptor2<Message> =
            object : MessageRouter.Interceptor2<Message> {
                /**
                 * @return true为拦截消息，不显示在界面上
                 */
                override fun onIntercept(message: Message?): Boolean {
                    // Returning true drops the message from display; CMD messages are handled here
                    // and always dropped.
                    Log.d(TAG, "setMessagePersistenceInterceptor onIntercept=${message}")
                    message ?: return false
                    return if (message.isCMD()) {
                        message.handleCMD(context)
                        true
                    } else if (isAlriViaClient() && message.mtype == "gadd") {
                        true
                    } else {
                        // Messages that are neither CMD nor a dropped gadd are shown unless
                        // isWelcomeToOther is true.
                        message.isWelcomeToOther
                    }
                }
            }
        // Wraps innerInterceptor so both onIntercept forms reach the same rules, with the
        // two-argument form first adding a gap where needed.
        persistence.setDelegateInterceptor(object : MessageRouter.DelegateInterceptor<Message>(innerInterceptor) {
            override fun onIntercept(message: Message?): Boolean {
                return innerInterceptor.onIntercept(message)
            }

            // Gap handling: for an online message whose cindex has not been seen yet and which is
            // not a signal, the cindex is recorded and addGap is called once; offline messages
            // never add a gap or record the cid.
            override fun onIntercept(message: Message?, isOfflineMsg: Boolean): Boolean {
                message ?: return super.onIntercept(message, isOfflineMsg)
                if (!isOfflineMsg) {
                    if (!cidSet.contains(message.cindex)) {
                        if (!message.isSignal) {
                            cidSet.add(message.cindex)
                            // Because the cid is recorded just before addGap, later online
                            // messages in that conversation add no gap until
                            // resetMessageGapHandler clears cidSet.
                            message.addGap()
                        }
                    }
                }
                return super.onIntercept(message, isOfflineMsg)
            }
        })
        // Always returns false, so this post filter never drops a message.
        persistence.addPostFilter { message ->
            false
        }
    }

    /**
     * 撤回消息
     *
     * @param pid 消息pid
     * @param chatType 会话类型
     * @param callback 回调
     */
    @JvmOverloads
    fun recallMessage(
        pid: Int,
        chatType: Int,
        callback: HttpCallback? = null,
        tag: Any? = null
    ) {
        // Recall request sent as a form post with pid and chatType; the result goes only to
        // callback.
        STOkHttpTools.postForm(
            ChatUrlManager.URL_MESSAGE_RECALL, mapOf(
                "pid" to pid,
                "chatType" to chatType
            ), callback, tag
        )
    }

    /**
     * 举报消息
     *
     * @param pid 消息pid
     * @param chatType 会话类型
     * @param callback 回调
     */
    @JvmOverloads
    fun reportMessage(
        pid: Int,
        chatType: Int,
        callback: HttpCallback? = null,
        tag: Any? = null
    ) {
        // Report request sent as JSON with the fixed type 10 alongside pid and chatType.
        STOkHttpTools.postJson(
            ChatUrlManager.URL_MESSAGE_REPORT, mapOf(
                "pid" to pid,
                "type" to 10,
                "chatType" to chatType
            ), callback, tag
        )
    }

    /**
     * 重置断层处理，清空已记录的会话id
     */
    fun resetMessageGapHandler() {
        // After clearing, the next online non-signal message in each conversation adds a gap
        // again.
        cidSet.clear()
    }

    /**
     * 发送群组消息，默认为文字
     *
     * @param gid 群组号
     * @param vid 群组唯一id
     */
    fun sendGroupMessage(
        context: Context,
        gid: Int,
        vid: String,
        msgProtocol: MsgProtocolBody,
        payloadExt: Map<String, Any>?,
        callback: SendMessageCallback? = null
    ) {
        // Group text-style send; gid becomes targetId and vid becomes to.
        sendMessage(context, "group", gid, vid, msgProtocol, payloadExt, callback)
    }

    /**
     * 发送私信消息，默认为文字
     *
     * @param to 目标唯一id，默认使用uid
     */
    fun sendPrivateMessage(
        context: Context,
        toUid: Int,
        to: String = toUid.toString(),
        msgProtocol: MsgProtocolBody,
        payloadExt: Map<String, Any>?,
        callback: SendMessageCallback? = null
    ) {
        // Private text-style send; to defaults to the uid as a string.
        sendMessage(context, "private", toUid, to, msgProtocol, payloadExt, callback)
    }

    /**
     * 设置消息点赞
     *
     * @param context 上下文
     * @param pid 消息pid
     * @param isLike 点赞还是取消点赞
     * @param callback 回调
     */
    @JvmOverloads
    fun setLike(
        context: Context,
        pid: Int,
        isLike: Boolean,
        callback: HttpCallback? = null
    ) {
        // like is sent as 1 for like and -1 for unlike.
        STOkHttpTools.postForm(
            ChatUrlManager.URL_MESSAGE_LIKE,
            mapOf(
                "pid" to pid,
                "like" to if (isLike) 1 else -1
            ),
            callback
        )
    }

    /**
     * chatpage 订阅本地普通消息和信号消息
     *
     * @param conversation 会话
     * @param trigger 触发器
     */
    fun subscribeConversationMessage(
        conversation: Conversation,
        trigger: ConversationMessageTrigger
    ): Observable<List<Message>> =
        Observable.create { emitter -> MessageListener(conversation, emitter, trigger) }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * 历史消息分页
     *
     * @return List<Message> 消息列表
     */
    fun subscribeHistoryMessage(): Observable<List<Message>> =
        Observable.create { emitter -> MessageListListener(emitter) }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * 订阅新消息
     *
     * @param cid 会话id，为空时不过滤
     * @return Observable<Message> 消息
     */
    @JvmOverloads
    fun subscribeNewMessage(cid: String? = null): Observable<Message> =
        Observable.create { emitter -> NewMessageListener(emitter) }
            .observeOn(AndroidSchedulers.mainThread())
            .run {
                // A null or empty cid lets every new message through; otherwise only messages
                // whose cindex equals cid pass.
                if (TextUtils.isEmpty(cid)) {
                    this
                } else {
                    this.filter { cid == it.cindex }
                }
            }

    /**
     * 更新消息
     *
     * @param context 上下文
     * @param message 消息
     */
    fun updateMessage(context: Context, message: Message?) {
        // A null message is ignored.
        message ?: return
        persistence.updateMessage(context, message)
    }

    /**
     * 撤回消息
     *
     * @param message 消息
     * @param callback 回调
     */
    @JvmOverloads
    fun recallMessage(
        message: Message,
        callback: HttpCallback? = null,
        tag: Any? = null
    ) {
        // If the message has no pid, the elvis return leaves the method before any request is made
        // and callback is never called.
        recallMessage(
            message.getPid() ?: return,
            message.getConversationType(),
            callback, tag
        )
    }

    /**
     * 设置消息点赞
     *
     * @param context 上下文
     * @param message 消息
     * @param isLike 点赞还是取消点赞
     * @param callback 回调
     */
    @JvmOverloads
    fun setLike(
        context: Context,
        message: Message,
        isLike: Boolean,
        callback: HttpCallback? = null
    ) {
        // A message without pid returns at once, so no request is sent and callback is not
        // invoked.
        setLike(
            context,
            message.getPid() ?: return,
            isLike,
            callback
        )
    }

    /**
     * 举报消息
     *
     * @param message 消息
     * @param callback 回调
     */
    @JvmOverloads
    fun reportMessage(
        message: Message, callback: HttpCallback? = null, tag: Any? = null
    ) {
        // As with recall, a missing pid ends the call with no request and no callback.
        reportMessage(
            message.getPid() ?: return,
            message.getConversationType(),
            callback, tag
        )
    }
    /**
     * A send callback with one answer: ok with the sent message, or not ok with the failed one.
     * With a lifecycle, the answer is dropped once that lifecycle is destroyed.
     */
    abstract class OnSimpleResponseCallback(lifecycle: Lifecycle? = null) : SendMessageCallback() {
        /**
         * Only a weak reference is kept, so this callback does not keep the lifecycle owner alive.
         */
        private val lifecycleRef = lifecycle?.let { WeakReference(it) }

        /**
         * True only when a lifecycle was given and it has either been collected or reached
         * DESTROYED; with no lifecycle this is always false and every answer is delivered.
         */
        private val destroyed: Boolean
            get() = lifecycleRef != null &&
                (lifecycleRef.get()?.currentState ?: Lifecycle.State.DESTROYED) == Lifecycle.State.DESTROYED

        /**
         * ok is true after notifyMessageSuccess and false after notifyMessageFailed; the message
         * is the one that was sent or failed.
         */
        abstract fun onResponse(ok: Boolean, message: Message?)

        /**
         * The server reply info is not passed on; only ok and the message reach onResponse.
         */
        override fun onSuccess(simulateMessage: Message, info: IMSendInfo) {
            if (!destroyed) {
                onResponse(true, simulateMessage)
            }
        }

        /**
         * The failure code and text are not passed on, so onResponse sees only false and the
         * failed message.
         */
        override fun onFailure(simulateMessage: Message, code: Int, message: String) {
            if (!destroyed) {
                onResponse(false, simulateMessage)
            }
        }
    }
}
