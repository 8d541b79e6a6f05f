/*
 * Builds a RecyclerView table in which each data row has a fixed left column, further columns
 * inside a horizontal scroll view, and an optional option view underneath, with header and footer
 * views around the rows. Positions run headers first, then getDataCount() data rows, then footers.
 * Header and footer view types are their keys in two sparse arrays; every other position uses type
 * 0, which onCreateViewHolder turns into a newly built data row. Subclasses create and fill cells
 * through onCreateContentColumnView and onBindContentColumnView: column 0 is the fixed view and
 * columns 1 to getColumnCount()-1 sit in the scrolling part. The sort methods share
 * mLastTitleItemWithSortView, so the previously chosen title is reset when a different one is
 * chosen.
 */
package com.zenvivo.android.b2c.libandroid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivo.android.b2c.libandroid.enums.HXTableColumnMode;
import com.zenvivo.android.b2c.libandroid.enums.HXTableSortMode;
import com.zenvivo.android.b2c.libandroid.hx_tableview.R;
import com.zenvivo.android.b2c.libandroid.listener.AbstractOnSingleClickListener;
import com.zenvivo.android.b2c.libandroid.listener.OnTableItemLongClickListener;
import com.zenvivo.android.b2c.libandroid.view.HXTableItemLayout;
import com.zenvivo.android.b2c.libandroid.view.title.TitleItemWithSortView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 任何可以列表数据展示的应该继承此适配器
 */
public abstract class HXTableAdapter extends RecyclerView.Adapter<HXTableAdapter.ItemViewHolder> {

    /**
     * Used for every view the adapter builds itself and for the lazily created LayoutInflater.
     */
    public Context mContext;

    /**
     * Header keys count up from this base, far above the data type 0, so onCreateViewHolder can
     * tell a header type from a data row by lookup alone.
     */
    private static final int ITEM_TYPE_HEADER = 1000000;//头部类型起始值

    /**
     * Footer keys count up from here; a separate base keeps header and footer keys apart as long
     * as each holds fewer than a million views.
     */
    private static final int ITEM_TYPE_FOOTER = 2000000;

    /**
     * Read only when a new data row is built, whose scrolling columns get a translationX of minus
     * this value; rows that already exist are not moved by setCurrentOffsetX.
     */
    private int mCurrentOffsetX;

    /**
     * 保存的viewHolder
     */
    private final List<ItemViewHolder> mViewHolderList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    private OnTableItemLongClickListener onItemLongClickListener;
    /**
     * 上一个打开的点击位置
     */
    private int mLastPosition = -1;
    /**
     * Maps a data position to the visibility its option view had after the last click, so a
     * recycled row gets it back in onBindViewHolder; positions never clicked read as GONE there.
     */
    private final SparseIntArray mOptionsArray = new SparseIntArray();

    private LayoutInflater layoutInflater;
    /**
     * Option view opened by the previous click, hidden when a different data position is clicked
     * next.
     */
    private View mLastOptionView;

    /**
     * Header views keyed by ITEM_TYPE_HEADER plus insertion index; SparseArray keeps keys sorted,
     * so keyAt(i) returns the key of the i-th added header.
     */
    private final SparseArray<View> mHeaderViews = new SparseArray<>();

    private final SparseArray<View> mFooterViews = new SparseArray<>();

    /**
     * 上一个标题
     */
    private TitleItemWithSortView mLastTitleItemWithSortView;

    public HXTableAdapter(Context context) {
        mContext = context;
    }

    /**
     * 添加尾部布局
     */
    public View addFooterView(@LayoutRes int footerResId) {
        // Inflating without a parent leaves the root with no layout params, so full-width,
        // wrap-content params are set by hand before the view is registered.
        View view = getLayoutInflater().inflate(footerResId, null, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        addFooterView(view);
        return view;
    }

    /**
     * 添加头部布局
     */
    public View addHeaderView(@LayoutRes int headerResId) {
        // As with footers, a parentless inflate gives no layout params, so full-width,
        // wrap-content ones are set here.
        View view = getLayoutInflater().inflate(headerResId, null, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        addHeaderView(view);
        return view;
    }

    /**
     * 尾部view的个数
     *
     * @return 尾部view的个数
     */
    public int getFooterCount() {
        return mFooterViews.size();
    }

    /**
     * 头部view的个数
     */
    public int getHeaderCount() {
        return mHeaderViews.size();
    }

    /**
     * 获取元素的背景
     *
     * @return 默认是{@link R.drawable#viewgroup_click_bg}
     */
    public int getItemBackgroundResource() {
        return R.drawable.viewgroup_click_bg;
    }

    @Override
    public int getItemCount() {
        // Adapter positions are laid out as headers, then data rows, then footers, in that order.
        return getHeaderCount() + getDataCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // For a header position the type is the key of the header at that index, e.g. the
            // second header added has type 1000001.
            return mHeaderViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            // The footer index is position minus headers and data rows: with 2 headers, 10 rows
            // and position 12, index 0 gives type 2000000.
            return mFooterViews.keyAt(position - getHeaderCount() - getDataCount());
        }
        // All data rows share type 0, which matches no header or footer key, so they recycle into
        // one pool of same-shaped holders.
        return 0;
    }

    public View getMoreView(@NonNull Context context) {
        // The default rejects a null context and supplies no view; subclasses override this to
        // return one.
        Objects.requireNonNull(context);
        return null;
    }

    /**
     * 创建出来的itemView如何对布局进行控制
     *
     * @return 默认{@link HXTableColumnMode#FREE}模式对布局进行控制
     * @see HXTableColumnMode
     */
    public HXTableColumnMode getTableViewColumnMode() {
        return HXTableColumnMode.FREE;
    }

    /**
     * 获取所有绘制的ViewHolder
     */
    public List<ItemViewHolder> getViewHolderList() {
        return mViewHolderList;
    }

    /**
     * 标题栏下一次的索引
     *
     * @param titleItemView 索引
     */
    public HXTableSortMode nextSortMode(TitleItemWithSortView titleItemView) {
        // A reset happens only when a different title is passed; passing the same title again just
        // advances its own mode. titleItemView must not be null, since it is dereferenced after
        // being stored.
        if (mLastTitleItemWithSortView != null
                && mLastTitleItemWithSortView != titleItemView) {
            mLastTitleItemWithSortView.mSorView.reset();
        }
        mLastTitleItemWithSortView = titleItemView;
        return mLastTitleItemWithSortView.mSorView.nextSort();
    }

    /**
     * 标题栏下一次的索引并且将上一次的索引变为空
     *
     * @param titleItemView 索引
     */
    public HXTableSortMode nextSortModeAndEmptyLast(TitleItemWithSortView titleItemView) {
        // Same flow as nextSortMode, but the previous title is cleared with resetEmpty instead of
        // reset.
        if (mLastTitleItemWithSortView != null
                && mLastTitleItemWithSortView != titleItemView) {
            mLastTitleItemWithSortView.mSorView.resetEmpty();
        }
        mLastTitleItemWithSortView = titleItemView;
        return mLastTitleItemWithSortView.mSorView.nextSort();
    }

    /**
     * 标题栏下一次的索引并且将上一次的索引变为普通
     *
     * @param titleItemView 索引
     */
    public HXTableSortMode nextSortModeAndNormalLast(TitleItemWithSortView titleItemView) {
        // Same flow as nextSortMode, but the previous title is cleared with resetNormal instead of
        // reset.
        if (mLastTitleItemWithSortView != null
                && mLastTitleItemWithSortView != titleItemView) {
            mLastTitleItemWithSortView.mSorView.resetNormal();
        }
        mLastTitleItemWithSortView = titleItemView;
        return mLastTitleItemWithSortView.mSorView.nextSort();
    }

    /**
     * 给adapter传递当前的横向偏移值
     */
    public void setCurrentOffsetX(int currentOffsetX) {
        // No rows are notified or moved here; only rows built later pick up the new offset.
        mCurrentOffsetX = currentOffsetX;
    }

    /**
     * 设置条目的点击事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置条目的长按事件
     */
    public void setOnItemLongClickListener(OnTableItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * 直接指定当前标题的排序模式
     *
     * @param titleItemView 当前标题
     * @param mode          模式
     */
    public void setTitleSortMode(TitleItemWithSortView titleItemView, HXTableSortMode mode) {
        // Same reset rule as nextSortMode, but the new title is set to the given mode instead of
        // being advanced.
        if (mLastTitleItemWithSortView != null
                && mLastTitleItemWithSortView != titleItemView) {
            mLastTitleItemWithSortView.mSorView.reset();
        }
        mLastTitleItemWithSortView = titleItemView;
        mLastTitleItemWithSortView.mSorView.setCurrentSortMode(mode);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Header and footer holders carry ready-made views, so only data positions are bound.
        if (!isDataPosition(position)) {
            return;
        }
        // Converts to a data index, e.g. adapter position 5 with 2 headers is data row 3; column 0
        // then goes to the fixed view.
        int dataPosition = position - getHeaderCount();
        //左侧固定列初始化数据
        onBindContentColumnView(holder.mContentParentLayout, holder.mLeftTitle, 0, dataPosition);
        int contentCount = holder.mContentLinearLayout.getChildCount();
        // The counter starts at 1 because column 0 is the fixed view; child i-1 of the scrolling
        // layout is bound as column i, matching the order getContentLinearLayout created them in.
        for (int i = 1; i <= contentCount; i++) {
            View childView = holder.mContentLinearLayout.getChildAt(i - 1);
            //初始化数据
            onBindContentColumnView(holder.mContentParentLayout, childView, i, dataPosition);
        }
        //初始化操作界面
        if (holder.mOptionLayout != null) {
            onBindOptionView(holder.mOptionLayout, dataPosition);
            // When option views can be hidden, the state comes from mOptionsArray so a recycled
            // holder does not keep another row's open state.
            if (!isOptionViewAlwaysShow()) {
                holder.mOptionLayout.setVisibility(mOptionsArray.get(dataPosition, View.GONE));
            }
        }
        // The list keeps each distinct data holder once, in the order first bound; header and
        // footer holders are left out.
        if (!mViewHolderList.contains(holder) && holder.mType == ItemViewHolder.TYPE_DATA) {
            mViewHolderList.add(holder);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header keys are checked first, then footer keys; type 0 finds neither and gets a newly
        // built data row.
        if (mHeaderViews.get(viewType) != null) {
            return new ItemViewHolder(mHeaderViews.get(viewType), ItemViewHolder.TYPE_HEADER);
        } else if (mFooterViews.get(viewType) != null) {
            return new ItemViewHolder(mFooterViews.get(viewType), ItemViewHolder.TYPE_FOOTER);
        } else {
            return getViewHolder();
        }
    }

    /**
     * 添加尾部view
     */
    public void addFooterView(View footerView) {
        if (footerView == null) {
            return;
        }
        // The key is the base plus the current count, so the n-th footer (counting from 0) gets
        // ITEM_TYPE_FOOTER + n and sorts after earlier footers.
        mFooterViews.put(ITEM_TYPE_FOOTER + getFooterCount(), footerView);
        // After the put the new footer is the last item, so its position is the total count minus
        // one.
        notifyItemInserted(getHeaderCount() + getDataCount() + getFooterCount() - 1);
    }

    /**
     * 添加头部
     */
    public void addHeaderView(View headerView) {
        if (headerView == null) {
            return;
        }
        mHeaderViews.put(ITEM_TYPE_HEADER + getHeaderCount(), headerView);
        // The count already includes the new header, so minus one is its position; data rows and
        // footers shift down by one.
        notifyItemInserted(getHeaderCount() - 1);
    }

    /**
     * 列的数量
     */
    public abstract int getColumnCount();

    /**
     * 数据的数量
     */
    public abstract int getDataCount();

    /**
     * 可变列中第一个可见的列
     */
    public int getFirstVisibleColumnNum() {
        // Passed to each row's HXTableItemLayout when the row is built.
        return 0;
    }

    /**
     * 操作布局是否一直显示
     */
    public boolean isOptionViewAlwaysShow() {
        // With the default true, option views are never hidden or toggled; returning false lets
        // clicks open and close them.
        return true;
    }

    public void onBindOptionView(View optionView, int position) {
        // 默认空实现，子类可在此设置监听或者赋值数据
    }

    /**
     * 必须覆盖，需要配合{@link HXTableItemLayout}使用
     *
     * @param parentView ItemView的父布局，需要跟着缩小或者变大
     * @param convertView 需要绘制的view
     * @param column index
     */
    public abstract void onBindContentColumnView(ViewGroup parentView, View convertView, int column, int position);

    public abstract View onCreateContentColumnView(ViewGroup parentView, int column);

    public View onCreateOptionView() {
        return null;
    }

    public abstract View onCreateTitleColumnView(ViewGroup parentView, int column);

    /**
     * 添加操作布局
     */
    private void addOptionView(ViewGroup rootView, ItemViewHolder itemViewHolder) {
        // With the default null there is no option view and mOptionLayout stays null, which
        // onBindViewHolder and performItemClick both check.
        View optionView = onCreateOptionView();
        if (optionView != null) {
            optionView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // Added to the vertical root, so it sits below the content row.
            rootView.addView(optionView);
            itemViewHolder.mOptionLayout = optionView;
            if (!isOptionViewAlwaysShow()) {
                itemViewHolder.mOptionLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 创建scrollview中承载可变列的布局
     */
    private HXTableItemLayout getContentLinearLayout() {
        HXTableItemLayout contentLinearLayout = new HXTableItemLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        contentLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentLinearLayout.setLayoutParams(layoutParams);
        contentLinearLayout.setColumnWidthMode(getTableViewColumnMode());
        contentLinearLayout.setFirstVisibleColumnNum(getFirstVisibleColumnNum());
        //可变列，初始化多个view
        int contentCount = getColumnCount();
        // Starts at 1 because column 0 is the fixed view made in getViewHolder; a getColumnCount()
        // of 5 adds columns 1 to 4 here.
        for (int i = 1; i < contentCount; i++) {
            View optionView = onCreateContentColumnView(contentLinearLayout, i);
            contentLinearLayout.addView(optionView);
        }
        return contentLinearLayout;
    }

    /**
     * 获取Recycler滚动的ScrollView
     *
     * @return 默认被禁止横向滑动的
     */
    private ViewGroup getContentScrollView() {
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Placed right of the view whose id is title_scrollview, which getViewHolder gives to the
        // fixed column view, keeping the two side by side.
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.title_scrollview);
        horizontalScrollView.setLayoutParams(layoutParams);
        horizontalScrollView.setFillViewport(true);
        horizontalScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        return horizontalScrollView;
    }

    private LayoutInflater getLayoutInflater() {
        // Created on first use and then reused by both inflating overloads.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        return layoutInflater;
    }

    /**
     * 获取ViewHolder
     */
    @SuppressLint("ClickableViewAccessibility")
    @NonNull
    private ItemViewHolder getViewHolder() {
        LinearLayout rootLinearLayout = new LinearLayout(mContext);
        rootLinearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams rootLayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        rootLinearLayout.setLayoutParams(rootLayout);

        RelativeLayout contentParentLayout = new RelativeLayout(mContext);
        // A resource id of 0 or less skips the background, so a subclass can turn it off.
        if (getItemBackgroundResource() > 0) {
            contentParentLayout.setBackgroundResource(getItemBackgroundResource());
        }
        LinearLayout.LayoutParams contentParentLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        contentParentLayout.setLayoutParams(contentParentLayoutParams);
        rootLinearLayout.addView(contentParentLayout);

        //创建左侧不可变的标题
        View titleLayout = onCreateContentColumnView(contentParentLayout, 0);
        // This id is what the scroll view's RIGHT_OF rule points to, so it must be set before the
        // scroll view is laid out.
        titleLayout.setId(R.id.title_scrollview);
        contentParentLayout.addView(titleLayout);

        ViewGroup scrollview = getContentScrollView();
        contentParentLayout.addView(scrollview);

        HXTableItemLayout contentLinearLayout = getContentLinearLayout();
        // Example: with an offset of 120 the new row's scrolling columns start at translationX
        // -120, in line with rows already shifted by that amount.
        if (contentLinearLayout.getTranslationX() != -mCurrentOffsetX) {
            contentLinearLayout.setTranslationX(-mCurrentOffsetX);
        }
        scrollview.addView(contentLinearLayout);
        ItemViewHolder itemViewHolder = new ItemViewHolder(rootLinearLayout);
        itemViewHolder.mLeftTitle = titleLayout;
        itemViewHolder.mScrollview = scrollview;
        itemViewHolder.mContentParentLayout = contentParentLayout;
        itemViewHolder.mContentLinearLayout = contentLinearLayout;
        itemViewHolder.mRootView = rootLinearLayout;
        itemViewHolder.mType = ItemViewHolder.TYPE_DATA;

        addOptionView(rootLinearLayout, itemViewHolder);
        contentParentLayout.setOnClickListener(new AbstractOnSingleClickListener() {
            @Override
            public void onSingleClick() {
                // Clicks on header or footer positions are ignored; a data position becomes a data
                // index, e.g. position 4 with 2 headers becomes 2.
                int pos = itemViewHolder.getLayoutPosition();
                if (!isDataPosition(pos)) {
                    return;
                }
                pos = pos - getHeaderCount();
                performItemClick(itemViewHolder, pos);
            }
        });

        // The long click is always consumed, even when no listener is set or the position is not a
        // data row.
        contentParentLayout.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                int pos = itemViewHolder.getLayoutPosition();
                if (!isDataPosition(pos)) {
                    return true;
                }
                pos = pos - getHeaderCount();
                onItemLongClickListener.onLongItemClick(pos);
            }
            return true;
        });
        // Touches on the scroll view are passed to the content row and consumed, so the scroll
        // view never scrolls itself and clicks on the scrolling columns reach the row's listeners.
        itemViewHolder.mScrollview.setOnTouchListener((v, ev) -> {
            contentParentLayout.onTouchEvent(ev);
            return true;
        });
        return itemViewHolder;
    }

    private boolean isDataPosition(int position) {
        // Data rows occupy positions from the header count up to but not including headers plus
        // data; 1 header and 3 rows gives positions 1 to 3.
        return position >= getHeaderCount() && position < getHeaderCount() + getDataCount();
    }

    private boolean isFooterPosition(int position) {
        // Every position from the end of the data rows onward counts as a footer, with no upper
        // bound check.
        return position >= getHeaderCount() + getDataCount();
    }

    private boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    private void performItemClick(ItemViewHolder itemViewHolder, int pos) {
        int visible = View.GONE;
        // Only hideable option views are toggled; otherwise visible stays GONE and that is what
        // the listener receives.
        if (itemViewHolder.mOptionLayout != null && !isOptionViewAlwaysShow()) {
            View currentOptionView = itemViewHolder.mOptionLayout;
            // If a different position was opened last, its record is removed and its view hidden:
            // with row 3 open, clicking row 5 hides row 3 and opens row 5, and clicking row 5
            // again closes it.
            if (mLastOptionView != null && mLastPosition != pos) {
                mOptionsArray.delete(mLastPosition);
                mLastOptionView.setVisibility(View.GONE);
            }
            visible = currentOptionView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            currentOptionView.setVisibility(visible);
            // Stored so onBindViewHolder can restore this state when the row is rebound.
            mOptionsArray.put(pos, visible);
            mLastOptionView = currentOptionView;
            mLastPosition = pos;
        }
        if (onItemClickListener != null) {
            // The third argument is the whole row root, including the option view.
            onItemClickListener.onItemClick(pos, visible, itemViewHolder.mRootView);
        }
    }

    /**
     * Serves both the ready-made header and footer views and the built data rows; the layout
     * fields are filled only for data rows, by getViewHolder.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holder kinds, kept apart from the RecyclerView view types returned by getItemViewType.
         */
        public static final int TYPE_HEADER = 0;  //说明是头部
        public static final int TYPE_DATA = 1;    //说明是列表数据展示
        public static final int TYPE_FOOTER = 2;

        /**
         * The one-argument constructor leaves this at 0, which is TYPE_HEADER, so getViewHolder
         * sets TYPE_DATA afterwards.
         */
        public int mType;
        public View mLeftTitle;//左侧的固定列
        public View mOptionLayout;
        public ViewGroup mScrollview;
        public LinearLayout mContentLinearLayout;
        public RelativeLayout mContentParentLayout;
        public View mRootView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemViewHolder(@NonNull View itemView, int type) {
            super(itemView);
            mType = type;
        }
    }

    public interface OnItemClickListener {

        /**
         * optionVisibility is the option view's new visibility, or GONE when no option view was
         * toggled.
         */
        void onItemClick(int position, int optionVisibility, View itemView);
    }
}
