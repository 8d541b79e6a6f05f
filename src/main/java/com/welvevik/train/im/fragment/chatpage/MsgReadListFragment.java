/*
 * Shows, page by page, the members of chat mCid who have read a message. The read entries arrive
 * in a sticky MsgReadJumpEvent, and handleStickEvent stores them in totalReadList.
 * getReadMemberList takes the next PAGE_LIMIT entries on a pool thread and fills each one's
 * nickname and avatar from group members loaded once from the local database.
 * refreshListAfterFetchFromDB then posts the page to the main thread. The scroll listener asks for
 * further pages, the LoadingFooter state stops a second load from starting while one is running,
 * and mLastState keeps the scroll position across background and foreground.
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
import com.welvevik.train.common.ImageHelper;
import com.welvevik.train.common.RoundImageView;
import com.welvevik.train.event.MsgReadJumpEvent;
import com.welvevik.train.im.db.IMChatDBManager;
import com.welvevik.train.im.fragment.base.BaseChatFragment;
import com.welvevik.train.im.h5.GroupChatHelperKt;
import com.welvevik.train.im.model.group.GroupMemberItem;
import com.welvevik.train.im.model.group.MsgReadMemberItem;
import com.welvevik.train.utils.ChatUtils;
import com.welvevik.train.utils.DateUtils;
import com.welvevik.train.utils.STAppUtils;
import com.welvevik.train.utils.StringUtils;
import com.welvevik.util.HexinThreadPool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.StringRes2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public final class MsgReadListFragment extends BaseChatFragment {

    /**
     * Number of read entries examined per page. Entries whose user is not found among the members
     * are dropped, so a page can add fewer rows than this.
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
     * Read entries taken from the event. Rows added to the adapter are these same objects, with
     * nickname and avatar set on them.
     */
    private List<MsgReadMemberItem> totalReadList;

    /**
     * Group members, loaded on the worker thread for the first page and reused for every later
     * page.
     */
    private List<GroupMemberItem> totalMemberList;

    private Parcelable mLastState;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * One-based page number. Page n covers indices (n-1)*100 to n*100-1 of totalReadList, and only
     * refreshListAfterFetchFromDB advances it.
     */
    private int page = 1;

    public MsgReadListFragment() {
    }

    /**
     * Puts the chat id in the fragment arguments rather than a constructor, so the id is still
     * there when the system recreates the fragment.
     */
    public static MsgReadListFragment newInstance(String cid) {
        MsgReadListFragment fragment = new MsgReadListFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_CID, cid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Saves the layout manager's scroll state so onForeground can restore the same position.
     */
    @Override
    public void onBackground() {
        if (mLinearLayoutManager == null) {
            return;
        }
        mLastState = mLinearLayoutManager.onSaveInstanceState();
    }

    @Override
    public void onForeground() {
        if (mLinearLayoutManager != null && mLastState != null) {
            mLinearLayoutManager.onRestoreInstanceState(mLastState);
        }
    }

    /**
     * Balances the registration made in onCreateView, so the bus stops delivering events to a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * initRecyclerView must run before register, because registering a sticky subscriber delivers
     * the pending event at once and handleStickEvent needs mCid and the footer. If the fragment is
     * already registered, register would not deliver again, so the sticky event is fetched and
     * handled directly.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mFragmentView = inflater.inflate(LayoutIds5.tg_fragment_msg_read_list, container, false);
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

        // Does nothing while the empty view shows, or once the adapter holds as many rows as there
        // are read entries (while the fragment has a context). Otherwise it requests the next
        // page.
        @Override
        public void onLoadMore(View view) {
            super.onLoadMore(view);
            if (mEmptyLayout.getVisibility() == View.VISIBLE) {
                return;
            }
            if (mRecyclerAdapter.getDataList().size() >= totalReadList.size() && getContext() != null) {
                return;
            }
            getReadMemberList();
        }
    };

    /**
     * Runs on every view creation. It resets totalReadList to an empty list and page to 1 before
     * the chat id is read, so a stale list is never sliced.
     */
    private void initRecyclerView() {
        RecyclerView mRecyclerView = (RecyclerView) mFragmentView.findViewById(ViewIds6.recycleView);
        mEmptyLayout = mFragmentView.findViewById(ViewIds6.empty_layout);
        TextView tvNoData = (TextView) mFragmentView.findViewById(ViewIds6.tv_no_data);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        tvNoData.setText(getContext().getResources().getString(
                StringRes2.tg_no_read_group_member_tip));
        // The layout manager is kept in a field for the save and restore in onBackground and
        // onForeground.
        mRecyclerView.setLayoutManager(mLinearLayoutManager = new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mRecyclerAdapter = new RecyclerAdapter());
        mRecyclerView.addOnScrollListener(mOnScrollListener);

        mLoadingFooter = new LoadingFooter(getContext());
        // The footer's state is also the load gate that getReadMemberList checks.
        mRecyclerAdapter.setFooterView(mLoadingFooter);

        totalReadList = new ArrayList<>();
        page = 1;

        if (getArguments() == null) {
            return;
        }
        mCid = getArguments().getString(PARAM_CID);
    }


    /**
     * Checks the guards in order: no chat id, no read entries (which shows the empty view), then a
     * footer that is missing, LOADING or END.
     */
    private void getReadMemberList() {
        if (StringUtils.isEmptyOrNull(mCid)) {
            return;
        }

        if (STAppUtils.listIsNullOrEmpty(totalReadList)) {
            // 如果没人已读，显示为空
            mEmptyLayout.setVisibility(View.VISIBLE);
            return;
        }

        if (mLoadingFooter == null || mLoadingFooter.getState() == null
                || mLoadingFooter.getState() == LoadingFooter.State.LOADING
                || mLoadingFooter.getState() == LoadingFooter.State.END) {
            return;
        }

        // Set before the worker starts, so a second scroll callback sees LOADING and returns until
        // the refresh sets NORMAL again.
        mLoadingFooter.setState(LoadingFooter.State.LOADING);

        HexinThreadPool.getThreadPool().execute(() -> {
            if (totalMemberList == null) {
                totalMemberList = IMChatDBManager.queryGroupMemberInDb(getContext(), mCid);
            }

            // For example, with 150 entries, page 2 scans indices 100 up to 149 and breaks there
            // instead of reaching 199.
            ArrayList<MsgReadMemberItem> resultList = new ArrayList<>();
            // 加载分页
            for (int i = (page - 1) * PAGE_LIMIT; i < page * PAGE_LIMIT; i++) {
                if (i > totalReadList.size() - 1) { // 防止越界
                    break;
                }

                MsgReadMemberItem item = totalReadList.get(i);
                // A read entry whose user is missing from the member list is left out of this page
                // entirely.
                GroupMemberItem readMemberItem = getReadMemberByUserId(item.getUserId());
                if (readMemberItem != null) {
                    item.setNickname(readMemberItem.getShowName());
                    item.setAvatar(readMemberItem.getAvatar());
                    resultList.add(item);
                }
            }

            refreshListAfterFetchFromDB(resultList);
        });
    }

    /**
     * Linear scan that returns the first member with an equal user id. It returns null for an
     * empty id or an empty member list.
     */
    private GroupMemberItem getReadMemberByUserId(String userId) {
        if (StringUtils.isEmptyOrNull(userId) || STAppUtils.listIsNullOrEmpty(totalMemberList)) {
            return null;
        }
        for (GroupMemberItem item : totalMemberList) {
            if (TextUtils.equals(userId, item.getUserId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Called on the worker thread. The UI work is posted to the main thread and dropped if the
     * fragment has lost its context or view by then.
     */
    private void refreshListAfterFetchFromDB(ArrayList<MsgReadMemberItem> result) {
        GlobalHandler.post(() -> {
            if (getContext() == null || getView() == null) {
                return;
            }
            // An empty page moves on to the next page while read entries remain. When none remain
            // and no rows were added, the empty view is shown.
            if (result.isEmpty()) {
                // NORMAL is restored before the recursive call, or the footer guard in
                // getReadMemberList would stop it.
                mLoadingFooter.setState(LoadingFooter.State.NORMAL);
                page++;
                // With 250 entries, page becomes 3, 200 < 250, so the third page loads. Next, page
                // becomes 4, 300 ≥ 250, so loading stops.
                if ((page - 1) * PAGE_LIMIT < totalReadList.size()) {
                    getReadMemberList();
                } else if (mRecyclerAdapter.getDataList().isEmpty()) {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                }
            } else {
                mRecyclerAdapter.addAll(result);
                mLoadingFooter.setState(LoadingFooter.State.NORMAL);
                page++;
            }
        });
    }

    /**
     * Runs on the main thread for sticky events. It accepts only an event for this chat with a
     * non-null list, and replaces totalReadList without resetting page or the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleStickEvent(MsgReadJumpEvent event) {
        if (TextUtils.equals(mCid, event.getCid()) && event.getMsgReadList() != null) {
            totalReadList = event.getMsgReadList();
            getReadMemberList();
        }
    }

    /**
     * Adapter for read rows. The base class adds the footer view and keeps the rows in mDataList.
     */
    public class RecyclerAdapter extends BaseRecyclerLoadMoreAdapter<MsgReadMemberItem> {

        /**
         * The read time is stored in seconds. It is multiplied by this to get the milliseconds the
         * date formatter takes.
         */
        private static final long MILLS_PER_SECOND = 1000L;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolderSuper(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(MsgReadListFragment.this.getContext())
                    .inflate(LayoutIds5.tg_item_msg_read_list, parent, false);
            return new ItemViewHolder(view);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            private RelativeLayout container;
            private RoundImageView avatar;
            private TextView name;
            private TextView time;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                container = (RelativeLayout) itemView.findViewById(ViewIds6.rl_container);
                avatar = (RoundImageView) itemView.findViewById(ViewIds6.avatar);
                name = (TextView) itemView.findViewById(ViewIds6.name);
                time = (TextView) itemView.findViewById(ViewIds6.time);
            }
        }

        /**
         * Shows the user id when the nickname is empty, formats the read time, and opens the
         * user's card when the row is tapped.
         */
        @Override
        public void onBindViewHolderSuper(RecyclerView.ViewHolder holder, int position) {
            MsgReadMemberItem item = mDataList.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            ImageHelper.displayImage(item.getAvatar(), itemHolder.avatar);
            itemHolder.time.setVisibility(View.VISIBLE);
            if (StringUtils.isEmptyOrNull(item.getNickname())) {
                itemHolder.name.setText(item.getUserId());
            } else {
                itemHolder.name.setText(item.getNickname());
            }
            String readTime = DateUtils.getChatFormatTime13BitNew(
                    item.getReadTime() * MILLS_PER_SECOND, !GroupChatHelperKt.isAlriViaClient());
            itemHolder.time.setText(readTime);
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
