/*
 * Shows one service-account conversation as a scrolling list: it loads pages of older messages and
 * appends live ones as they arrive. On view creation the fragment gets the conversation from its
 * argument, clears the unread state, subscribes to new messages and to conversation pages, and
 * asks for a first page sized by the unread count. Each batch resets the join and unban apply
 * collections and fills the adapter, adding time rows and handling recall commands.
 * notifyChatContentChanged then places the list according to mListViewState, which callers set
 * before a load and which goes back to normal afterwards; getApplyResult then requests the state
 * of the collected apply ids. onDestroy releases the subscriptions, pending handler work and the
 * trigger.
 */
package com.welvevik.train.im.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.imsdk.msg.model.Conversation;
import com.evtanix.imsdk.msg.model.Message;
import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.welvevik.train.common.imageloader.PauseLoadOnScrollListener;
import com.welvevik.train.im.IMCommon;
import com.welvevik.train.im.IMPrivateChatAdapter;
import com.welvevik.train.im.JoinChatGroupInvitePage;
import com.welvevik.train.im.common.IMBaseManager;
import com.welvevik.train.im.fragment.base.BaseChatFragment;
import com.welvevik.train.im.manager.ConversationCenter;
import com.welvevik.train.im.manager.ConversationMessageTrigger;
import com.welvevik.train.im.manager.MessageCenter;
import com.welvevik.train.im.model.ExtGroupAndUnbanApplyInfo;
import com.welvevik.train.im.model.ExtGroupAndUnbanStateInfo;
import com.welvevik.train.im.model.ExtInvite;
import com.welvevik.train.im.model.IMMessage;
import com.welvevik.train.im.model.IMPrivateReceiverInfo;
import com.welvevik.train.im.view.IMTitleBar;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;
import com.welvevik.util.HexinThreadPool;
import com.welvevik.util.Log;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ConversationMessagePresenter;
import unnamed.LayoutIds5;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.StringRes2;
import unnamed.ViewIds6;

/**
 * Receives pages of older messages through onMessageList and live messages through onNewMessage,
 * and handles clicks on invite rows and on the new-message tip.
 */
@SupportPage(cbasId = "fragment_im_service_num", frameId = 10274)
public class IMChatAssistantFragment extends BaseChatFragment implements ConversationMessagePresenter.MessageHistoryView, AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Delay in milliseconds before hideNewMsgTip runs after the tip is shown: 5000 ms is 5
     * seconds.
     */
    private static final int NEW_MSG_TIP_SHOW_TIME = 5000;
    public static final String TAG = "IMChatAssistantFragment";
    /**
     * Smallest first page when there are unread messages: with 80 unread, max(50, 80) = 80
     * messages are requested, so the first page holds every unread one.
     */
    public static final int LOAD_ONCE_COUNT = 50;

    /**
     * The LV_STATE values tell notifyChatContentChanged how to position the list after the next
     * data change; each state lasts for one change only and is then reset to LV_STATE_NORMAL.
     */
    public static final int LV_STATE_NORMAL = 0;
    public static final int LV_STATE_LOAD_NEWEST = 1;
    public static final int LV_STATE_LOAD_HISTORY = 2;
    public static final int LV_STATE_SEND_AND_REFRESH = 3;
    public static final int LV_STATE_FIRST_LOAD_AND_TIP = 4;

    /**
     * Runs the delayed tip hide and the adapter refresh that updateUIWhenReceiveCmd posts back
     * from the pool thread; onDestroy clears it.
     */
    private final Handler mHandler = new Handler();

    /*
     * 定义的私信参数
     */
    private IMPrivateReceiverInfo recevierInfo;
    /**
     * Comma-prefixed id lists such as ",a,b"; getApplyResult deletes the first character to send
     * "a,b".
     */
    private StringBuilder joinApplyIdParam;
    private StringBuilder unbanApplyIdParam;
    /**
     * Apply id to apply info, filled by spliceApplyParam and given to ExtGroupAndUnbanStateInfo
     * together with the server reply.
     */
    private Map<String, ExtGroupAndUnbanApplyInfo> joinApplyMap;
    private Map<String, ExtGroupAndUnbanApplyInfo> unbanApplyMap;

    private Conversation mConversation = null;

    private RefreshLayout mRefreshLayout;
    private ListView mListView;
    private IMPrivateChatAdapter mAdapter;

    private View mNewMsgLayout;
    private TextView mTvNewMsg;


    private ConversationMessageTrigger messageTrigger;
    private CompositeDisposable compositeDisposable;

    /**
     * Receiver id of the conversation, used to request the receiver's nickname and avatar.
     */
    private String mRid;
    private int mListViewState = LV_STATE_NORMAL;
    /**
     * Recomputed on every scroll; in the normal state it decides whether an incoming message
     * scrolls the list to the bottom.
     */
    private boolean isListViewReachedBottom;


    /**
     * Sends one request carrying both id lists, and only if at least one is non-empty. Every
     * caller recreates the builders before collecting ids, so a leading comma is present exactly
     * when an id was appended.
     */
    private void getApplyResult() {
        String joinApplyIds = "";
        String unbanApplyIds = "";

        if (!TextUtils.isEmpty(joinApplyIdParam.toString())) {
            joinApplyIds = joinApplyIdParam.deleteCharAt(0).toString();// 去除param的首部','
        }
        if (!TextUtils.isEmpty(unbanApplyIdParam.toString())) {
            unbanApplyIds = unbanApplyIdParam.deleteCharAt(0).toString();// 去除param的首部','
        }

        if (!TextUtils.isEmpty(joinApplyIds) || !TextUtils.isEmpty(unbanApplyIds)) {
            STOkHttpTools.get(String.format(getString(StringRes2.tg_url_im_private_apply_group_unban_result), joinApplyIds, unbanApplyIds), null, new SimpleHttpCallback() {
                @Override
                public void onResponse(@NonNull String result) {
                    // The reply can arrive after the fragment is detached; a null context means
                    // there is no UI left to refresh.
                    if (getContext() == null) return;
                    ExtGroupAndUnbanStateInfo extGroupAndUnbanStateInfo = new ExtGroupAndUnbanStateInfo(joinApplyMap, unbanApplyMap);
                    extGroupAndUnbanStateInfo.parse(result);
                    // The adapter is refreshed only when the request succeeded and the reply
                    // parsed.
                    if (extGroupAndUnbanStateInfo.isSuccess() && extGroupAndUnbanStateInfo.isParseOk()) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }, this);
        }
    }

    /**
     * An empty userId sends no request. The fetched nickname and avatar are written into the
     * conversation, and saved through its handler, only when the name or the avatar is missing.
     */
    private void getRecevicerInfo(String userId, final Conversation conversation) {
        if (!TextUtils.isEmpty(userId)) {
            STOkHttpTools.get(String.format(getString(StringRes2.tg_url_im_get_private_recevierInfo_by_userID), userId), null, new SimpleHttpCallback() {
                @Override
                public void onResponse(@NonNull String result) {

                    if (getContext() == null) return;
                    recevierInfo = new IMPrivateReceiverInfo();
                    recevierInfo.parse(result);
                    if (recevierInfo.isSuccess() && recevierInfo.isParseOk()) {
                        if (TextUtils.isEmpty(conversation.getRname()) || TextUtils.isEmpty(conversation.getRavatar())) {
                            conversation.setRname(recevierInfo.getNickName());
                            conversation.setRavatar(recevierInfo.getAvatar());
                            conversation.getHandler().updateConversation(getContext(), conversation);
                        }
                    }
                }

                // A failure leaves the conversation's current name and avatar unchanged.
                @Override
                public void onFailure(int errorCode, @NonNull String errorMessage) {
                }

            }, this);
        }
    }

    /**
     * Slides the tip right by its own measured width while fading it to alpha 0; an alpha of 0 or
     * less means it is already hidden, so no new animation starts.
     */
    private void hideNewMsgTip() {
        if (mNewMsgLayout == null || mNewMsgLayout.getAlpha() <= 0) return;
        int width = mNewMsgLayout.getMeasuredWidth();
        mNewMsgLayout.animate().translationX(width).alpha(0.f);
    }

    /**
     * Both subscriptions are made and stored in compositeDisposable before the first nextPage
     * call, so onDestroy can dispose them.
     */
    private void initMessage() {
        if (mConversation == null || getContext() == null) {
            return;
        }
        ConversationCenter conversationCenter = ConversationCenter.INSTANCE;
        conversationCenter.clearUnread(requireContext(), mConversation.getCid());
        IMCommon.clearUnreadNumOfConversation(mConversation);
        mRid = mConversation.getRid();
                // Live messages come from the second entry of the service-account cid list, not
                // from mConversation's cid.
                Disposable subscribeNewMessage = MessageCenter.INSTANCE.subscribeNewMessage(conversationCenter.getSERVICE_ACCOUNT_CID_LIST()[1])
                        .subscribe(this::onNewMessage);

        Disposable subscribeMessage = MessageCenter.INSTANCE.subscribeConversationMessage(mConversation, messageTrigger)
                .subscribe(this::onMessageList);

        compositeDisposable.add(subscribeNewMessage);
        compositeDisposable.add(subscribeMessage);

        // 根据未读消息数，进行分页加载并显示未读条
        mListViewState = LV_STATE_LOAD_NEWEST;
        // With no unread messages the trigger's default page is requested; otherwise a page of
        // max(50, unread) is requested and FIRST_LOAD_AND_TIP makes the tip appear once it
        // arrives.
        int unread = mConversation.getUnread();
        if (unread <= 0) {
            mListViewState = LV_STATE_LOAD_NEWEST;
            messageTrigger.nextPage(requireContext());
        } else {
            mListViewState = LV_STATE_FIRST_LOAD_AND_TIP;
            messageTrigger.nextPage(requireContext(), Math.max(LOAD_ONCE_COUNT, unread));
        }
        // The loading indicator stays until onMessageList hides it.
        showLoading(true);
    }

    /**
     * The list stacks from the bottom only above 10 rows, so a short chat starts at the top.
     * LOAD_HISTORY selects addedSize: if 23 rows were prepended, row 23 is the one that was on top
     * before, so the view does not jump.
     */
    private void notifyChatContentChanged(int addedSize) {
        mListView.setStackFromBottom(mAdapter.getCount() > 10);
        mAdapter.notifyDataSetChanged();
        Log.d(TAG, "doAfterListViewDataChanged listView state = " + mListViewState);
        if (mListViewState == LV_STATE_LOAD_NEWEST) {
            scrollToBottom();
        } else if (mListViewState == LV_STATE_LOAD_HISTORY) {
            mListView.setSelection(addedSize);
        } else if (mListViewState == LV_STATE_NORMAL) { // 来信息时，根据当前是否滑到底部标记，决定是否自动移动到底部
            if (isListViewReachedBottom) {
                scrollToBottom();
            }
        } else if (mListViewState == LV_STATE_SEND_AND_REFRESH) {
            scrollToBottom();
        } else if (mListViewState == LV_STATE_FIRST_LOAD_AND_TIP) {
            showNewMsgTip();
        }
        mListViewState = LV_STATE_NORMAL;
    }

    /**
     * The argument is either a cid string looked up in ConversationCenter or a Conversation; any
     * other type, or a failed lookup, leaves mConversation null and nothing is loaded.
     */
    private void parseRuntimeParam() {

        if (arg() instanceof String) {
            mConversation = ConversationCenter.INSTANCE.getConversation(requireContext(), (String) arg());
        } else if (arg() instanceof Conversation) {
            mConversation = (Conversation) arg();
        }
        if (mConversation == null) {
            return;
        }
        if (!TextUtils.isEmpty(mConversation.getRid())) {
            mRid = mConversation.getRid();
        }
        initMessage();
        getRecevicerInfo(mRid, mConversation);
    }

    /**
     * Starts an MQTT login, passing 0, only when the manager reports a failed connection.
     */
    private void reconnectIM() {
        if (IMBaseManager.getInstance().isConnectFailed()) {
            IMBaseManager.getInstance().loginMQTT(0);
        }
    }

    /**
     * The tip text shows the conversation's unread count. The slide runs from the negated current
     * offset to 0: after a hide has moved the tip to width w, it comes in from -w.
     */
    private void showNewMsgTip() {
        if (mConversation == null) {
            return;
        }
        int unread = mConversation.getUnread();
        final String tip = String.format(getResources().getString(StringRes2.tg_str_live_new_msg_tip_placeholder), String.valueOf(unread));
        mTvNewMsg.setText(tip);
        float pos = mNewMsgLayout.getTranslationX();
        new ObjectAnimator();
        // The tip slides in horizontally to translationX 0. The delayed hide is cleared in
        // onDestroy.
        ObjectAnimator.ofFloat(mNewMsgLayout, "translationX", -pos, 0f).start();
        mHandler.postDelayed(this::hideNewMsgTip, NEW_MSG_TIP_SHOW_TIME);
        mNewMsgLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A null message or a mid already in the adapter adds nothing and resets the state to normal.
     * Command messages never become rows. Any other message is appended at the end, after a
     * type-15 time row stamped with its time when IMCommon asks for one.
     */
    private void showSingleMessage(Message msg) {
        if (msg == null) {
            mListViewState = LV_STATE_NORMAL;
            return;
        }
        String mid = msg.getMid();

        // 检查UI上是否已经有这条消息了
        if (mAdapter != null && mAdapter.isMsgExist(mid)) {
            mListViewState = LV_STATE_NORMAL;
            return;
        }

        IMMessage message = new IMMessage(msg);
        if (message.isCmd()) { //针对cmd类型消息的处理
            updateUIWhenReceiveCmd(message);
        } else {
            // 17: 入群申请, 19: 解禁申请
            if (message.getTypeInAdapter() == 17
                    || message.getTypeInAdapter() == 19) {
                spliceApplyParam(message);
            }

            // 如果需要，在最后一条消息后加一个时间消息
            if (IMCommon.checkIfShouldAddTimeMsg(mAdapter.getLast(), message)) {
                IMMessage q = new IMMessage(null);
                q.setTypeInAdapter(15);
                q.setStime(msg.getStime());
                mAdapter.add(q);
            }
            mAdapter.addImg(message);
            mAdapter.add(message);
        }

    }

    /**
     * Only non-empty apply ids are recorded. A repeated id replaces its map entry but is appended
     * to the id list a second time.
     */
    private void spliceApplyParam(IMMessage message) {
        if (message.getTypeInAdapter() == 17) {
            ExtGroupAndUnbanApplyInfo extGroupAndUnbanApplyInfo = message.getGroupAndUnbanApplyInfo();
            if (!TextUtils.isEmpty(extGroupAndUnbanApplyInfo.getApplyId())) {
                joinApplyMap.put(extGroupAndUnbanApplyInfo.getApplyId(), extGroupAndUnbanApplyInfo);
                joinApplyIdParam.append(",").append(extGroupAndUnbanApplyInfo.getApplyId());
            }
        } else if (message.getTypeInAdapter() == 19) {
            ExtGroupAndUnbanApplyInfo extGroupAndUnbanApplyInfo = message.getGroupAndUnbanApplyInfo();
            if (!TextUtils.isEmpty(extGroupAndUnbanApplyInfo.getApplyId())) {
                unbanApplyMap.put(extGroupAndUnbanApplyInfo.getApplyId(), extGroupAndUnbanApplyInfo);
                unbanApplyIdParam.append(",").append(extGroupAndUnbanApplyInfo.getApplyId());
            }
        }
    }


    /**
     * Only recall commands act here: the adapter change runs on a pool thread, and
     * notifyDataSetChanged is posted to mHandler so the refresh runs on the handler's thread.
     * Other commands are ignored.
     */
    private void updateUIWhenReceiveCmd(IMMessage message) {
        if (message == null || !message.isCmd()) {
            return;
        }

        if (message.isRecallCmd()) {
            HexinThreadPool.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    String messageId = message.getRecallMessageId();
                    mAdapter.recallMessageByModify(messageId);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
        }

    }

    /**
     * Ends the pull-to-refresh animation; onMessageList calls it for every page, including a null
     * one.
     */
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void initTitleBar(@NonNull IMTitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle(getContext().getString(StringRes2.tg_str_group_chat_helper));
    }

    /**
     * Tapping the tip hides it and jumps to the first unread row: with 100 rows and 5 unread it
     * selects row 94; with no unread it scrolls to the bottom.
     */
    @Override
    public void onClick(View v) {
        if (v == mNewMsgLayout) {
            hideNewMsgTip();
            if (mConversation == null) {
                return;
            }
            int unread = mConversation.getUnread();
            if (unread > 0) {
                setSelection(mAdapter.getCount() - 1 - unread);
            } else {
                scrollToBottom();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_fragment_im_service_num, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the conversation makes any still-pending scrollToBottom skip the unread reset.
        mConversation = null;
        // Removes the pending tip hide and any posted adapter notify calls before the views are
        // released.
        mHandler.removeCallbacksAndMessages(null);
        if (mListView != null) mListView.setAdapter(null);

        // Disposing stops further calls to onNewMessage and onMessageList.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        messageTrigger.release();
    }

    /**
     * Only type-7 invite rows react, and only when they carry an ExtInvite with a non-empty group
     * id; page 10206 then opens with that group id and the push time.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int itemViewType = mAdapter.getItemViewType(position);
        // 7: 入群邀请
        if (itemViewType == 7) {
            IMMessage message = (IMMessage) parent.getItemAtPosition(position);
            ExtInvite groupInfo = message.getExtInvite();
            if (groupInfo == null) return;
            String groupId = groupInfo.getGroupId();
            long pushTime = message.getStime();
            if (!TextUtils.isEmpty(groupId)) {
                navigateTo(10206, new JoinChatGroupInvitePage.EnterParam(groupId, pushTime));
            }
        }
    }

    /**
     * Each message goes through showSingleMessage, so it is appended at the end, before a single
     * notify with the full batch size.
     */
    @Override
    public void onMessageHistoryList(List<Message> messages) {
        // Apply ids and maps are reset once, so the lookup that follows covers all these messages.
        joinApplyIdParam = new StringBuilder();
        unbanApplyIdParam = new StringBuilder();

        joinApplyMap = new HashMap<>();
        unbanApplyMap = new HashMap<>();
        int size = messages.size();
        for (int i = 0; i < size; i++) {
            Message msg = messages.get(i);
            showSingleMessage(msg);
        }
        notifyChatContentChanged(size);
        getApplyResult();
    }

    @Override
    public void onMessageList(List<Message> list) {
        // A null page still ends loading and refresh, resets the state to normal and scrolls to
        // the bottom.
        showLoading(false);
        long start = System.currentTimeMillis();
        finishRefresh();
        if (list == null) {
            mListViewState = LV_STATE_NORMAL;
            scrollToBottom();
            return;
        }

        joinApplyIdParam = new StringBuilder();
        unbanApplyIdParam = new StringBuilder();

        joinApplyMap = new HashMap<>();
        unbanApplyMap = new HashMap<>();
        IMMessage time;
        int size = list.size();
        int addedSize = size;
        // The row already at the top is the first reference when deciding whether a new time row
        // is needed.
        IMMessage previousMsg = mAdapter.getFirst();
        for (int i = 0; i < size; i++) {
            Message msg = list.get(i);
            IMMessage message = new IMMessage(msg);
            int typeInAdapter = message.getTypeInAdapter();

            // A message already shown, matched by mid or by list equality, is skipped, so a
            // repeated page adds no duplicates.
            if (mAdapter == null
                    || mAdapter.mList == null
                    || mAdapter.isMsgExist(msg.getMid())
                    || mAdapter.mList.contains(message)) {
                continue;
            }

            if (typeInAdapter == 17
                    || typeInAdapter == 19) {
                spliceApplyParam(message);
            }
            // Each message is inserted at index 0, so the order is reversed: the last element of
            // the page ends up as the top row.
            mAdapter.addImg(0, message);
            mAdapter.add(0, message);

            // 判断是否需要添加时间消息
            if (IMCommon.checkIfShouldAddTimeMsg(previousMsg, message) || i == size - 1) {
                time = new IMMessage(null);
                time.setTypeInAdapter(15);
                time.setStime(msg.getStime());
                mAdapter.add(0, time);
                addedSize++;
            }
            previousMsg = message;
        }
        notifyChatContentChanged(addedSize);
        getApplyResult();
        long end = System.currentTimeMillis();
        Log.d(TAG, "parse_im_msg_list_time = " + (end - start));
    }

    @Override
    public void onNewMessage(Message msg) {
        joinApplyIdParam = new StringBuilder();
        unbanApplyIdParam = new StringBuilder();

        joinApplyMap = new HashMap<>();
        unbanApplyMap = new HashMap<>();
        showSingleMessage(msg);
        notifyChatContentChanged(0);
        getApplyResult();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefreshLayout = view.findViewById(ViewIds6.refreshLayout);
        mListView = view.findViewById(ViewIds6.listView);
        mAdapter = new IMPrivateChatAdapter(getContext());
        mRefreshLayout.setEnableLoadMore(false);
        mListView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mListViewState = LV_STATE_LOAD_HISTORY;
                messageTrigger.nextPage(requireContext());
            }
        });
        // The inner listener runs inside PauseLoadOnScrollListener, which is built with the flags
        // false and true as given.
        mListView.setOnScrollListener(new PauseLoadOnScrollListener(false, true, new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: first visible item 40, 10 visible, 50 in total gives 40 + 10 >= 50, so
                // the list counts as reached bottom.
                isListViewReachedBottom = (firstVisibleItem + visibleItemCount) >= totalItemCount;
            }
        }));


        mNewMsgLayout = view.findViewById(ViewIds6.rl_new_msg_tip);
        mTvNewMsg = view.findViewById(ViewIds6.tv_new_msg);
        mNewMsgLayout.setOnClickListener(this);
        mListView.setOnItemClickListener(this);

        messageTrigger = new ConversationMessageTrigger();
        compositeDisposable = new CompositeDisposable();
        parseRuntimeParam();
    }

    /**
     * Runs 100 ms later and checks mListView and mAdapter again; it also sets the unread count to
     * 0, so a later tap on the tip scrolls to the bottom.
     */
    public void scrollToBottom() {
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mListView != null && mAdapter != null) {
                    mListView.setSelection(mAdapter.getCount() - 1);
                    Log.d(TAG, "scrollToBottom and listView state = " + mListViewState);
                }
                if (mConversation != null) {
                    mConversation.setUnread(0);
                }
            }
        }, 100);
    }

    /**
     * Posting puts the selection on the list's message queue instead of applying it at once.
     */
    public void setSelection(final int position) {
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mListView.setSelection(position);
            }
        });
    }
}
