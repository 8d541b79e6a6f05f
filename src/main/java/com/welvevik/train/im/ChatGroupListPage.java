/*
 * Shows the IM conversation list and lets the user open, pin or delete a chat. init wires the
 * list, a long-press popup menu and a connection-state bar. Once the IM link is up,
 * ConversationPresenter loads conversations and calls back onConversationList, which rebuilds the
 * adapter. Long-pressing a group row stores its Conversation in longClickConversation and shows
 * the popup, whose buttons then act on that stored conversation. onForeground sends comment,
 * system and strategy requests whose replies reach MyHandler, and connection changes arrive
 * through onMqttConnectState.
 */
package com.welvevik.train.im;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtanix.imsdk.msg.model.Conversation;
import com.evtanix.imsdk.msg.model.Message;
import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.zenvivo.b2c.android.futures.router_core.supportbean.TitleBarBean;
import com.welvevik.android.component.STTitleBarViewBuilder;
import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.applicationmanager.HttpRequestTool;
import com.welvevik.train.dynamic.model.TraceAceData;
import com.welvevik.train.fragment.BaseFragment;
import com.welvevik.train.im.common.IMBaseManager;
import com.welvevik.train.im.common.OnIMConnectionStateListener;
import com.welvevik.train.im.model.ChatGroupListItemInfo;
import com.welvevik.train.im.model.ChatGroupNoPushInfo;
import com.welvevik.train.im.view.ChatGroupListAdapter;
import com.welvevik.train.locate.BaseDataParam;
import com.welvevik.train.message.STMsgCommonUtil;
import com.welvevik.util.Log;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConversationPresenter;
import unnamed.DrawableResourceIds2;
import unnamed.HXIMClient;
import unnamed.LayoutIds5;
import unnamed.MessageListener;
import unnamed.StringRes2;
import unnamed.ViewIds6;

@SupportPage(cbasId = "page_chat_group_list", frameId = 10202)
@Deprecated
public class ChatGroupListPage extends BaseFragment implements ConversationPresenter.ConversationView,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, View.OnClickListener, OnIMConnectionStateListener {

    private static final String TAG = "ChatGroupListPage";

    private ListView groupList;
    private ChatGroupListAdapter groupListAdapter;
    /**
     * Stays null until init sees a live connection or onMqttConnectState rebuilds it; MyHandler
     * refreshes the adapter only when it is set.
     */
    private ConversationPresenter conversationLogic = null;

    private LinearLayout mPopMenu;
    private Button btnStick;
    private Button btnDelete;
    private PopupWindow mPopupWindow;
    private MyHandler mHandler;
    /**
     * Extra non-conversation rows appended after the conversations on every rebuild in
     * onConversationList; it starts empty in init.
     */
    private List<ChatGroupListItemInfo> noPushList;
    private View mConnectStateLayout;
    private TextView mTvConnectState;
    /**
     * Set on each long-press and read later by the popup's pin and delete buttons, so the popup
     * acts on the row most recently long-pressed.
     */
    private Conversation longClickConversation;

    private void init(View view) {
        // Created on the thread running onViewCreated, so replies posted to it are handled on that
        // thread's looper, where adapter updates must happen.
        mHandler = new MyHandler();
        noPushList = new ArrayList<>();
        // 初始化popuwindow
        mPopMenu = (LinearLayout) LayoutInflater.from(getContext()).inflate(LayoutIds5.tg_view_chat_group_list_item_pop_menu, null);
        mPopMenu.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mPopupWindow = new PopupWindow(mPopMenu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnStick = (Button) mPopMenu.findViewById(ViewIds6.btn_stick);
        btnDelete = (Button) mPopMenu.findViewById(ViewIds6.btn_delete);

        mTvConnectState = (TextView) view.findViewById(ViewIds6.tv_conn_state);
        mConnectStateLayout = view.findViewById(ViewIds6.conn_state_layout);
        mConnectStateLayout.setOnClickListener(this);
        // Hidden until onMqttConnectState reports a failure.
        mConnectStateLayout.setVisibility(View.GONE);

        groupList = (ListView) view.findViewById(ViewIds6.group_list);
        groupListAdapter = new ChatGroupListAdapter(getContext());

        groupList.setAdapter(groupListAdapter);
        btnStick.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        groupList.setOnItemClickListener(this);
        groupList.setOnItemLongClickListener(this);

        // A live connection loads conversations now; a failed one triggers a new login whose
        // result arrives later through onMqttConnectState. The state listener is registered in
        // every case so that result is seen.
        if (IMBaseManager.getInstance().isConnected()) {
            initConversationLogic();
            HXIMClient.getInstance().getLocalStore().addMessageListener(messageListener);
        } else if (IMBaseManager.getInstance().isConnectFailed()) {
            IMBaseManager.getInstance().loginMQTT();
        }
        IMBaseManager.getInstance().addIMConnectionStateListener(this);
    }

    private void initConversationLogic() {
        // Detaches the previous presenter first so it stops delivering lists to this page once
        // replaced; this runs again each time the connection comes back.
        if (conversationLogic != null) {
            conversationLogic.onDettach();
            conversationLogic = null;
        }
        conversationLogic = new ConversationPresenter(getContext());
        conversationLogic.onAttach(this);
        // Requests the first list, which is delivered to onConversationList.
        conversationLogic.notifyConversationList();
    }

    public void dismissPopWindow() {
        // Dismissing after the window's token is gone throws BadTokenException; it is caught and
        // logged so closing the menu cannot crash the page.
        try {
            if (mPopupWindow != null
                    && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    @Override
    public TitleBarBean getTitleStruct() {
        TitleBarBean titleBarStruct = new TitleBarBean();

        // The add button appears only for users allowed to create groups; if the view can't be
        // built, an empty title bar is returned.
        if (UserInfoProvider.isCreateGroupAble()) {
            final View view = STTitleBarViewBuilder.createImageView(getContext(), DrawableResourceIds2.tgchat_icon_titlebar_add);
            if (view == null) return titleBarStruct;

            view.setOnClickListener(v -> {
                BaseDataParam data = new BaseDataParam();
                data.setmIsWhatOneStr("1");
                data.setmIsWhatTwoStr("1");
                navigateTo(10225, data);
            });

            titleBarStruct.setRightView(view);
        }
        return titleBarStruct;
    }

    @Override
    public void onClick(View view) {
        // Pin toggles isTop, saves it through the conversation's own handler and reloads the list
        // so ordering and the row refresh.
        if (view == btnStick) {
            longClickConversation.setTop(!longClickConversation.isTop());
            longClickConversation.getHandler().updateConversation(getContext(), longClickConversation);
            conversationLogic.notifyConversationList();
            mPopupWindow.dismiss();
        } else if (view == btnDelete) {
            // Delete removes the conversation record and then its messages by cid, reloads the
            // list and closes the menu.
            longClickConversation.getHandler().deleteConversation(getContext(), longClickConversation.getCid());
            longClickConversation.getHandler().deleteMessages(getContext(), longClickConversation.getCid());
            conversationLogic.notifyConversationList();
            mPopupWindow.dismiss();
        } else if (view == mConnectStateLayout) {
            // Tapping the failure bar retries the login only when the last attempt failed.
            if (IMBaseManager.getInstance().isConnectFailed()) {
                IMBaseManager.getInstance().loginMQTT();
            }
        }
    }

    @Override
    public void onConversationList(List<Conversation> conversationList, int allUnreadCount) {
        // Rebuilds from scratch: clear, wrap each conversation as a row, append the no-push rows
        // after them, and notify once at the end. For example, 3 conversations plus 2 no-push rows
        // give 5 rows, conversations first.
        groupListAdapter.removeAllData();
        ChatGroupListItemInfo item = null;
        for (int i = 0; i < conversationList.size(); i++) {
            item = new ChatGroupListItemInfo(conversationList.get(i));
            groupListAdapter.addItemData(item);
        }
        Log.i(TAG, "onConversationList " + conversationList.size());
        groupListAdapter.addNoPushData(noPushList);
        // Logs the adapter's full row count, or 0 if noPushList is null.
        Log.i(TAG, "onConversationList NOPUSH " + (noPushList != null ? groupListAdapter.getCount() : 0));

        groupListAdapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_page_chat_group_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        IMBaseManager.getInstance().removeIMConnectStateListener(this);
        HXIMClient.getInstance().getLocalStore().removeMessageListener(messageListener);
    }

    @Override
    public void onForeground() {
        // All three replies are posted to mHandler; the 0 passed with the strategy URL matches
        // GET_MSG_STRATEGY in its switch.
        STMsgCommonUtil.sendCommentMsgRequest(getContext(), mHandler);
        STMsgCommonUtil.sendSystemMsgRequest(getContext(), mHandler);
        HttpRequestTool.sendRequestWithCookie(
                getResources().getString(StringRes2.tg_traceace_url), 0, mHandler);

        // Reloads conversations only once a presenter exists, that is, after a connection.
        if (conversationLogic != null) {
            conversationLogic.notifyConversationList();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final ChatGroupListItemInfo itemInfo = groupListAdapter.getItem(position);

        // 清除未读数
        Conversation conversation = itemInfo.getConversation();
        // Zeroes the unread count and persists it before navigating, so the badge is gone on
        // return.
        conversation.setUnread(0);
        conversation.getHandler().updateConversation(getContext(), conversation);
        conversationLogic.notifyConversationList();

        //1V1聊天
        String rtype = conversation.getRtype();
        // Group conversations open the group chat by rid; any other type goes to frame 10211 with
        // the whole Conversation.
        if (TextUtils.equals(rtype, "group")) {
            IMCommon.jumpToChatPage(conversation.getRid(), "group");
        } else {
            navigateTo(10211, conversation);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        longClickConversation = groupListAdapter.getItem(position).getConversation();

        // Only group rows get the menu; the event is consumed in every case, so a long-press never
        // also fires an item click.
        if (TextUtils.equals(longClickConversation.getRtype(), "group")) {
            showPopMenuWindow(view);
        }

        return true;
    }

    @Override
    public void onMqttConnectState(int state) {
        // State 3 rebuilds the presenter, which reloads the list, and hides the bar; state 1 shows
        // the failure text, and tapping it retries through onClick. Other states change nothing.
        if (state == 3) {
            initConversationLogic();
            mConnectStateLayout.setVisibility(View.GONE);
        } else if (state == 1) {
            mTvConnectState.setText(StringRes2.tg_str_im_conn_failed);
            mConnectStateLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    @Override
    public void onIMLogin() {
    }

    @Override
    public void onIMLogout() {
    }

    /**
     * Only logs new messages; onMessageIntercept returns false, so no message is intercepted here.
     */
    private final MessageListener messageListener = new MessageListener() {
        @Override
        public void onNewMessage(Message message) {
            Log.i(TAG, "onNewMessage = " + message.toString());
        }

        @Override
        public boolean onMessageIntercept(Message message) {
            return false;
        }
    };

    public class MyHandler extends Handler {

        private static final int GET_MSG_STRATEGY = 0;

        private MyHandler() {
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            // Routes replies by what. 0 is the strategy reply; 48 and 50 go to dealMessage with
            // the saved comment or system message id, their icon and list types 0 and 2.
            switch (msg.what) {
                case GET_MSG_STRATEGY:
                    if (msg.obj instanceof String) {
                        handleStrategy(msg);
                    }
                    break;
                case 48:
                    dealMessage(msg, STMsgCommonUtil.getSavedCommentMsgid(getContext()), "评论消息", DrawableResourceIds2.tgbase_msg_comment, 0);
                    break;
                case 50:
                    dealMessage(msg, STMsgCommonUtil.getSavedSystemMsgid(getContext()), "系统通知", DrawableResourceIds2.tgbase_msg_system, 2);
                    break;
            }
        }

        private void handleStrategy(android.os.Message msg) {
            // Builds a strategy row with list type 1. On success its text joins nickname, type,
            // stock name and count from the first record; otherwise it shows the placeholder text.
            // The unread count is 0 either way.
            TraceAceData dataInfo = new TraceAceData();
            dataInfo.parse((String) msg.obj);
            ChatGroupNoPushInfo item;
            item = new ChatGroupNoPushInfo("策略通知", DrawableResourceIds2.tgbase_msg_trade, "", 1);
            if (dataInfo.isSuccess()) {
                TraceAceData.TraceAceInfo aceInfo = dataInfo.getAceInfo(0);
                item.setAlert(aceInfo.getNickName() + aceInfo.getType() + aceInfo.getStockInfo().mStockName + aceInfo.getCount());
                item.setFormatTime(aceInfo.getTime());
                item.setUnReadNum(0);
            } else {
                item.setAlert("暂无消息");
                item.setFormatTime("");
                item.setUnReadNum(0);
            }
            // The adapter is refreshed only when a presenter has been created.
            if (conversationLogic != null) {
                groupListAdapter.notifyDataSetChanged();
            }
        }

        private void dealMessage(android.os.Message msg, String savedMsgid, String messageInfo, @DrawableRes int icon, int listType) {
            // Non-string payloads are ignored; the row is built with the saved message id passed
            // in and then parsed from the reply text.
            if (msg.obj instanceof String) {
                ChatGroupNoPushInfo item = new ChatGroupNoPushInfo(messageInfo, icon, savedMsgid, listType);
                item.parse(msg.obj.toString());
                if (conversationLogic != null) {
                    groupListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void showPopMenuWindow(View absParent) {
        // Closes any menu already open, then labels the pin button from the stored conversation's
        // current pinned state.
        dismissPopWindow();
        if (longClickConversation.isTop()) {
            btnStick.setText("取消置顶");
        } else {
            btnStick.setText("置顶");
        }
        // A background is set so the focusable, outside-touchable popup closes when touched
        // outside.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        // showAsDropDown places the popup below the anchor; shifting it up by the row's measured
        // height lays it over the long-pressed row instead. For example, a 120px row puts the
        // popup's top at the row's top.
        mPopupWindow.showAsDropDown(absParent, 0, -absParent.getMeasuredHeight());
    }
}
