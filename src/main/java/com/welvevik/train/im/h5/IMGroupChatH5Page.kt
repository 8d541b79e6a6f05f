/*
 * Implements a group chat screen where the message list is drawn by an embedded web page and the
 * text input stays native. onViewCreated binds the input layout and loads the page, then
 * parseParams resolves conversation, gid and vid (fetching vid by gid if it is missing) before
 * startLogic restores the draft, loads group info and subscribes to the message streams. Outgoing
 * text and images go through MessageCenter, and each simulated local message is pushed to the page
 * at once through the lazily created JS bridge. EventBus subscribers answer requests such as
 * fetching conversations or message pages and marking messages read. onDestroyView saves the draft
 * and clears the subscriptions.
 */
package com.welvevik.train.im.h5

import com.welvevik.train.im.manager.extension.getPid
import com.welvevik.train.im.manager.extension.gid
import com.welvevik.train.im.manager.extension.isEmpty
import com.welvevik.train.im.manager.extension.protocolType
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.KeyboardUtils
import com.evtanix.android.stocktrain.chat.databinding.TgFragmentImGroupChatH5Binding
import com.evtanix.android.stocktrain.chat.databinding.TgViewImChatInputLayoutBinding
import com.evtanix.imsdk.msg.model.Conversation
import com.evtanix.imsdk.msg.model.Message
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.welvevik.android.component.TextWatherAdapter
import com.welvevik.middleware.GlobalHandler
import com.welvevik.services.MiddlewareProvider
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.event.AtEvent
import com.welvevik.train.event.JumpFragmentEvent
import com.welvevik.train.event.SaveMemberFinishedEvent
import com.welvevik.train.help.MsgReadHelper
import com.welvevik.train.im.IMAtManager
import com.welvevik.train.im.IMCommon
import com.welvevik.train.im.common.BitMaskHelper
import com.welvevik.train.im.common.IMBaseManager
import com.welvevik.train.im.data.GroupInfoResponse
import com.welvevik.train.im.fragment.IMAtUserFragment
import com.welvevik.train.im.fragment.IMChatFunc
import com.welvevik.train.im.fragment.IMChatFuncHelper
import com.welvevik.train.im.fragment.base.ReconnectTitleFragment
import com.welvevik.train.im.h5.protocols.ChatNativeCapabilitiesImpl
import com.welvevik.train.im.manager.AppStateCallback
import com.welvevik.train.im.manager.BaseSendMessageCallback
import com.welvevik.train.im.manager.ChatManager
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.im.manager.ConversationCenter
import com.welvevik.train.im.manager.ConversationMessageTrigger
import com.welvevik.train.im.manager.GroupMemberManager
import com.welvevik.train.im.manager.MessageCenter
import com.welvevik.train.im.manager.extension.isSignal
import com.welvevik.train.im.manager.model.At
import com.welvevik.train.im.manager.model.MessageExtSender
import com.welvevik.train.im.manager.model.MessageExtTarget
import com.welvevik.train.im.manager.model.TextProtocol
import com.welvevik.train.im.model.AtModel
import com.welvevik.train.im.model.IMMessage
import com.welvevik.train.im.model.IMSendInfo
import com.welvevik.train.im.model.InputDraft
import com.welvevik.train.im.model.PayloadCommonExt
import com.welvevik.train.im.model.safeToInt
import com.welvevik.train.im.notification.ConversationStack
import com.welvevik.train.im.view.IMTitleBar
import com.welvevik.train.im.widget.EmotionsKeyBoardLayout
import com.welvevik.train.media.AudioPlayerManager
import com.welvevik.train.media.AudioRecorderManager
import com.welvevik.train.media.view.VoiceButton
import com.welvevik.train.utils.ChatUtils
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.train.utils.net.toJson
import com.welvevik.util.STHexinUtils
import com.welvevik.util.onUmsEvent
import com.welvevik.viewbindingdelegate.viewBinding
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.ThreadMode
import unnamed.ColorRes2
import unnamed.DrawableResourceIds2
import org.greenrobot.eventbus.EventBus
import unnamed.LayoutIds5
import unnamed.StringRes2
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import com.welvevik.util.Log

@SupportPage(cbasId = "fragment_im_group_chat_h5",frameId = 13528)
class IMGroupChatH5Page : ReconnectTitleFragment(),
    EmotionsKeyBoardLayout.KeyBoredListener, VoiceButton.CallBack,
    AppStateCallback {
    /**
     * When true, finish() and the title bar back action call MiddlewareProvider.goBack() instead
     * of the normal finish. setNeedFinishIm must run before initTitleBar for the back listener to
     * be installed.
     */
    private var isNeedFinishIm: Boolean = false
    private var conversation: Conversation? = null
    private var mMsgReadHelper: MsgReadHelper? = null
    private val TAG: String = IMGroupChatH5Page::class.java.simpleName

    private val viewModel by lazy { ViewModelProviders.of(this).get(H5GroupChatViewModel::class.java) }

    /**
     * Holds the subscriptions made in initMessage. onDestroyView clears it and onDestroy disposes
     * it.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    private val binding: TgFragmentImGroupChatH5Binding by viewBinding(TgFragmentImGroupChatH5Binding::bind)

    private val funcHelper by lazy { IMChatFuncHelper() }
    private val messageTrigger by lazy { ConversationMessageTrigger() }
    /**
     * Delegates.notNull throws IllegalStateException if vid, gid or pid is read before parseParams
     * assigns it, so nothing that reads them may run earlier.
     */
    private var vid: String by Delegates.notNull()
    private var gid: Int by Delegates.notNull()
    private var pid: Int by Delegates.notNull()

    /**
     * Mentions picked in this session or restored from the draft. They are pruned against the
     * input text before sending and before saving the draft, and cleared after each text send.
     */
    private var atList: MutableList<AtModel> = arrayListOf()
    private var flag: String? = null
    /**
     * Time in milliseconds of the last accepted send click, used by onSendBtnClick for its 1500 ms
     * guard.
     */
    private var lastTime = 0L
    private var groupInfo: GroupInfoResponse? = null
    private var jsBridgeHolder: ChatNativeCapabilitiesImpl? = null
    /**
     * Creates the bridge on first access, bound to the current chatBrowser, and caches it.
     * onViewCreated resets the holder so a recreated view gets a bridge for its new browser.
     */
    private val mJsBridge: ChatNativeCapabilitiesImpl
        get() = jsBridgeHolder ?: ChatNativeCapabilitiesImpl(binding.chatBrowser).also { jsBridgeHolder = it }

    private val et: EditText
        get() = binding.root.etChat

    /**
     * Uses the fetched group name and image once viewModel.groupInfo has delivered them, and falls
     * back to the conversation's rname and ravatar before that. Both branches use type "group" and
     * the current vid.
     */
    private fun buildPayloadCommonExt(): PayloadCommonExt {
        return if (groupInfo != null) {
            PayloadCommonExt.build("group", groupInfo?.groupInfo?.name, groupInfo?.groupInfo?.img, vid)
        } else {
            PayloadCommonExt.build("group", conversation?.rname, conversation?.ravatar, vid)
        }
    }

    private var inputBinding: TgViewImChatInputLayoutBinding? = null

    /**
     * Opens the mention picker for this gid with an empty preselection. The avatar falls back to
     * the conversation avatar, and the role is -1 when member info has not loaded yet.
     */
    private fun gotoSelectAtMemberPage() {
        navigateTo(
            10273,
            IMAtUserFragment.Param(
                gid,
                listOf()
            ).apply {
                groupAvatar = groupInfo?.groupInfo?.img ?: conversation?.ravatar
                role = groupInfo?.memberInfo?.adminLv ?: -1
            }
        )
    }

    /**
     * Returns without sending for blank or whitespace-only text, or when there is no context or
     * conversation.
     */
    private fun gotoSendTextSimulate(text: String) {
        if (context == null || conversation == null || TextUtils.isEmpty(text) || text.trim().isEmpty()) return

        var confirmContent = text

        // Computed before the pruning below. When the last mention entry reports isEmpty, none of
        // the mentions in the text are wrapped in span tags.
        val isEditAtEnd = atList.lastOrNull()?.isEmpty == true

        // Drops empty entries and entries whose "@nickname" no longer appears in the text, so
        // deleted mentions are not sent in the At list.
        atList.removeAll { atModel -> atModel.isEmpty || !text.contains("@${atModel.atNickname}") }
        // 将文本中的@昵称包装成H5可识别的@标签
        if (!isEditAtEnd) {
            atList.forEach { atModel ->
                val atStr = "@${atModel.atNickname}"
                val keyword = Regex.escape(atStr)
                // The first alternative matches "@nick" not already preceded by this user's span
                // tag, and the second matches it not followed by "</span>". With nickname Bob and
                // user id 42, "hi @Bob" becomes "hi <span class=\"chat-at-label\"
                // data-color=\"4167d9\" data-user=\"at_id_42\">@Bob</span>". A second entry for
                // the same user then matches neither alternative, so the text stays as it is. The
                // escaping keeps regex or "$" characters in nicknames literal.
                val regex =
                    "((?<!<span class=\"chat-at-label\" data-color=\"4167d9\" data-user=\"at_id_${atModel.atUserid}\">)$keyword)|($keyword(?!</span>))"
                confirmContent = confirmContent.replaceFirst(
                    Regex(regex),
                    Regex.escapeReplacement("<span class=\"chat-at-label\" data-color=\"4167d9\" data-user=\"at_id_${atModel.atUserid}\">$atStr</span>")
                )
            }
        }
        val newStr = confirmContent

        val ext = buildPayloadCommonExt()
        // The last TextProtocol argument reports whether any mentions remain.
        // BaseSendMessageCallback is tied to lifecycle. onMessageLifecycle receives the locally
        // simulated message, which is shown on the page and clears the input before the server
        // result arrives.
        MessageCenter.sendGroupMessage(
            requireContext(),
            gid,
            vid,
            TextProtocol(newStr, atList.map { At.fromModel(it) }, null, null, null, atList.isNotEmpty()),
            IMCommon.getExtCommonPairs("txt", ext),
            object : BaseSendMessageCallback(lifecycle) {
                override fun onFailureLifecycle(
                    simulateMessage: Message,
                    code: Int,
                    message: String
                ) {
                    ToastUtils.showShortToast(context, message)
                }

                override fun onMessageLifecycle(simulateMessage: Message) {
                    sendMessageNow(simulateMessage, ext)
                    onNewMessage(simulateMessage)
                    et.setText("")
                }

                override fun onSuccessLifecycle(simulateMessage: Message, info: IMSendInfo) {
                    onUmsEvent(String.format("achat_group_%s.send", gid))
                }
            })
        // Runs right after the send call returns; the At list and the flag were already built from
        // atList.
        atList.clear()
    }

    /**
     * Disables the voice and emoji entry points, hides their buttons and applies the send-button
     * and input styling used by this page.
     */
    private fun hideUnusedView() {
        binding.root.disableBtnVoice()
        binding.root.disableBtnFace()
        binding.root.btnVoiceOrText.visibility = View.GONE
        binding.root.btnFace.visibility = View.GONE
        binding.root.voiceOfMore.visibility = View.GONE
        binding.root.ivTopic.visibility = View.GONE
        binding.root.ivFace.visibility = View.GONE
        val location = IntArray(2)
        binding.root.getLocationOnScreen(location)
        context?.let { context ->
            binding.root.moreBtnSend.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    ColorRes2.tg_selector_keyboard_send_text_alrivia
                )
            )
            binding.root.moreBtnSend.text = context.getString(StringRes2.alrivia_chatpage_send)
            inputBinding?.inputContainer?.setBackgroundColor(ContextCompat.getColor(context, ColorRes2.tg_chat_page_background_color))
            inputBinding?.root?.setBackgroundColor(ContextCompat.getColor(context, ColorRes2.tg_chat_page_background_color))
        }
        binding.root.moreBtnSend.setBackgroundResource(
            DrawableResourceIds2.tg_selector_im_keyboard_send_bg_alrivia
        )
        et.setBackgroundResource(DrawableResourceIds2.tgbase_shape_im_input_bg_white_alrivia)
        et.setHint(StringRes2.alrivia_chatpage_message)
    }

    /**
     * The browser is made transparent and disabled, then loads the page at
     * mAlriviaGroupChatPageUrl. Messages pushed through mJsBridge are shown on this page.
     */
    private fun initBrowser() {
        binding.chatBrowser.setBackgroundColor(Color.TRANSPARENT)
        binding.chatBrowser.setCurrentPage(this)
        binding.chatBrowser.setEnabled(false)
        binding.chatBrowser.loadCustomerUrl(mAlriviaGroupChatPageUrl)
    }

    /**
     * Adds two function entries. Album goes through onPicClick and camera goes through
     * viewModel.pickPicFromCamera, and both deliver the picked file to sendPicAfterPick.
     */
    private fun initFuncView() {
        if (context == null) return

        val funcLayout = funcHelper.getFuncLayout(requireContext())
        funcHelper.apply {
            addFuncs(
                *arrayOf(
                    IMChatFunc(
                        getString(StringRes2.alrivia_chatpage_library),
                        null,
                        DrawableResourceIds2.tgchat_im_func_photo,
                        null
                    ) { _, _ ->
                        onPicClick()
                    },
                    IMChatFunc(
                        getString(StringRes2.alrivia_chatpage_photo),
                        null,
                        DrawableResourceIds2.tgchat_im_func_take_photo,
                        null
                    ) { _, _ ->
                        viewModel.pickPicFromCamera(requireActivity(), ::sendPicAfterPick)
                    },
                )
            )
        }
        binding.root.addFuncView(funcLayout)
    }

    private fun initListeners() {
        binding.root.addKeyBoardListener(this)
    }

    /**
     * Needs a conversation, because every stream is keyed by its cid.
     */
    private fun initMessage() {
        if (context == null) return

        if (conversation == null) {
            return
        }
        // share() lets the two subscribers below use one upstream subscription instead of
        // subscribing to MessageCenter twice.
        val message = MessageCenter.subscribeNewMessage(conversation!!.cid).share()
        compositeDisposable.add(message
            .subscribe({
                // Only messages with a non-zero protocolType are forwarded, and only when
                // isAlriViaClient() holds.
                if (isAlriViaClient()) {
                    if (it.protocolType != 0) {
                        onNewMessage(it)
                    }
                }

            }, { e ->
                Log.e(TAG, e.message, Exception(e))
            })
        )
        // Debounce emits only the last message of a burst once 2000 ms pass with nothing new.
        // Messages at 0, 500 and 1200 ms yield one emission, the 1200 ms message at 3200 ms.
        // Remote unread is then cleared up to its pid, and signal messages are skipped.
        compositeDisposable.add(message.debounce(2000L, TimeUnit.MILLISECONDS)
            .subscribe({
                if (it.isSignal) {
                    return@subscribe
                }
                it.getPid()?.let { pid ->
                    ConversationCenter.clearUnreadRemote(gid, 1, pid)
                }
            }, { e -> Log.e(tag, e.message, Exception(e)) })
        )
        // The emitted items are not used here. The subscription is kept in compositeDisposable so
        // it ends with the view.
        compositeDisposable.add(
            MessageCenter.subscribeConversationMessage(conversation!!, messageTrigger).subscribe({ message ->

            }, { e ->
                Log.e(TAG, e.message, Exception(e))
            })
        )
        // The message built from the conversation supplies the gid for the analytics event name.
        IMMessage(conversation?.buildOtherMessage(requireContext())).let {
            onUmsEvent(requireContext(), String.format("sns_X_chat_%s", it.gid))
        }
        // Asks the trigger to load remote messages, and the group is pushed onto the group chat
        // stack by vid.
        messageTrigger.shouldRequestRemote()
        IMBaseManager.getInstance().pushGroupChatToStack(vid)
    }

    /**
     * A message is hidden if it is flagged hidden, is a command, has an empty raw message, or
     * BitMaskHelper reports flag 8 on its errCode.
     */
    private fun isHideMsg(message: IMMessage): Boolean {
        if (message.isHideMsg || message.isCmd || message.rawMessage.isEmpty() || BitMaskHelper.hasFlag(
                message.rawMessage.errCode, 8
            )
        ) {
            return true
        }
        return false
    }

    // 加载定位到群聊位置
    private fun locateInGroup() {
        // Resetting the trigger first makes the next page request start again from the latest
        // messages instead of continuing the old paging.
        messageTrigger.reset()
        requestLastestMessages()
    }

    private fun onNewMessageArrived(message: Message) {
        Log.d(TAG, "onNewMessageArrived message=$message")
        Log.d(TAG, "onNewMessageArrived convert=${message.convert2MessageResponse()}")
        mJsBridge.receivedMessage(
            listOf(
                message.convert2MessageResponse()
            )
        )
    }

    /**
     * A non-empty string argument is looked up as a conversation id first. Otherwise a
     * Conversation passed as the argument is used directly.
     */
    private fun parseParams() {
        if (!TextUtils.isEmpty(argString())) {
            conversation = ConversationCenter.getConversation(requireContext(), argString())
        } else if (arg<Any>() is Conversation) {
            conversation = arg<Any>() as Conversation
        }
        vid = conversation?.rid ?: ""
        // gid comes from the conversation when it is above 0, otherwise from the int argument
        // "gid" when above 0, otherwise from the string argument parsed by safeToInt. Only a
        // fallback value is written back to the conversation. For example, conversation gid 0, int
        // arg 0 and string arg "123" give gid 123 and conversation.gid = 123.
        gid = conversation?.let { it.gid.takeIf { value -> value > 0 } }
            ?: (argInt("gid").takeIf { it > 0 } ?: argString("gid").safeToInt())
                .also { value ->
                    conversation?.let { it.gid = value }
                }
        pid = argInt("pid")
        flag = argString("flag")

        Log.i(
            TAG,
            "gid=" + gid +
                    " vid=" + vid +
                    " pid=" + pid +
                    " flag=" + flag +
                    " conversation=" + conversation
        )
        // With no vid, startLogic runs only after fetchVidByGid returns a non-null vid. That vid
        // is also stored as rid, with cid "group_" + vid, and a null result leaves the page
        // unstarted. The return keeps startLogic from running twice.
        if (TextUtils.isEmpty(vid)) {
            viewModel.fetchVidByGid(gid.toString()) {
                if (it != null) {
                    vid = it
                    conversation?.rid = it
                    conversation?.cid = "group_" + it
                    startLogic()
                }
            }
            return
        }
        //拿到vid 进行初始化
        startLogic()
    }

    /**
     * atList is restored from any draft, but the text, cursor, topic spans, send button and
     * mention names are restored only when the draft content is non-empty.
     */
    private fun prepareInput() {
        // It is only reached through startLogic. With no conversation there is no draft to restore.
        InputDraft.fromJson(ConversationCenter.getDraft(requireContext(), conversation?.cid ?: return))
            ?.let { draft ->
                atList = draft.atList?.toMutableList() ?: arrayListOf()
                var indexList = draft.topicIndexList ?: arrayListOf()
                if (!draft.content.isNullOrEmpty()) {
                    // Text-change listening on the root layout is switched off while the draft
                    // text and topic spans are written, then switched back on.
                    binding.root.setNeedListenerTextChange(false)
                    et.setText(draft.content)
                    // The cursor move is posted so it runs after setText has finished, and places
                    // the cursor at the end of the restored text.
                    GlobalHandler.post(Runnable {
                        et.setSelection(et.text.length)
                    })
                    refreshTopicSpan(et, indexList)
                    binding.root.setNeedListenerTextChange(true)
                    refreshSendButton(et.text)
                    setAtUserNameList()
                    binding.root.handleKeyboardState()
                }
            }
        et.addTextChangedListener(
            object : TextWatherAdapter() {
                // Collects the colored spans sorted by start and groups them by their first
                // character. A span over "@Bob" lands under key "@", and only that group is
                // re-checked against the mention names, each written as "@nick " with a trailing
                // space.
                override fun afterTextChanged(s: Editable?) {
                    // 按位置排序后，以span首字符分组
                    val atSpans = et.text.getSpans(
                        0,
                        et.text.length,
                        ForegroundColorSpan::class.java
                    )
                        .sortedBy { et.text.getSpanStart(it) }.groupBy {
                            et.text.let { editable ->
                                val spanStart = editable.getSpanStart(it)
                                editable.subSequence(spanStart, spanStart + 1).toString()
                            }
                        }
                    if (s != null) {
                        s.refreshATSpan(
                            et.context,
                            atSpans["@"],
                            ArrayList<String>(atList.map { "@${it.atNickname} " })
                        )
                    }
                }
            }
        )
    }

    private fun refreshSendButton(s: Editable) {
        // Characters up to ' ' are trimmed first, so input of only spaces or newlines hides the
        // send button and shows the multimedia button.
        if (!TextUtils.isEmpty(s.toString().trim { it <= ' ' })) {
            binding.root.mBtnSend.visibility = View.VISIBLE
            binding.root.moreBtnSend.isEnabled = true
            binding.root.btnMultimedia.visibility = View.GONE
        } else {
            binding.root.btnMultimedia.visibility = View.VISIBLE
            binding.root.mBtnSend.visibility = View.GONE
            binding.root.moreBtnSend.isEnabled = false
        }
    }

    // 请求最新消息
    private fun requestLastestMessages(pageSize: Int = 50) {
        // Loads a page of up to pageSize messages (50 by default) from the trigger and hands it to
        // the page as the message list.
        messageTrigger.nextPage4Js(requireContext(), pageSize) { result ->
            mJsBridge.fetchMessageList(result)
        }
    }

    /**
     * By default it waits 100 ms before asking the page to scroll, and 0 ms when needDelay is
     * false. tag is only logged.
     */
    fun scrollToBottom(needDelay: Boolean = true, tag: String) {
        Log.d(TAG, "scrollToBottom $tag")
        postDelayed(
            {
                mJsBridge.scrollToBottom()
            },
            if (needDelay) 100L else 0L
        )
    }

    private fun sendImg(file: File, payloadCommonExt: PayloadCommonExt? = null) {
        // Requires group info as well as the conversation, so images cannot be sent before
        // viewModel.groupInfo has delivered a value.
        if (context == null || conversation == null || groupInfo == null) return

        MessageCenter.sendGroupImageMessage(
            requireContext(),
            gid,
            vid,
            file,
            null,
            object : BaseSendMessageCallback(lifecycle) {
                override fun onFailureLifecycle(
                    simulateMessage: Message,
                    code: Int,
                    message: String
                ) {
                    // Failure code 3 shows a fixed "unsupported image format" toast. Other codes
                    // show the message from the callback.
                    if (code == 3) {
                        ToastUtils.showShortToast(context, "图片格式不支持")
                    } else {
                        ToastUtils.showShortToast(context, message)
                    }
                }

                override fun onMessageLifecycle(simulateMessage: Message) {
                    sendMessageNow(simulateMessage, payloadCommonExt)
                    onNewMessage(simulateMessage)
                }

                override fun onSuccessLifecycle(simulateMessage: Message, info: IMSendInfo) {
                    onUmsEvent(String.format("achat_group_%s.send", gid))
                }
            }

        )
    }

    /**
     * Builds the page-side response for a local message. When pExt is given, the sender comes from
     * its user id and nickname (falling back to the logged-in nickname, then ""), and the target
     * comes from its group avatar and name. Without pExt, both are left as convert2MessageResponse
     * produced them.
     */
    private fun sendMessageNow(message: Message, pExt: PayloadCommonExt?) {
        val messageRes = message.convert2MessageResponse()
        val name = pExt?.nickname ?: UserInfoProvider.getNickname() ?: ""
        pExt?.let {
            messageRes.extension.sender =
                MessageExtSender(getAvatarInChat(it.userId), name, it.userId.toInt())
            messageRes.extension.target = MessageExtTarget(it.groupAvatar, it.groupName, messageRes.gid, null)
        }
        // A non-empty list of image paths in the protocol body is replaced by convertImageToBase64
        // of each path. Values that are not a List are left unchanged.
        messageRes.extension.protocolBody["img"]?.let { img ->
            (img as? List<String>)?.let {
                if (it.isNotEmpty()) {
                    messageRes.extension.protocolBody["img"] = it.map { imgPath ->
                        imgPath.convertImageToBase64()
                    }
                }
            }
        }
        mJsBridge.sendMessageNow(messageRes)
    }

    private fun sendPicAfterPick(file: File) {
        // The payload records the local file path as fileUrl before the image is sent.
        if (conversation == null || groupInfo == null) return

        buildPayloadCommonExt().let { payloadCommonExt ->
            payloadCommonExt.fileUrl = file.absolutePath
            sendImg(file, payloadCommonExt)
        }
    }

    private fun setAtUserNameList() {
        // These names carry no trailing space, unlike the list passed to refreshATSpan.
        binding.root.setImUserNameList(atList.map { "@${it.atNickname}" }.let { list -> ArrayList<String>(list) })
    }

    /**
     * 设置标题
     *
     * @param title 主标题
     * @param subTitle 副标题
     */
    private fun setTitle(title: String?, subTitle: String? = null) {
        if (title.isNullOrEmpty()) {
            return
        }
        val titleBar = titleBar
        // Posted so the title bar has been measured. The title is limited to 70% of the bar width,
        // so a 400 px bar allows 280 px, and longer titles are ellipsized on one line.
        titleBar?.post {
            val labelWidth = titleBar.width * 0.7
            val tvTitle = titleBar.getTitleView()
            tvTitle.maxWidth = labelWidth.toInt()
            tvTitle.ellipsize = TextUtils.TruncateAt.END
            tvTitle.setSingleLine()
        }
        titleBar?.setTitleWithSubTitle(title, subTitle)
    }

    /**
     * 处理收到的单条消息：跳过信令和隐藏消息，检查是否有人@自己
     */
    private fun showSingleMessage(message: Message?) {
        if (context == null) return
        if (message == null) return
        if (message.isSignal) {
            return
        }
        val imMessage = IMMessage(message)
        // Messages without a gid get this page's gid before the hidden check and the mention
        // check.
        if (TextUtils.isEmpty(imMessage.gid)) {
            imMessage.gid = gid.toString()
        }
        if (isHideMsg(imMessage)) {
            return
        }
        IMAtManager.getInstance().checkIfWhoAtMe(imMessage)
    }

    /**
     * Runs once vid is known. It sets up read tracking, fetches group info, registers the
     * conversation as current, restores the draft, sets the title from the conversation name and
     * starts the message streams. When group info arrives, the title becomes the group name plus
     * the member count.
     */
    private fun startLogic() {
        if (context == null) return
        mMsgReadHelper = MsgReadHelper(requireContext(), conversation?.cid ?: "", gid)
        viewModel.fetchGroupInfo(requireContext(), conversation, gid, lifecycle)
        ConversationStack.getInstance().push(conversation?.cid ?: "")
        ConversationCenter.setCurrentConversation(conversation)
        prepareInput()
        setTitle(conversation?.rname)
        // 群聊界面埋点
        onUmsEvent(String.format("achat_group_%s", gid))
        initMessage()
        viewModel.groupInfo.observe(this) {
            groupInfo = it
            setTitle(it?.groupInfo?.name, "${groupInfo?.memberInfo?.memberNum} ${getString(StringRes2.alrivia_chatpage_members)}")
        }
        GroupMemberManager.loadGroupMemberList(context, conversation?.cid, null)
    }

    override fun etChatAfterTextChanged(s: Editable) {
        refreshSendButton(s)
    }

    override fun etChatTextChanged(substr: String?) {
        // Typing a single "@" opens the mention picker. Its result comes back through onAtEvent.
        if (TextUtils.equals(substr, "@")) { //软键盘弹出@成员选取界面
            gotoSelectAtMemberPage()
        }
    }

    override fun finish() {
        // IllegalStateException from closing the keyboard or finishing is caught and only logged.
        try {
            binding.root.closeSoftKeyboard()
            if(isNeedFinishIm){
                MiddlewareProvider.goBack()
            }else{
                super.finish()
            }
        } catch (e: IllegalStateException) {
            Log.e(TAG, "finish error:" + e)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleClickEvent(event: JumpFragmentEvent?) {
        event?: return
        when {
            // Only the "UserCardDialog" tag is handled, by opening the user card and logging an
            // event; other tags are ignored.
            TextUtils.equals(event.tag, "UserCardDialog") -> {
                ChatUtils.jumpUserCard(event.data)
                onUmsEvent("achat_group.avatar")
            }
        }
    }

    /**
     * ASYNC runs this off the posting thread, which lets the blocking getSync call wait for the
     * response. A null response is passed on as "".
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleFetchConversationFromJsEvent(event: FetchConversationRequestFromJsEvent) {
        event.callback.invoke(
            STOkHttpTools.getSync(ChatUrlManager.URL_CONVERSATION_GET, mapOf("conversationType" to "1", "targetId" to gid.toString()), this) ?: ""
        )
    }

    /**
     * POSTING runs on the thread that posted the event. The page size defaults to 50 when the
     * request has no limit.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun handleFetchGroupMessagesFromJsEvent(event: FetchGroupMessagesRequestFromJsEvent) {
        messageTrigger.nextPage4Js(requireContext(), event.param.limit ?: 50) { result ->
            event.callback.invoke(result)
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun handleGroupMessagesSendResultEvent(event: GroupMessagesSendResultEvent) {
        mJsBridge.notifyMessageSendResult(event.response)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleReadConversationRequestFromJsEvent(event: ReadConversationRequestFromJsEvent) {
        // Clears remote unread up to the pid sent with the request.
        ConversationCenter.clearUnreadRemote(gid, 1, event.param.pid)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSaveGroupMemberEnd(event: SaveMemberFinishedEvent) {
        // The member list is reloaded only for this page's conversation and only once saving has
        // finished.
        if (TextUtils.equals(conversation?.cid, event.groupCid) && event.isFinished) {
            GroupMemberManager.loadGroupMemberList(context, conversation?.cid)
        }
    }

    override fun onAppBackground(context: Context) {
    }

    override fun onAppForeground(context: Context) {
        // Relocating needs the view, so nothing happens while it is destroyed.
        if (view == null) {
            return
        }
        locateInGroup()
    }

    /**
     * 返回后是否直接回退到IM外层界面
     */
    fun setNeedFinishIm(isFinish: Boolean) {
        isNeedFinishIm = isFinish
    }

    override fun initTitleBar(mTitleBar: IMTitleBar) {
        super.initTitleBar(mTitleBar)
        // The listener is installed only if isNeedFinishIm is already true when the title bar is
        // set up.
        if (isNeedFinishIm) {
            mTitleBar.setOnBackActionOnTopListener(object : IMTitleBar.onBackActionOnTopListener {
                override fun onBackAction() {
                    MiddlewareProvider.goBack()
                }

            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAtEvent(atEvent: AtEvent?) {
        // Ignored while the input cover view is shown.
        if (atEvent == null || inputBinding?.coverView?.visibility == View.VISIBLE) {
            return
        }
        if (!binding.root.isEtChatShow) {
            showText()
        }
        val atModelList = atEvent.atModelList ?: return
        val selectionEnd = Math.max(et.selectionStart, et.selectionEnd)
        // Removes the "@" just before the cursor that opened the picker. For example, "hi @" with
        // the cursor at 4 becomes "hi ", and inserting Bob then gives "hi @Bob ".
        if (et.length() > 0 && selectionEnd > 0 && et.text.subSequence(selectionEnd - 1, selectionEnd).toString() == "@") {
            et.text.delete(et.selectionEnd - 1, et.selectionEnd)
        }

        atModelList.forEach {
            // Entries without a user id or nickname are skipped and are neither tracked nor
            // inserted.
            if (it == null || it.atUserid.isNullOrEmpty()) return@forEach
            if (it.atNickname.isNullOrEmpty()) return@forEach
            atList.add(it)

            val at = "@${it.atNickname} "

            // When selectionStart lies inside the text, the mention is inserted at selectionEnd. A
            // cursor at the end or at -1 appends it.
            if (et.selectionStart >= 0 && et.selectionStart < et.length()) {
                et.text?.insert(et.selectionEnd, at)
            } else {
                et.text?.append(at)
            }
        }
        //显示软键盘
        GlobalHandler.postDelay({
            if (view == null) {
                return@postDelay
            }
            binding.root.openSoftKeyboard()
            et.requestFocus()
        }, 300)
    }

    override fun onBackground() {
        super.onBackground()
        binding.root.closeSoftKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removed again in onDestroy. The callback drives onAppForeground.
        ChatManager.addAppStateCallback(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The isRegistered check stops a second registration when the view is created again. The
        // matching unregister is in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        return inflater.inflate(LayoutIds5.tg_fragment_im_group_chat_h5, container, false)
    }

    override fun onDestroy() {
        // Subscriptions are cleared in onDestroyView and set up again with the next view; the
        // container is disposed here.
        compositeDisposable.takeIf { !it.isDisposed }?.dispose()
        mMsgReadHelper?.onDestroy()
        GroupMemberManager.onDestroy()
        super.onDestroy()
        // Paired with setInputMethod(true) in onForeground.
        STHexinUtils.setInputMethod(requireActivity(), false)
        ConversationCenter.setCurrentConversation(null)
        ChatManager.removeAppStateCallback(this)
    }

    override fun onDestroyView() {
        // Before saving, mentions whose "@nickname" is gone from the text are dropped. The draft
        // stores the text, the remaining mentions and the topic info, and is saved only while a
        // context exists.
        if (context != null) {
            // 清除没有插入到et中的at
            atList.removeAll { !et.text.contains("@${it.atNickname}") }
            ConversationCenter.saveDraft(
                requireContext(), conversation,
                InputDraft(
                    et.text?.toString(),
                    atList,
                    ChatUtils.getInputTopicInfoList(et, false)
                ).toJson()
            )
        }
        EventBus.getDefault().unregister(this)
        // Tears down the view-bound state, and a new view sets it up again through onViewCreated.
        inputBinding = null
        compositeDisposable.clear()
        messageTrigger.release()
        binding.chatBrowser.removeAllListener()
        super.onDestroyView()
    }

    override fun onForeground() {
        super.onForeground()
        STHexinUtils.setInputMethod(requireActivity(), true)
    }

    override fun onFuncPop(height: Int) {
        scrollToBottom(false, "onFuncPop")
    }

    fun onNewMessage(message: Message?) {
        if (message == null) return
        // Each new message is shown on the page, then checked for mentions of the current user.
        Log.e(TAG, "onNewMessage:mid=${message.mid},pid=${message.getPid()}")
        onNewMessageArrived(message)
        showSingleMessage(message)
    }

    override fun onPause() {
        super.onPause()
        if (AudioPlayerManager.getInstance().isPlaying) {
            AudioPlayerManager.getInstance().stop()
        }
        AudioRecorderManager.getInstance().stopRecordNoEvent()
        // The pop balances the push in onResume.
        ConversationStack.getInstance().pop()
    }

    override fun onPicClick() {
        scrollToBottom(tag = "onPicClick")
        viewModel.pickPicFromAlbum(requireActivity(), ::sendPicAfterPick)
    }


    override fun onResume() {
        super.onResume()
        if (context == null) return
        if (view == null) return

        ConversationStack.getInstance().push(conversation?.cid ?: "")
        // Only with text in the input (for example a restored draft) is focus re-requested and the
        // keyboard shown, 500 ms later, and only if the view still exists.
        if (et.text.isNullOrEmpty()) {
            return
        }
        binding.root.postDelayed({
            if (view == null) {
                return@postDelayed
            }
            et.clearFocus()
            et.requestFocus()
            KeyboardUtils.showSoftInput(et)
        }, 500)
    }

    override fun onSendBtnClick(text: CharSequence?) {
        // Clicks within 1500 ms of the last accepted one are dropped. A click at 1000 ms and
        // another at 2000 ms send once, and a third at 2600 ms sends again.
        if (System.currentTimeMillis() - lastTime < 1500L) return
        lastTime = System.currentTimeMillis()

        scrollToBottom(tag = "onSendBtnClick")
        gotoSendTextSimulate(text.toString())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters. The old bridge is dropped, the input binding is set before
        // hideUnusedView styles it, and parseParams runs last because it can start startLogic,
        // which relies on the browser and input being ready. The recording limit is 60 × 1000 =
        // 60000 ms.
        jsBridgeHolder = null
        inputBinding = TgViewImChatInputLayoutBinding.bind(binding.root.inputLayout)
        hideUnusedView()
        initBrowser()

        AudioRecorderManager.getInstance().setMaxRecordDuration(60 * 1000)
        initFuncView()
        initListeners()

        parseParams()
    }

    override fun recordFinished(audioPath: String, duration: Long) {

    }

    override fun showText() {
        // Shows the text input and hides the voice button.
        binding.root.setEtChatShow(View.VISIBLE)
        binding.root.mBtnVoice.visibility = View.GONE
    }

    override fun showVoice() {
    }

    override fun onVoiceOrTextClick() {
    }
}
