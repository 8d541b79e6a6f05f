/*
 * A vertical LinearLayout that builds a spreadsheet-style table, stacked in this order: a title
 * row, a thin line under it, a RecyclerView of rows, and an empty-state container. In the title
 * row the first column stays fixed and the other columns sit in an HXTableTitleScrollView. That
 * scroll view owns the horizontal offset for the whole table. Its scroll callbacks move every
 * row's scrollable child by the same translation, and horizontal touches on the rows are sent back
 * to it. setAdapter must run with an adapter that has at least one column before the title, the
 * more view and the item clicks are set up; until then the title and content stay empty.
 */
package com.zenvivo.android.b2c.libandroid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvivo.android.b2c.libandroid.listener.OnTableItemClickListener;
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

/**
 * The child order is fixed by the constructor, and the title's other columns and every content row
 * share one horizontal offset.
 */
public class HXTableView extends LinearLayout {

    /**
     * Public so that outside code can read the context the table was built with; child views and
     * inflation below use it.
     */
    public final Context mContext;
    private RelativeLayout mTitleLayout;
    private LinearLayout mTitleFirstLayout;
    private HXTableTitleScrollView mTitleScrollView;
    private HXTableItemLayout mTitleOtherLayout;

    private final HXTableContentRecyclerView mRecyclerView;
    private HXTableAdapter mTableAdapter;
    private View mMoreView;
    private View mTitleLineView;
    private OnTableScrollWithRangeListener onHorizontalScrollListener;
    private OnTableItemClickListener onItemClickListener;
    private OnTableItemLongClickListener onItemLongClickListener;
    private LinearLayout mEmptyView;
    private HXTableItemDecoration mHXTableItemDecoration;
    /**
     * Fallback in milliseconds for the scroll animations, used whenever a caller passes a duration
     * of zero or less.
     */
    public static final int DEFAULT_ANIMATION_DURATION = 500;

    public HXTableView(Context context) {
        this(context, null);
    }

    public HXTableView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXTableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Created here, before the layout methods run, because generateContentView and the touch
        // forwarding use it right away.
        mRecyclerView = new HXTableContentRecyclerView(mContext);
        // The override below turns any orientation into VERTICAL, so this call only has an effect
        // through that override.
        setOrientation(LinearLayout.VERTICAL);
        // The title view must be built first: the content's touch forwarding refers to
        // mTitleScrollView, and addView order sets the title and line above the rows.
        generateTitleView();
        generateContentView();
    }

    /**
     * 生成内容View
     */
    private void generateContentView() {
        // Height 0 with weight 1 lets the rows take all height left under the title; the empty
        // view uses the same params, and only one of the two is shown at a time.
        LayoutParams recyclerViewParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        recyclerViewParams.weight = 1;
        mRecyclerView.setLayoutParams(recyclerViewParams);
        addView(mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Horizontal touches on the rows are handed to the title scroll view, so dragging a row
        // scrolls the title, and the title's scroll callback then moves every row.
        mRecyclerView.setOnHorizontalTouchEvent(event -> mTitleScrollView.onTouchEvent(event));
        mEmptyView = new LinearLayout(getContext());
        LayoutParams emptyViewParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        emptyViewParams.weight = 1;
        mEmptyView.setLayoutParams(emptyViewParams);
        addView(mEmptyView);
        mEmptyView.setVisibility(View.GONE);
    }

    /**
     * 生成标题
     */
    private void generateTitleView() {
        mTitleLayout = new RelativeLayout(mContext);
        LayoutParams titleLayoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTitleLayout.setLayoutParams(titleLayoutParams);
        addView(mTitleLayout);
        //第一列
        mTitleFirstLayout = new LinearLayout(mContext);
        // This id is set on the fixed first-column layout so that the RIGHT_OF rule on the scroll
        // view can place the scrollable titles right after it.
        @SuppressLint("ResourceType") int firstId = com.zenvivo.android.b2c.libandroid.hx_tableview.R.id.title_scrollview;
        mTitleFirstLayout.setId(firstId);
        mTitleLayout.addView(mTitleFirstLayout);
        //其他列
        mTitleScrollView = new HXTableTitleScrollView(mContext);
        RelativeLayout.LayoutParams titleOtherLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTitleScrollView.setLayoutParams(titleOtherLayoutParams);
        titleOtherLayoutParams.addRule(RelativeLayout.RIGHT_OF, firstId);
        mTitleScrollView.setFillViewport(true);
        mTitleScrollView.setOverScrollMode(OVER_SCROLL_NEVER);
        mTitleScrollView.setHorizontalScrollBarEnabled(true);
        mTitleLayout.addView(mTitleScrollView);
        mTitleScrollView.setOnScrollChangeListener(new OnTableScrollListener() {
            @Override
            public void onScrollStart() {
                if (onHorizontalScrollListener != null) {
                    onHorizontalScrollListener.onScrollStart();
                }
            }

            @Override
            public void onScrolled(int dx, int dy) {
                // Each scroll step first lines up all visible rows with the title and only then
                // tells the outside listener.
                scrollContent(dy);
                if (onHorizontalScrollListener != null) {
                    onHorizontalScrollListener.onScrolled(dx, dy);
                }
            }

            @Override
            public void onScrollEnd() {
                if (onHorizontalScrollListener != null) {
                    // The range is only computed when a listener exists, so an end of scroll with
                    // no listener costs nothing.
                    List<Integer> visibleRange = mTitleScrollView.getVisibleTitleRange();
                    // An empty visible range counts as unchanged; otherwise the scroll view
                    // compares the first visible column index with the one it last recorded.
                    boolean isRangeChanged = (visibleRange.size() == 0) ? false : mTitleScrollView.isTitleRangeChanged(visibleRange.get(0));
                    onHorizontalScrollListener.onScrollEnd(isRangeChanged, visibleRange);
                }
            }
        });
        //标题行
        mTitleOtherLayout = new HXTableItemLayout(mContext);
        // When the title columns are measured again, their widths go to the scroll view, which
        // uses them for column-based scrolling and for the visible range.
        mTitleOtherLayout.setOnChildWidthChangedListener(new HXTableItemLayout.OnChildWidthChangedListener() {
            @Override
            public void onChildWidthChanged(int[] columnWidthArr) {
                mTitleScrollView.setTitleColumnWidth(columnWidthArr);
            }
        });
        LayoutParams otherLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTitleOtherLayout.setOrientation(LinearLayout.HORIZONTAL);
        mTitleOtherLayout.setLayoutParams(otherLayoutParams);
        mTitleScrollView.addView(mTitleOtherLayout);

        //底部横线
        mTitleLineView = new View(mContext);
        // The line is 1 pixel high until setTitleLineViewHeight changes it; it is added to the
        // outer vertical layout, so it lies between the title and the rows.
        mTitleLineView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        addView(mTitleLineView);
    }

    /**
     * 获取标题View
     *
     * @param column 第几列
     * @param parent 父布局
     * @return View
     */
    private View getTitleColumnView(int column, ViewGroup parent) {
        // The adapter builds each title cell; it may return null, and callers skip null cells.
        return mTableAdapter.onCreateTitleColumnView(parent, column);
    }

    /**
     * 初始化更多布局
     */
    private void initMoreView() {
        // The old more view is removed only when the adapter gives a new one; mMoreView then takes
        // the adapter's value, null included, and a non-null value is added on top of the title
        // layout.
        View moreView = mTableAdapter.getMoreView(mContext);
        if (moreView != null && mMoreView != null) {
            mTitleLayout.removeView(mMoreView);
        }
        mMoreView = moreView;
        if (mMoreView != null) {
            mTitleLayout.addView(mMoreView);
        }
    }

    /**
     * 初始化标题View
     */
    private void initTitleChildView() {
        // Both title containers are cleared first so that calling this again, as
        // notifyTitleAndDataChanged does, does not duplicate title cells.
        mTitleFirstLayout.removeAllViews();
        mTitleOtherLayout.removeAllViews();
        //第一列
        View titleColumnView = getTitleColumnView(0, mTitleFirstLayout);
        if (titleColumnView != null) {
            mTitleFirstLayout.addView(titleColumnView);
            // The width is only known after layout, so it is read in a posted runnable; reading it
            // at once would give 0 to the rows' first column.
            titleColumnView.post(() -> mRecyclerView.setFirstColumnWidth(titleColumnView.getWidth()));
        }

        //其他列
        int columnCount = mTableAdapter.getColumnCount();
        // Column 0 is taken by the fixed layout, so the loop starts at 1; a column count of 1
        // leaves the scrollable title empty.
        for (int i = 1; i < columnCount; i++) {
            View columnView = getTitleColumnView(i, mTitleOtherLayout);
            if (columnView != null) {
                mTitleOtherLayout.addView(columnView);
            }
        }
    }

    /**
     * 初始化内容宽度模式
     */
    private void initTitleColumnWithMode() {
        // Both checks matter: the method may run before any adapter is set, and the width mode
        // must be in place before the title cells are added.
        if (mTitleOtherLayout != null && mTableAdapter != null) {
            mTitleOtherLayout.setColumnWidthMode(mTableAdapter.getTableViewColumnMode());
            mTitleOtherLayout.setFirstVisibleColumnNum(mTableAdapter.getFirstVisibleColumnNum());
        }
    }

    /**
     * 滚动内容
     *
     * @param scrollDx 滚动距离
     */
    private void scrollContent(int scrollDx) {
        if (mTableAdapter == null) {
            return;
        }
        // The adapter records the offset so that rows bound later can start at the same
        // translation as the rows already shown.
        mTableAdapter.setCurrentOffsetX(scrollDx);
        List<HXTableAdapter.ItemViewHolder> viewHolderList = mTableAdapter.getViewHolderList();
        if (viewHolderList == null || viewHolderList.size() == 0) {
            return;
        }
        int size = viewHolderList.size();
        for (int i = 0; i < size; i++) {
            // Each held row moves its scroll view's first child by a translation, not by
            // scrolling; an offset of 120 gives a translationX of -120.
            View childAt = viewHolderList.get(i).mScrollview.getChildAt(0);
            float translationX = childAt.getTranslationX();
            // A row that is already at the target translation is left alone, which avoids
            // redundant property writes on every scroll step.
            if (translationX != -scrollDx) {
                childAt.setTranslationX(-scrollDx);
            }
        }
    }

    /**
     * 设置整个标题栏的箭头颜色
     *
     * @param sortUpColor   向上排序箭头颜色
     * @param sortDownColor 向下排序箭头颜色
     */
    public void setAllTitleSortColor(@ColorInt int sortUpColor, @ColorInt int sortDownColor) {
        // 第一列的箭头
        int titleFirstChildCount = mTitleFirstLayout.getChildCount();
        // The first-column layout holds at most one title cell, so only its child 0 is checked.
        if (titleFirstChildCount > 0) {
            setTitleSortColor(mTitleFirstLayout.getChildAt(0), sortUpColor, sortDownColor);
        }

        // 其它列的箭头
        int titleOtherChildCount = mTitleOtherLayout.getChildCount();
        for (int i = 0; i < titleOtherChildCount; i++) {
            setTitleSortColor(mTitleOtherLayout.getChildAt(i), sortUpColor, sortDownColor);
        }
    }

    /**
     * 设置该标题的箭头颜色
     *
     * @param titleChild    标题view
     * @param sortUpColor   向上排序箭头颜色
     * @param sortDownColor 向下排序箭头颜色
     */
    private void setTitleSortColor(View titleChild, @ColorInt int sortUpColor, @ColorInt int sortDownColor) {
        // Title cells that are not TitleItemWithSortView have no sort arrows and are left
        // unchanged.
        if (titleChild instanceof TitleItemWithSortView) {
            ((TitleItemWithSortView) titleChild).mSorView.setColor(sortUpColor, sortDownColor);
        }
    }

    public RelativeLayout getTitleLayout() {
        return mTitleLayout;
    }

    public HXTableTitleScrollView getTitleScrollView() {
        return mTitleScrollView;
    }

    public HXTableContentRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void setOrientation(int orientation) {
        // Whatever value is passed in, the layout stays vertical, because the title, line and
        // content stacking depends on it.
        super.setOrientation(VERTICAL);
    }

    /**
     * 设置适配器
     *
     * @param tableAdapter 适配器
     */
    public void setAdapter(HXTableAdapter tableAdapter) {
        // A null adapter or one with no columns is ignored, and any adapter set before stays in
        // use.
        if (tableAdapter != null && tableAdapter.getColumnCount() > 0) {
            mTableAdapter = tableAdapter;
            //恢复初始位置
            mTitleScrollView.scrollTo(0, 0);
            // 初始化列宽模式
            initTitleColumnWithMode();
            // 初始化更多布局
            initMoreView();
            // 初始化标题布局
            initTitleChildView();
            // 设置适配器
            mRecyclerView.setAdapter(tableAdapter);
            // The adapter's position leaves out headers, so headerCount is added to compare it
            // with RecyclerView positions; with 1 header, a tap on data row 3 is compared against
            // adapter position 4.
            tableAdapter.setOnItemClickListener((position, clickId, itemView) -> {
                int visibleFirstPosition = mRecyclerView.getVisibleFirstPosition();
                int headerCount = tableAdapter.getHeaderCount();
                // Only clicks with clickId 0 on a row that is not already first visible lead to a
                // scroll; clicks with any other id only reach the listener.
                if (clickId == 0 && (position + headerCount) != visibleFirstPosition) {
                    // Posting waits for the current layout pass, so the visible height is measured
                    // after the click has been handled.
                    itemView.post(() -> {
                        int viewInVisibleHeight = TableUtil.getViewInVisibleHeight(itemView);
                        // item 不可见时不滚动
                        if (viewInVisibleHeight == 0) {
                            return;
                        }
                        // Smooth-scrolls the clicked row to the top, using the header-adjusted
                        // position.
                        mRecyclerView.smoothScrollToPosition(position + headerCount);
                    });
                }
                if (onItemClickListener != null) {
                    // The outside listener gets the header-free position, whether or not a scroll
                    // happened.
                    onItemClickListener.onItemClick(position);
                }
            });
            tableAdapter.setOnItemLongClickListener((position) -> {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onLongItemClick(position);
                }
            });
        }
    }

    /**
     * 通知数据更新
     */
    public void notifyDataChanged() {
        // Calls made before an adapter is set do nothing.
        if (mTableAdapter == null) {
            return;
        }
        mTableAdapter.notifyDataSetChanged();
    }

    /**
     * 通知单项数据更新
     *
     * @param position 数据位置（不含头部）
     */
    public void notifyItemChanged(int position) {
        if (mTableAdapter != null && position >= 0) {
            // Callers pass a data index, and the headers are added back; with 2 headers, position
            // 0 refreshes adapter item 2.
            mTableAdapter.notifyItemChanged(position + mTableAdapter.getHeaderCount());
        }
    }

    /**
     * 通知标题和数据更新
     */
    public void notifyTitleAndDataChanged() {
        if (mTableAdapter != null && mTableAdapter.getColumnCount() > 0) {
            // Running setAdapter again rebuilds the title cells, the more view and the listeners,
            // and puts the horizontal scroll back to 0.
            setAdapter(mTableAdapter);
        }
    }

    /**
     * 刷新标题
     *
     * @param index 列的位置。0<=index<=(长度-1)
     * @param text  标题文字
     */
    public void updateTitle(int index, String text) {
        View titleChild;
        // Index 0 is the fixed column; getChildAt returns null when that layout is empty, and the
        // instanceof check then skips it.
        if (index == 0) {
            titleChild = mTitleFirstLayout.getChildAt(index);
        } else {
            // Other columns are shifted by one, so title index 3 is child 2 of the scrollable
            // title row.
            int otherPosition = index - 1;
            if (otherPosition >= mTitleOtherLayout.getChildCount() || otherPosition < 0) {
                titleChild = null;
            } else {
                titleChild = mTitleOtherLayout.getChildAt(otherPosition);
            }
        }
        if (titleChild instanceof TitleItemWithSortView) {
            ((TitleItemWithSortView) titleChild).mTextView.setText(text);
        }
    }

    /**
     * 获取标题内容是否能水平滚动
     *
     * @return true--能水平滚动 false--不能水平滚动
     */
    public boolean couldScrollHorizontal() {
        if (mTitleScrollView == null) {
            return false;
        }
        // A scroll range of 0 means all columns already fit, so the table cannot scroll
        // horizontally.
        return mTitleScrollView.getScrollRange() != 0;
    }

    /**
     * 获取列表垂直是否能向上滚动
     *
     * @return true--能向上滚动 false--不能向上滚动
     */
    public boolean couldScrollVerticalUp() {
        return TableUtil.canScrollVerticalUp(mRecyclerView);
    }

    public List<Integer> getVisibleRange() {
        return mRecyclerView.getVisibleRange();
    }

    /**
     * 获取当前水平滚动X轴偏移量
     *
     * @return int 水平滚动偏移量
     */
    public int getCurrentHorizontalScrollX() {
        // The title scroll view's scrollX is the single horizontal offset for the whole table,
        // since the rows only copy it as a translation.
        return mTitleScrollView.getScrollX();
    }

    /**
     * 设置缓存数量
     *
     * @param cacheCount 缓存数量
     */
    public void setCacheCount(int cacheCount) {
        mRecyclerView.setCacheCount(cacheCount);
    }

    /**
     * 显示更多按钮
     */
    public void showMoreView() {
        if (mMoreView != null) {
            mMoreView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏更多按钮
     */
    public void hideMoreView() {
        if (mMoreView != null) {
            mMoreView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示标题下方横线
     */
    public void showTitleLineView() {
        mTitleLineView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏标题下方横线
     */
    public void hideTitleLineView() {
        mTitleLineView.setVisibility(View.GONE);
    }

    /**
     * 设置标题下方横线的颜色
     *
     * @param color 横线颜色
     */
    public void setTitleLineViewColor(@ColorInt int color) {
        mTitleLineView.setBackgroundColor(color);
    }

    /**
     * 设置标题下方横线的高度
     *
     * @param height 横线高度
     */
    public void setTitleLineViewHeight(int height) {
        ViewGroup.LayoutParams layoutParams = mTitleLineView.getLayoutParams();
        // Writes the new height into the line's existing params object.
        layoutParams.height = height;
    }

    /**
     * 设置标题栏横向滚动的范围是否受限
     *
     * @param scrollRestrainFromStart 滚动范围是否受限
     */
    public void setScrollRestrainFromStart(boolean scrollRestrainFromStart) {
        mTitleScrollView.setScrollRestrainFromStart(scrollRestrainFromStart);
    }

    /**
     * 添加显示完整标题的index
     *
     * @param completeTitleIndex 完整标题的列数
     */
    public void addShowCompleteTitleIndex(int completeTitleIndex) {
        mTitleScrollView.addShowCompleteTitleIndex(completeTitleIndex);
    }

    /**
     * 添加显示跟随位置的标题index
     *
     * @param completeTitleIndex 完整标题的列数
     * @param followColumnIndex  随行的列数
     */
    public void addShowCompleteTogetherTitleIndex(int completeTitleIndex, int followColumnIndex) {
        mTitleScrollView.addShowCompleteTogetherTitleIndex(completeTitleIndex, followColumnIndex);
    }

    /**
     * 滚动到指定列数位置
     *
     * @param columnIndex       指定列数
     * @param offset            偏移距离
     * @param onScrollListener  滚动监听
     */
    public void scrollToColumnPosition(int columnIndex, int offset, OnTableScrollListener onScrollListener) {
        mTitleScrollView.scrollToColumnPosition(columnIndex, offset, onScrollListener);
    }

    /**
     * 滚动到头部
     *
     * @param duration           滚动时间
     * @param onScrollListener   滚动监听
     */
    public void scrollToStart(int duration, OnTableScrollListener onScrollListener) {
        // A duration of zero or less falls back to DEFAULT_ANIMATION_DURATION, so a call with 0
        // animates for 500 ms.
        if (duration <= 0) {
            duration = DEFAULT_ANIMATION_DURATION;
        }
        int startX = mTitleScrollView.getScrollX();
        // Animates from the current offset to 0 with a decelerating curve; the rows follow through
        // the scroll callback.
        mTitleScrollView.scrollTo(duration, startX, 0, onScrollListener, new DecelerateInterpolator());
    }


    /**
     * 滚动到结尾
     *
     * @param duration           滚动时间
     * @param onScrollListener   滚动监听
     */
    public void scrollToEnd(int duration, OnTableScrollListener onScrollListener) {
        if (duration <= 0) {
            duration = DEFAULT_ANIMATION_DURATION;
        }
        int startX = mTitleScrollView.getScrollX();
        // The scroll range is the largest horizontal offset, so animating to it shows the last
        // columns.
        int endX = mTitleScrollView.getScrollRange();
        mTitleScrollView.scrollTo(duration, startX, endX, onScrollListener, new DecelerateInterpolator());
    }

    /**
     * 滚动到结尾然后回到初始位置
     *
     * @param toEndDuration      到结尾时间
     * @param toStartDuration    回到头部时间
     */
    public void scrollToEndAndToStart(int toEndDuration, int toStartDuration) {
        // Each leg falls back to the default duration on its own, so (0, 300) becomes 500 ms out
        // and 300 ms back.
        if (toEndDuration <= 0) {
            toEndDuration = DEFAULT_ANIMATION_DURATION;
        }
        if (toStartDuration <= 0) {
            toStartDuration = DEFAULT_ANIMATION_DURATION;
        }
        mTitleScrollView.scrollToEndAndToStart(toEndDuration, toStartDuration);
    }

    /**
     * 设置列项的点击监听器
     *
     * @param onItemClickListener 监听器
     */
    public void setItemOnClickListener(OnTableItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置列项的长按点击监听器
     *
     * @param itemLongClickListener 监听器
     */
    public void setOnItemLongClickListener(OnTableItemLongClickListener itemLongClickListener) {
        this.onItemLongClickListener = itemLongClickListener;
    }

    /**
     * 设置横向滚动监听器
     *
     * @param horizontalScrollListener 横向滚动监听器
     */
    public void setOnHorizontalScrollListener(OnTableScrollWithRangeListener horizontalScrollListener) {
        this.onHorizontalScrollListener = horizontalScrollListener;
    }

    /**
     * 设置纵向滚动监听器
     *
     * @param verticalScrollListener 纵向滚动监听器
     */
    public void setOnVerticalScrollListener(OnTableScrollWithRangeListener verticalScrollListener) {
        // Vertical scrolling is handled by the RecyclerView, unlike horizontal scrolling, which
        // goes through the title.
        mRecyclerView.setOnVerticalScrollListener(verticalScrollListener);
    }

    /**
     * 设置滚动时是否展示完整列标题
     *
     * @param isShow 是否展示完整列标题
     */
    public void setShowCompleteTitleWhenScroll(boolean isShow) {
        mTitleScrollView.setShowCompleteTitleWhenScroll(isShow);
    }

    public LinearLayout getEmptyView() {
        return mEmptyView;
    }

    /**
     * 显示空布局
     *
     * @param resLayoutId 传入的布局
     * @return View 传入的布局的View
     */
    public View showEmptyView(@LayoutRes int resLayoutId) {
        // Clearing first means repeated calls show only the newest empty layout; the rows are
        // hidden so the empty view takes their weighted space.
        mEmptyView.removeAllViews();
        mEmptyView.setVisibility(VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        // Inflated without a parent, so the layout's own root params are dropped and the
        // MATCH_PARENT params below are applied instead.
        View view = LayoutInflater.from(mContext).inflate(resLayoutId, null, false);
        mEmptyView.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * 显示空布局
     *
     * @param resLayoutId 传入的布局
     * @param emptyViewHeight 空布局的高度，<= 0 时不显示空布局
     * @return View 传入的布局的View
     */
    public View showEmptyView(@LayoutRes int resLayoutId, int emptyViewHeight) {
        // A height of zero or less returns null and leaves the current content or empty state as
        // it is.
        if (emptyViewHeight <= 0) {
            return null;
        }
        mEmptyView.removeAllViews();
        mEmptyView.setVisibility(VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        View view = LayoutInflater.from(mContext).inflate(resLayoutId, null, false);
        mEmptyView.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                emptyViewHeight));
        return view;
    }

    /**
     * 展示表格内容
     */
    public void showContentView() {
        // Reverses either showEmptyView call; the inflated empty layout stays inside mEmptyView
        // until the next showEmptyView.
        mEmptyView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * 添加 item 装饰器
     *
     * @param decoration item 装饰器
     */
    public void addItemDecoration(HXTableItemDecoration decoration) {
        //移除之前添加的装饰器
        if (mHXTableItemDecoration != null) {
            // Only one decoration is tracked, so each call replaces the previous one instead of
            // stacking dividers.
            this.mRecyclerView.removeItemDecoration(mHXTableItemDecoration);
        }
        this.mRecyclerView.addItemDecoration(decoration);
        this.mHXTableItemDecoration = decoration;
    }
}
