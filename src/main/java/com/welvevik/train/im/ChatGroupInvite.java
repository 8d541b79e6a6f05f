/*
 * Builds a page for inviting users into an IM group. Each edit in the search box schedules a
 * delayed search through a Handler, and the results are drawn as selectable rows whose taps move a
 * selection counter and recolor the title bar send button. Send opens a confirmation popup filled
 * with group details fetched at startup; confirming joins the selected uids into a comma list and
 * calls the batch invite endpoint with the popup's leave word. The share-to-Live entry opens its
 * page only after both the group info and the latest live info have arrived and parsed, since
 * network callbacks store them in fields read later by click handlers.
 */
package com.welvevik.train.im;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.zenvivo.b2c.android.futures.router_core.supportbean.TitleBarBean;
import com.welvevik.services.MiddlewareProvider;
import com.welvevik.services.ThemeProvider;
import com.welvevik.train.TrainBaseData;
import com.welvevik.train.TrainUtils;
import com.welvevik.train.fragment.BaseFragment;
import com.welvevik.train.im.model.GroupChatInfo;
import com.welvevik.train.im.model.GroupInviteUserInfo;
import com.welvevik.train.im.model.LatestLiveInfo;
import com.welvevik.train.im.view.GroupInviteUserPop;
import com.welvevik.train.im.view.GroupInviteUserView;
import com.welvevik.train.utils.ToastUtils;
import com.welvevik.train.utils.ViewUtils;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;
import com.welvevik.util.STHexinUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ColorRes2;
import unnamed.LayoutIds5;
import unnamed.StringRes2;
import unnamed.ViewIds6;

/**
 * IM群邀请页面
 */
@SupportPage(cbasId = "page_chat_group_invite",
        frameId = 10203)
public class ChatGroupInvite extends BaseFragment implements View.OnClickListener {

    /**
     * Milliseconds a search waits after an edit; each edit removes the pending message, so only
     * the last keyword of a quick burst is requested.
     */
    private static final int DELAY_TIME = 300;//延时请求
    private View searchDataLayout;//搜索结果列表
    private MyHandler mHandler;
    private EditText userSearch;//搜索
    private LinearLayout userLayout;//用户名称显示的初始布局
    private View groupInvite;//分享到Live
    /**
     * Counts rows the user has toggled on; reset to 0 whenever results are redrawn, and it gates
     * the confirmation popup.
     */
    private int selectUserNumber; //选中的用户数量
    private TextView tvSend;//右上角发送
    private String mSearchContent;
    /**
     * Group id from the page argument; when empty, group info is never requested and the batch
     * invite sends nothing.
     */
    private String mGroupId;
    private PopupWindow mPopupWindow;
    /**
     * Stays null until the group detail response arrives; the popup and share-to-Live both refuse
     * to proceed while it is null.
     */
    private GroupChatInfo mGroupChatInfo;
    private LatestLiveInfo mLatestLiveInfo ;
    /**
     * Inflated once in init and reused as the content of every popup, so the leave word is read
     * from this same view when inviting.
     */
    private GroupInviteUserPop inviteUserPop;


    /**
     * 获取直播间基本信息接口
     * */
    private void getLatestLiveInfo() {
        // Without a network the method returns early, leaving mLatestLiveInfo null, so a later
        // share-to-Live tap only shows its toast.
        if (!STHexinUtils.isNetConnected(getContext())) {
            /*
             * 无网络连接时
             */
            String noNetworkText =getString(StringRes2.tg_string_no_Network);
            ToastUtils.showShortToast(requireContext(), noNetworkText);
            return;
        }
        final String url = getString(StringRes2.tg_url_get_latest_live);
        STOkHttpTools.get(url,null,new SimpleHttpCallback() {
            @Override
            public void onResponse(@NotNull String result) {
                // The field is replaced only when a response arrives; whether parsing worked is
                // checked later through isParseOk.
                mLatestLiveInfo = new LatestLiveInfo();
                mLatestLiveInfo.parse(result);
            }
        });
    }

    private void init(View view) {
        // The handler must exist before the text watcher is attached, because afterTextChanged
        // posts to it.
        mHandler = new MyHandler();
        getLatestLiveInfo();
        selectUserNumber = 0;
        // Inflated with no parent, and the cast needs the layout's root view to be a
        // GroupInviteUserPop.
        inviteUserPop = (GroupInviteUserPop) LayoutInflater.from(getContext()).inflate(LayoutIds5.tg_view_chat_group_invite_user_pop,null);
        userSearch = view.findViewById(ViewIds6.user_search);//搜索
        groupInvite = view.findViewById(ViewIds6.group_invite);//分享到Live
        searchDataLayout = view.findViewById(ViewIds6.search_data_layout);
        userLayout = view.findViewById(ViewIds6.user_layout);
        groupInvite.setOnClickListener(this);
        //搜索输入监听事件
        userSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a spaces-only entry count as empty, which hides the results
                // instead of searching.
                String key = s.toString().trim();
                if (!STHexinUtils.isNetConnected(getContext())) {
                    /*
                     * 无网络连接时
                     */
                    String noNetworkText = getString(StringRes2.tg_string_no_Network);
                    ToastUtils.showShortToast(requireContext(), noNetworkText);
                    return;
                }
                // Runs before the length check, so clearing the box also cancels a pending search.
                // Typing "abc" quickly removes and reposts the message on each key, and only "abc"
                // is requested 300 ms after the last key.
                mHandler.removeMessages(MyHandler.WHAT_REQUEST);
                if (key.length() > 0) {
                    Message message = Message.obtain();
                    message.what = MyHandler.WHAT_REQUEST;
                    message.obj = key;
                    //若短时间输入多个字符，延时请求
                    mHandler.sendMessageDelayed(message, DELAY_TIME);
                    if (searchDataLayout.getVisibility() == View.GONE) {
                        searchDataLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // An empty keyword hides the results area but leaves the previous rows and
                    // selection count in place.
                    searchDataLayout.setVisibility(View.GONE);
                }

            }
        });
        mGroupId = argString();
        // Group details are requested only for a non-empty id.
        if (!TextUtils.isEmpty(mGroupId)) {
            requestGroupChatInfo();
        }
    }

    /**
     * 获取群详情
     */
    private void requestGroupChatInfo(){
        if (STHexinUtils.isNetConnected(getContext())) {
            String urlFormat = getResources().getString(StringRes2.tg_url_get_group_chat_info);
            // The group id fills the URL template's placeholder.
            String url = String.format(urlFormat, mGroupId);
            STOkHttpTools.get(url, null, new SimpleHttpCallback() {
                @Override
                public void onResponse(@NotNull String result) {
                    mGroupChatInfo = new GroupChatInfo();
                    mGroupChatInfo.parse(result);
                }
            });
        } else {
            /*
             * 无网络连接时
             */
            String noNetworkText = getString(StringRes2.tg_string_no_Network);
            ToastUtils.showShortToast(getContext(), noNetworkText);
        }
    }

    /**
     * Created in init, called from onViewCreated, so it uses that thread's looper and its searches
     * start on that thread.
     */
    public class MyHandler extends Handler {
        private static final int WHAT_REQUEST = 0;
        private static final int SEND_CHAT_GROUP_INVITE = 3;

        private MyHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            // Messages with other what values are ignored.
            switch (msg.what) {
                case WHAT_REQUEST:
                    handleRequest(msg);
                    break;
                case SEND_CHAT_GROUP_INVITE:
                    handleSendInvite(msg);
                    break;
            }
        }

        private void handleSendInvite(Message msg) {
            Object obj = msg.obj;
            if (!(obj instanceof String)) {
                return;
            }
            TrainBaseData sendInviteData = new TrainBaseData();
        }

        private void handleRequest(Message msg) {
            Object obj = msg.obj;
            if (!(obj instanceof String)) {
                return;
            }
            // The keyword that is actually sent, recorded after the delay, not the text at each
            // keystroke.
            mSearchContent = obj.toString();
            try {
                if (!TextUtils.isEmpty(mSearchContent)) {
                    // The keyword is URL-encoded as UTF-8 before filling the search URL template,
                    // so spaces and non-ASCII characters survive; every Java platform must support
                    // UTF-8.
                    STOkHttpTools.get(
                            getRequestUrl(URLEncoder.encode(mSearchContent, "utf-8")),
                            null,
                            new SimpleHttpCallback() {
                                @Override
                                public void onResponse(@NotNull String json) {
                                    GroupInviteUserInfo data = new GroupInviteUserInfo();
                                    data.parse(json);
                                    // On success the rows are replaced with the new list; on
                                    // failure the old rows stay and the server message is shown.
                                    if (data.isSuccess() ) {
                                        List<GroupInviteUserInfo.GroupInviteUserItem> inviteUserList = data.getInviteUserList();
                                        setInviteUserData(inviteUserList);
                                    }else {
                                        ToastUtils.showShortToast(getContext(), data.getErrorMsg());
                                    }
                                }
                            });
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        private String getRequestUrl(String key) {
            String baseUrl = getResources().getString(StringRes2.tg_user_search_url);
            // The encoded keyword fills the search URL template's placeholder.
            return String.format(baseUrl, key);
        }
    }

    /**
     * 发送群邀请
     */
    private void sendBatchInviteRequest(){

        // Nothing is sent without a group id or without any result rows.
        if (!TextUtils.isEmpty(mGroupId) && userLayout != null && userLayout.getChildCount() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            int childCount = userLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View inviteUserView = userLayout.getChildAt(i);
                // Only GroupInviteUserView children that are selected and carry a non-empty uid
                // join the list.
                if (inviteUserView instanceof GroupInviteUserView) {
                    GroupInviteUserInfo.GroupInviteUserItem inviteUserItem = ((GroupInviteUserView) inviteUserView)
                            .getInviteUserItem();
                    if (inviteUserItem != null && inviteUserItem.isSelecte()) {
                        String uid = inviteUserItem.getUid();
                        if (!TextUtils.isEmpty(uid)) {
                            // A comma goes before every uid but the first, giving a list like
                            // "a,b,c" for selected uids a, b and c.
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(uid);
                        }
                    }
                }
            }
            String uidString = stringBuilder.toString();
            // No request is sent when no selected child supplied a uid.
            if (TextUtils.isEmpty(uidString)) {
                return;
            }
            // Reached only with a non-empty group id and at least one uid.
            requestId(uidString);
        }
    }

    /**
     * 邀请接口
     * @param uidString 逗号分隔的用户id
     */
    private void requestId(String uidString){
        // Without a leave word in the popup the URL gets an empty string in that position.
        String leaveWord = "";
        if(inviteUserPop != null && !TextUtils.isEmpty(inviteUserPop.getLeaveWord())){
            try {
                // The leave word is UTF-8 URL-encoded so it can sit in the query.
                leaveWord = URLEncoder.encode(inviteUserPop.getLeaveWord(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String urlFormat = getResources().getString(StringRes2.tg_url_batch_send_im_group_invite);
        // Placeholders are filled in order: group id, comma-joined uids as built, then the encoded
        // leave word.
        String url = String.format(urlFormat, mGroupId, uidString,leaveWord);

        STOkHttpTools.get(url,
                null, new SimpleHttpCallback() {
                    @Override
                    public void onResponse(@NotNull String json) {
                        TrainBaseData data = new TrainBaseData();
                        data.parse(json);
                        // Success shows a confirmation dialog; failure shows the server's error
                        // text as a toast.
                        if (data.isSuccess()) {
                            String tp = getResources().getString(StringRes2.tg_str_im_group_invite_success);

                            ViewUtils.showDialog(getContext(), tp);

                        } else {
                            ToastUtils.showShortToast(getContext(), data.getErrorMsg());
                        }
                    }
                });
    }
    /**
     * 用户数据显示
     *
     * @param list 用户列表
     */
    private void setInviteUserData(List<GroupInviteUserInfo.GroupInviteUserItem> list) {
        // A new result list drops the old rows and their selections, so the counter starts again
        // at 0.
        userLayout.removeAllViews();
        selectUserNumber = 0;
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                final GroupInviteUserInfo.GroupInviteUserItem item = list.get(i);;
                GroupInviteUserView groupInviteUserView = (GroupInviteUserView) View.inflate(getContext(), LayoutIds5.tg_view_chat_group_invite_user_item, null);
                groupInviteUserView.setInviteUserData(item);
                // The count is moved from the item's state before setSelectImg runs, so it
                // reflects the tap: with 2 selected, tapping an unselected row makes 3 and the
                // send text turns blue.
                groupInviteUserView.setOnClickListener(v -> {
                    if (item.isSelecte()) {
                        selectUserNumber--;
                    } else {
                        selectUserNumber++;
                    }
                    ((GroupInviteUserView)v).setSelectImg();
                    // The send text is blue while at least one row is selected and gray at zero.
                    if (selectUserNumber > 0) {
                        tvSend.setTextColor(getResources().getColor(ColorRes2.tg_vivid_blue));
                    } else {
                        tvSend.setTextColor(getResources().getColor(ColorRes2.tg_very_dark_gray1));
                    }
                });
                userLayout.addView(groupInviteUserView);
            }
        }
    }

    /**
     * 显示群邀请确认弹窗
     * */
    private void showGroupInvitePop(int number){
        // No popup without a selection or before group details have loaded.
        if (number <= 0 || mGroupChatInfo == null) {
            return;
        }
        // If a popup is still showing, this tap dismisses it and returns instead of opening a
        // second one.
        if(mPopupWindow != null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
            return;
        }
        Activity activity = MiddlewareProvider.getGlobalCurrentActivity();
        if (activity != null) {
            inviteUserPop.setPopData(mGroupChatInfo);
            // Focusable is true so the popup takes input focus, letting the leave word be typed.
            mPopupWindow = new PopupWindow(inviteUserPop,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,true);
            // 点击外部，popWindow消失
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(ThemeProvider.getColor(requireContext(), ColorRes2.tg_transparent)));
            // Together with the transparent background, touches outside dismiss the popup.
            mPopupWindow.setOutsideTouchable(true);
            //取消监听
            inviteUserPop.findViewById(ViewIds6.tv_cancel).setOnClickListener(v -> {
                mPopupWindow.dismiss();
            });
            //确定监听
            inviteUserPop.findViewById(ViewIds6.tv_confirm).setOnClickListener(v -> {
                //确认提交
                sendBatchInviteRequest();
                // Dismissed right after the request is started; the result appears later as a
                // dialog or toast.
                mPopupWindow.dismiss();
            });
            // Centered over the decor view of the globally current activity, and skipped when
            // there is none.
            View view = activity.getWindow().getDecorView();
            mPopupWindow.showAtLocation(view,Gravity.CENTER,0,0);
            //变暗
            ViewUtils.dimPopupWindowBackground(requireContext(),mPopupWindow,0.7f);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_page_chat_group_invite, container, false);
    }

    @Override
    public TitleBarBean getTitleStruct() {
        // Builds the title bar's right text; tvSend is assigned here and starts gray, matching
        // zero selections.
        View rightView = View.inflate(getContext(), LayoutIds5.tgbase_view_title_bar_menu_right_text_view, null);
        tvSend = rightView.findViewById(ViewIds6.titlebar_rightview_text);
        tvSend.setText(StringRes2.tg_str_fatie_send);
        tvSend.setTextColor(getResources().getColor(ColorRes2.tg_very_dark_gray1));
        tvSend.setOnClickListener(this);
        return new TitleBarBean().setRightView(rightView);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs after the base class setup and needs the inflated view to find its children.
        init(view);
    }

    @Override
    public void onClick(View v) {
        if (v == tvSend) {
            //收起键盘
            TrainUtils.closeSoftKeyboard(userSearch);
            // The keyboard is closed first so it does not cover the popup; with nothing selected
            // the user gets a toast.
            if(selectUserNumber > 0){
                showGroupInvitePop(selectUserNumber);
            }else {
                ToastUtils.showShortToast(getContext(),"请先搜索选择用户");
            }

        }else if(v == groupInvite){
            // Share-to-Live needs both responses present and parsed; otherwise a toast is shown
            // and nothing opens.
            if(mGroupChatInfo == null || mLatestLiveInfo == null || !mGroupChatInfo.isParseOk() || !mLatestLiveInfo.isParseOk()){
                ToastUtils.showShortToast(getContext(),"暂时没有Live");
                return;
            }
            // Opens page 10204 with both parsed objects as its enter parameter.
            navigateTo(10204,
                    new ChatGroupShareToLive.EnterParam(mGroupChatInfo,mLatestLiveInfo));
        }
    }
}
