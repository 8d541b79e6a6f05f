/*
 * Shows a chat screen for one conversation. Once the view exists, the conversation is resolved
 * from the page argument, its unread counts are cleared, two message streams are subscribed and a
 * first page is requested, while a receiver-info request may add a bottom panel. Pages from the
 * trigger are prepended to the adapter and single new messages are appended. Every change ends in
 * notifyChatContentChanged, which picks a scroll behaviour from mListViewState and then resets it
 * to normal. Recall commands rewrite an existing message on a pool thread and refresh the list on
 * the handler, and onDestroy disposes the subscriptions, releases the trigger and unregisters from
 * EventBus.
 */
package com.welvevik.train.im.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.imsdk.msg.model.Conversation;
import com.evtanix.imsdk.msg.model.Message;
import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.common.imageloader.PauseLoadOnScrollListener;
import com.welvevik.train.event.QADReplyEvent;
import com.welvevik.train.im.IMCommon;
import com.welvevik.train.im.IMPrivateChatAdapter;
import com.welvevik.train.im.fragment.base.BaseChatFragment;
import com.welvevik.train.im.manager.ConversationCenter;
import com.welvevik.train.im.manager.ConversationMessageTrigger;
import com.welvevik.train.im.manager.MessageCenter;
import com.welvevik.train.im.model.IMAssistantAboutMeInfo;
import com.welvevik.train.im.model.IMMessage;
import com.welvevik.train.im.model.IMPrivateReceiverInfo;
import com.welvevik.train.im.view.IMAssistantBottomTeacherView;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;
import com.welvevik.util.HexinThreadPool;
import com.welvevik.util.Log;
import com.welvevik.util.UmsAgentUtilsKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.StringRes2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewIds6;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ConversationMessagePresenter;
import unnamed.LayoutIds5;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

@SupportPage(cbasId = "tg_fragment_im_answer_assistant", frameId = 10276)
public class IMAnswerAssistantFragment extends BaseChatFragment implements View.OnClickListener, ConversationMessagePresenter.MessageHistoryView {

    public static final String TAG = "IMAnswerAssistantFragment";
    /**
     * Scroll intents set just before a load and consumed once by notifyChatContentChanged; the
     * values are distinct codes, not an order.
     */
    public static final int LV_STATE_NORMAL = 0;
    public static final int LV_STATE_LOAD_NEWEST = 1;
    public static final int LV_STATE_LOAD_HISTORY = 2;
    public static final int LV_STATE_FIRST_LOAD_AND_TIP = 4;
    public static final int LV_STATE_SEND_AND_REFRESH = 3;
    /**
     * Minimum page size; on the first load a larger unread count raises it.
     */
    public static final int LOAD_ONCE_COUNT = 50;
    private ImageView mIvBack, mIvSet;
    /**
     * Bound to the looper of the thread that creates the fragment; it carries adapter refreshes
     * back from the recall worker and is cleared in onDestroy.
     */
    private final Handler mHandler = new Handler();
    private IMPrivateChatAdapter mAdapter;

    private RefreshLayout mRefreshLayout;
    private ListView mListView;
    private String mRid;

    /**
     * Recomputed on every scroll, e.g. first 40 plus 10 visible >= 50 total gives true; a
     * normal-state update follows new content only when this is true.
     */
    private boolean isListViewReachedBottom;
    private Conversation mConversation = null;
    /**
     * Written before each load and read by notifyChatContentChanged, which always sets it back to
     * LV_STATE_NORMAL.
     */
    private int mListViewState = LV_STATE_NORMAL;
    private RelativeLayout mBottomContetn;
    private ConversationMessageTrigger messageTrigger;
    private CompositeDisposable compositeDisposable;
    private IMAssistantBottomTeacherView mBottomTeacherView;
    private ProgressBar loading;
    private IMPrivateReceiverInfo recevierInfo;

    /**
     * An empty rid skips the request, so the bottom panel then appears only through a
     * QADReplyEvent. On a successful parse it asks for the bottom panel and, when the stored name
     * or avatar is missing, overwrites both from the response and persists the conversation.
     */
    private void getRecevicerInfo(String rid, Conversation conversation) {
        if (TextUtils.isEmpty(rid)) {
            return;
        }

        String url = String.format(getString(StringRes2.tg_url_im_get_private_recevierInfo_by_userID), rid);
        STOkHttpTools.get(url, null, new SimpleHttpCallback() {
            @Override
            public void onResponse(@NonNull String responseStr) {
                // The response can arrive after the fragment is detached; getContext() is then
                // null and nothing is touched.
                if (getContext() == null) {
                    return;
                }
                recevierInfo = new IMPrivateReceiverInfo();
                recevierInfo.parse(responseStr);
                if (recevierInfo.isSuccess() && recevierInfo.isParseOk()) {
                    // 设置底部问咨询助数据
                    setAssistantBottom();
                    // 如果本地没有昵称或头像 那么更新到本地
                    if (TextUtils.isEmpty(conversation.getRname())
                            || TextUtils.isEmpty(conversation.getRavatar())) {
                        conversation.setRname(recevierInfo.getNickName());
                        conversation.setRavatar(recevierInfo.getAvatar());
                        conversation.getHandler().updateConversation(getContext(), conversation);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, @NonNull String error) {

            }
        }, this);
    }

    /**
     * Needs messageTrigger and compositeDisposable to exist, which is why parseRuntimeParam runs
     * last in onViewCreated.
     */
    private void initMessage() {
        if (mConversation == null || getContext() == null) {
            return;
        }
        // Unread is cleared both in the stored conversation and in the conversation list.
        ConversationCenter.INSTANCE.clearUnread(requireContext(), mConversation.getCid());
        IMCommon.clearUnreadNumOfConversation(mConversation); //清除这个会话列表中的未读

        mRid = mConversation.getRid();
        // New messages come from the first service-account cid, not from mConversation's own cid.
        Disposable disposableNew = MessageCenter.INSTANCE.subscribeNewMessage(ConversationCenter.INSTANCE.getSERVICE_ACCOUNT_CID_LIST()[0])
                .subscribe(this::onNewMessage);
        Disposable disposableExist =
                MessageCenter.INSTANCE.subscribeConversationMessage(mConversation, messageTrigger)
                        .subscribe(this::onMessageList);
        compositeDisposable.add(disposableNew);
        compositeDisposable.add(disposableExist);
        mListViewState = LV_STATE_LOAD_NEWEST;
        int unreadCount = mConversation.getUnread();
        if (unreadCount <= 0) {
            mListViewState = LV_STATE_LOAD_NEWEST;
            messageTrigger.nextPage(requireContext());
        } else {
            mListViewState = LV_STATE_FIRST_LOAD_AND_TIP;
            // E.g. 8 unread loads 50, while 120 unread loads 120 so every unread message is in the
            // first page.
            int realLoadCount = Math.max(LOAD_ONCE_COUNT, unreadCount);
            messageTrigger.nextPage(requireContext(), realLoadCount);
        }
        // loading
        showLoading(true);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_fragment_im_answer_assistant, container, false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the conversation nulled, a scrollToBottom still pending skips its unread reset.
        mConversation = null;
        mHandler.removeCallbacksAndMessages(null);
        if (mListView != null) {
            mListView.setAdapter(null);
        }

        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        messageTrigger.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onMessageHistoryList(List<Message> imMessages) {
        // Goes through showSingleMessage, so duplicates and commands are filtered and items are
        // appended in list order; the full length is still passed as the change count.
        int len = imMessages.size();
        for (int i = 0; i < len; i++) {
            showSingleMessage(imMessages.get(i));
        }
        notifyChatContentChanged(len);
    }

    @Override
    public void onMessageList(List<Message> imMessages) {
        showLoading(false);
        finishRefresh();
        // A null page ends the refresh and just jumps to the bottom.
        if (imMessages == null) {
            mListViewState = LV_STATE_NORMAL;
            scrollToBottom();
            return;
        }
        int len = imMessages.size();

        for (int i = 0; i < len; i++) {
            Message message = imMessages.get(i);
            IMMessage msg = new IMMessage(message);
            // 跳过已存在的消息，避免重复添加
            if (mAdapter != null &&
                    mAdapter.mList != null) {
                if (!mAdapter.isMsgExist(message.getMid()) &&
                        !mAdapter.mList.contains(msg)) {
                    mAdapter.addImg(0, msg);
                    mAdapter.add(0, msg);
                }
            }
        }

        // len counts skipped items too, so in history state the selection index can overshoot the
        // number actually inserted.
        notifyChatContentChanged(len);
    }

    @Override
    public void onNewMessage(Message message) {

        // The count only matters in history state, which a new message does not set.
        showSingleMessage(message);
        notifyChatContentChanged(0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIvBack = (ImageView) view.findViewById(ViewIds6.iv_back);
        mIvSet = (ImageView) view.findViewById(ViewIds6.iv_set);
        loading = (ProgressBar) view.findViewById(ViewIds6.loading);
        mIvBack.setOnClickListener(this);
        mIvSet.setOnClickListener(this);
        mRefreshLayout = (RefreshLayout) view.findViewById(ViewIds6.refreshLayout);
        mListView = (ListView) view.findViewById(ViewIds6.listView);

        mAdapter = new IMPrivateChatAdapter(getContext());
        // Only pull-down refresh is used; it pages older messages.
        mRefreshLayout.setEnableLoadMore(false);
        mListView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Set before the request so the resulting onMessageList keeps the previously top
                // message in view instead of jumping to the bottom.
                mListViewState = LV_STATE_LOAD_HISTORY;
                messageTrigger.nextPage(requireContext());
                UmsAgentUtilsKt.onUmsEvent(getContext(),
                        "sns_X_message_wdxzs.load");
            }
        });
        mListView.setOnScrollListener(new PauseLoadOnScrollListener(false, true, new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                isListViewReachedBottom = (firstVisibleItem + visibleItemCount >= totalItemCount);
            }
        }));

        mBottomContetn = view.findViewById(ViewIds6.bottom_content);

        // onViewCreated can run again for a recreated view while the fragment is still registered;
        // registering twice would throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Old subscriptions and trigger are dropped before new ones are made, so a recreated view
        // is not fed by two streams.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (messageTrigger != null) {
            messageTrigger.release();
        }
        messageTrigger = new ConversationMessageTrigger();
        compositeDisposable = new CompositeDisposable();

        // Must follow the trigger and disposable setup, since initMessage uses both.
        parseRuntimeParam();
    }


    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onClick(View v) {
        if (v == mIvBack) {
            finish();
            UmsAgentUtilsKt.onUmsEvent(requireContext(),
                    "sns_X_message_wdxzs.fanhui");
        } else if (v == mIvSet) {
            navigateTo(10244, mConversation.getCid());
            UmsAgentUtilsKt.onUmsEvent(requireContext(),
                    "sns_X_message_wdxzs.setting");
        }
    }

    private void parseRuntimeParam() {
        // A String argument is taken as a cid and looked up; any other type leaves mConversation
        // null and the screen stays empty.
        if (arg() instanceof String) {
            mConversation = ConversationCenter.INSTANCE.getConversation(requireContext(), (String) arg());
        } else if (arg() instanceof Conversation) {
            mConversation = (Conversation) arg();
        }

        if (mConversation == null) return;
        if (!TextUtils.isEmpty(mConversation.getRid())) {
            mRid = mConversation.getRid();
        }
        initMessage();
        // 获取接收方的详情
        getRecevicerInfo(mRid, mConversation);
        // ums 统计
        UmsAgentUtilsKt.onUmsEvent(requireContext(), "sns_X_message.wdxzs");
    }


    /**
     * Builds the URL from the current user id, not the receiver; runs after receiver info succeeds
     * and again on a QADReplyEvent asking for it.
     */
    private void setAssistantBottom() {
        String url = String.format(getString(StringRes2.tg_url_question_answer_assistant_about_me), UserInfoProvider.getUserId());
        STOkHttpTools.get(url, null, new SimpleHttpCallback() {
            @Override
            public void onResponse(@NonNull String responseStr) {
                if (getContext() == null) {
                    return;
                }
                IMAssistantAboutMeInfo data = new IMAssistantAboutMeInfo();
                data.parse(responseStr);
                if (data.isSuccess() && data.isParseOk() && data.isOpenAskPlug()) {
                    // Old content is removed first, so a repeated refresh replaces the panel
                    // rather than stacking a second one.
                    mBottomContetn.removeAllViews();
                    mBottomTeacherView = (IMAssistantBottomTeacherView) LayoutInflater.from(getContext())
                            .inflate(LayoutIds5.tg_view_assistant_bottom_teacher_layout, mBottomContetn, false);
                    mBottomTeacherView.setBottomData(data);
                    mBottomContetn.addView(mBottomTeacherView);
                    mBottomContetn.setVisibility(View.VISIBLE);

                    // 埋点  投顾展示
                    UmsAgentUtilsKt.onUmsEvent(requireContext(),
                            "sns_X_message_wdxzs.tougu");
                }
            }
        }, this);
    }

    private void notifyChatContentChanged(int changeCount) {

        // 数据超过10条时让列表从底部向上堆叠
        mListView.setStackFromBottom(mAdapter.getCount() > 10);
        mAdapter.notifyDataSetChanged();
        Log.d(TAG, "doAfterListViewDataChanged listView state = " + mListViewState);
        // Newest load and send jump to the end; history keeps the old top by selecting index
        // changeCount, e.g. 20 prepended selects 20; normal follows only if the user was at the
        // bottom.
        if (mListViewState == LV_STATE_LOAD_NEWEST) {
            scrollToBottom();
        } else if (mListViewState == LV_STATE_LOAD_HISTORY) {
            mListView.setSelection(changeCount);
        } else if (mListViewState == LV_STATE_NORMAL) {
            if (isListViewReachedBottom) {
                scrollToBottom();
            }
        } else if (mListViewState == LV_STATE_SEND_AND_REFRESH) {
            scrollToBottom();
        }
        // LV_STATE_FIRST_LOAD_AND_TIP has no branch here, so that load ends without scrolling and
        // simply returns to normal.
        mListViewState = LV_STATE_NORMAL;
    }

    /**
     * 向列表添加一条消息
     */
    private void showSingleMessage(Message message) {
        // A null or already-known message resets the state, so the following notify does no forced
        // scroll; in a batch one such item affects the whole batch.
        if (message == null) {
            mListViewState = LV_STATE_NORMAL;
            return;
        }
        String msgId = message.getMid();
        if (mAdapter != null) {
            if (mAdapter.isMsgExist(msgId)) {
                mListViewState = LV_STATE_NORMAL;
                return;
            }
        }
        IMMessage msg = new IMMessage(message);
        // Command messages change existing rows and are never added.
        if (msg.isCmd()) {
            updateUIWhenReceiveCmd(msg);
            return;
        }
        // addImg is called before add, matching the prepend path in onMessageList.
        mAdapter.addImg(msg);
        mAdapter.add(msg);
    }

    private void updateUIWhenReceiveCmd(final IMMessage msg) {
        if (msg == null || !msg.isCmd()) {
            return;
        }
        if (msg.isRecallCmd()) {
            // The rewrite runs on a pool thread; only the refresh is posted back through mHandler.
            HexinThreadPool.getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    String recallMessageId = msg.getRecallMessageId();

                    mAdapter.recallMessageByModify(recallMessageId);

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

    public void scrollToBottom() {
        // Runs 100 ms later, so the view or adapter may be gone by then and both are checked.
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mListView != null && mAdapter != null) {
                    mListView.setSelection(mAdapter.getCount() - 1);
                    Log.d(TAG, "scrollToBottom and listView state = " + mListViewState);
                }
                if (mConversation != null) {
                    // Clears only the in-memory unread count of the conversation.
                    mConversation.setUnread(0);
                }
            }
        }, 100);
    }

    // 指定ListView 位置
    public void setSelection(final int pos) {
        // Posted to the view's queue so it runs after pending layout work.
        mListView.post(new Runnable() {
            @Override
            public void run() {
                mListView.setSelection(pos);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQADReplyEvent(QADReplyEvent data) {
        // Only events flagged for refresh re-fetch the bottom panel.
        if (data.isRefreshQAA()) {
            setAssistantBottom();
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        // Toggles only between VISIBLE and GONE; an INVISIBLE bar is left as it is.
        if (loading.getVisibility() == View.VISIBLE && !isShow) {
            loading.setVisibility(View.GONE);
        } else if (loading.getVisibility() == View.GONE && isShow) {
            loading.setVisibility(View.VISIBLE);
        }
    }
}
