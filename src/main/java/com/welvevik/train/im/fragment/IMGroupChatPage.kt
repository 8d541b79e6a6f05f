/*
 * parseParams drives the setup once the view exists: it resolves the conversation and gid,
 * restores the draft, subscribes to MessageCenter, and requests the group info, the important
 * unread pids and the member list. Rows reach the IMPrivateChatAdapter in two ways. onNewMessage
 * appends one message and onMessageList prepends a page, and both skip hidden messages and mids
 * already taken in, and both insert time rows. After either, notifyChatContentChanged scrolls
 * according to listViewState, which callers set just before a request. onDestroyView saves the
 * draft and cancels requests and subscriptions; onDestroy releases the rest and unsets the current
 * conversation.
 */
package com.welvevik.train.im.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import com.evtanix.android.stocktrain.chat.databinding.TgFastChatContainerBinding
import com.evtanix.android.stocktrain.chat.databinding.TgFragmentImGroupChatBinding
import com.evtanix.android.stocktrain.chat.databinding.TgViewImChatInputLayoutBinding
import com.evtanix.imsdk.msg.model.Conversation
import com.evtanix.imsdk.msg.model.Message
import com.google.gson.reflect.TypeToken
import com.welvevik.android.component.TextWatherAdapter
import com.welvevik.middleware.GlobalHandler
import com.welvevik.services.UserInfoProvider
import com.welvevik.train.TrainBaseData
import com.welvevik.train.common.imageloader.PauseLoadOnScrollListener
import com.welvevik.train.event.AtEvent
import com.welvevik.train.event.IMRecallEvent
import com.welvevik.train.event.IMResendEvent
import com.welvevik.train.event.JumpFragmentEvent
import com.welvevik.train.event.SaveMemberFinishedEvent
import com.welvevik.train.help.MsgReadHelper
import com.welvevik.train.im.IMAtManager
import com.welvevik.train.im.IMCommon
import com.welvevik.train.im.IMPrivateChatAdapter
import com.welvevik.train.im.data.GroupImportantMsgResponse
import com.welvevik.train.im.data.GroupInfoResponse
import com.welvevik.train.im.data.GroupUnread
import com.welvevik.train.im.data.WatchModeState
import com.welvevik.train.im.dialog.IMDialogHelper
import com.welvevik.train.im.dialog.IMGuideHelper
import com.welvevik.train.common.imagepicker.PictureSelectUtil
import com.welvevik.train.im.h5.parse
import com.welvevik.train.im.h5.refreshATSpan
import com.welvevik.train.im.fragment.base.ReconnectTitleFragment
import com.welvevik.train.im.fragment.shortcut.ShortcutAdapter
import com.welvevik.train.im.fragment.shortcut.ShortcutRepo
import com.welvevik.train.im.manager.BaseSendMessageCallback
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.im.manager.ConversationCenter
import com.welvevik.train.im.manager.ConversationMessageTrigger
import com.welvevik.train.im.manager.GroupMemberManager
import com.welvevik.train.im.manager.MessageCenter
import com.welvevik.train.im.manager.extension.getPid
import com.welvevik.train.im.manager.extension.gid
import com.welvevik.train.im.manager.extension.isSignal
import com.welvevik.train.im.manager.model.At
import com.welvevik.train.im.manager.model.AudioProtocol
import com.welvevik.train.im.manager.model.ImageProtocol
import com.welvevik.train.im.manager.model.TextProtocol
import com.welvevik.train.im.model.AtModel
import com.welvevik.train.im.model.IMGroupNotificationInfo
import com.welvevik.train.im.model.IMMessage
import com.welvevik.train.im.model.IMSendInfo
import com.welvevik.train.im.model.InputDraft
import com.welvevik.train.im.model.PayloadCommonExt
import com.welvevik.train.im.model.safeToInt
import com.welvevik.train.im.notification.ConversationStack
import com.welvevik.train.im.view.IMTitleBar
import com.welvevik.train.im.view.dialog.IMGroupActivityPop
import com.welvevik.train.im.view.dialog.IMGroupActivityRepo
import com.welvevik.train.im.widget.EmotionsKeyBoardLayout
import com.welvevik.train.media.AudioPlayerManager
import com.welvevik.train.media.AudioRecorderManager
import com.welvevik.train.media.view.VoiceButton
import com.welvevik.train.utils.ChatUtils
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.utils.net.GSON
import com.welvevik.train.utils.net.HttpCallback
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.train.utils.net.SimpleHttpCallback
import com.welvevik.train.utils.net.toJson
import com.welvevik.train.utils.string
import com.welvevik.util.HexinThreadPool
import com.welvevik.util.Log
import com.welvevik.util.STHexinUtils
import com.welvevik.util.onUmsEvent
import com.welvevik.viewbindingdelegate.viewBinding
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.ColorRes2
import unnamed.DrawableResourceIds2
import unnamed.LayoutIds5
import unnamed.StringRes2
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

/**
 * In milliseconds: a message within five minutes of the previous one from the same sender is shown
 * combined with it.
 */
private const val GROUP_COMBINE_MSG_GAP = 5L * 60 * 1000

/**
 * The native group chat page: the group's messages in a list, the input bar, the group notices,
 * the activity tip, the quick bar and the badge of important unread messages. A user who is not a
 * member yet watches the group (watch mode) and can apply to join from the input bar. The H5
 * version of the same page is IMGroupChatH5Page; AbsIMFragment picks one of the two.
 */
class IMGroupChatPage : ReconnectTitleFragment(),
    EmotionsKeyBoardLayout.KeyBoredListener, VoiceButton.CallBack {

    /**
     * Read in initTitleBar: when true, the title bar's back action goes to
     * IMGroupChatBackActionListener, so setNeedFinishIm has effect only if it is called before the
     * title bar is set up.
     */
    private var isNeedFinishIm = false
    private var conversation: Conversation? = null
    private var mMsgReadHelper: MsgReadHelper? = null
    /**
     * Taken from the "flag" argument in parseParams and only written to the log here.
     */
    private var flag: String? = null
    /**
     * True until the first message page arrives, so the "no more history" toast in onMessageList
     * is skipped for that first page even when it is empty.
     */
    private var isFirst = true
    /**
     * Updated on every scroll and true while the last row is on screen; in LV_STATE_NORMAL a new
     * message scrolls to the bottom only when this holds, so a user reading older rows stays where
     * they are.
     */
    private var isListViewReachedBottom = false
    /**
     * Time of the last accepted send tap, used for the MAX_CLICK_TIME debounce in onSendBtnClick.
     */
    private var lastTime = 0L
    private val handler = Handler()
    /**
     * Mentions in the current input: restored from the draft, added by onAtEvent, filtered against
     * the text before sending and before saving the draft, and cleared after each send.
     */
    private var atList: MutableList<AtModel> = arrayListOf()
    /**
     * Created on the first activity-info answer and reused for later ones; released and nulled in
     * onDestroyView.
     */
    private var activityPop: IMGroupActivityPop? = null

    /** One of WatchModeState: PENDING until the group info is loaded. */
    @WatchModeState
    var mWatchMode = WatchModeState.PENDING
    /**
     * Null until the group info is loaded; until then the payload ext, the mention picker's avatar
     * and the owner check fall back to the conversation or to defaults.
     */
    var groupInfo: GroupInfoResponse? = null
    /**
     * Resolved in parseParams and sent with every group request; 0 when neither the conversation
     * nor the arguments give a positive id.
     */
    var gid: Int = 0
    /**
     * The conversation's rid; recall and resend events whose rid differs from it are ignored.
     */
    var vid: String = ""
    /**
     * Tells notifyChatContentChanged how to scroll after the next refresh. Each loader or sender
     * sets it just before its request, and notifyChatContentChanged puts it back to
     * LV_STATE_NORMAL, so a state covers one refresh.
     */
    var listViewState = LV_STATE_NORMAL

    /** Counted down once the important unread messages have been requested, whatever the result. */
    var latch = CountDownLatch(1)
    /**
     * Pids of important unread messages: filled by the unread callback and taken one per badge tap
     * in locateNextUnread. It is a concurrent queue because a pool thread also reads it while
     * waiting for the answer.
     */
    val unreadMessageQueue = ConcurrentLinkedQueue<GroupUnread>()

    private val compositeDisposable by lazy(IMGroupChatCompositeDisposableFactory)
    private val messageTrigger by lazy(IMGroupChatMessageTriggerFactory)
    private val funcHelper by lazy(IMGroupChatFuncHelperFactory)
    private val dialogHelper by lazy(IMGroupChatDialogHelperFactory)
    private val activityRepo by lazy(IMGroupChatActivityRepoFactory)
    /**
     * Held while requestUnreadMessages swaps the latch and clears the queue.
     */
    private val unreadLock by lazy(IMGroupChatLockFactory)
    private val clickInterceptor by lazy { IMGroupChatAdapterInterceptor(this) }

    /**
     * Lazy because requireContext() works only once the fragment is attached.
     */
    internal val adapter by lazy { IMPrivateChatAdapter(requireContext()) }
    internal val binding by viewBinding(TgFragmentImGroupChatBinding::bind)
    internal var inputBinding: TgViewImChatInputLayoutBinding? = null
    private var fastChatBinding: TgFastChatContainerBinding? = null

    /**
     * Read through the binding on every access, so it is usable only while the view exists.
     */
    val et: EditText
        get() = binding.keyboardLayout.getEtChat()

    fun setNeedFinishIm(isFinish: Boolean) {
        isNeedFinishIm = isFinish
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // EventBus throws when the same subscriber registers twice, hence the check; onDestroyView
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return inflater.inflate(LayoutIds5.tg_fragment_im_group_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Voice messages stop at 60 000 ms; recordFinished later turns the length into whole
        // seconds.
        AudioRecorderManager.getInstance().setMaxRecordDuration(60 * 1000)
        // The quick bar and input bar are children of keyboardLayout and are bound here; both
        // bindings are nulled in onDestroyView, so later uses go through ?.
        fastChatBinding = TgFastChatContainerBinding.bind(binding.keyboardLayout.getFastChatContainer())
        inputBinding = TgViewImChatInputLayoutBinding.bind(binding.keyboardLayout.getInputLayout())
        inputBinding?.joinBtn?.setOnClickListener { applyForGroup() }
        inputBinding?.coverView?.setOnClickListener {
            // In watch mode the cover lies over the input, so taps on it go to the interceptor
            // instead of the input.
            if (clickInterceptor.shouldIntercept(-1)) {
                clickInterceptor.onInterceptedClickEvent(-1)
            }
        }
        binding.keyboardLayout.addKeyBoardListener(this)
        (binding.keyboardLayout.getBtnVoice() as? VoiceButton)?.apply {
            setCallBack(this@IMGroupChatPage)
            setBtnBgAndTextColor(DrawableResourceIds2.tgbase_shape_im_voice_btn_bg,
                DrawableResourceIds2.tgbase_shape_im_voice_btn_bg_pressed,
                ColorRes2.tg_black_transparent_84, ColorRes2.tg_black_transparent_84)
            // The voice button's interceptor answers the inverse of guideOfEditInfo(), the same
            // check that onSendBtnClick and onPicClick make before sending.
            setInterceptor { !IMGuideHelper.guideOfEditInfo() }
        }
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh loads the previous page; the history state makes
            // notifyChatContentChanged keep the reader's place instead of jumping to the bottom.
            listViewState = LV_STATE_LOAD_HISTORY
            messageTrigger.nextPage(requireContext())
        }
        binding.unreadView.setOnClickListener { locateNextUnread() }
        // Empty until the notices are fetched: the group info callback fetches them while it is.
        binding.topNotification.gid = ""
        initListView()
        initFuncView()
        parseParams()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListView() {
        binding.listView.adapter = adapter
        binding.listView.setOnScrollListener(PauseLoadOnScrollListener(false, true, object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // For example, first row 40 with 10 visible out of 50 gives 40 + 10 >= 50, so the
                // list counts as at its bottom.
                isListViewReachedBottom = firstVisibleItem + visibleItemCount >= totalItemCount
                mMsgReadHelper?.handleSendReadCallBack(adapter, firstVisibleItem, visibleItemCount, totalItemCount)
            }
        }))
        binding.listView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && binding.keyboardLayout.isFuncOrKeyboardPop) {
                binding.keyboardLayout.closeSoftKeyboard()
                return@setOnTouchListener true
            }
            false
        }
    }

    private fun initFuncView() {
        context ?: return
        val funcLayout = funcHelper.getFuncLayout(requireContext())
        funcHelper.addFuncs(
            IMChatFunc(getString(StringRes2.tg_str_im_photo), null,
                DrawableResourceIds2.tgchat_im_func_photo, null) { _, _ ->
                onPicClick()
            }
        )
        binding.keyboardLayout.addFuncView(funcLayout)
    }

    private fun parseParams() {
        if (!TextUtils.isEmpty(argString())) {
            // A string argument is a conversation id looked up in ConversationCenter; otherwise
            // the argument may be the Conversation itself, and if it is neither, conversation
            // stays null.
            conversation = ConversationCenter.getConversation(requireContext(), argString())
        } else if (arg<Any>() is Conversation) {
            conversation = arg<Conversation>()
        }
        vid = conversation?.getRid() ?: ""
        // The first positive gid wins: the conversation's, then the int argument "gid", then the
        // string argument "gid" through safeToInt. For example, conversation gid 0, int argument 0
        // and string "123" give 123.
        gid = conversation?.gid?.takeIf { it > 0 }
            ?: (argInt("gid").takeIf { it > 0 } ?: argString("gid").safeToInt())
        // Writes the resolved gid back into a conversation that lacked one, so later reads of
        // conversation.gid agree with this page.
        conversation?.let { if (it.gid <= 0) it.gid = gid }
        flag = argString("flag")
        Log.i(TAG, "gid=$gid vid=$vid flag=$flag")

        // The conversation is marked as the current one before loading starts; onDestroy sets it
        // back to null.
        ConversationCenter.setCurrentConversation(conversation)
        mMsgReadHelper = MsgReadHelper(requireContext(), conversation?.getCid() ?: "", gid)
        setTitle(conversation?.getRname())
        // The draft is restored before any message is loaded, and the subscriptions in initMessage
        // are set up before nextPage asks for the first page.
        prepareInput()
        initMessage()
        getGroupInfo()
        requestUnreadMessages()
        GroupMemberManager.loadGroupMemberList(context, conversation?.getCid(), null)
        onUmsEvent(String.format("achat_group_%s", gid))
    }

    private fun initMessage() {
        val conversation = conversation ?: return
        MessageCenter.subscribeNewMessage(conversation.getCid())
            .subscribe({ onNewMessage(it) }, { Log.e(TAG, it.message, Exception(it)) })
            .let { compositeDisposable.add(it) }
        MessageCenter.subscribeConversationMessage(conversation, messageTrigger)
            .subscribe({ onMessageList(it) }, { Log.e(TAG, it.message, Exception(it)) })
            .let { compositeDisposable.add(it) }
        // Unread is cleared in ConversationCenter first; the local count is still read below to
        // size the first page.
        ConversationCenter.clearUnread(requireContext(), conversation.getCid())
        messageTrigger.shouldRequestRemote()
        listViewState = LV_STATE_LOAD_NEWEST
        // The first page is at least LOAD_ONCE_COUNT (50) messages and larger when more are
        // unread: 120 unread load 120, 10 unread load 50.
        messageTrigger.nextPage(requireContext(), Math.max(LOAD_ONCE_COUNT, conversation.getUnread()))
        // Zeroed only after the count above has been used for the page size.
        conversation.setUnread(0)
    }

    private fun getGroupInfo() {
        STOkHttpTools.get(
            ChatUrlManager.URL_GROUP_INFO,
            mapOf("gid" to gid.toString(), "needMemberList" to false.toString()),
            IMGroupChatGroupInfoCallback(this, lifecycle), this
        )
    }

    fun getGroupInfoFailed(message: String?) {
        ToastUtils.showShortToast(context, message)
    }

    /** The user is not in the group: the group's introduction is shown instead of this page. */
    fun goIntroducePage() {
        IMCommon.jumpWebIntroduceByVid(vid)
        finish()
    }

    /** Applies the loaded group info: title, watch mode and the input bar. */
    fun handleGroupInfo() {
        val info = groupInfo ?: return
        setTitle(info.groupInfo.name, "${info.memberInfo.memberNum}")
        // adminLv is 1 for the owner, 2 for an admin and 3 for a member; anything else is a watcher.
        mWatchMode = if (info.memberInfo.adminLv in 1..3) WatchModeState.MODE_OFF else WatchModeState.MODE_ON
        val watching = mWatchMode == WatchModeState.MODE_ON
        inputBinding?.coverView?.visibility = if (watching) View.VISIBLE else View.GONE
        inputBinding?.joinBtn?.visibility = if (watching) View.VISIBLE else View.GONE
        conversation?.let {
            // Only when the name or the avatar is missing are both overwritten from the group
            // info; a conversation with both keeps its own.
            if (it.getRname().isNullOrEmpty() || it.getRavatar().isNullOrEmpty()) {
                it.setRname(info.groupInfo.name)
                it.setRavatar(info.groupInfo.img)
            }
        }
    }

    fun getNotificationInfo(gid: String) {
        val url = context?.string(StringRes2.tg_url_get_group_notification) ?: return
        // The notices view gets its gid before the request, so it holds it even when the request
        // fails.
        binding.topNotification.gid = gid
        STOkHttpTools.get(url, mapOf("gid" to gid), object : SimpleHttpCallback() {
            override fun onResponse(response: String) {
                // The answer may arrive after the view is gone, and the binding cannot be used
                // then.
                view ?: return
                val info = IMGroupNotificationInfo()
                info.parse(response)
                if (info.isSuccess) {
                    binding.topNotification.notifications = info.notifications
                }
            }
        }, this)
    }

    fun getActivityInfo(gid: String, vid: String) {
        val context = context ?: return
        activityRepo.getActivityInfo(context, gid) { data ->
            view ?: return@getActivityInfo
            // One popup is kept across answers; each answer replaces its data and redraws it.
            val pop = activityPop ?: IMGroupActivityPop(context, null, gid, vid).also { activityPop = it }
            pop.data = data
            pop.refreshContent()
        }
    }

    fun getFastChatInfo() {
        val shortcutAdapter = ShortcutAdapter()
        // The owner flag compares the group's owner id with the signed-in user and is false while
        // groupInfo is null.
        val isOwner = TextUtils.equals(groupInfo?.groupInfo?.ownerId, UserInfoProvider.getUserId())
        val repo = ShortcutRepo("1", gid.toString(), isOwner)
        // Returns without fetching when the quick bar is already unbound.
        val trace = repo.fillShortcuts(fastChatBinding?.shortcutList ?: return, shortcutAdapter)
        repo.fetchShortcutList(this to "ShortcutRepo")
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
            .let { compositeDisposable.add(it) }
    }

    /** Asks to join the group (watch mode); the request's remark comes from the join dialog. */
    private fun applyForGroup() {
        val context = context ?: return
        dialogHelper.showJoinGroupDialog(context) { remarks ->
            remarks ?: return@showJoinGroupDialog
            // Switched off while the application is posted, so a second tap cannot post it again.
            inputBinding?.joinBtn?.isEnabled = false
            STOkHttpTools.postForm(ChatUrlManager.URL_GROUP_APPLY,
                mapOf("gid" to gid.toString(), "remarks" to remarks),
                IMGroupChatJoinApplyCallback(this), this)
        }
    }

    /** The application is sent: the join button stays off and says so. */
    fun setJoinBtnUnable() {
        inputBinding?.joinBtn?.apply {
            isEnabled = false
            setText(StringRes2.tg_str_im_apply_in_group)
        }
    }

    /** Requests the group's important unread messages (mentions, notices) for the unread badge. */
    private fun requestUnreadMessages() {
        // The latch and queue are replaced together under the lock, so a new request starts from a
        // fresh latch and an empty queue.
        unreadLock.lock()
        try {
            latch = CountDownLatch(1)
            unreadMessageQueue.clear()
        } finally {
            unreadLock.unlock()
        }
        // The waiter keeps this request's latch; a later call that replaces the field does not
        // change what this thread waits on.
        val waitFor = latch
        STOkHttpTools.get(ChatUrlManager.URL_IMPORTANT_MESSAGE_LIST, mapOf("gid" to gid.toString()),
            IMGroupChatUnreadCallback(this, lifecycle), this)
        HexinThreadPool.getThreadPool().execute {
            // Waits on a pool thread for up to 10 seconds; after a timeout the badge is drawn from
            // whatever the queue holds by then.
            waitFor.await(10, TimeUnit.SECONDS)
            Log.d(TAG, "unread pids: " + unreadMessageQueue.joinToString(",", transform = IMGroupChatUnreadPidSelector))
            // refreshUnreadView touches views, so it is posted to the main thread, and it returns
            // when the view is already gone.
            GlobalHandler.post { refreshUnreadView() }
        }
    }

    private fun refreshUnreadView() {
        view ?: return
        binding.unreadView.visibility = if (unreadMessageQueue.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Jumps to the next important unread message, loading it when it is not in the list yet. */
    private fun locateNextUnread() {
        // poll removes the pid, so each tap moves on to the next one, and a tap on an empty queue
        // only hides the badge.
        val next = unreadMessageQueue.poll()
        if (next != null) {
            // Compares pids as strings: each row's getPid() against the GroupUnread's Int pid. A
            // time row carries its message's pid and comes before it, so it is the first match.
            val index = adapter.mList.indexOfFirst { TextUtils.equals(it.getPid(), next.pid.toString()) }
            if (index >= 0) {
                setSelection(index)
            } else {
                listViewState = LV_STATE_LOAD_HISTORY
                // The pid is not loaded yet, so the trigger loads around it; the history state
                // keeps the list's place when those rows arrive.
                messageTrigger.locateInGroup(next.pid, adapter.mList)
            }
            // The remote unread of this pid is cleared whether or not the row was found in the
            // list.
            ConversationCenter.clearUnreadRemote(gid, 1, next.pid)
        }
        refreshUnreadView()
    }

    private fun setTitle(title: String?, subTitle: String? = null) {
        // An empty title keeps the current one, so a missing conversation name does not blank the
        // bar.
        if (title.isNullOrEmpty()) {
            return
        }
        titleBar?.setTitleWithSubTitle(title, subTitle)
    }

    override fun initTitleBar(mTitleBar: IMTitleBar) {
        super.initTitleBar(mTitleBar)
        if (isNeedFinishIm) {
            mTitleBar.setOnBackActionOnTopListener(IMGroupChatBackActionListener())
        }
    }

    private fun prepareInput() {
        val conversation = conversation ?: return
        // The saved draft JSON restores the mentions even when its text is empty, and restores the
        // text only when it has some.
        InputDraft.fromJson(ConversationCenter.getDraft(requireContext(), conversation.getCid()))?.let { draft ->
            atList = draft.atList?.toMutableList() ?: arrayListOf()
            if (!draft.content.isNullOrEmpty()) {
                // The layout's text-change listening is off while the draft text is set and back
                // on right after, so the restored text is not handled as typing.
                binding.keyboardLayout.setNeedListenerTextChange(false)
                et.setText(draft.content)
                et.setSelection(et.text.length)
                binding.keyboardLayout.setNeedListenerTextChange(true)
                // Called by hand because the change above was not listened to.
                refreshSendButton(et.text)
                binding.keyboardLayout.setImUserNameList(ArrayList(atList.map { "@${it.atNickname}" }))
            }
        }
        et.addTextChangedListener(object : TextWatherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                // After each edit the coloured spans are sorted by IMGroupChatSpanComparator and
                // only those starting with '@' are kept; refreshATSpan then matches them against
                // the "@nickname " forms of atList.
                val atSpans = et.text.getSpans(0, et.text.length, ForegroundColorSpan::class.java)
                    .sortedWith(IMGroupChatSpanComparator(this@IMGroupChatPage))
                    .filter { et.text.getSpanStart(it) >= 0 && et.text[et.text.getSpanStart(it)] == '@' }
                s?.refreshATSpan(et.context, atSpans, ArrayList(atList.map { "@${it.atNickname} " }))
            }
        })
    }

    private fun refreshSendButton(s: Editable?) {
        // Whitespace-only text counts as empty, since trim drops every char up to ' '; text shows
        // the send button and hides the multimedia button.
        val hasText = !TextUtils.isEmpty(s.toString().trim { it <= ' ' })
        binding.keyboardLayout.mBtnSend.visibility = if (hasText) View.VISIBLE else View.GONE
        binding.keyboardLayout.getMoreBtnSend().isEnabled = hasText
        binding.keyboardLayout.getBtnMultimedia().visibility = if (hasText) View.GONE else View.VISIBLE
    }

    private fun buildPayloadCommonExt(): PayloadCommonExt {
        val info = groupInfo?.groupInfo
        return if (info != null) {
            // The loaded group info's name and image are preferred; before it loads, the
            // conversation's name and avatar are used.
            PayloadCommonExt.build("group", info.name, info.img, vid)
        } else {
            PayloadCommonExt.build("group", conversation?.getRname(), conversation?.getRavatar(), vid)
        }
    }

    private fun gotoSendTextSimulate(text: String) {
        // Blank text, or a missing context or conversation, sends nothing and leaves atList as it
        // is.
        if (context == null || conversation == null || text.trim().isEmpty()) return
        // Entries matched by IMGroupChatAtFilter for this text are removed before the protocol is
        // built.
        atList.removeAll(IMGroupChatAtFilter(text))
        listViewState = LV_STATE_SEND_AND_REFRESH
        // The last TextProtocol argument is true when any mention remains after the filter.
        MessageCenter.sendGroupMessage(
            requireContext(), gid, vid,
            TextProtocol(text, atList.map { At.fromModel(it) }, null, null, null, atList.isNotEmpty()),
            IMCommon.getExtCommonPairs("txt", buildPayloadCommonExt()),
            IMGroupChatSendTextCallback(this, lifecycle)
        )
        // Cleared right after the send is handed over, so mentions do not carry into the next
        // message.
        atList.clear()
    }

    private fun sendImg(file: File) {
        if (context == null || conversation == null) return
        listViewState = LV_STATE_SEND_AND_REFRESH
        MessageCenter.sendGroupImageMessage(requireContext(), gid, vid, file,
            IMCommon.getExtCommonPairs("img", buildPayloadCommonExt()), mediaCallback())
    }

    private fun sendAudio(audioPath: String, audioSeconds: Int) {
        if (context == null || conversation == null) return
        listViewState = LV_STATE_SEND_AND_REFRESH
        MessageCenter.sendGroupAudioMessage(requireContext(), gid, vid, File(audioPath), audioSeconds,
            IMCommon.getExtCommonPairs("txt", buildPayloadCommonExt()), mediaCallback())
    }

    private fun mediaCallback() = object : BaseSendMessageCallback(lifecycle) {
        override fun onFailureLifecycle(simulateMessage: Message, code: Int, message: String) {
            // On failure the scroll state goes back to normal and, if the simulated row is shown,
            // it is replaced with the failed message.
            listViewState = LV_STATE_NORMAL
            ToastUtils.showShortToast(context, message)
            if (adapter.isMsgExist(simulateMessage.getMid())) {
                adapter.changeIMMessage(IMMessage(simulateMessage))
            }
        }

        override fun onMessageLifecycle(simulateMessage: Message) {
            // The simulated message shows at once through onNewMessage, before the send finishes.
            onNewMessage(simulateMessage)
        }

        override fun onSuccessLifecycle(simulateMessage: Message, info: IMSendInfo) {
            // On success the row with the same mid is replaced by the sent message.
            if (adapter.isMsgExist(simulateMessage.getMid())) {
                adapter.changeIMMessage(IMMessage(simulateMessage))
            }
            onUmsEvent(String.format("achat_group_%s.send", gid))
        }
    }

    /** A message of another group than this page's: the callers leave this page's rows alone. */
    fun isGroupOwerMsg(imMessage: IMMessage): Boolean {
        val messageGid = imMessage.getGid()
        // A message without a gid returns false, as does one whose gid equals this page's.
        return messageGid.isNotEmpty() && messageGid != gid.toString()
    }

    /** Marks a message as combined with the row above when the same sender sent it within five minutes. */
    fun setMsgCombineType(imMessage: IMMessage?) {
        imMessage ?: return
        val index = adapter.mList.indexOfFirst { TextUtils.equals(it.getMid(), imMessage.getMid()) }
        // The previous row is the one above when the message is already listed, the list's last
        // row when it is not (a message about to be appended), and none when it is the first row.
        val previous = when {
            index > 0 -> adapter.mList[index - 1]
            index < 0 -> adapter.getLast()
            else -> null
        }
        // Same sender and a send-time gap within 0..300 000 ms combine. For example, 10:00:00 then
        // 10:04:00 is 240 000 ms and combines; a message stamped earlier than the row above gives
        // a negative gap and does not.
        imMessage.setCombineMsg(previous != null && previous.isNeedCombineMsgType && imMessage.isNeedCombineMsgType
            && TextUtils.equals(previous.getSid(), imMessage.getSid())
            && imMessage.getStime() - previous.getStime() in 0..GROUP_COMBINE_MSG_GAP)
    }

    fun onNewMessage(message: Message?) {
        showSingleMessage(message)
        // Position 0 matters only in LV_STATE_LOAD_HISTORY; a single message never keeps the
        // reader's place.
        notifyChatContentChanged(0)
    }

    private fun showSingleMessage(message: Message?) {
        context ?: return
        message ?: return
        // Signal messages only re-read the row of their mid and are never added; the notify in
        // onNewMessage redraws it.
        if (message.isSignal) {
            adapter.refreshMessage(message)
            return
        }
        // A message carrying a pid has been seen on this page, so that pid's remote unread is
        // cleared.
        message.getPid()?.let { ConversationCenter.clearUnreadRemote(gid, 1, it) }
        // A known mid replaces its row instead of adding a second one, as when a simulated send
        // comes back as the real message.
        if (adapter.isMsgExist(message.getMid())) {
            adapter.changeIMMessage(IMMessage(message))
            return
        }
        // The mid is recorded before the hide check, so a hidden message is also known the next
        // time it comes in.
        adapter.putMsgIdToMap(message.getMid())
        val imMessage = IMMessage(message)
        // Messages without a gid get this page's gid.
        if (TextUtils.isEmpty(imMessage.getGid())) {
            imMessage.setGid(gid.toString())
        }
        if (isHideMsg(imMessage)) {
            return
        }
        IMAtManager.getInstance().checkIfWhoAtMe(imMessage)
        // Read before anything is added, so the time-row check compares with the row that was last
        // until now.
        val last = adapter.getLast()
        setMsgCombineType(imMessage)
        // A time row goes in ahead of the message when IMCommon decides one is due; the image goes
        // to the viewer list as well as the message to the rows.
        if (IMCommon.checkIfShouldAddTimeMsg(last, imMessage)) {
            adapter.add(getTimeMsg(imMessage))
        }
        adapter.addImg(imMessage)
        adapter.add(imMessage)
    }

    fun onMessageList(msgList: List<Message>) {
        view ?: return
        binding.refreshLayout.finishRefresh()
        // The "no more history" toast shows for an empty page except on the first load and in
        // LV_STATE_LOAD_MORE_HISTORY.
        if (msgList.isEmpty() && !isFirst && listViewState != LV_STATE_LOAD_MORE_HISTORY) {
            ToastUtils.showShortToast(context, StringRes2.tg_str_im_no_more_history_message)
        }
        isFirst = false
        if (msgList.isEmpty()) {
            listViewState = LV_STATE_NORMAL
            return
        }
        // Counts every message handed in plus each time row inserted; history loads select this
        // position afterwards. For example, 30 messages and 2 time rows give 32.
        var added = msgList.size
        var last: IMMessage? = null
        val messages = ArrayList<IMMessage>()
        // Walking msgList backwards builds messages in the reverse of msgList's order, and each
        // time-row check compares with the previous message kept.
        for (i in msgList.indices.reversed()) {
            val message = msgList[i]
            val imMessage = IMMessage(message)
            if (isHideMsg(imMessage) || adapter.isMsgExist(message.getMid())) {
                continue
            }
            adapter.putMsgIdToMap(message.getMid())
            if (IMCommon.checkIfShouldAddTimeMsg(last, imMessage)) {
                messages.add(getTimeMsg(imMessage))
                added++
            }
            messages.add(imMessage)
            last = imMessage
        }
        // The read state of the new page is queried before the rows are inserted.
        mMsgReadHelper?.queryReadMsg(messages)
        // Inserting at 0 from the last item down leaves messages in their own order above the
        // existing rows; image entries go to the front of the viewer list the same way.
        for (j in messages.indices.reversed()) {
            adapter.addImg(0, messages[j])
            adapter.add(0, messages[j])
        }
        // Combine flags are set after insertion, so each message is compared with the row that now
        // sits above it.
        messages.forEach { setMsgCombineType(it) }
        notifyChatContentChanged(added)
    }

    private fun notifyChatContentChanged(oldPosition: Int) {
        // The list stacks from the bottom only above 18 rows, so a short chat starts at the top.
        binding.listView.isStackFromBottom = adapter.count > 18
        adapter.notifyDataSetChanged()
        // LV_STATE_LOAD_MORE_HISTORY has no branch and does not scroll; in every case the state
        // goes back to normal afterwards.
        when (listViewState) {
            LV_STATE_LOAD_NEWEST, LV_STATE_SEND_AND_REFRESH -> scrollToBottom()
            LV_STATE_LOAD_HISTORY -> binding.listView.setSelection(oldPosition)
            LV_STATE_NORMAL -> if (isListViewReachedBottom) scrollToBottom()
        }
        listViewState = LV_STATE_NORMAL
    }

    private fun getTimeMsg(imMessage: IMMessage): IMMessage {
        // A time row has no raw message and row kind 15, and it carries the send time and pid of
        // the message it stands before.
        val timeMsg = IMMessage(null)
        timeMsg.setTypeInAdapter(15)
        timeMsg.setStime(imMessage.getStime())
        timeMsg.setPid(imMessage.getPid())
        return timeMsg
    }

    private fun isHideMsg(imMessage: IMMessage): Boolean {
        // Hidden messages and command messages get no row.
        return imMessage.isHideMsg() || imMessage.isCmd()
    }

    fun setSelection(position: Int) {
        // Posted to the list's queue, so it runs after the update that was just requested.
        binding.listView.post { binding.listView.setSelection(position) }
    }

    fun scrollToBottom() {
        // Runs 100 ms later and also zeroes the conversation's unread count once the list is at
        // the bottom.
        binding.listView.postDelayed({
            view ?: return@postDelayed
            binding.listView.setSelection(adapter.count - 1)
            conversation?.setUnread(0)
        }, 100)
    }

    /** Resends a failed message by removing its row and sending its content again. */
    fun resendBaseProtocol(position: Int, message: Message, protocolBody: JSONObject) {
        // If parsing or sending throws, runCatching swallows it and the adapter is not notified.
        runCatching {
            when (protocolBody.optString("contentType")) {
                "TXT", "txt" -> {
                    val textProtocol = GSON.fromJson<TextProtocol>(protocolBody.toString(), object : TypeToken<TextProtocol>() {}.type)
                    // The failed row is removed from the adapter and the message deleted from the
                    // store, then the content is sent again as a new message.
                    adapter.remove(position)
                    MessageCenter.deleteMessage(requireContext(), message)
                    gotoSendTextSimulate(textProtocol.content())
                }
                "IMG", "img" -> {
                    val imageProtocol = GSON.fromJson<ImageProtocol>(protocolBody.toString(), object : TypeToken<ImageProtocol>() {}.type)
                    adapter.remove(position)
                    MessageCenter.deleteMessage(requireContext(), message)
                    sendImg(File(imageProtocol.img.firstOrNull()))
                }
                "AUD", "aud" -> {
                    val audioProtocol = GSON.fromJson<AudioProtocol>(protocolBody.toString(), object : TypeToken<AudioProtocol>() {}.type)
                    adapter.remove(position)
                    MessageCenter.deleteMessage(requireContext(), message)
                    sendAudio(audioProtocol.fileUrl, audioProtocol.audioSecond)
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMRecallEvent(event: IMRecallEvent) {
        context ?: return
        val message = event.message ?: return
        // Recall events of other conversations (rid other than vid) are ignored.
        if (!TextUtils.equals(vid, message.getRid())) {
            return
        }
        binding.keyboardLayout.closeSoftKeyboard()
        dialogHelper.showRecallConfirmDialog(requireContext(), IMGroupChatRecallAction(message, this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMResendEvent(event: IMResendEvent) {
        context ?: return
        val imMessage = event.getImMessage()
        if (!TextUtils.equals(vid, imMessage.getRid())) {
            return
        }
        // The confirm action IMGroupChatResendAction does the resend; cancelling the dialog leaves
        // the failed row as it is.
        dialogHelper.showConfirmDialog(requireContext(), "重发该消息？", confirmAction = IMGroupChatResendAction(imMessage, this, event))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleClickEvent(event: JumpFragmentEvent?) {
        event ?: return
        if (TextUtils.equals(event.getTag(), "UserCardDialog")) {
            ChatUtils.jumpUserCard(event.getData())
            onUmsEvent("achat_group.avatar")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSaveGroupMemberEnd(event: SaveMemberFinishedEvent) {
        // Only a finished member save for this conversation reloads the members and redraws the
        // rows.
        if (TextUtils.equals(conversation?.getCid(), event.groupCid) && event.isFinished) {
            GroupMemberManager.loadGroupMemberList(context, conversation?.getCid())
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAtEvent(atEvent: AtEvent?) {
        // Mentions are ignored in watch mode, while the cover lies over the input.
        if (atEvent == null || inputBinding?.coverView?.visibility == View.VISIBLE) {
            return
        }
        if (!binding.keyboardLayout.isEtChatShow) {
            showText()
        }
        val atModelList = atEvent.atModelList ?: return
        // If the character before the cursor is an '@', it is deleted, since each mention inserts
        // its own "@name ". For example, "hi @" with the cursor at 4 loses the '@' at 3, and "@Ann
        // " follows.
        val selectionEnd = Math.max(et.selectionStart, et.selectionEnd)
        if (et.length() > 0 && selectionEnd > 0 && et.text.subSequence(selectionEnd - 1, selectionEnd).toString() == "@") {
            et.text.delete(selectionEnd - 1, selectionEnd)
        }
        atModelList.forEach {
            // Entries without a user id or nickname are skipped and do not reach atList.
            if (it == null || it.atUserid.isNullOrEmpty() || it.atNickname.isNullOrEmpty()) return@forEach
            atList.add(it)
            val at = "@${it.atNickname} "
            // A cursor inside the text gets the mention at its end; at the end of the text, or
            // with no cursor, the mention is appended.
            if (et.selectionStart >= 0 && et.selectionStart < et.length()) {
                et.text?.insert(et.selectionEnd, at)
            } else {
                et.text?.append(at)
            }
        }
        binding.keyboardLayout.setImUserNameList(ArrayList(atList.map { "@${it.atNickname}" }))
        // The keyboard reopens 300 ms later, and only if the view still exists.
        GlobalHandler.postDelay({
            view ?: return@postDelay
            binding.keyboardLayout.openSoftKeyboard()
            et.requestFocus()
        }, 300)
    }

    private fun gotoSelectAtMemberPage() {
        // The picker gets the group avatar (falling back to the conversation's) and the user's
        // adminLv as role, -1 before the group info loads.
        navigateTo(10273, IMAtUserFragment.Param(gid, listOf()).apply {
            groupAvatar = groupInfo?.groupInfo?.img ?: conversation?.getRavatar()
            role = groupInfo?.memberInfo?.adminLv ?: -1
        })
    }

    override fun etChatAfterTextChanged(s: Editable?) {
        refreshSendButton(s)
    }

    override fun etChatTextChanged(substr: String?) {
        // Typing a lone '@' opens the mention picker.
        if (TextUtils.equals(substr, "@")) {
            gotoSelectAtMemberPage()
        }
    }

    override fun onSendBtnClick(text: CharSequence?) {
        // Taps within 1500 ms of the last accepted one are dropped; lastTime is set before the
        // guide check, so a tap the guide blocks still starts a new window.
        if (System.currentTimeMillis() - lastTime < MAX_CLICK_TIME) return
        lastTime = System.currentTimeMillis()
        if (IMGuideHelper.guideOfEditInfo()) {
            gotoSendTextSimulate(text.toString())
        }
    }

    override fun onPicClick() {
        if (!IMGuideHelper.guideOfEditInfo()) return
        val activity = activity ?: return
        PictureSelectUtil(activity).gallery().setCallback(object : PictureSelectUtil.OnCallback {
            override fun onCallback(uri: android.net.Uri) {
                // The picked uri is turned into a file and sent; parse failures are ignored.
                uri.parse(activity, { file: File -> sendImg(file) }, { _: String -> })
            }
        }).select(false)
    }

    override fun onFuncPop(height: Int) {
        // Opening the function panel scrolls to the bottom so the newest rows stay above it.
        scrollToBottom()
    }

    override fun onVoiceOrTextClick() {
        if (binding.keyboardLayout.isEtChatShow) {
            showVoice()
            binding.keyboardLayout.mBtnVoiceOrText.setImageResource(binding.keyboardLayout.getVoiceKeyboardResId())
        } else {
            showText()
            binding.keyboardLayout.openSoftKeyboard()
            binding.keyboardLayout.mBtnVoiceOrText.setImageResource(binding.keyboardLayout.getVoiceIconResId())
        }
    }

    override fun showText() {
        binding.keyboardLayout.setEtChatShow(View.VISIBLE)
        binding.keyboardLayout.mBtnVoice.visibility = View.GONE
    }

    override fun showVoice() {
        binding.keyboardLayout.setEtChatShow(View.GONE)
        binding.keyboardLayout.mBtnVoice.visibility = View.VISIBLE
        binding.keyboardLayout.mBtnVoice.setText(StringRes2.tg_str_im_press_to_speak)
        binding.keyboardLayout.closeSoftKeyboard()
    }

    override fun recordFinished(audioPath: String, duration: Long) {
        // The length in milliseconds is cut to whole seconds: 2 900 ms sends 2.
        sendAudio(audioPath, (duration / 1000).toInt())
    }

    override fun onResume() {
        super.onResume()
        // Pushed on resume and popped on pause, so ConversationStack holds this conversation's cid
        // while the page is in front; an empty cid is pushed when there is no conversation.
        ConversationStack.getInstance().push(conversation?.getCid() ?: "")
    }

    override fun onPause() {
        super.onPause()
        ConversationStack.getInstance().pop()
    }

    override fun onForeground() {
        super.onForeground()
        STHexinUtils.setInputMethod(requireActivity(), true)
    }

    override fun onBackground() {
        super.onBackground()
        binding.keyboardLayout.closeSoftKeyboard()
        STHexinUtils.setInputMethod(requireActivity(), false)
        // Playback and recording stop when the page goes to the background; the recorder stops
        // without sending an event.
        if (AudioPlayerManager.getInstance().isPlaying) {
            AudioPlayerManager.getInstance().stop()
        }
        AudioRecorderManager.getInstance().stopRecordNoEvent()
    }

    override fun onDestroyView() {
        if (context != null) {
            // Mentions whose "@name" no longer appears in the text are dropped before the draft is
            // saved with the text and its topic list.
            atList.removeAll { !et.text.contains("@${it.atNickname}") }
            ConversationCenter.saveDraft(requireContext(), conversation,
                InputDraft(et.text?.toString(), atList, ChatUtils.getInputTopicInfoList(et, false)).toJson())
        }
        // Requests tagged with this page are cancelled; clear() keeps compositeDisposable usable,
        // and onDestroy disposes it.
        STOkHttpTools.cancelByTag(this)
        compositeDisposable.clear()
        activityPop?.release()
        activityPop = null
        activityRepo.close()
        funcHelper.clear()
        fastChatBinding = null
        inputBinding = null
        super.onDestroyView()
        // Matches the registration in onCreateView.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        mMsgReadHelper?.onDestroy()
        messageTrigger.release()
        AudioRecorderManager.getInstance().stopRecordNoEvent()
        GroupMemberManager.onDestroy()
        // Undoes setCurrentConversation from parseParams.
        ConversationCenter.setCurrentConversation(null)
    }

    companion object {
        private const val TAG = "IMGroupChatPage"
        private const val LOAD_ONCE_COUNT = 50
        private const val MAX_CLICK_TIME = 1500L
        const val LV_STATE_NORMAL = 0
        private const val LV_STATE_LOAD_NEWEST = 1
        private const val LV_STATE_LOAD_HISTORY = 2
        private const val LV_STATE_SEND_AND_REFRESH = 3
        private const val LV_STATE_LOAD_MORE_HISTORY = 5
    }
}
