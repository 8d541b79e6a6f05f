/*
 * Private one-to-one chat screen. It resolves a conversation from its arguments, loads stored and
 * live messages into IMPrivateChatAdapter, and sends text, image and audio through MessageCenter.
 * History pages from ConversationMessageTrigger arrive in onMessageList, while single messages
 * from the subscription and from send callbacks go through onNewMessage. listViewState is the
 * shared handshake: each loader or sender sets it before its data arrives, and
 * notifyChatContentChanged reads it to choose how to scroll, then resets it to normal. Peer
 * profile, block status and the shortcut bar come over HTTP, and event-bus events drive recall,
 * resend, block and profile changes.
 */
package com.welvevik.train.im.fragment

import com.welvevik.train.im.manager.extension.getPid
import com.welvevik.train.im.manager.extension.isCMD
import com.welvevik.train.im.manager.extension.protocolType
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import androidx.collection.ArrayMap
import com.google.gson.reflect.TypeToken
import com.evtanix.android.stocktrain.chat.databinding.TgFastChatContainerBinding
import com.evtanix.android.stocktrain.chat.databinding.TgFragmentImPrivateChatBinding
import com.evtanix.android.stocktrain.chat.databinding.TgViewImChatInputLayoutBinding
import com.evtanix.android.stocktrain.chat.databinding.TgViewImGroupChatTitleBarRightBinding
import com.evtanix.imsdk.msg.model.Conversation
import com.evtanix.imsdk.msg.model.Message
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.welvevik.middleware.GlobalHandler
import com.welvevik.services.AppUtilProvider
import com.welvevik.services.HostActivityResultDispather
import com.welvevik.services.MiddlewareProvider
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.TrainBaseData
import com.welvevik.train.common.imageloader.PauseLoadOnScrollListener
import com.welvevik.train.common.imagepicker.ImagePickerManager
import com.welvevik.train.common.model.ImageUploadInfo
import com.welvevik.train.event.ChatInfoRefreshEvent
import com.welvevik.train.event.IMRecallEvent
import com.welvevik.train.event.IMResendEvent
import com.welvevik.train.event.JumpFragmentEvent
import com.welvevik.train.help.MsgReadHelper
import com.welvevik.train.im.IMCommon
import com.welvevik.train.im.IMPrivateChatAdapter
import com.welvevik.train.im.common.BitMaskHelper
import com.welvevik.train.im.db.IMChatDBManager
import com.welvevik.train.im.dialog.IMDialogHelper
import com.welvevik.train.im.dialog.IMGuideHelper
import com.welvevik.train.im.fragment.base.ReconnectTitleFragment
import com.welvevik.train.im.fragment.shortcut.ShortcutAdapter
import com.welvevik.train.im.fragment.shortcut.ShortcutRepo
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.im.manager.ConversationCenter
import com.welvevik.train.im.manager.ConversationMessageTrigger
import com.welvevik.train.im.manager.MessageCenter
import com.welvevik.train.im.manager.PrivateChatMemberManager
import com.welvevik.train.im.manager.extension.handleSignal
import com.welvevik.train.im.manager.extension.isSignal
import com.welvevik.train.im.manager.model.AudioProtocol
import com.welvevik.train.im.manager.model.ImageProtocol
import com.welvevik.train.im.manager.model.TextProtocol
import com.welvevik.train.im.model.IMMessage
import com.welvevik.train.im.model.IMPersonInfo
import com.welvevik.train.im.model.InputDraft
import com.welvevik.train.im.model.PayloadCommonExt
import com.welvevik.train.im.model.PayloadExtTextSystemMsgLocal
import com.welvevik.train.im.model.group.UserInfoItem
import com.welvevik.train.im.model.safeToInt
import com.welvevik.train.im.notification.ConversationStack
import com.welvevik.train.im.view.IMTitleBar
import com.welvevik.train.im.widget.EmotionsKeyBoardLayout
import com.welvevik.train.media.AudioPlayerManager
import com.welvevik.train.media.AudioRecorderManager
import com.welvevik.train.media.view.VoiceButton
import com.welvevik.train.utils.ChatUtils
import com.welvevik.train.utils.STAppUtils
import com.welvevik.train.utils.StringUtils
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.train.utils.net.SimpleHttpCallback
import com.welvevik.train.utils.net.GSON
import com.welvevik.train.utils.net.toJson
import com.welvevik.util.HexinThreadPool
import com.welvevik.util.Log
import com.welvevik.util.STHexinUtils
import com.welvevik.util.onUmsEvent
import com.welvevik.viewbindingdelegate.viewBinding
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import unnamed.ColorRes2
import unnamed.DrawableResourceIds2
import org.greenrobot.eventbus.EventBus
import unnamed.HXIMClient
import unnamed.ImageMessageBody
import unnamed.LayoutIds5
import unnamed.MessageParams
import unnamed.StringRes2
import org.greenrobot.eventbus.Subscribe

private const val COMBINE_MSG_GAP = 5L * 60 * 1000

private const val TIME_FINISH_DELAY = 500L

@SupportPage(cbasId = "fragment_im_private_chat", frameId = 10272)
class IMPrivateChatFragment : ReconnectTitleFragment(),
    EmotionsKeyBoardLayout.KeyBoredListener, View.OnClickListener, VoiceButton.CallBack,
    ImagePickerManager.OnImagePickerCallBack, HostActivityResultDispather.OnActivityResultCallback {

    /**
     * Created in parseRuntimeParam. It receives loaded pages and scroll positions so it can track
     * read state, and it is released in onDestroy.
     */
    private var mMsgReadHelper: MsgReadHelper? = null

    /**
     * Peer id taken from the conversation, or "" when there is none. It is lateinit, so event
     * handlers and onForeground check isInitialized before parseRuntimeParam has run.
     */
    private lateinit var rid: String

    /**
     * True while hidden or destroyed. While true, setTitle drops updates that arrive late.
     */
    private var background = false
    /**
     * Updated on every scroll. When it is true, a refresh in the normal state follows new content
     * to the bottom instead of leaving the position alone.
     */
    private var isListViewReachedBottom = false
    /**
     * Chooses MiddlewareProvider.goBack over finish() when leaving.
     */
    private var isNeedFinishIm = false
    private var conversation: Conversation? = null
    private var flag: String? = null

    /**
     * Public so that the send callbacks can reset it to LV_STATE_NORMAL after a failure.
     */
    var listViewState = LV_STATE_NORMAL

    /**
     * Set by the getReceiverInfo response. Audio and image sends return early until then, while
     * text sends fall back to the conversation's name and avatar.
     */
    private lateinit var personInfo: IMPersonInfo

    /**
     * Time of the last accepted send-button tap, used for the MAX_CLICK_TIME debounce.
     */
    private var currentTime = 0L
    /**
     * A no-argument Handler is bound to the looper of the thread that creates the fragment.
     * Adapter refreshes are posted to it.
     */
    private val handler = Handler()
    private var isNeedShowTip = true

    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * One pager shared by initMessage, pull-to-refresh and onMessageList's auto-fetch. Every
     * nextPage call is delivered to onMessageList through the subscription made in initMessage.
     */
    private val messageTrigger by lazy { ConversationMessageTrigger() }
    /**
     * Lazy and built with requireContext, so it must first be touched while the fragment is
     * attached. It is internal so the send callbacks can update rows.
     */
    internal val adapter by lazy { IMPrivateChatAdapter(requireContext()) }
    private val funcHelper by lazy { IMChatFuncHelper() }
    private val dialogHelper by lazy { IMDialogHelper() }

    /**
     * The order matters here. Sub-bindings and the list and function views are set up first,
     * because parseRuntimeParam loads messages and restores the draft into them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 60000 ms caps a voice recording at 60 seconds. recordFinished later converts the
        // duration to whole seconds.
        AudioRecorderManager.getInstance().setMaxRecordDuration(60000)
        // These bindings wrap views owned by the keyboard layout. They are nulled in
        // onDestroyView, so every later use goes through safe calls.
        fastChatBinding = TgFastChatContainerBinding.bind(binding.keyBoardLayout.getFastChatContainer())
        inputBinding = TgViewImChatInputLayoutBinding.bind(binding.keyBoardLayout.getInputLayout())
        inputBinding?.extraEntry?.visibility = View.GONE
        binding.keyBoardLayout.addKeyBoardListener(this)
        (binding.keyBoardLayout.getBtnVoice() as? VoiceButton)?.apply {
            setCallBack(this@IMPrivateChatFragment)
            setBtnBgAndTextColor(DrawableResourceIds2.tgbase_shape_im_voice_btn_bg,
                DrawableResourceIds2.tgbase_shape_im_voice_btn_bg_pressed,
                ColorRes2.tg_black_transparent_84, ColorRes2.tg_black_transparent_84)
            // Returning true blocks recording. Recording is blocked while guideOfEditInfo returns
            // false.
            setInterceptor { !IMGuideHelper.guideOfEditInfo() }
        }
        binding.refreshLayout.setOnRefreshListener {
            // The state is set before requesting the page, so notifyChatContentChanged keeps the
            // reading position instead of jumping to the bottom.
            listViewState = LV_STATE_LOAD_HISTORY
            messageTrigger.nextPage(requireContext())
        }
        binding.llBlackTip.setOnClickListener(this)
        initListView()
        initFuncView()
        parseRuntimeParam()

        IMGuideHelper.guideOfEntrance()
        //开启通知
        IMGuideHelper.guideOfNotification()
    }

    //取消拉黑
    private fun cancelBlackState(rid: String?) {
        // An empty or null rid sends no request.
        if (!TextUtils.isEmpty(rid)) {
            val params = mapOf(
                "target_id" to rid.orEmpty(),
                "operate" to "1"
            )
            // The request is tagged with the fragment, which lets onDestroyView cancel it through
            // STOkHttpTools.cancelByTag.
            STOkHttpTools.put(ChatUrlManager.URL_OPERATE_BLACK, params, object : SimpleHttpCallback() {
                override fun onFailure(code: Int, message: String) {
                    // The response can arrive after detach. In that case the UI is not touched.
                    context ?: return
                    ToastUtils.showShortToast(context, resources.getString(StringRes2.tg_service_fail_tip1))
                }

                override fun onResponse(response: String) {
                    context ?: return
                    val baseData = TrainBaseData()
                    baseData.parse(response)
                    if (baseData.isParseOk && baseData.isSuccess) {
                        val result = baseData.getResult()
                        // Kotlin's String.toBoolean gives true only for "true", ignoring case. In
                        // this handler a true result shows the input area and hides the tip, which
                        // is the reverse of the mapping in getBlackStatus.
                        val isBlackValue = result?.toBoolean()
                        inputBinding?.inputArea?.visibility = if (isBlackValue == true) View.VISIBLE else View.GONE
                        binding.llBlackTip.visibility = if (isBlackValue == true) View.GONE else View.VISIBLE
                    }
                }
            }, this@IMPrivateChatFragment)
        }
    }

    //获取黑名单状态
    private fun getBlackStatus(rid: String?) {
        // Asks the server whether the current user has blocked this peer. The result switches
        // between the input area and the block tip.
        if (!TextUtils.isEmpty(rid)) {
            val params = mapOf(
                "user_id" to UserInfoProvider.getUserId().orEmpty(),
                "target_id" to rid.orEmpty()
            )
            STOkHttpTools.get(ChatUrlManager.URL_QUERY_BLACK, params, object : SimpleHttpCallback() {
                override fun onFailure(code: Int, message: String) {
                    context ?: return
                    // When the query fails, the UI falls back to the unblocked layout.
                    inputBinding?.inputArea?.visibility = View.VISIBLE
                    binding.llBlackTip.visibility = View.GONE
                }

                override fun onResponse(response: String) {
                    context ?: return
                    val baseData = TrainBaseData()
                    baseData.parse(response)
                    if (baseData.isParseOk && baseData.isSuccess) {
                        val result = baseData.getResult()
                        val isBlackValue = result?.toBoolean()
                        // Here true means blocked: the input area is hidden and the tip is shown.
                        // Any other or missing result shows the input area.
                        inputBinding?.inputArea?.visibility = if (isBlackValue == true) View.GONE else View.VISIBLE
                        binding.llBlackTip.visibility = if (isBlackValue == true) View.VISIBLE else View.GONE
                    }
                }
            }, this@IMPrivateChatFragment)
        }
    }

    private fun getFastChatInfo() {
        val shortcutAdapter = ShortcutAdapter()
        val repo = ShortcutRepo("2", rid, PrivateChatMemberManager.selfInfo?.isShowBusiness ?: false)
        // The elvis return skips the whole fetch when the shortcut binding is absent, so no
        // subscription is made.
        val trace = repo.fillShortcuts(fastChatBinding?.shortcutList ?: return, shortcutAdapter)
        val disposable = repo.fetchShortcutList(this to "ShortcutRepo")
            .subscribe({ list ->
                fastChatBinding?.root?.visibility = View.VISIBLE
                shortcutAdapter.submitList(list)
            }, { throwable ->
                Log.e(TAG, throwable.message)
                fastChatBinding?.root?.visibility = View.GONE
            }, {
                trace.trace()
                fastChatBinding?.shortcutList?.scrollTo(1, 0)
            })
        // Adding the subscription to compositeDisposable ends it with the view in onDestroyView.
        compositeDisposable.add(disposable)
    }

    private fun getReceiverInfo(rid: String) {
        // An empty rid, such as when no conversation was found, skips the request.
        if (rid.isEmpty()) {
            return
        }
        STOkHttpTools.get(ChatUrlManager.URL_QUERY_INFO, mapOf(
            "target_id" to rid
        ), object : SimpleHttpCallback() {
            override fun onFailure(code: Int, message: String) {
                context ?: return
                ToastUtils.showShortToast(requireContext(), message)
            }

            override fun onResponse(response: String) {
                context ?: return

                val info = IMPersonInfo()
                // personInfo is assigned before parsing, so it counts as initialized from here on,
                // whatever the response holds.
                personInfo = info
                info.parse(response)

                // A non-empty remark name wins over the nickname for the title.
                val nickName = if (StringUtils.isEmptyOrNull(info.remarkName)) {
                    info.nickName
                } else {
                    info.remarkName
                }

                setTitle(nickName?.run { this })

                val rname = conversation?.getRname()
                val ravatar = conversation?.getRavatar()

                // The conversation's name and avatar are filled and persisted only when one of
                // them is missing. Existing values are never overwritten here.
                if (rname.isNullOrEmpty() || ravatar.isNullOrEmpty()) {
                    conversation?.setRname(info.nickName)
                    conversation?.setRavatar(info.avatar)

                    conversation?.handler?.updateConversation(context, conversation)
                }

                updateUserInfo(info)
            }
        }, this@IMPrivateChatFragment)
    }

    /**
     * Maps a signal type to adapter work. "online" refreshes the row and adds its image, "recall"
     * and "illegal" refresh it and drop its image, "receipt" and "sendFail" only refresh it. Each
     * refresh is posted through handler, and other types are ignored.
     */
    private val messageSignal: (String?, Message?) -> Unit = { type, message ->
        when (type) {
            "online" -> {
                adapter.refreshMessage(message)
                adapter.addImg(IMMessage(message))
                handler.post { adapter.notifyDataSetChanged() }
            }
            "recall", "illegal" -> {
                adapter.refreshMessage(message)
                adapter.removeImg(IMMessage(message))
                handler.post { adapter.notifyDataSetChanged() }
            }
            "receipt", "sendFail" -> {
                adapter.refreshMessage(message)
                handler.post { adapter.notifyDataSetChanged() }
            }
            else -> {
            }//ignore
        }
    }

    private fun handleSignal(message: Message?) {
        if (message != null) {
            // handleSignal invokes messageSignal with the signal's type and message.
            message.handleSignal(requireContext(), messageSignal)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListView() {
        binding.listView.adapter = adapter
        binding.listView.setOnScrollListener(PauseLoadOnScrollListener(false, true, object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                //ignore
            }

            override fun onScroll(
                view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // The last item counts as reached when the last visible index reaches the total.
                // For example, first 30 plus 10 visible against a total of 40 gives true.
                isListViewReachedBottom = firstVisibleItem + visibleItemCount >= totalItemCount
                mMsgReadHelper?.handleSendReadCallBack(adapter, firstVisibleItem,
                    visibleItemCount, totalItemCount)
            }
        }))
        binding.listView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // A touch-down while the keyboard or function panel is open closes it and consumes
                // the event, so the tap does not also hit a row.
                if (binding.keyBoardLayout.isFuncOrKeyboardPop) {
                    binding.keyBoardLayout.closeSoftKeyboard()
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
    }

    private fun initMessage() {
        val conversation = conversation

        // With no conversation, nothing is subscribed or loaded, and only the shortcut bar is
        // fetched.
        if (conversation != null) {
            // Both subscriptions go into compositeDisposable, which is cleared in onDestroyView and
            // disposed in onDestroy.
            MessageCenter.subscribeNewMessage(conversation.getCid())
                .subscribe({ message ->
                    onNewMessage(message)
                }, { throwable ->
                    Log.e(TAG, throwable.message, Exception(throwable))
                })
                .let { compositeDisposable.add(it) }

            MessageCenter.subscribeConversationMessage(conversation, messageTrigger)
                .subscribe({ messages ->
                    onMessageList(messages)
                }, { throwable ->
                    Log.e(TAG, throwable.message, Exception(throwable))
                })
                .let { compositeDisposable.add(it) }

            // unread is read before it is reset because it sizes the first page.
            val unread = conversation.getUnread()
            conversation.setUnread(0)
            // Clears flags 128, 16 and 32 from msgType, alongside the unread reset, so the
            // conversation no longer shows them.
            conversation.setMsgType(BitMaskHelper.removeFlag(
                BitMaskHelper.removeFlag(BitMaskHelper.removeFlag(
                    conversation.getMsgType(),
                    128),
                    16),
                32))
            ConversationCenter.clearUnread(requireContext(), conversation.getCid())

            // This is called before the first nextPage so that the first page request follows it.
            messageTrigger.shouldRequestRemote()

            // With no unread messages, one default page loads and scrolls to the bottom. With
            // unread 80, max(50, 80) = 80 messages are requested. With unread 10, 50 are
            // requested.
            if (unread <= 0) {
                listViewState = LV_STATE_LOAD_NEWEST
                messageTrigger.nextPage(requireContext())
            } else {
                listViewState = LV_STATE_FIRST_LOAD_AND_TIP
                messageTrigger.nextPage(requireContext(),
                    Math.max(LOAD_ONCE_COUNT, unread))
            }

            // Voice input is restored for peers IMCommon marks as voice-visible.
            if (IMCommon.isVoiceVisible(conversation.getRid())) {
                binding.keyBoardLayout.getBtnVoiceOrText()
                    .setImageResource(binding.keyBoardLayout.getVoiceKeyboardResId())
                showVoice()
            }

            getReceiverInfo(conversation.getRid())
        }
        getFastChatInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Marking the fragment as background makes late setTitle calls from pending callbacks do
        // nothing.
        background = true

        // dispose is final, unlike the clear in onDestroyView, so no subscription can be added
        // after this.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }

        mMsgReadHelper?.onDestroy()
        // The recorder is a shared singleton, so its listener is detached and any recording is
        // stopped without firing an event.
        AudioRecorderManager.getInstance().setAudioRecordListener(null)
        AudioRecorderManager.getInstance().stopRecordNoEvent()
        PrivateChatMemberManager.onDestroy()
        ConversationCenter.setCurrentConversation(null)
    }

    override fun onPause() {
        super.onPause()
        // Pops the entry pushed in onResume, so the stack holds the cid only while this screen is
        // resumed.
        ConversationStack.getInstance().pop()
    }

    override fun onResume() {
        super.onResume()
        // "" is pushed when there is no conversation, so the onPause pop stays balanced.
        ConversationStack.getInstance().push(conversation?.getCid() ?: "")
    }

    override fun onForeground() {
        super.onForeground()
        background = false
        STHexinUtils.setInputMethod(requireActivity(), true)
        // ImagePickerManager is a singleton whose callback is taken back each time this screen
        // becomes visible, so picked images reach onNotifyImageReceivedSuccess.
        ImagePickerManager.getInstance().setOnImagePickerCallBack(this)
        isNeedShowTip = true
        // The block status is re-queried on every return to the foreground, but only once rid
        // exists.
        if (this::rid.isInitialized) {
            getBlackStatus(rid)
        }
    }

    override fun onBackground() {
        super.onBackground()
        background = true
        binding.keyBoardLayout.closeSoftKeyboard()
        STHexinUtils.setInputMethod(requireActivity(), false)
        // Audio playback and recording are stopped so nothing keeps running while the screen is
        // hidden.
        if (AudioPlayerManager.getInstance().isPlaying) {
            AudioPlayerManager.getInstance().stop()
        }
        AudioRecorderManager.getInstance().stopRecordNoEvent()
    }

    override fun onClick(view: View?) {
        // The only click handled is the block tip, and a tap on it asks the server to unblock the
        // peer.
        if (view == binding.llBlackTip) {
            cancelBlackState(rid)
        }
    }

    //设置标题
    private fun setTitle(title: String?) {
        if (title.isNullOrEmpty()) {
            return
        }
        if (background) {
            return
        }
        titleBar?.run {
            // Titles of 11 or more characters are cut to 10 plus an ellipsis. A 12-character name
            // shows its first 10 characters and "…", while a 10-character name is shown as is.
            val tittle = if (title.length >= 11) {
                "${title.substring(0, 10)}…"
            } else {
                title
            }
            setTitle(tittle)
        }
    }

    private fun showSingleMessage(message: Message?) {
        context ?: return

        if (message == null) {
            // A null message clears whatever state the caller set, so the next refresh does not
            // scroll.
            listViewState = LV_STATE_NORMAL
            return
        }

        if (message.isSignal) {
            handleSignal(message)
            return
        }

        val pid = message.getPid()
        // When the message carries a pid, the remote unread for this peer (rid via safeToInt) is
        // cleared by one.
        pid?.run {
            ConversationCenter.clearUnreadRemote(rid.safeToInt(), 1, pid)
        }

        // A message already listed, such as the server echo of a local send, replaces its row in
        // place and is not added twice.
        if (adapter.isMsgExist(message.getMid())) {
            adapter.changeIMMessage(IMMessage(message))
            listViewState = LV_STATE_NORMAL
            return
        }

        // The mid is recorded before the hide check, so hidden command messages are also treated
        // as seen.
        adapter.putMsgIdToMap(message.getMid())

        val imMessage = IMMessage(message)
        if (isHideMsg(imMessage)) {
            // Hidden and command messages add no row. Only recall commands change the UI, by
            // refreshing the recalled message.
            updateUIWhenReceiveCmd(imMessage)
            return
        }

        val last = adapter.getLast()

        setMsgCombineType(imMessage)

        // IMCommon compares the message with the current last row to decide whether a time
        // separator row goes first.
        if (IMCommon.checkIfShouldAddTimeMsg(last, imMessage)) {
            adapter.add(getTimeMsg(imMessage))
        }

        // Adding the row also advances the conversation's last time and registers the image with
        // the adapter. The contains check stops a duplicate that has a different mid.
        if (adapter.mList != null && !adapter.mList.contains(imMessage)) {
            conversation?.setLastTime(imMessage.getStime())
            adapter.addImg(imMessage)
            adapter.add(imMessage)
        }
    }

    private fun updateUserInfo(personInfo: IMPersonInfo) {
        //保存接口返回的用户信息
        val iconUrl = personInfo.avatar
        val remarkName = personInfo.remarkName
        val userName = personInfo.nickName
        val userId = personInfo.userId

        // The database read and write run on a pool thread. Only the adapter refresh goes back
        // through GlobalHandler.
        HexinThreadPool.getThreadPool().execute {
            var item = IMChatDBManager.queryUserInfoInDb(context, userId)
            if (item == null) {
                item = UserInfoItem()
            }

            //如果新更新的信息和原来的一样则不再存储数据库了
            if (TextUtils.equals(iconUrl, item.getAvatar())
                && TextUtils.equals(remarkName, item.getRemarkMsg())
                && TextUtils.equals(userName, item.getNickname())
            ) {
                // The write is skipped when avatar, remark and nickname all match the stored row.
                return@execute
            }

            item.setUserId(userId)
            // The remark is always overwritten, so an empty remark clears it. Avatar and nickname
            // change only when the new value is non-empty.
            item.setRemarkMsg(remarkName)

            if (!StringUtils.isEmptyOrNull(iconUrl)) {
                item.setAvatar(iconUrl)
            }

            if (!TextUtils.isEmpty(userName)) {
                item.setNickname(userName)
            }

            IMChatDBManager.addUserInfoToDb(context, item)
            PrivateChatMemberManager.updateGroupMember(userId, item)

            GlobalHandler.post {
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun notifyChatContentChanged(oldPosition: Int) {
        // Lists longer than 18 rows stack from the bottom, while shorter ones stay top-aligned.
        binding.listView.isStackFromBottom = adapter.getCount() > 18
        adapter.notifyDataSetChanged()
        Log.d(TAG, "doAfterListViewDataChanged listView state = $listViewState")
        if (listViewState == LV_STATE_LOAD_NEWEST) {
            scrollToBottom()
        } else if (listViewState == LV_STATE_LOAD_HISTORY) {
            // For history, oldPosition is the number of rows inserted above. Selecting it keeps
            // the previously first row where the user left it.
            binding.listView.setSelection(oldPosition)
        } else if (listViewState == LV_STATE_NORMAL) {
            // In the normal state the list follows new content only if the user was already at the
            // bottom.
            if (isListViewReachedBottom) {
                scrollToBottom()
            }
        } else if (listViewState == LV_STATE_SEND_AND_REFRESH) {
            scrollToBottom()
        }
        // Every refresh resets the state, so each non-normal state applies to exactly one refresh.
        listViewState = LV_STATE_NORMAL
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleClickEvent(event: JumpFragmentEvent?) {
        if (event == null) {
            return
        }

        // Only the "UserCardDialog" tag is handled. It opens the user card and logs an analytics
        // event.
        if (TextUtils.equals(event.getTag(), "UserCardDialog")) {
            val data = event.getData()
            ChatUtils.jumpUserCardInPrivate(data)
            onUmsEvent("achat_group.avatar")
        }
    }

    private fun parseRuntimeParam() {
        // A string argument is treated as a conversation id and looked up. Otherwise a
        // Conversation object argument is used directly.
        if (!TextUtils.isEmpty(argString())) {
            conversation = ConversationCenter.getConversation(requireContext(), argString())
        } else if (arg<Any>() is Conversation) {
            conversation = arg<Conversation>()
        }

        // The current conversation is registered with ConversationCenter and cleared again in
        // onDestroy.
        ConversationCenter.setCurrentConversation(conversation)

        flag = argString("flag")
        setTitle(conversation?.getRname())

        // rid must be set before MsgReadHelper, initMessage and loadMember, which all read it.
        rid = conversation?.getRid() ?: ""

        mMsgReadHelper = MsgReadHelper(
            context, conversation?.getCid() ?: "", -1, rid)
        // initMessage runs before restoreDraft. Both need the conversation resolved above.
        initMessage()
        restoreDraft()

        PrivateChatMemberManager.loadMember(context, rid, null)
        onUmsEvent("achat_chat")
    }

    private fun restoreDraft() {
        // A conversation is required here. With none, there is no draft to restore.
        val json = ConversationCenter.getDraft(requireContext(), conversation?.getCid() ?: return)
        val draft = InputDraft.fromJson(json)
        if (draft != null) {
            val content = draft.content
            if (!content.isNullOrEmpty()) {
                binding.keyBoardLayout.getEtChat().setText(draft.content)
                // The send button is refreshed here so it matches the restored text.
                refreshSendButton(binding.keyBoardLayout.getEtChat().text)
            }
        }
    }

    override fun initTitleBar(mTitleBar: IMTitleBar) {
        super.initTitleBar(mTitleBar)
        // A placeholder title that getReceiverInfo replaces once the peer's profile loads.
        setTitle(getString(StringRes2.tg_str_im_conversation_title))
        val titleView = View.inflate(context, LayoutIds5.tg_view_im_group_chat_title_bar_right, null)
        rightBinding = TgViewImGroupChatTitleBarRightBinding.bind(titleView)
        rightBinding?.apply {
            // The floating button is shown only when the client type is "CLIENT_THS".
            floatingIconView.visibility =
                if (TextUtils.equals(AppUtilProvider.getClientType(), "CLIENT_THS")) View.VISIBLE else View.GONE

            moreIconView.setOnClickListener {
                // Without a peer id the settings page is not opened. The URL has rid formatted
                // into ChatUrlManager.URL_PRIVATE_CHAT_SETTING.
                if (!TextUtils.isEmpty(rid)) {
                    val url = ChatUrlManager.URL_PRIVATE_CHAT_SETTING
                    val format = String.format(url, rid)
                    navigateTo(10269, format)
                    onUmsEvent("achat_chat.set")
                }
            }

            floatingIconView.setOnClickListener {
                conversation?.run {
                    val floatWindowMsg = STAppUtils.getFloatWindowMsg(false, getRname(), getRid(), "")
                    AppUtilProvider.pushFloatWindow(floatWindowMsg)

                    // After pushing the float window, the screen waits 500 ms and then leaves.
                    // isNeedFinishIm is read at that moment to choose goBack or finish.
                    GlobalHandler.postDelay({
                        if (isNeedFinishIm) {
                            MiddlewareProvider.goBack()
                        } else {
                            finish()
                        }
                    }, 500)

                    onUmsEvent("achat_chat.xfq")
                }
            }
        }
        mTitleBar.addRightView(titleView)
        // isNeedFinishIm is read once here, so setNeedFinishIm must be called before the title bar
        // is set up for the back override to apply.
        if (isNeedFinishIm) {
            mTitleBar.setOnBackActionOnTopListener { MiddlewareProvider.goBack() }
        }
    }

    override fun etChatAfterTextChanged(s: Editable?) {
        refreshSendButton(s)
    }

    override fun etChatTextChanged(substr: String?) {
        //ignore
    }

    override fun onSendBtnClick(text: CharSequence?) {
        // Taps closer together than MAX_CLICK_TIME (1500 ms) are dropped without moving
        // currentTime. A tap 1000 ms after an accepted one is ignored, and the next accepted tap
        // needs 1500 ms from the first.
        if (System.currentTimeMillis() - currentTime < MAX_CLICK_TIME) {
            return
        }
        currentTime = System.currentTimeMillis()
        isNeedShowTip = false
        if (IMGuideHelper.guideOfEditInfo()) {
            gotoSendTextSimulate(text.toString())
        }
    }

    private fun refreshSendButton(s: Editable?) {
        // The trim removes every character up to ' ', including control characters.
        // Whitespace-only text therefore hides the send button and shows the multimedia button.
        if (!TextUtils.isEmpty(s.toString().trim { it <= ' ' })) {
            binding.keyBoardLayout.mBtnSend.visibility = View.VISIBLE
            binding.keyBoardLayout.getMoreBtnSend().isEnabled = true
            binding.keyBoardLayout.getBtnMultimedia().visibility = View.GONE
        } else {
            binding.keyBoardLayout.getBtnMultimedia().visibility = View.VISIBLE
            binding.keyBoardLayout.mBtnSend.visibility = View.GONE
            binding.keyBoardLayout.getMoreBtnSend().isEnabled = false
        }
    }

    override fun onDestroyView() {
        // The current input, even when empty, is saved as the conversation's draft while a context
        // still exists.
        if (context != null) {
            val content = binding.keyBoardLayout.getEtChat().text.toString()
            ConversationCenter.saveDraft(requireContext(),
                conversation,
                InputDraft(content, null, null).toJson())
        }
        // Pending HTTP calls tagged with this fragment are cancelled, and subscriptions are
        // cleared, not disposed, so the container still works if the view is created again.
        STOkHttpTools.cancelByTag(this)
        compositeDisposable.clear()

        funcHelper.clear()
        rightBinding = null
        fastChatBinding = null
        inputBinding = null
        super.onDestroyView()

        // Unregisters the registration made in onCreateView.
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The isRegistered guard avoids a double registration when onCreateView runs again for the
        // same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return inflater.inflate(LayoutIds5.tg_fragment_im_private_chat, container, false)
    }

    override fun onPicClick() {
        if (IMGuideHelper.guideOfEditInfo()) {
            goToSelectImg()
        }
    }

    override fun onFuncPop(height: Int) {
        // When the function panel opens, the list scrolls so the last message stays visible above
        // it.
        scrollToBottom()
    }

    override fun onVoiceOrTextClick() {
        // Toggles between voice and text input, swapping the toggle icon and opening or closing
        // the soft keyboard to match.
        if (binding.keyBoardLayout.isEtChatShow) {
            showVoice()
            binding.keyBoardLayout.closeSoftKeyboard()
            binding.keyBoardLayout.mBtnVoiceOrText.setImageResource(binding.keyBoardLayout.getVoiceKeyboardResId())
        } else {
            showText()
            binding.keyBoardLayout.openSoftKeyboard()
            binding.keyBoardLayout.mBtnVoiceOrText.setImageResource(binding.keyBoardLayout.getVoiceIconResId())
        }
    }

    private fun gotoSendTextSimulate(str: String) {
        val conv = conversation
        context ?: return
        conv ?: return
        // Empty and whitespace-only text are not sent.
        if (TextUtils.isEmpty(str)) {
            return
        }
        if (str.trim().isEmpty()) {
            return
        }
        // The payload ext uses the loaded profile when available, otherwise the conversation's
        // stored name and avatar.
        val ext = if (this::personInfo.isInitialized) {
            PayloadCommonExt.buildPrivate("private", personInfo)
        } else {
            PayloadCommonExt.buildPrivate("private", conv.getRname(), conv.getRavatar())
        }
        // Set before sending, so the refresh triggered by the local echo always scrolls to the
        // bottom.
        listViewState = LV_STATE_SEND_AND_REFRESH
        MessageCenter.sendPrivateMessage(
            requireContext(),
            rid.safeToInt(),
            rid,
            TextProtocol(str, null, null, null, null, false),
            IMCommon.getExtCommonPairs("txt", ext),
            GotoSendTextSimulateCallback(this, lifecycle)
        )
    }

    private fun sendAudio(audioPath: String, audioSeconds: Int) {
        context ?: return
        conversation ?: return
        // Without a loaded profile the recording is silently dropped.
        if (!this::personInfo.isInitialized) {
            return
        }
        MessageCenter.sendPrivateAudioMessage(
            requireContext(),
            rid.safeToInt(),
            rid,
            File(audioPath),
            audioSeconds,
            IMCommon.getExtCommonPairs("txt",
                PayloadCommonExt.buildPrivate("private", personInfo)),
            object : MessageCenter.OnSimpleResponseCallback(lifecycle) {
                override fun onResponse(ok: Boolean, message: Message?) {
                    if (ok) {
                        adapter.putMsgIdToMap(message?.getMid())
                        adapter.addImg(IMMessage(message))
                        adapter.add(IMMessage(message))
                        // The message is added directly on success, then the list is refreshed
                        // with the current state and scrolled to the bottom.
                        notifyChatContentChanged(0)
                        scrollToBottom()
                    } else {
                        sendImFailed(message)
                    }
                }
            })
    }

    fun onMessageList(msgList: List<Message>) {
        // The pull-to-refresh spinner is stopped for every page result, including empty ones.
        binding.refreshLayout.finishRefresh()

        // An empty page after the first load shows a no-more-history toast, unless it came from
        // the auto-fetch below, which ends quietly.
        if (msgList.isEmpty() && !isFirst
            && listViewState != LV_STATE_LOAD_MORE_HISTORY
        ) {
            ToastUtils.showShortToast(context, StringRes2.tg_str_im_no_more_history_message)
            return
        }

        if (isFirst) {
            isFirst = false
        }

        // An empty page, or a detached fragment, resets the state and stops.
        if (msgList.isEmpty() || context == null) {
            listViewState = LV_STATE_NORMAL
            return
        }

        // oldCount starts at the page size, skipped duplicates included, and grows by one per
        // inserted time separator. It becomes the selection index for history refreshes.
        var oldCount = msgList.size
        var last = adapter.getLast()
        val messages = ArrayList<IMMessage>()
        // The page is walked from its last element to its first. last follows each accepted
        // message, so each separator decision compares neighbours in that order.
        var i = oldCount - 1
        while (i >= 0) {
            val message = msgList[i]
            val imMessage = IMMessage(message)
            val flag = adapter.mList != null && !adapter.mList.contains(imMessage)
            //去重处理，过滤普通command消息
            if (!isHideMsg(imMessage) && flag && !adapter.isMsgExist(message.getMid())) {
                if (IMCommon.checkIfShouldAddTimeMsg(last, imMessage)) {
                    messages.add(getTimeMsg(imMessage))
                    messages.add(imMessage)
                    oldCount++ // Add an extra time message
                } else {
                    messages.add(imMessage)
                }
                last = imMessage
            }
            i--
        }
        // Read state is queried for the rows about to be inserted.
        mMsgReadHelper?.queryReadMsg(messages)

        // Each element is inserted at index 0, from the end of messages back to its start. The
        // front of the adapter then matches messages' order: for messages [t, a, b] it reads t, a,
        // b, followed by the older content.
        var j = messages.size - 1
        while (j >= 0) {
            adapter.addImg(0, messages[j])
            adapter.add(0, messages[j])
            j--
        }

        notifyChatContentChanged(oldCount)

        // When nothing new was added, or fewer than 25 rows (half of LOAD_ONCE_COUNT) are listed,
        // another 50-message page is requested in the quiet more-history state.
        if (messages.size == 0 || adapter.getCount() < LOAD_ONCE_COUNT / 2) {
            listViewState = LV_STATE_LOAD_MORE_HISTORY
            messageTrigger.nextPage(requireContext(), LOAD_ONCE_COUNT)
        }
    }

    private fun addErrorTipMsg(payloadCommonExt: PayloadCommonExt, text: String) {
        val textSystemMsgLocal = PayloadExtTextSystemMsgLocal(text, false, payloadCommonExt)
        val params = MessageParams.obtain()
        params.setRtype(conversation?.getRtype())
        params.setRid(conversation?.getRid())
        val extendable = HXIMClient.getInstance().sendMessage(requireContext(), params, textSystemMsgLocal, null)
        val errMassage = IMMessage(extendable)
        errMassage.setTypeInAdapter(6)
        adapter.add(errMassage)
        adapter.notifyDataSetChanged()
    }

    private fun gotoSendErrorTip(errorTipType: Int, message: Message?) {
        sending = false
        if (!isNeedShowTip && STHexinUtils.isNetConnected(context)) {
            binding.keyBoardLayout.getEtChat().setText("")
            val info = PayloadCommonExt.buildPrivate("private", personInfo)
            var text = ""
            when (errorTipType) {
                40 -> {
                    text = resources.getString(StringRes2.tg_str_im_post_ban_text)
                    info.setNotInGroupReason(40)
                    addErrorTipMsg(info, text)
                }
                41 -> {
                    text = "[图片消息]"
                    info.setNotInGroupReason(41)
                    addErrorTipMsg(info, text)
                }
            }
        }
        sendImFailed(message)
        isNeedShowTip = true
    }

    override fun recordFinished(audioPath: String, duration: Long) {
        // Converts milliseconds to whole seconds by truncation, so 59800 ms becomes 59.
        sendAudio(audioPath, (duration / 1000).toInt())
    }

    override fun onNotifyImageReceivedSuccess(imagePathList: List<String>?, data: Intent?) {
        context ?: return
        conversation ?: return
        imagePathList ?: return
        if (imagePathList.isEmpty()) {
            return
        }

        val firstOrNull = imagePathList.firstOrNull()
        // Only the first path is checked and sent, matching the single-image picker request. A
        // ".webp" file, in any letter case, is rejected with a toast.
        if (firstOrNull != null && firstOrNull.endsWith(".webp", true)) {
            ToastUtils.showShortToast(requireContext(), "不支持的图片格式")
            return
        }

        if (!this::personInfo.isInitialized) {
            return
        }
        val imagePath = imagePathList[0]
        val file = File(imagePath)
        val ext = PayloadCommonExt.buildPrivate("private", personInfo)
        ext.setFileUrl(imagePath)
        sendImg(file)
    }

    private fun sendImg(file: File) {
        context ?: return
        conversation ?: return
        // Set before sending so the success refresh scrolls to the bottom.
        listViewState = LV_STATE_SEND_AND_REFRESH
        MessageCenter.sendPrivateImageMessage(
            requireContext(),
            rid.safeToInt(), rid,
            file, null, object : MessageCenter.OnSimpleResponseCallback(lifecycle) {
                override fun onResponse(ok: Boolean, message: Message?) {
                    if (ok) {
                        adapter.putMsgIdToMap(message?.getMid())
                        adapter.addImg(IMMessage(message))
                        adapter.add(IMMessage(message))
                        notifyChatContentChanged(0)
                    } else {
                        sendImFailed(message)
                    }
                }
            })
    }

    private fun sendImg(file: File?, simulateMessage: Message) {
        conversation ?: return
        file ?: return
        val payloadCommonExt = PayloadCommonExt.buildPrivate("private", personInfo)
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(file.path, options)
        listViewState = LV_STATE_SEND_AND_REFRESH
        val length = if (file.exists()) file.length() else 0L
        val url = requireContext().getString(StringRes2.tg_circle_img_upload_url)
        val params = ArrayMap<String, String>().apply {
            this["appName"] = "sns"
            this["appCode"] = "0"
            this["thumb"] = "1"
        }
        STOkHttpTools.postFile(url, file, "upfile", params, object : SimpleHttpCallback() {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                context ?: return
                ToastUtils.showShortToast(context, msg)
                sendImFailed(simulateMessage)
            }

            override fun onResponse(responseString: String) {
                super.onResponse(responseString)
                context ?: return
                val info = ImageUploadInfo()
                info.parse(responseString)
                if (!info.isSuccess) {
                    gotoSendErrorTip(41, simulateMessage)
                    return
                } else {
                    val url = info.getUrl()
                    val name = if (payloadCommonExt != null) {
                        payloadCommonExt.nickname + "发送了[图片]"
                    } else {
                        "[图片消息]"
                    }
                    val imageBody = ImageMessageBody(name, url, length,
                        options.outWidth, options.outHeight)
                    imageBody.setExtPairs(IMCommon.getExtCommonPairs("img",
                        payloadCommonExt))
                    IMCommon.sendMessage(context, simulateMessage.getMid(), conversation?.getRtype(),
                        conversation?.getRid(), imageBody, object : SimpleHttpCallback() {
                            override fun onFailure(code: Int, message: String) {
                                sendImFailed(simulateMessage)
                            }

                            override fun onResponse(response: String) {
                                val result = TrainBaseData()
                                result.parse(response)
                                if (result.isSuccess) {
                                    sendImSuccessed(simulateMessage, url)
                                } else {
                                    sendImFailed(simulateMessage)
                                }
                            }
                        })
                }
            }
        }, this@IMPrivateChatFragment)
    }

    fun setNeedFinishIm(isFinish: Boolean) {
        // Must be called before initTitleBar for the top back action to take effect.
        isNeedFinishIm = isFinish
    }

    fun setSelection(position: Int) {
        // Posted so the selection applies after the list's next layout pass.
        binding.listView.post { binding.listView.setSelection(position) }
    }

    fun scrollToBottom() {
        // The 100 ms delay lets newly added rows lay out first. A destroyed view is skipped, and
        // the conversation's unread count is reset here as well.
        binding.listView.postDelayed({
            view ?: return@postDelayed
            binding.listView.setSelection(adapter.getCount() - 1)
            Log.d(TAG, "scrollToBottom and listView state = $listViewState")
            conversation?.setUnread(0)
        }, 100)
    }

    override fun showText() {
        binding.keyBoardLayout.setEtChatShow(View.VISIBLE)
        binding.keyBoardLayout.mBtnVoice.visibility = View.GONE
    }

    override fun showVoice() {
        binding.keyBoardLayout.setEtChatShow(View.GONE)
        binding.keyBoardLayout.mBtnVoice.visibility = View.VISIBLE
        binding.keyBoardLayout.mBtnVoice.setText(StringRes2.tg_str_im_press_to_speak)
        binding.keyBoardLayout.closeSoftKeyboard()
        // Called for its guide side effect; its result is not used here.
        IMGuideHelper.guideOfEditInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMRecallEvent(event: IMRecallEvent) {
        context ?: return
        val message = event.message ?: return
        // Events for other peers are ignored. The keyboard closes before the confirm dialog, and
        // RecallAction runs on confirm.
        if (!TextUtils.equals(rid, message.getRid())) {
            return
        }
        binding.keyBoardLayout.closeSoftKeyboard()
        dialogHelper.showRecallConfirmDialog(requireContext(), RecallAction(message, this))
    }

    /**
     * This subscriber has no threadMode, so EventBus uses POSTING and delivers on the thread that
     * posted the event.
     */
    @Subscribe
    fun onIMResendEvent(event: IMResendEvent) {
        context ?: return
        val imMessage = event.getImMessage()
        if (!TextUtils.equals(rid, imMessage.getRid())) {
            return
        }

        dialogHelper.showConfirmDialog(requireContext(), "重发该消息？") {
            val message = imMessage.getRawMessage()
            // The raw message body content is parsed as JSON and resent from the row position
            // carried by the event.
            resendBaseProtocol(event.getPosition(), message, JSONObject(message.getBody().getContent()))
        }
    }

    @Subscribe
    fun updateGroupInfo(event: ChatInfoRefreshEvent?) {
        // Events arriving before rid is set, or with no type, are ignored. Block events apply only
        // when their id is this peer.
        if (event != null && this::rid.isInitialized && !TextUtils.isEmpty(event.getType())) {
            when (event.getType()) {
                "pushBlack" -> {
                    if (TextUtils.equals(rid, event.getId())) {
                        inputBinding?.inputArea?.visibility = View.GONE
                        binding.llBlackTip.visibility = View.VISIBLE
                    }
                }
                "cancelPushBlack" -> {
                    if (TextUtils.equals(rid, event.getId())) {
                        inputBinding?.inputArea?.visibility = View.VISIBLE
                        binding.llBlackTip.visibility = View.GONE
                    }
                }
                "userInfo" -> {
                    refreshUserInfo(event)
                }
            }
        }
    }

    private fun refreshUserInfo(event: ChatInfoRefreshEvent) {
        val obj: JSONObject?
        try {
            // Data that is not valid JSON is logged and ignored.
            obj = JSONObject(event.getData())
        } catch (e: JSONException) {
            Log.e(TAG, "TYPE_USER_INFO infoData is not json")
            return
        }

        // optString returns "" for missing keys. A missing avatar or nickname therefore keeps the
        // old value, while a missing remark clears it.
        val userId = obj.optString("userId")
        val icon = obj.optString("avatar")
        val userRemark = obj.optString("remarkMsg")
        val userName = obj.optString("nickName")
        // The comparison is against the in-memory member, or a blank item when the member is not
        // loaded, so an unchanged update writes nothing.
        var item = PrivateChatMemberManager.getMember(userId)
        if (item == null) {
            item = UserInfoItem()
        }
        //如果新更新的信息和原来的一样则不再存储数据库了
        if (TextUtils.equals(icon, item.getAvatar())
            && TextUtils.equals(userRemark, item.getRemarkMsg())
            && TextUtils.equals(userName, item.getNickname())
        ) {
            return
        }
        item.setUserId(userId)
        item.setRemarkMsg(userRemark)
        if (!StringUtils.isEmptyOrNull(icon)) {
            item.setAvatar(icon)
        }
        if (!TextUtils.isEmpty(userName)) {
            item.setNickname(userName)
        }

        // The database write runs on a pool thread. The UI step is posted back and checks that the
        // fragment and its view still exist.
        HexinThreadPool.getThreadPool().execute {
            IMChatDBManager.addUserInfoToDb(context, item)
            PrivateChatMemberManager.updateGroupMember(userId, item)
            GlobalHandler.post {
                context ?: return@post
                view ?: return@post

                adapter.notifyDataSetChanged()
                // An update about the current user refreshes rows but leaves the peer's title
                // alone.
                if (TextUtils.equals(UserInfoProvider.getUserId(), userId)) {
                    return@post
                }

                setTitle(PrivateChatMemberManager.getNickname(userId))
            }
        }
    }

    private fun getTimeMsg(imMessage: IMMessage): IMMessage {
        // A synthetic row with no backing message. It carries adapter type 15 and the time and pid
        // of the message it precedes.
        val timeMsg = IMMessage(null)
        timeMsg.setTypeInAdapter(15)
        timeMsg.setStime(imMessage.getStime())
        timeMsg.setPid(imMessage.getPid())
        return timeMsg
    }

    private fun isHideMsg(imMessage: IMMessage): Boolean {
        // Command messages count as hidden even when their own hide flag is not set.
        return imMessage.isHideMsg() || imMessage.isCmd()
    }

    private fun updateUIWhenReceiveCmd(imMessage: IMMessage?) {
        // Only recall commands are acted on. The recalled original is looked up by id on a pool
        // thread, and the adapter notification is posted through handler.
        if (imMessage != null && imMessage.isCmd() && context != null && imMessage.isRecallCmd()) {
            HexinThreadPool.getThreadPool().execute {
                val recallMessageId = imMessage.getRecallMessageId()
                val message = MessageCenter.getMessage(requireContext(), null, recallMessageId)
                adapter.refreshMessage(message)
                handler.post { adapter.notifyDataSetChanged() }
            }
        }
    }

    fun onNewMessage(message: Message?) {
        // The single message is applied first. The list refresh is then skipped only for a command
        // message of protocol type 7.
        showSingleMessage(message)
        if (message != null && message.isCMD()
            && message.protocolType == 7) {
            return
        }

        notifyChatContentChanged(0)
    }

    fun resendBaseProtocol(position: Int, message: Message, protocolBody: JSONObject) {
        // Any exception, such as a JSON mapping failure, is swallowed by runCatching. Unknown
        // content types do nothing.
        runCatching {
            when (protocolBody.optString("contentType")) {
                "TXT", "txt" -> {
                    val textProtocol =
                        GSON.fromJson<TextProtocol>(
                            protocolBody.toString(), object : TypeToken<TextProtocol>() {}.type)
                    // Each branch removes the row at position, deletes the stored message, then
                    // sends a fresh message, so the resend gets a new id.
                    adapter.remove(position)
                    MessageCenter.deleteMessage(requireContext(), message)
                    gotoSendTextSimulate(textProtocol.content())
                }
                "IMG", "img" -> {
                    val imageProtocol =
                        GSON.fromJson<ImageProtocol>(
                            protocolBody.toString(), object : TypeToken<ImageProtocol>() {}.type)
                    adapter.remove(position)
                    MessageCenter.deleteMessage(requireContext(), message)
                    // The one-argument sendImg is used, sending the first image path from the
                    // protocol.
                    sendImg(File(imageProtocol.img.firstOrNull()))
                }
                "AUD", "aud" -> {
                    val audioProtocol =
                        GSON.fromJson<AudioProtocol>(
                            protocolBody.toString(), object : TypeToken<AudioProtocol>() {}.type)
                    adapter.remove(position)
                    MessageCenter.deleteMessage(requireContext(), message)
                    audioProtocol.run {
                        sendAudio(fileUrl, audioSecond)
                    }
                }
            }
        }
    }

    fun setMsgCombineType(imMessage: IMMessage?) {
        if (imMessage != null) {
            adapter.mList.isEmpty()
        }
    }

    fun sendImFailed(simulateMessage: Message?) {
        simulateMessage?.apply {
            android.util.Log.i(TAG, "sendImg: 9")
            // Runs only for a non-null message. It clears the input, marks the send status as -1
            // and persists that in the local store.
            binding.keyBoardLayout.getEtChat().setText("")
            sending = false
            setSendStatus(-1)
            val localStore = HXIMClient.getInstance().getLocalStore()
            localStore.updateMessage(requireContext(), this)

            val id = getMid()
            val im = IMMessage(this)

            // The row is updated only when it is listed and was sent by the current user.
            if (adapter.isMsgExist(id) && TextUtils.equals(im.getSid(), UserInfoProvider.getUserId())) {
                adapter.changeIMMessage(im)
            }
        }
    }

    fun sendImSuccessed(simulateMessage: Message?, pid: String) {
        simulateMessage?.apply {
            try {
                // The pid is written into the body JSON. If the body is not JSON, it is left as it
                // was and the status update still runs.
                val messageBody = JSONObject(getBody().getContent())
                messageBody.put("pid", pid)
                getBody().setContent(messageBody.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Marks the send status as 1 and persists it before the row is updated.
            setSendStatus(1)
            val localStore = HXIMClient.getInstance().getLocalStore()
            localStore.updateMessage(requireContext(), this)
            val id = getMid()
            val im = IMMessage(this)

            setMsgCombineType(im)

            if (adapter.isMsgExist(id) && TextUtils.equals(im.getSid(), UserInfoProvider.getUserId())) {
                adapter.changeIMMessage(im)
            }
        }
    }

    companion object {
        private const val TAG = "IMPrivateChatFragment"
        /**
         * Page size for history loads. It is also the floor for the first load, and half of it is
         * the auto-fetch threshold.
         */
        private const val LOAD_ONCE_COUNT = 50
        const val LV_STATE_NORMAL = 0 // 正常状态
        private const val LV_STATE_LOAD_NEWEST = 1 // 加载最新
        private const val LV_STATE_LOAD_HISTORY = 2 // 加载历史
        private const val LV_STATE_SEND_AND_REFRESH = 3 // 几乎跟正常状态一样，只是会强制滚动
        private const val LV_STATE_FIRST_LOAD_AND_TIP = 4
        private const val LV_STATE_LOAD_MORE_HISTORY = 5
        private const val KEY_REMARK_NAME = "key_remark_name"
        /**
         * Minimum gap in milliseconds between accepted send-button taps.
         */
        private const val MAX_CLICK_TIME = 1500L
    }

    override fun onActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 6 is handled. A result with data goes to ImagePickerManager, which
        // calls back onNotifyImageReceivedSuccess, and a null intent reports a failure.
        if (requestCode == 6) {
            if (data != null) {
                ImagePickerManager.getInstance().notifyImageReceivedSuccess(resultCode, data)
            } else {
                ImagePickerManager.getInstance().notifyImageReceivedFail()
            }
        }
    }

    override fun onNotifyImageReceivedFail() {
    }

    private fun goToTakePhoto() {
        // The result listener for request code 6 is registered with both dispatchers before the
        // camera opens, so the result reaches onActivityResult.
        MiddlewareProvider.registerActivityResultCallback(6, this)
        HostActivityResultDispather.registerOnActivityResultListener(6, this)
        ImagePickerManager.getInstance().requestTakePhoto(requireActivity())
    }

    private fun goToSelectImg() {
        MiddlewareProvider.registerActivityResultCallback(6, this)
        HostActivityResultDispather.registerOnActivityResultListener(6, this)
        // Asks for one image, so onNotifyImageReceivedSuccess only ever uses the first path.
        ImagePickerManager.getInstance().requestImagePicker(requireActivity(), 1, true)
    }

    private fun initFuncView() {
        context ?: return
        val funcLayout = funcHelper.getFuncLayout(requireContext())
        // Adds the photo and take-photo entries. Both are gated by the edit-info guide, the first
        // through onPicClick.
        funcHelper.addFuncs(
            IMChatFunc(getString(StringRes2.tg_str_im_photo), null,
                DrawableResourceIds2.tgchat_im_func_photo, null) { _, _ ->
                onPicClick()
            },
            IMChatFunc(getString(StringRes2.tg_str_im_take_photo), null,
                DrawableResourceIds2.tgchat_im_func_take_photo, null) { _, _ ->
                if (IMGuideHelper.guideOfEditInfo()) {
                    goToTakePhoto()
                }
            }
        )
        binding.keyBoardLayout.addFuncView(funcLayout)
    }

    /**
     * Valid only between view creation and destruction. It is used without a null check, unlike
     * the nullable sub-bindings below.
     */
    internal val binding by viewBinding(TgFragmentImPrivateChatBinding::bind)
    private var fastChatBinding: TgFastChatContainerBinding? = null
    private var inputBinding: TgViewImChatInputLayoutBinding? = null
    private var rightBinding: TgViewImGroupChatTitleBarRightBinding? = null

    /**
     * Makes sure the first page result never shows the no-more-history toast, even when it is
     * empty.
     */
    private var isFirst: Boolean = true
    private var sending = false
}
