/*
 * Builds a table from an AbstractTableAdapter: a title row whose first column stays fixed while
 * the other columns sit in a horizontal scroll view, a divider line, and a RecyclerView of rows,
 * with empty and no-network containers that can take the rows' place. The title scroll view alone
 * holds the horizontal position. The RecyclerView hands horizontal touches to it, and each scroll
 * it reports is stored in the content adapter and applied as a negative translationX to the
 * visible rows. setAdapter must run before the notify and data methods do anything, because it
 * creates the content adapter and the title column views.
 */
package com.alrivia.business.common.components;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alrivia.business.common.R;
import com.landevex.skinwidget.base.SkinLinearLayout;
import com.zenvivo.android.b2c.libandroid.listener.OnTableItemLongClickListener;
import com.zenvivo.android.b2c.libandroid.listener.OnTableScrollListener;
import com.zenvivo.android.b2c.libandroid.listener.OnTableScrollWithRangeListener;
import com.zenvivo.android.b2c.libandroid.util.TableUtil;
import com.zenvivo.android.b2c.libandroid.view.HXTableItemLayout;
import com.zenvivo.android.b2c.libandroid.view.content.HXTableContentRecyclerView;
import com.zenvivo.android.b2c.libandroid.view.content.HXTableItemDecoration;
import com.zenvivo.android.b2c.libandroid.view.title.HXTableTitleScrollView;
import com.zenvivo.android.b2c.libandroid.view.title.TitleItemWithSortView;

import java.util.List;

public class HXTableView extends SkinLinearLayout {
    /**
     * Fallback used by scrollToEnd, scrollToStart and scrollToEndAndToStart whenever a caller
     * passes a duration of zero or less.
     */
    public static final int DEFAULT_ANIMATION_DURATION = 500;
    public final Context mContext;

    private final HXTableContentRecyclerView mRecyclerView;
    /**
     * Null until setAdapter accepts an adapter, and each accepted setAdapter call replaces it with
     * a new instance; the null checks below keep calls made before setAdapter harmless.
     */
    private HXTableContentAdapter mContentAdapter;
    private AbstractTableAdapter mTableAdapter;
    private HXTableTitleScrollView mTitleScrollView;
    private RelativeLayout mTitleLayout;
    private LinearLayout mTitleFirstLayout;
    private HXTableItemLayout mTitleOtherLayout;
    private View mMoreView;
    private HXTableItemDecoration mHXTableItemDecoration;
    /**
     * Installed on the RecyclerView in the constructor together with a touch listener that holds
     * the same instance; notifyDataChanged sets its refresh flag.
     */
    private StickyItemDecoration stickyItemDecoration;
    private View mTitleLineView;
    private OnTableItemLongClickListener onItemLongClickListener;
    private LinearLayout mEmptyView;
    private LinearLayout mNetworkView;
    /**
     * Optional outside listener; the title scroll callbacks check it for null on every event, so
     * it may be set or cleared at any time.
     */
    private OnTableScrollWithRangeListener onHorizontalScrollListener;

    public HXTableView(Context context) {
        this(context, null);
    }

    public HXTableView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The RecyclerView is created before generateContentView needs it, and the title is generated
     * first, so the vertical order becomes title layout, divider, empty view, network view, then
     * rows.
     */
    public HXTableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mRecyclerView = new HXTableContentRecyclerView(context);
        setOrientation(LinearLayout.VERTICAL);
        generateTitleView();
        generateContentView();
        stickyItemDecoration = new StickyItemDecoration();
        mRecyclerView.addItemDecoration(stickyItemDecoration);
        mRecyclerView.addOnItemTouchListener(new StickyViewTouchListener(stickyItemDecoration));
    }

    /**
     * Needs mRecyclerView already created and mTitleScrollView already assigned, since the
     * horizontal touch lambda reads mTitleScrollView when a touch arrives; the constructor calls
     * generateTitleView first.
     */
    private void generateContentView() {
        // Zero height with weight 1 lets the rows take whatever height is left below the title and
        // divider.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params.weight = 1;
        mRecyclerView.setLayoutParams(params);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        //recyclerview的横滑touch事件转交给标题
        //相当于是主动触发下横向滚动
        mRecyclerView.setOnHorizontalTouchEvent(ev -> mTitleScrollView.onTouchEvent(ev));

        // The empty and no-network containers get the same weight-1 params as the rows and start
        // hidden; the show methods below switch visibility among them.
        mEmptyView = new LinearLayout(getContext());
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        layoutParams.weight = 1;
        mEmptyView.setLayoutParams(layoutParams);
        addView(mEmptyView);
        mEmptyView.setVisibility(GONE);

        mNetworkView = new LinearLayout(getContext());
        mNetworkView.setLayoutParams(layoutParams);
        addView(mNetworkView);
        mNetworkView.setVisibility(GONE);


        addView(mRecyclerView);
    }

    private void generateTitleView() {
        mTitleLayout = new RelativeLayout(mContext);
        LinearLayout.LayoutParams headLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTitleLayout.setLayoutParams(headLayoutParams);
        addView(mTitleLayout);

        mTitleFirstLayout = new LinearLayout(mContext);
        // The id is the anchor for the RIGHT_OF rule given to the scroll view, so the scrolling
        // columns start where the fixed first column ends.
        mTitleFirstLayout.setId(R.id.title_scrollview);
        mTitleLayout.addView(mTitleFirstLayout);


        mTitleScrollView = new HXTableTitleScrollView(mContext);
        RelativeLayout.LayoutParams titleScrollLayoutParams =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
        mTitleScrollView.setLayoutParams(titleScrollLayoutParams);
        titleScrollLayoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.title_scrollview);
        mTitleScrollView.setFillViewport(true);
        mTitleScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mTitleScrollView.setHorizontalScrollBarEnabled(true);
        mTitleLayout.addView(mTitleScrollView);

        // Every horizontal scroll reported by the title drives the rows through scrollContent
        // using the second argument, and both arguments are passed on unchanged to the outside
        // listener.
        mTitleScrollView.setOnScrollChangeListener(new OnTableScrollListener() {

            @Override
            public void onScrolled(int scrollX, int scrollX1) {
                scrollContent(scrollX1);
                if (null != onHorizontalScrollListener) {
                    onHorizontalScrollListener.onScrolled(scrollX, scrollX1);
                }
            }

            @Override
            public void onScrollEnd() {
                if (null != onHorizontalScrollListener) {
                    // The visible range and the changed flag are computed only when an outside
                    // listener exists; an empty range reports changed as false, otherwise the
                    // first visible title index is checked with isTitleRangeChanged.
                    boolean changed = false;
                    List<Integer> range = mTitleScrollView.getVisibleTitleRange();
                    if (!range.isEmpty()) {
                        int newIndex = range.get(0);
                        changed = mTitleScrollView.isTitleRangeChanged(newIndex);
                    }
                    onHorizontalScrollListener.onScrollEnd(changed, range);
                }

            }

            @Override
            public void onScrollStart() {
                if (null != onHorizontalScrollListener) {
                    onHorizontalScrollListener.onScrollStart();
                }
            }
        });


        mTitleOtherLayout = new HXTableItemLayout(mContext);
        // Whenever this row reports new child widths, they are passed to the title scroll view
        // through setTitleColumnWidth.
        mTitleOtherLayout.setOnChildWidthChangedListener(
                columnWidths -> mTitleScrollView.setTitleColumnWidth(columnWidths));
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mTitleOtherLayout.setOrientation(LinearLayout.HORIZONTAL);
        mTitleOtherLayout.setLayoutParams(params);
        mTitleScrollView.addView(mTitleOtherLayout);


        //title 和 content 之间的分隔线
        mTitleLineView = new View(mContext);
        mTitleLineView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                1));
        //默认灰细线
        mTitleLineView.setBackgroundColor(Color.parseColor("#eeeeee"));
        addView(mTitleLineView);
    }

    private View getTitleColumnView(int columnPosition, ViewGroup parent) {
        return mTableAdapter.onCreateTitleColumnView(parent, columnPosition);
    }

    /**
     * Removes the previous more view first so repeated setAdapter calls do not stack them; if the
     * adapter returns null, no more view is shown.
     */
    private void initMoreView() {
        if (mMoreView != null) {
            mTitleLayout.removeView(mMoreView);
        }
        mMoreView = mTableAdapter.getMoreView(mContext);
        if (mMoreView != null) {
            mTitleLayout
                    .addView(mMoreView);
        }
    }

    /**
     * Column 0 goes into the fixed container and columns 1 to count minus 1 into the scrolling
     * row, so a count of 4 gives one fixed title and three scrolling ones; null views are skipped.
     * The fixed container is only passed to the factory as a parent, and it is cleared after
     * column 0 is created.
     */
    private void initTitleChildView() {
        View title0View = getTitleColumnView(0, mTitleFirstLayout);
        mTitleFirstLayout.removeAllViews();
        mTitleOtherLayout.removeAllViews();
        if (title0View != null) {
            mTitleFirstLayout.addView(title0View);
            // Posting delays reading the width until the title has been laid out; the rows' first
            // column width is then set to match it.
            title0View.post(() -> mRecyclerView.setFirstColumnWidth(title0View.getWidth()));
        }
        int columnCount = mTableAdapter.getColumnCount();
        for (int i = 1; i < columnCount; i++) {
            View titleView = getTitleColumnView(i, mTitleOtherLayout);
            if (titleView != null) {
                mTitleOtherLayout.addView(titleView);
            }
        }
    }

    /**
     * Called from setAdapter before initTitleChildView, so the width mode and first visible column
     * count are set on the row before its columns are added.
     */
    private void initTitleColumnWithMode() {
        if (mTitleOtherLayout != null && mTableAdapter != null) {
            mTitleOtherLayout.setColumnWidthMode(mTableAdapter.getTableViewColumnMode());
            mTitleOtherLayout.setFirstVisibleColumnNum(mTableAdapter.getFirstVisibleColumnNum());
        }
    }


    //替换行与行之间的分隔样式
    public void addItemDecoration(HXTableItemDecoration hxTableItemDecoration) {
        // Only the decoration passed here is tracked and replaced; the sticky decoration added in
        // the constructor stays installed.
        if (null != mHXTableItemDecoration) {
            mRecyclerView.removeItemDecoration(mHXTableItemDecoration);
        }
        mRecyclerView.addItemDecoration(hxTableItemDecoration);
        mHXTableItemDecoration = hxTableItemDecoration;
    }

    //内容区域跟随标题横向滚动
    private void scrollContent(int scrollX) {
        // Stores the offset in the content adapter, then sets translationX of the first child of
        // each held row scroll view to the negative offset: scrollX 120 gives translationX -120.
        // Rows whose translation already matches are left as they are, and each holder's scroll
        // view must have a child at index 0.
        if (null == mContentAdapter) return;
        //记录偏移量
        mContentAdapter.setCurrentOffsetX(scrollX);
        //对可见区域进行滚动
        List<HXTableContentAdapter.ItemViewHolder> viewHolderList = mContentAdapter.getViewHolderList();
        if (null == viewHolderList || viewHolderList.size() == 0) {
            return;
        }
        int size = viewHolderList.size();
        for (int i = 0; i < size; i++) {
            HXTableContentAdapter.ItemViewHolder itemViewHolder = viewHolderList.get(i);
            View child = itemViewHolder.mScrollview.getChildAt(0);
            float tlocalTranslationAlpha = child.getTranslationX();
            int toffsetX =
                    -scrollX;
            if (tlocalTranslationAlpha != toffsetX) {
                child.setTranslationX(toffsetX);
            }
        }

    }

    public void addShowCompleteTitleIndex(int value) {
        mTitleScrollView.addShowCompleteTitleIndex(value);
    }

    public boolean couldScrollHorizontal() {
        if (null == mTitleScrollView) {
            return false;
        }
        return mTitleScrollView.getScrollRange() != 0;
    }

    public boolean couldScrollVerticalUp() {
        return TableUtil.canScrollVerticalUp(mRecyclerView);
    }


    public int getCurrentHorizontalScrollX() {
        if (null != mTitleScrollView) {
            return mTitleScrollView.getScrollX();
        }
        return 0;
    }

    public LinearLayout getEmptyView() {
        return mEmptyView;
    }

    public LinearLayout getNoneNetworkView() {
        return mNetworkView;
    }

    public HXTableContentRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public RelativeLayout getTitleLayout() {
        return mTitleLayout;
    }

    public List<Integer> getVisibleRange() {
        return mRecyclerView.getVisibleRange();
    }

    public void hideMoreView() {
        if (null != mMoreView) {
            mMoreView.setVisibility(GONE);
        }
    }

    public void hideTitleLineView() {
        mTitleLineView.setVisibility(GONE);
    }


    /**
     * 整个列表刷新
     */
    public void notifyDataChanged() {
        if (mContentAdapter == null || mTableAdapter == null) {
            return;
        }
        // Runs only after setAdapter. The sticky decoration's refresh flag and the adapter's
        // beforeDataSetChange come before notifyDataSetChanged, so both are in place when the rows
        // rebind.
        stickyItemDecoration.setNeedRefreshView(true);
        mTableAdapter.beforeDataSetChange();
        mContentAdapter.notifyDataSetChanged();
    }

    public void notifyItemChanged(int position) {
        if (mContentAdapter == null || mTableAdapter == null) {
            return;
        }
        // Negative positions are ignored here; no upper bound is checked before the content
        // adapter is notified.
        if (position < 0) {
            return;
        }
        mContentAdapter.notifyItemChanged(position);
    }

    /**
     * 标题与列表都刷新
     */
    public void notifyTitleAndDataChanged() {
        // Uses the same column check as setAdapter, so the title containers are cleared only when
        // setAdapter will accept the adapter and rebuild them; the rebuild also resets the
        // horizontal scroll to 0 and replaces the content adapter.
        if (mTableAdapter == null || mTableAdapter.getColumnCount() <= 0) {
            return;
        }
        mTitleFirstLayout.removeAllViews();
        mTitleOtherLayout.removeAllViews();
        setAdapter(mTableAdapter);
    }

    public void scrollToColumnPosition(int scrollPosition, int duration, OnTableScrollListener onTableScrollListener) {
        mTitleScrollView.scrollToColumnPosition(scrollPosition, duration, onTableScrollListener);
    }

    public void scrollToEnd(int duration, final OnTableScrollListener onTableScrollListener) {
        if (duration <= 0) {
            duration = DEFAULT_ANIMATION_DURATION;
        }


        // Animates with deceleration from the current position to the value of getScrollRange.
        int startX = mTitleScrollView.getScrollX();
        int endX = mTitleScrollView.getScrollRange();

        mTitleScrollView.scrollTo(duration,startX,endX,onTableScrollListener,new DecelerateInterpolator());

    }

    public void scrollToEndAndToStart(int endDuration, int startDuration) {
        if (endDuration <= 0) {
            endDuration = DEFAULT_ANIMATION_DURATION;
        }
        if (startDuration <= 0) {
            startDuration = DEFAULT_ANIMATION_DURATION;
        }
        mTitleScrollView.scrollToEndAndToStart(endDuration, startDuration);
    }

    public void scrollToStart(int duration, final OnTableScrollListener onTableScrollListener) {
        if (duration <= 0) {
            duration = DEFAULT_ANIMATION_DURATION;
        }


        int startX = mTitleScrollView.getScrollX();
        int endX = 0;

        mTitleScrollView.scrollTo(duration,startX, endX, onTableScrollListener,new DecelerateInterpolator());

    }

    public void setAdapter(AbstractTableAdapter tableAdapter) {
        // A null adapter or one without columns is ignored, and the previous adapter, titles and
        // rows stay in place.
        if (tableAdapter == null || tableAdapter.getColumnCount() <= 0) {
            return;
        }
        mTableAdapter = tableAdapter;
        // An accepted adapter restarts at horizontal offset 0. Mode is set before the more view
        // and title columns are built, and the content adapter is created last from the same table
        // adapter.
        mTitleScrollView.scrollTo(0, 0);
        initTitleColumnWithMode();
        initMoreView();
        initTitleChildView();
        mContentAdapter = new HXTableContentAdapter(mContext, mTableAdapter);
        mRecyclerView.setAdapter(mContentAdapter);
        // The lambda reads onItemLongClickListener at click time, so setOnItemLongClickListener
        // works whether it is called before or after setAdapter.
        mContentAdapter.setOnItemLongClickListener(position -> {
            if (null != onItemLongClickListener) {
                onItemLongClickListener.onLongItemClick(position);
            }
        });
    }

    public void setAllTitleSortColor(int selectedColor, int unSelectedColor) {
        // In the fixed container only the first child is recoloured, in the scrolling row every
        // child; children that are not TitleItemWithSortView are skipped.
        if (mTitleFirstLayout.getChildCount() > 0) {
            setTitleSortColor(mTitleFirstLayout.getChildAt(0), selectedColor, unSelectedColor);
        }
        int childCount = mTitleOtherLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            setTitleSortColor(mTitleOtherLayout.getChildAt(i), selectedColor, unSelectedColor);
        }
    }

    public void setCacheCount(int count) {
        mRecyclerView.setCacheCount(count);
    }

    public void setHasMore(boolean hasMore) {
        // Uses mContentAdapter without a null check, so setAdapter must have accepted an adapter
        // first.
        mContentAdapter.setHasMore(hasMore);
    }


    public void setOnHorizontalScrollListener(OnTableScrollWithRangeListener onHorizontalScrollListener) {
        this.onHorizontalScrollListener = onHorizontalScrollListener;
    }

    public void setOnItemLongClickListener(OnTableItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }


    public void setOnVerticalScrollListener(OnTableScrollWithRangeListener onVerticalScrollListener) {
        mRecyclerView.setOnVerticalScrollListener(onVerticalScrollListener);
    }

    public void setScrollRestrainFromStart(boolean enable) {
        mTitleScrollView.setScrollRestrainFromStart(enable);
    }


    public void setShowCompleteTitleWhenScroll(boolean enable) {
        mTitleScrollView.setShowCompleteTitleWhenScroll(enable);
    }

    public void setTitleLineViewColor(int color) {
        mTitleLineView.setBackgroundColor(color);
    }

    public void setTitleLineViewHeight(int height) {
        // The params exist here because the constructor creates the divider with them;
        // requestLayout applies the new height.
        mTitleLineView.getLayoutParams().height = height;
        mTitleLineView.requestLayout();
    }

    private void setTitleSortColor(View child, int selectedColor, int unSelectedColor) {
        if (child instanceof TitleItemWithSortView) {
            ((TitleItemWithSortView) child).mSorView.setColor(selectedColor, unSelectedColor);
        }
    }

    public void showContentView() {
        mRecyclerView.setVisibility(VISIBLE);
        mEmptyView.setVisibility(GONE);
        mNetworkView.setVisibility(GONE);
    }

    public View showEmptyView(int layoutId) {
        // Replaces any previous empty content, hides the rows and adds a fresh inflation of
        // layoutId, which is returned so the caller can fill it; the network container's
        // visibility is not changed here.
        mEmptyView.removeAllViews();
        mEmptyView.setVisibility(VISIBLE);
        mRecyclerView.setVisibility(GONE);
        View view = LayoutInflater.from(mContext).inflate(layoutId, null, false);
        mEmptyView.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void showMoreView() {
        if (null != mMoreView) {
            mMoreView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps as showEmptyView, but in the no-network container; the empty container is left as
     * it is.
     */
    public View showNoneNetworkView(int layoutId) {
        mNetworkView.removeAllViews();
        mNetworkView.setVisibility(VISIBLE);
        mRecyclerView.setVisibility(GONE);
        View view = LayoutInflater.from(mContext).inflate(layoutId, null, false);
        mNetworkView.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void showTitleLineView() {
        mTitleLineView.setVisibility(VISIBLE);
    }


}
