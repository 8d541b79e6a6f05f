/*
 * Shows a paged list of a group's members for picking one to mention, plus a debounced server
 * search over the same members. init wires the views, the load-more listener and a text watcher;
 * when the arguments carry a Param, requestUserListData loads page 1, and later pages are appended
 * through the adapter. Typing posts a delayed WHAT_SEARCH message to MyHandler, which calls
 * searchMember; its response stores the results in the adapter and posts WHAT_SEARCH_RESULT so the
 * list and the empty tip refresh. Tapping a row adds that user to mSelectUserSet, and selectAtUser
 * posts an AtEvent built from the set and closes the page.
 */
package com.welvevik.train.im.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.welvevik.services.ApplicationProvider;
import com.welvevik.train.common.TipViewBuilder;
import com.welvevik.train.event.AtEvent;
import com.welvevik.train.im.fragment.base.BaseChatFragment;
import com.welvevik.train.im.h5.GroupChatHelperKt;
import com.welvevik.train.im.manager.ChatUrlManager;
import com.welvevik.train.im.manager.GroupMemberManager;
import com.welvevik.train.im.model.AtModel;
import com.welvevik.train.im.model.AtUserSearchData;
import com.welvevik.train.im.model.AtUserSelectData;
import com.welvevik.train.im.model.IMAtUser;
import com.welvevik.train.im.view.IMAtUserSelectItemView;
import com.welvevik.train.im.view.IMTitleBar;
import com.welvevik.train.utils.StringUtils;
import com.welvevik.train.utils.ToastUtils;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;
import com.welvevik.util.STHexinUtils;
import com.welvevik.util.UmsAgentUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import org.greenrobot.eventbus.EventBus;
import unnamed.StringRes2;
import unnamed.ColorRes2;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import unnamed.DrawableResourceIds2;

@SupportPage(cbasId = "page_im_user_select", frameId = 10273)
public class IMAtUserFragment extends BaseChatFragment implements View.OnClickListener {
    /**
     * Page size, sent as "limit" with every member-list request.
     */
    private static final int PAGE_LIMIT = 20;
    /**
     * Message codes for MyHandler: WHAT_SEARCH starts a server search, and WHAT_SEARCH_RESULT
     * applies results already stored in the adapter.
     */
    private static final int WHAT_SEARCH = 1;
    private static final int WHAT_SEARCH_RESULT = 2;
    /**
     * Debounce delay in milliseconds. Each edit removes the pending search and reschedules it, so
     * a search runs only after 300 ms with no further typing.
     */
    private static final int DELAY_TIME = 300;

    private SmartRefreshLayout mRefreshLayout;
    private ListView mListView;
    private EditText mEtSearch;
    /**
     * One-based page index. The load-more listener increments it before requesting, and handleFail
     * decrements it on failure. Page 1 is the only page that uses the full-screen spinner instead
     * of the refresh footer.
     */
    private int pageNum = 1;
    private UserSelectAdapter mAdapter;
    private MyHandler mHandler;
    private int mGid;
    private String mGroupAvatar;
    /**
     * Role from Param. A value of 1 or 2 makes the first page start with an extra "all members"
     * row whose user id is "0".
     */
    private int mRole;
    private List<AtModel> mAtList;

    /**
     * Users tapped on this page. init and onDestroy clear their selected flags and empty the set,
     * so IMAtUser objects don't carry a stale selection.
     */
    private ArraySet<IMAtUser> mSelectUserSet = new ArraySet<>();

    public IMAtUserFragment() {
    }

    private ProgressBar loading;

    private TextView tvEmptyTip;
    private ImageView ivDelete;

    /**
     * Holds two lists, the paged member list mList and mSearchResultList. searchMode decides which
     * one getCount, getItem and getView read.
     */
    public class UserSelectAdapter extends BaseAdapter {
        private boolean searchMode = false;
        private String searchKeyword;
        private List<IMAtUser> mList;
        private List<IMAtUser> mSearchResultList;

        private UserSelectAdapter() {
        }

        @Override
        public int getCount() {
            // A list that hasn't arrived yet counts as zero rows, so the ListView shows its empty
            // view.
            if (searchMode) {
                if (mSearchResultList == null) {
                    return 0;
                } else {
                    return mSearchResultList.size();
                }
            } else {
                if (mList == null) {
                    return 0;
                } else {
                    return mList.size();
                }
            }
        }

        @Override
        public IMAtUser getItem(int position) {
            if (searchMode) {
                if (mSearchResultList == null) {
                    return null;
                }
                return mSearchResultList.get(position);
            } else {
                if (mList == null) {
                    return null;
                }
                return mList.get(position);
            }

        }

        public List<IMAtUser> getList() {
            return mList;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // Recycled rows are reused. The inflated layout root must be an
            // IMAtUserSelectItemView, because it is cast below.
            if (view == null) {
                view = View.inflate(getContext(), LayoutIds5.tg_view_im_at_user_item, null);
            }
            final IMAtUserSelectItemView item = (IMAtUserSelectItemView) view;
            final IMAtUser user = getItem(position);
            // The listener is rebound on every bind so that it captures the user at this position,
            // not the user a recycled row showed before.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap selects and finishes in one step: selectAtUser turns every user in the
                    // set into an AtModel and closes the page.
                    mSelectUserSet.add(user);
                    selectAtUser();
                    UmsAgentUtilsKt.onUmsEvent(getContext(), "sns_message_choose_member.finish");
                }
            });
            // The keyword goes only to rows bound in search mode. Rows in the normal list get an
            // empty string instead.
            if (searchMode) {
                item.setSearchKeyWord(searchKeyword);
            } else {
                item.setSearchKeyWord("");
            }
            item.setDataAndUpdateUI(user);
            return item;

        }

        public void setList(List<IMAtUser> list) {
            // A null or empty page is ignored, so the previous list stays. If the very first page
            // is empty, mList stays null and the empty view shows.
            if (list == null || list.isEmpty()) {
                return;
            }
            mList = list;
            notifyDataSetChanged();
        }

        public void addList(List<IMAtUser> list) {
            if (list == null || list.isEmpty()) {
                return;
            }
            // Creates the backing list on first use, in case a later page arrives before any first
            // page was set.
            if (mList == null) {
                mList = new ArrayList<>();
            }
            mList.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Leaving search mode refreshes at once to show the full list again. Entering it does not
         * notify here; the refresh happens when MyHandler handles WHAT_SEARCH_RESULT.
         */
        public void setSearchMode(boolean flag, String searchKeyword) {
            searchMode = flag;
            this.searchKeyword = searchKeyword;
            if (!flag) {
                notifyDataSetChanged();
            }
        }

        /**
         * Stores the results without notifying. searchMember follows this with a
         * WHAT_SEARCH_RESULT message, which does the refresh on the handler.
         */
        public void setSearchResultList(List<IMAtUser> list) {
            mSearchResultList = list;
        }
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_fragment_im_at_user, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    /**
     * Switches only between VISIBLE and GONE. A spinner that is INVISIBLE is left as it is.
     */
    @Override
    public void showLoading(boolean show) {
        if (loading.getVisibility() == View.VISIBLE && !show) {
            loading.setVisibility(View.GONE);
        } else if (loading.getVisibility() == View.GONE && show) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    private void init(View view) {
        mRefreshLayout = (SmartRefreshLayout) view.findViewById(ViewIds6.refreshLayout);
        mListView = view.findViewById(ViewIds6.listView);
        loading = view.findViewById(ViewIds6.loading);
        tvEmptyTip = view.findViewById(ViewIds6.tv_empty_tip);

        ivDelete = view.findViewById(ViewIds6.iv_delete);
        ivDelete.setOnClickListener(this);
        mAdapter = new UserSelectAdapter();
        // Only load-more paging is used; pull-to-refresh is off.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);
        // When offline, the footer animation stops and pageNum is left alone. When online, the
        // page advances first, so the request asks for the next page.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (STHexinUtils.isNetConnected(getContext())) {
                pageNum++;
                requestUserListData();
            } else {
                finishLoadMore();
            }
        });
        mHandler = new MyHandler();

        mListView.setAdapter(mAdapter);

        // The ListView shows this view whenever the adapter count is zero, in both the normal and
        // the search list.
        View emptyView = TipViewBuilder.createEmptyView(getContext(), DrawableResourceIds2.tgbase_tip_list_no_result_filtered, StringRes2.tg_str_search_no_result);
        mListView.setEmptyView(emptyView);
        mEtSearch = view.findViewById(ViewIds6.et_search);
        mEtSearch.setHint(GroupChatHelperKt.isAlriViaClient() ? StringRes2.alrivia_chatpage_search : StringRes2.tg_str_search_group_member);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Search mode follows the raw length while the query uses the trimmed text. For
                // example, typing two spaces enters search mode and schedules a search for "".
                int length = s.length();
                String keyword = s.toString().trim();
                mAdapter.setSearchMode(length > 0, keyword);
                // Drops any search still waiting from an earlier edit, so within 300 ms only the
                // last text is sent.
                mHandler.removeMessages(WHAT_SEARCH);
                if (length > 0) {
                    Message message = Message.obtain();
                    message.what = WHAT_SEARCH;
                    message.obj = keyword;
                    mHandler.sendMessageDelayed(message, DELAY_TIME);
                    UmsAgentUtilsKt.onUmsEvent(getContext(), "sns_message_choose_member.rearch");
                } else {
                    // An empty box hides the no-result tip; setSearchMode(false) above has already
                    // refreshed the full list.
                    tvEmptyTip.setVisibility(View.GONE);
                }
            }
        });
        clearSelectUserSet();

        // Without arguments there is no group id, so nothing is requested and the list stays
        // empty.
        if (getArguments() == null) {
            UmsAgentUtilsKt.onUmsEvent(getContext(), "sns_message_choose_member");
            return;
        }
        Bundle bundle = getArguments();
        // Members load only when the shared argument key holds a Param; any other value skips the
        // request.
        if (bundle.getParcelable(GLOBAL_ARGS_KEY) instanceof Param) {
            Param param = (Param) bundle.getParcelable(GLOBAL_ARGS_KEY);
            mGid = param.getGid();
            mGroupAvatar = param.getGroupAvatar();
            mRole = param.getRole();
            mAtList = param.getAtList();
            requestUserListData();
        }
        UmsAgentUtilsKt.onUmsEvent(getContext(), "sns_message_choose_member");
    }

    private void clearSelectUserSet() {
        clearSet(mSelectUserSet);
    }

    /**
     * Clears each user's selected flag before emptying the set, so the same objects shown
     * elsewhere don't stay marked.
     */
    private void clearSet(ArraySet<IMAtUser> set) {
        if (set == null || set.isEmpty()) {
            return;
        }
        for (IMAtUser user : set) {
            user.setSelected(false);
        }
        set.clear();
    }

    private void requestUserListData() {
        // Only the first page shows the spinner; later pages rely on the refresh layout's footer.
        if (pageNum == 1) {
            showLoading(true);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("gid", String.valueOf(mGid));
        params.put("page", String.valueOf(pageNum));
        params.put("limit", String.valueOf(PAGE_LIMIT));
        STOkHttpTools.get(ChatUrlManager.URL_MEMBER_LIST, params, new SimpleHttpCallback() {
            @Override
            public void onResponse(String response) {
                // pageNum is read when the response arrives, which decides whether to hide the
                // spinner or end the footer animation.
                if (pageNum == 1) {
                    showLoading(false);
                } else {
                    finishLoadMore();
                }
                AtUserSelectData data = new AtUserSelectData();
                data.parse(response);

                List<IMAtUser> list = data.getUserSelectList();

                // On the first page, roles 1 and 2 get a synthetic entry at index 0 with user id
                // "0" and the group avatar. This requires getUserSelectList to return a list that
                // can be modified.
                if (pageNum == 1) {
                    if (mRole == 1 || mRole == 2) {
                        IMAtUser atUser = new IMAtUser();
                        atUser.setNickname(GroupChatHelperKt.isAlriViaClient() ? IMAtUserFragment.this.getString(StringRes2.alrivia_chatpage_allmember) : "所有人");
                        atUser.setAvatar(mGroupAvatar);
                        atUser.setUserId("0");
                        list.add(0, atUser);
                    }
                    mAdapter.setList(list);
                } else {
                    // Later pages are appended after the rows already shown.
                    if (mAdapter != null) {
                        mAdapter.addList(list);
                    }
                }
            }

            @Override
            public void onFailure(int code, @NonNull String reason) {
                super.onFailure(code, reason);
                handleFail();
            }
        }, this);
    }

    /**
     * Skips all UI work once the fragment has no context. On a later page, pageNum rolls back so
     * the next load-more asks for the same page again; for example, if page 3 fails, pageNum
     * returns to 2 and the next pull requests 3.
     */
    private void handleFail() {
        if (getContext() == null) {
            return;
        }
        ToastUtils.showShortToast(getContext(), StringRes2.tg_zt_analysis_reload_text);
        if (pageNum == 1) {
            showLoading(false);
        } else {
            pageNum--;
            finishLoadMore();
        }
    }

    public void finishLoadMore() {
        mRefreshLayout.finishLoadMore();
    }

    /**
     * Created in init on the main thread, so messages, including the ones posted from network
     * callbacks, are handled on the UI thread.
     */
    public class MyHandler extends Handler {
        private MyHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == WHAT_SEARCH) {
                Object obj = msg.obj;
                if (obj instanceof String) {
                    String keyword = (String) obj;
                    searchMember(keyword);
                }
            } else if (what == WHAT_SEARCH_RESULT) {

                Object obj = msg.obj;
                String keyword = "";
                if (obj instanceof String) {
                    keyword = (String) obj;
                }
                if (mAdapter != null) {
                    // WHAT_SEARCH_RESULT is posted only after setSearchResultList, so
                    // mSearchResultList is set here. The searchMode check keeps the tip hidden if
                    // the box was cleared while the request was in flight.
                    if (mAdapter.mSearchResultList.isEmpty() && mAdapter.searchMode) {
                        setEmptyTip(keyword);
                    } else {
                        tvEmptyTip.setVisibility(View.GONE);
                    }
                    mAdapter.notifyDataSetChanged();
                    scrollToTop();
                }
            }
        }
    }

    public void scrollToTop() {
        // Posted, even with zero delay, so that the selection is applied after the list has laid
        // out the data just notified.
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mListView.setSelection(mListView.getTop());
            }
        }, 0);
    }

    /**
     * Search has no paging; a single request returns all matches. Each result that equals a user
     * in mSelectUserSet is marked selected before it is shown.
     */
    private void searchMember(String keyword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("gid", String.valueOf(mGid));

        STOkHttpTools.get(ChatUrlManager.URL_MEMBER_SEARCH, params, new SimpleHttpCallback() {
            @Override
            public void onResponse(String response) {
                AtUserSearchData data = new AtUserSearchData();
                data.parse(response);
                List<IMAtUser> resultList = data.getUserSelectList();
                for (int i = 0; i < resultList.size(); i++) {
                    IMAtUser iUser = resultList.get(i);
                    for (int j = 0; j < mSelectUserSet.size(); j++) {
                        IMAtUser selectUser = mSelectUserSet.valueAt(j);
                        if (iUser.equals(selectUser)) {
                            iUser.setSelected(true);
                        }
                    }

                }
                mAdapter.setSearchResultList(resultList);
                Message message = Message.obtain();
                message.what = WHAT_SEARCH_RESULT;
                message.obj = keyword;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(int code, @NonNull String reason) {
                // Failure only runs the base handling. The old results and the list stay as they
                // were, and no result message is posted.
                super.onFailure(code, reason);

            }
        }, this);
    }

    @Override
    public void onClick(View view) {
        // Clearing the text fires the text watcher, which leaves search mode and hides the tip.
        if (view == ivDelete) {
            mEtSearch.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearSelectUserSet();
        // Removes any pending search or result message, so no delayed work touches views after
        // destroy.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void selectAtUser() {
        // With nothing selected, no event is posted and the page stays open.
        if (mSelectUserSet == null || mSelectUserSet.isEmpty()) {
            return;
        }
        List<AtModel> atList = new ArrayList<>();
        for (IMAtUser user : mSelectUserSet) {
            String userId = user.getUserId();
            // Prefers the nickname known to GroupMemberManager for this user id, and falls back to
            // the nickname from the member-list response.
            String nick = StringUtils.takeIfNotEmptyOrNull(GroupMemberManager.INSTANCE.getNickname(userId, true));
            if (TextUtils.isEmpty(nick)) {
                //获取不到时使用接口返回的昵称
                nick = user.getNickname();
            }
            atList.add(new AtModel(userId, nick));
        }
        // Listeners receive the full mention list through EventBus before the page closes.
        EventBus.getDefault().post(new AtEvent(atList));
        finish();
    }

    private void setEmptyTip(String keyword) {
        Context context = ApplicationProvider.provide();
        // Formats the no-result message with the keyword, then colours every part that matches the
        // keyword red. It uses application resources, so it works without the fragment's context.
        String result = String.format(context.getResources().getString(GroupChatHelperKt.isAlriViaClient() ? StringRes2.alrivia_chatpage_searchnoresult : StringRes2.tg_str_no_result_tip), keyword);
        Spannable spannable = StringUtils.setTextPartColor(result, keyword, context.getResources().getColor(ColorRes2.tg_red_FF2436));
        tvEmptyTip.setVisibility(View.VISIBLE);
        tvEmptyTip.setText(spannable);
    }

    @Override
    public void initTitleBar(@NotNull IMTitleBar titleBar) {
        super.initTitleBar(titleBar);
        titleBar.setTitle(getResources().getString(GroupChatHelperKt.isAlriViaClient() ? StringRes2.alrivia_chatpage_groupmember : StringRes2.tg_str_im_group_member));
    }

    /**
     * Marks each user whose id matches an entry in mAtList and adds them to mSelectUserSet.
     * mAtList must not be null, and an empty list on either side returns at once.
     */
    private void syncLastPageAtList(List<IMAtUser> list) {
        if (list.isEmpty() || mAtList.isEmpty()) {
            return;
        }
        for (IMAtUser user : list) {
            for (AtModel at : mAtList) {
                if (TextUtils.equals(user.getUserId(), at.getAtUserid())) {
                    user.setSelected(true);
                    mSelectUserSet.add(user);
                }
            }
        }
    }

    /**
     * Arguments for this page, passed through the Bundle as a Parcelable. writeToParcel,
     * Param(Parcel) and readFromParcel must keep the same field order: gid, avatar, role, then the
     * list.
     */
    public static class Param implements Parcelable {
        private int gid;
        private String groupAvatar;
        private int role;
        private List<AtModel> atList;

        /**
         * This constructor leaves the avatar null and the role 0, so no "all members" row is
         * added.
         */
        public Param(int gid, List<AtModel> atList) {
            this.gid = gid;
            this.atList = atList;
        }

        public Param(int gid, String avatar, int role, List<AtModel> atList) {
            this.gid = gid;
            this.groupAvatar = avatar;
            this.role = role;
            this.atList = atList;
        }

        public List<AtModel> getAtList() {
            return atList;
        }

        public void setAtList(List<AtModel> atList) {
            this.atList = atList;
        }

        public int getGid() {
            return gid;
        }

        public void setGid(int gid) {
            this.gid = gid;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public Param(Parcel in) {
            gid = in.readInt();
            groupAvatar = in.readString();
            role = in.readInt();
            // A new list is created before readList fills it, so the unparceled atList is never
            // null.
            atList = new ArrayList<>();
            in.readList(atList, AtModel.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(gid);
            dest.writeString(groupAvatar);
            dest.writeInt(role);
            dest.writeList(atList);
        }

        public void readFromParcel(Parcel in) {
            gid = in.readInt();
            groupAvatar = in.readString();
            role = in.readInt();
            atList = new ArrayList<>();
            in.readList(atList, AtModel.class.getClassLoader());
        }

        /**
         * Parcelable factory used when the Bundle rebuilds a Param, for example through
         * getParcelable in init.
         */
        public static final Creator<Param> CREATOR = new Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel in) {
                return new Param(in);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };
    }
}
