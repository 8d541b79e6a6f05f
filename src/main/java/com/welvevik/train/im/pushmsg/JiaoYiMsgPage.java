/*
 * Shows trade-notification push messages from the server, with pull-to-refresh loading older
 * entries and load-more fetching newer ones. onViewCreated binds views and listeners, then
 * requestData makes the first async request. That request rebuilds the adapter, or shows one local
 * welcome item when the server list is empty. Paging requests go through HttpRequestTool; their
 * responses reach mUIHandler as what 7 or 8 and are added at the top or bottom. oldestTime and
 * lastTime hold the edge items' times and are sent as the cursor for the next page, and the id of
 * list element 0 is saved per user.
 */
package com.welvevik.train.im.pushmsg;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.zenvivo.b2c.android.futures.router_core.supportbean.TitleBarBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvevik.services.AppUtilProvider;
import com.welvevik.services.ApplicationProvider;
import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.applicationmanager.HttpRequestTool;
import com.welvevik.train.im.fragment.base.BaseChatFragment;
import com.welvevik.train.im.manager.ConversationCenter;
import com.welvevik.train.im.pushmsg.model.ProtocolInfo;
import com.welvevik.train.im.pushmsg.model.PushMsgDataModel;
import com.welvevik.train.im.pushmsg.model.PushMsgInfo;
import com.welvevik.train.message.STMsgCommonUtil;
import com.welvevik.train.utils.RouterUtils;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;
import com.welvevik.util.Log;
import com.welvevik.util.SPConfig;
import com.welvevik.util.UmsAgentUtilsKt;

import java.util.List;

import unnamed.StringRes2;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;
import unnamed.DrawableResourceIds2;

/**
 * 消息模块 交易通知
 */
@SupportPage(cbasId = "page_msg_jiao_yi", frameId = 10252)
public class JiaoYiMsgPage extends BaseChatFragment implements View.OnClickListener {
    /**
     * Used both to turn milliseconds into seconds for the welcome time and to build the 100 ms
     * scroll delay.
     */
    private static final int MILLIS_ONE_SECOND = 1000;
    private final String TAG = "JiaoYiMsgPage";

    /**
     * These values are passed to HttpRequestTool as responseId and come back as msg.what in
     * JiaoYiHandler.
     */
    public static final int WHAT_LOAD_HISTORY = 7;
    public static final int WHAT_LOAD_NEWEST = 8;
    private LinearLayout mLlBottom;
    private ImageView mIvBack;
    private ImageView mIvSetting;
    private SmartRefreshLayout mSmartRefreshLayout;
    //消息列表
    private ListView mListView;
    private PushMsgAdapter mAdapter;
    private PushMsgDataModel dataModel;

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the page, and the
     * handle methods touch views from that thread.
     */
    private final Handler mUIHandler = new JiaoYiHandler();

    public class JiaoYiHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Any what other than 7 or 8 is ignored.
            switch (msg.what) {
                case WHAT_LOAD_HISTORY:
                    handleLoadHistory(msg);
                    break;
                case WHAT_LOAD_NEWEST:
                    handleLoadNewest(msg);
                    break;
            }
        }
    }

    private void handleLoadHistory(@Nullable Message msg) {
        // A message whose obj is not a String response is ignored.
        if (msg == null || !(msg.obj instanceof String)) return;
        String response = (String) msg.obj;
        Log.i(TAG, response);
        dataModel = new PushMsgDataModel();
        dataModel.parse(response);
        List<PushMsgInfo> list = dataModel.getList();

        if (list != null && list.size() > 0) {
            int counter = 0;
            for (int index = 0; index < list.size(); index++) {
                // Each item goes to index 0, which reverses the server order: a list [A,B,C] ends
                // up as C,B,A in front of the existing items.
                mAdapter.addImg(0, list.get(index));
                mAdapter.add(0, list.get(index));
                counter++;
            }
            mAdapter.notifyDataSetChanged();
            // Selecting position counter keeps the former top item in view; after 20 insertions
            // that item sits at index 20.
            mListView.setSelection(counter);
            // The new first adapter item becomes the cursor for the next "old" request.
            oldestTime = mAdapter.getFirstItem().getTime();
        }
        mSmartRefreshLayout.finishRefresh();
    }

    private void handleLoadNewest(@Nullable Message msg) {
        if (msg == null || !(msg.obj instanceof String)) return;
        String response = (String) msg.obj;
        Log.i(TAG, response);
        dataModel = new PushMsgDataModel();
        dataModel.parse(response);
        List<PushMsgInfo> list = dataModel.getList();

        if (list != null && list.size() > 0) {
            // The list is walked backwards while appending, so [A,B,C] is added as C,B,A and list
            // element 0 ends up at the bottom.
            for (int index = list.size() - 1; index >= 0;index--) {
                mAdapter.addImg(list.get(index));
                mAdapter.add(list.get(index));
            }
            mAdapter.notifyDataSetChanged();
            scrollToBottom();
            // lastTime therefore comes from list element 0, which is the same item whose id is
            // saved below.
            lastTime = mAdapter.getLastItem().getTime();

            //保存最新收到的消息id
            SPConfig.saveStringSPValue(getContext(), "sp_msg_center", "msg_jiaoyi_" + UserInfoProvider.getUserId(), list.get(0).getId());
        }

        mSmartRefreshLayout.finishLoadMore();
    }


    @Override
    public void onBackground() {
        super.onBackground();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public TitleBarBean getTitleStruct(){
      return new TitleBarBean().setTitleBarVisible(false).setTitleBarDividerVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_page_msg_jiao_yi,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIvBack = view.findViewById(ViewIds6.iv_back);
        mIvSetting = view.findViewById(ViewIds6.iv_set);
        mSmartRefreshLayout = view.findViewById(ViewIds6.refreshLayout);
        mListView = view.findViewById(ViewIds6.listView);
        mLlBottom = view.findViewById(ViewIds6.bottom_content);

        mIvBack.setOnClickListener(this);
        mIvSetting.setOnClickListener(this);
        mLlBottom.setOnClickListener(this);

        mAdapter = new PushMsgAdapter(getContext());
        mListView.setAdapter(mAdapter);

        // Refresh sends oldestTime with "old" and load-more sends lastTime with "new"; both are
        // empty until a load has set them.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> sendRequest("old", WHAT_LOAD_HISTORY, oldestTime));
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> sendRequest("new", WHAT_LOAD_NEWEST, lastTime));

        UmsAgentUtilsKt.onUmsEvent(getContext(), "sns_X_message_trad");

        requestData();

        // Clears unread for this fixed conversation index every time the view is created.
        ConversationCenter.INSTANCE.clearUnread(ApplicationProvider.provide(), "private_175109988");
    }

    /**
     * Paging cursors, updated only when a response contains at least one item.
     */
    private String lastTime = "";
    private String oldestTime = "";


    private void requestData() {
        STOkHttpTools.get(STMsgCommonUtil.getPushMsgUrl(requireContext(), "", "20", "121", "new"), null, new SimpleHttpCallback() {
            @Override
            public void onResponse(@NonNull String response) {
                // A null context means the fragment is no longer attached, so the response is
                // dropped without touching views.
                if (getContext() == null){
                    return;
                }
                PushMsgInfo pushInfo;
                dataModel = new PushMsgDataModel();
                dataModel.parse(response);
                List<PushMsgInfo> list = dataModel.getList();
                // The adapter is cleared first, so the first load replaces its contents; items are
                // then reversed into it the same way as a history load.
                mAdapter.clear();
                if (list != null && list.size() > 0) {
                    for (int index = 0; index < list.size(); index++) {
                        mAdapter.addImg(0, list.get(index));
                        mAdapter.add(0, list.get(index));
                    }
                    mAdapter.notifyDataSetChanged();
                    scrollToBottom();
                    lastTime = mAdapter.getLastItem().getTime();
                    oldestTime = mAdapter.getFirstItem().getTime();
                    SPConfig.saveStringSPValue(getContext(), "sp_msg_center", "msg_jiaoyi_" + UserInfoProvider.getUserId(), list.get(0).getId());

                } else {
                    // A null or empty list shows a single local welcome item instead of server messages.
                    pushInfo = new PushMsgInfo();
                    ProtocolInfo mProtocolInfo = new ProtocolInfo();
                    mProtocolInfo.setTypeInAdapter(6);
                    mProtocolInfo.setWelcomeIconId(DrawableResourceIds2.tgchat_msg_jiaoyi_assistant);
                    mProtocolInfo.setWelcomeContent(getString(StringRes2.tg_str_jiaoyi_welcome_tip));
                    mProtocolInfo.setAssistantName(getString(StringRes2.tg_str_jiaoyi_page_name));
                    pushInfo.setmProtocolInfo(mProtocolInfo);
                    // The welcome time is stored once per user, in seconds, and 0 is treated as
                    // not yet stored; a first empty load at 5,432 ms would store 5.
                    long welcomeTime = SPConfig.getLongSPValue("sp_msg_center", "msg_jiaoyi_welcome_time_" + UserInfoProvider.getUserId());

                    if (welcomeTime == 0) {
                        welcomeTime = System.currentTimeMillis() / MILLIS_ONE_SECOND;
                        SPConfig.saveLongSPValue(getContext(), "sp_msg_center", "msg_jiaoyi_welcome_time_" + UserInfoProvider.getUserId(), welcomeTime);
                    }
                    // The time is kept as a decimal string, the same form as server items.
                    pushInfo.setTime(welcomeTime + "");
                    mAdapter.add(pushInfo);
                    mAdapter.notifyDataSetChanged();
                    scrollToBottom();
                }
            }
        }, this);
    }

    private void scrollToBottom() {
        // Selection of the last row runs 100 ms later (MILLIS_ONE_SECOND/10), after the adapter
        // change is posted, rather than inline.
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mListView != null && mAdapter != null) {
                    mListView.setSelection(mAdapter.getCount() - 1);
                }
            }
        }, MILLIS_ONE_SECOND/10);
    }

    /**
     * @param type       请求的类型，老消息加载传"old"，新消息加载传"new"
     * @param responseId 返回结果交给 mUIHandler 时使用的消息 what
     * @param time       当前消息列表里第一条（最老）或最新的消息的更新时间
     */
    private void sendRequest(String type, int responseId, String time) {
        // sendRequestWithCookie delivers the result to mUIHandler under responseId, which routes
        // it to handleLoadHistory or handleLoadNewest.
        HttpRequestTool.sendRequestWithCookie(STMsgCommonUtil.getPushMsgUrl(getContext(), time, "20", "121", type), responseId, mUIHandler);
    }

    @Override
    public void onClick(View v) {
        // The checks are independent ifs, and each view matches exactly one of them.
        if (v == mIvBack) {
            finish();
        }
        if (v == mIvSetting) {
            RouterUtils.navigateTo(10254, 0);
        }

        if (v == mLlBottom) {
            // The tap on the bottom area is logged before the history page opens in a browser,
            // with the URL taken from a string resource.
            UmsAgentUtilsKt.onUmsEvent(requireContext(), "sns_X_message_trad.list");
            AppUtilProvider.goBrowser("", getString(StringRes2.tg_web_jiaoyi_history));
        }
    }
}
