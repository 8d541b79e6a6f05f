/*
 * Lists, page by page, the members of chat mCid who have not read a message. A sticky
 * MsgReadJumpEvent supplies the read entries. On the first event, members are loaded from the
 * database on a pool thread and put in order by handleMemberList, then getUnReadMemberList is
 * posted to the main thread. Each page walks totalMemberList from totalMemberListIndex and
 * collects members that are neither read nor the current user. refreshListAfterFetchFromDB moves
 * the index forward and posts the rows to the main thread. While a page loads, the footer stays in
 * LOADING, which blocks a second load.
 */
package com.welvevik.train.im.fragment.chatpage;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevik.common.adapter.BaseRecyclerLoadMoreAdapter;
import com.welvevik.common.ui.listener.EndlessRecyclerOnScrollListener;
import com.welvevik.common.ui.listener.LoadingFooter;
import com.welvevik.middleware.GlobalHandler;
import com.welvevik.services.UserInfoProvider;
import com.welvevik.train.common.ImageHelper;
import com.welvevik.train.common.RoundImageView;
import com.welvevik.train.event.MsgReadJumpEvent;
import com.welvevik.train.im.db.IMChatDBManager;
import com.welvevik.train.im.fragment.base.BaseChatFragment;
import com.welvevik.train.im.model.group.GroupMemberItem;
import com.welvevik.train.im.model.group.MsgReadMemberItem;
import com.welvevik.train.utils.ChatUtils;
import com.welvevik.train.utils.STAppUtils;
import com.welvevik.train.utils.StringUtils;
import com.welvevik.train.utils.ToastUtils;
import com.welvevik.util.HexinThreadPool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.StringRes2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class MsgUnReadListFragment extends BaseChatFragment {

    /**
     * Upper limit on unread rows per page. To fill a page, the walk may skip over any number of
     * read members.
     */
    public static final int PAGE_LIMIT = 100;

    /**
     * Bundle key under which newInstance stores the chat id that initRecyclerView reads back.
     */
    public static final String PARAM_CID = "param_cid";

    private View mFragmentView;

    private RecyclerAdapter mRecyclerAdapter;
    private LoadingFooter mLoadingFooter;
    private View mEmptyLayout;

    private String mCid;

    /**
     * Read entries from the event. They serve only as the lookup set in judgeIsRead.
     */
    private List<MsgReadMemberItem> totalReadList;
    /**
     * Members in display order. The list starts empty in initRecyclerView, and handleStickEvent
     * loads it from the database while it is still empty.
     */
    private List<GroupMemberItem> totalMemberList;

    private Parcelable mLastState;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * This is where the next page's scan starts in totalMemberList. The value size marks the
     * walk as finished, and the guards treat index >= size as nothing left to load.
     */
    private int totalMemberListIndex = 0;

    public MsgUnReadListFragment() {
    }

    /**
     * Puts the chat id in the fragment arguments so the id is still there when the system
     * recreates the fragment.
     */
    public static MsgUnReadListFragment newInstance(String cid) {
        MsgUnReadListFragment fragment = new MsgUnReadListFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_CID, cid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Saves the scroll state so onForeground can return to the same position.
     */
    @Override
    public void onBackground() {
        if (mLinearLayoutManager != null) {
            mLastState = mLinearLayoutManager.onSaveInstanceState();
        }

    }

    @Override
    public void onForeground() {
        if (mLinearLayoutManager != null && mLastState != null) {
            mLinearLayoutManager.onRestoreInstanceState(mLastState);
        }
    }

    /**
     * Balances the registration made in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * initRecyclerView runs before register, since a sticky subscriber gets the pending event
     * during registration. If already registered, the sticky event is fetched and handled
     * directly.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mFragmentView = inflater.inflate(LayoutIds5.tg_fragment_msg_read_list, null);
        initRecyclerView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        } else {
            MsgReadJumpEvent event = EventBus.getDefault().getStickyEvent(MsgReadJumpEvent.class);
            if (event != null) {
                handleStickEvent(event);
            }
        }
        return mFragmentView;
    }

    // 滚动监听
    private final EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener(2) {

        // When the walk is finished and no row has been shown, this shows the empty view.
        // Otherwise it asks for another page, and that method's own guards decide whether work
        // starts.
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            if (totalMemberListIndex >= totalMemberList.size()
                    && mRecyclerAdapter.getDataList().size() == 0 && getContext() != null) {
                mEmptyLayout.setVisibility(View.VISIBLE);
            } else {
                getUnReadMemberList();
            }
        }
    };

    /**
     * Resets the member list and walk index on each view creation, so the walk restarts from the
     * first member.
     */
    private void initRecyclerView() {
        RecyclerView mRecyclerView = (RecyclerView) mFragmentView.findViewById(ViewIds6.recycleView);
        mEmptyLayout = mFragmentView.findViewById(ViewIds6.empty_layout);
        TextView tvNoData = (TextView) mFragmentView.findViewById(ViewIds6.tv_no_data);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        tvNoData.setText(getContext().getResources().getString(
                StringRes2.tg_no_unread_group_member_tip));
        mRecyclerView.setLayoutManager(mLinearLayoutManager = new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mRecyclerAdapter = new RecyclerAdapter());
        mRecyclerView.addOnScrollListener(mOnScrollListener);

        mLoadingFooter = new LoadingFooter(getContext());
        mRecyclerAdapter.setFooterView(mLoadingFooter);

        totalMemberList = new ArrayList<>();
        totalMemberListIndex = 0;
        if (getArguments() == null) {
            return;
        }
        mCid = getArguments().getString(PARAM_CID);
    }

    /**
     * The guards stop work when there is no chat id, no members (showing the empty view), a footer
     * that is missing, LOADING or END, or a finished walk.
     */
    private void getUnReadMemberList() {
        if(StringUtils.isEmptyOrNull(mCid)){
            return;
        }

        if (STAppUtils.listIsNullOrEmpty(totalMemberList)) {
            // 如果没有群成员，显示为空
            mEmptyLayout.setVisibility(View.VISIBLE);
            return;
        }

        if (mLoadingFooter == null || mLoadingFooter.getState() == null
                || mLoadingFooter.getState() == LoadingFooter.State.LOADING
                || mLoadingFooter.getState() == LoadingFooter.State.END) {
            return;
        }

        if (totalMemberListIndex >= totalMemberList.size()
                && getContext() != null) {
            return;
        }

        // Set before the worker starts, so overlapping scroll callbacks return until a refresh
        // restores NORMAL.
        mLoadingFooter.setState(LoadingFooter.State.LOADING);

        // For example, with 250 members of whom 30 are read, the first page stops at the 100th
        // unread member and stores the next index. A walk that ends before 100 leaves the index
        // unchanged here, and refreshListAfterFetchFromDB moves it to the end.
        HexinThreadPool.getThreadPool().execute(() -> {
            ArrayList<MsgReadMemberItem> result = new ArrayList<>(PAGE_LIMIT);
            for (int i = totalMemberListIndex; i < totalMemberList.size(); i++) {
                GroupMemberItem item = totalMemberList.get(i);
                if (!judgeIsRead(item.getUserId())) {
                    // A read time of 0 is passed, since these members have no read record.
                    result.add(newMsgReadMemberItem(
                            item.getUserId(), 0, item.getShowName(), item.getAvatar()));
                    if (result.size() >= PAGE_LIMIT) {
                        // Resumes the next page at the member just after the one that filled this
                        // page.
                        totalMemberListIndex = i + 1;
                        break;
                    }
                }
            }

            refreshListAfterFetchFromDB(result);
        });
    }

    /**
     * Counts an empty id and the current user as read, so neither is ever listed. With no read
     * entries, every other member is unread. Each check scans the whole read list.
     */
    private boolean judgeIsRead(String userId) {
        if (StringUtils.isEmptyOrNull(userId) || TextUtils.equals(UserInfoProvider.getUserId(), userId)) {
            return true;
        }

        if (STAppUtils.listIsNullOrEmpty(totalReadList)) {
            return false;
        }
        for (MsgReadMemberItem item : totalReadList) {
            if (TextUtils.equals(userId, item.getUserId())) {
                return true; // 已读
            }
        }
        return false; // 未读
    }

    /**
     * Called on the worker thread. The index is updated there, and only the adapter and view
     * changes are posted to the main thread.
     */
    private void refreshListAfterFetchFromDB(ArrayList<MsgReadMemberItem> result) {
        if (result.size() > 0) {
            // 不满一页说明已到末尾
            if (result.size() < PAGE_LIMIT) {
                totalMemberListIndex = totalMemberList.size();
            }
            GlobalHandler.post(() -> {
                if (getContext() == null || getView() == null) {
                    return;
                }
                mRecyclerAdapter.addAll(result);
                mLoadingFooter.setState(LoadingFooter.State.NORMAL);
            });
        } else {
            // Captured before the index is moved to the end below. It is true when no full page
            // has been taken, so the empty view appears only when the first walk found nobody
            // unread.
            final boolean noneListed = totalMemberListIndex == 0;
            GlobalHandler.post(() -> {
                if (getContext() == null || getView() == null) {
                    return;
                }
                if (noneListed) {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                }
                mLoadingFooter.setState(LoadingFooter.State.NORMAL);
            });
            totalMemberListIndex = totalMemberList.size();
        }
    }

    /**
     * Shows a short toast for a string resource. It does nothing while the fragment has no
     * context.
     */
    private void toast(int resId) {
        if (getContext() == null) {
            return;
        }
        ToastUtils.showShortToast(getContext(), getContext().getString(resId));
    }

    /**
     * Runs on the main thread and accepts only an event for this chat with a non-null list. If
     * members are not loaded yet, they are queried, reordered, and then paged on the main thread.
     * Otherwise paging starts at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleStickEvent(MsgReadJumpEvent event) {
        if (TextUtils.equals(mCid, event.getCid()) && event.getMsgReadList() != null) {
            totalReadList = event.getMsgReadList();
            if (totalMemberList.isEmpty()) {
                HexinThreadPool.getThreadPool().execute(() -> {
                    totalMemberList = IMChatDBManager.queryGroupMemberInDb(getContext(), mCid, "updateSortParam");
                    handleMemberList();
                    GlobalHandler.post(this::getUnReadMemberList);
                });
            } else {
                getUnReadMemberList();
            }
        }
    }

    /**
     * Puts admin level "2" first, then level "1", then everyone else. For example, [A(1), B(0),
     * C(2), D(1)] becomes [C, A, D, B]. Several level "2" members end up in the reverse of their
     * original order, because each is inserted at the front.
     */
    private void handleMemberList() {
        if (STAppUtils.listIsNullOrEmpty(totalMemberList)) {
            return;
        }
        List<GroupMemberItem> adminList = new ArrayList<>();
        List<GroupMemberItem> commonList = new ArrayList<>();

        for (GroupMemberItem item : totalMemberList) {
            if (TextUtils.equals("2", item.getAdminLv())) {
                adminList.add(0, item);
                continue;
            }
            if (TextUtils.equals("1", item.getAdminLv())) {
                adminList.add(item);
                continue;
            }

            commonList.add(item);
        }

        // The list is refilled in place, so the field keeps the same list object.
        totalMemberList.clear();
        totalMemberList.addAll(adminList);
        totalMemberList.addAll(commonList);
    }

    private MsgReadMemberItem newMsgReadMemberItem(String userId,int readTime,
                                                   String nickname, String avatar) {
        return new MsgReadMemberItem(userId,readTime,nickname,avatar);
    }


    /**
     * Adapter for unread rows. Its item layout is the same as the read list's, but it binds no
     * time view.
     */
    public class RecyclerAdapter extends BaseRecyclerLoadMoreAdapter<MsgReadMemberItem> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolderSuper(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(MsgUnReadListFragment.this.getContext())
                    .inflate(LayoutIds5.tg_item_msg_read_list, parent, false);
            return new ItemViewHolder(view);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            private final RelativeLayout container;
            private final RoundImageView avatar;
            private final TextView name;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                container = (RelativeLayout) itemView.findViewById(ViewIds6.rl_container);
                avatar = (RoundImageView) itemView.findViewById(ViewIds6.avatar);
                name = (TextView) itemView.findViewById(ViewIds6.name);
            }
        }

        /**
         * Shows the user id when the nickname is empty, and opens the user's card when the row is
         * tapped.
         */
        @Override
        public void onBindViewHolderSuper(RecyclerView.ViewHolder holder, int position) {
            MsgReadMemberItem item = mDataList.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            ImageHelper.displayImage(item.getAvatar(), itemHolder.avatar);
            if (StringUtils.isEmptyOrNull(item.getNickname())) {
                itemHolder.name.setText(item.getUserId());
            } else {
                itemHolder.name.setText(item.getNickname());
            }
            itemHolder.container.setOnClickListener(v -> ChatUtils.jumpUserCard(item.getUserId()));
        }

        /**
         * Returns -1 for a null item, and otherwise the base class's type for that position.
         */
        @Override
        public int getItemViewTypeSuper(int position) {
            MsgReadMemberItem bean = mDataList.get(position);
            if (null == bean) {
                return -1;
            }
            return super.getItemViewTypeSuper(position);
        }
    }

}
