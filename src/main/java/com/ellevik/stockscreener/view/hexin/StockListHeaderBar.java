/*
 * Builds the header row of a stock list: a fixed first column plus a horizontally sliding row of
 * column headers, and tracks which column is sorted and in which state. onFinishInflate must run
 * first, since it finds the child views and computes fixedViewWidth. setHeaders then inflates one
 * HeaderLayout per column id, labels it from headerTexts and routes its clicks to onClick. onClick
 * passes the column index to sortByColumn, which swaps the sort icons, updates currentSortId and
 * currentSortState, and reports the new pair to the OnHeaderClickListener.
 */
package com.ellevik.stockscreener.view.hexin;

import app.core.base.util.AppUpdater;
import unnamed.DensityUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellevik.stockscreener.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class StockListHeaderBar extends LinearLayout implements View.OnClickListener {
    /**
     * Screen width minus twice R.dimen.padding_12, set in onFinishInflate; fixedViewWidth is one
     * third of it.
     */
    public int availableWidth;
    /**
     * Column ids whose clicks sortByColumn ignores; set through setNoSortIds.
     */
    public int[] noSortIds;//不可以排序的column
    public TextView titleView;
    public LinearLayout fixedColumn; //页面固定

    public StockListHeaderBar.OnHeaderClickListener headerClickListener;
    public interface OnHeaderClickListener{
        void onSortChanged(int sortId,int sortState);
    }
    /**
     * Built by setHeaders in the same order as headerIds, so headerLayouts[i] shows the column
     * headerIds[i].
     */
    public HeaderLayout[] headerLayouts;
    public int[] headerIds; //页面可变
    /**
     * Starts at 0 and is set back to 0 by resetSort; it keeps its id even after the state cycles
     * back to 4.
     */
    public int currentSortId ; //返回排序调整字段
    //2：升序 3：降序 4：未排序
    public int currentSortState = 4; //排序状态
    public String[] headerNames;
    public boolean currentSortOrder; //排序方式
    public int fixedViewWidth;
    public LinearLayout slidingView;
    public Context mContext;
    /**
     * Maps each column id to its display name; ids missing from the map get null text in
     * setHeaders.
     */
    public HashMap<Integer, String> headerTexts; //具体的表头内容映射

    public StockListHeaderBar(Context context) {
        super(context);
        init(context);
    }

    public StockListHeaderBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StockListHeaderBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        mContext = context;
        headerNames = context.getResources().getStringArray(R.array.market_list_header);
        // The anonymous LinkedHashMap keeps insertion order. Each id takes the name at the same
        // position in R.array.market_list_header, so that array needs at least 11 entries or init
        // throws ArrayIndexOutOfBoundsException.
        headerTexts = new LinkedHashMap<Integer, String>() {{
            put(10, headerNames[0]);
            put(199112, headerNames[1]);
            put(3541450, headerNames[2]);
            put(13, headerNames[3]);
            put(8, headerNames[4]);
            put(9, headerNames[5]);
            put(7, headerNames[6]);
            put(2034120, headerNames[7]);
            put(3606985, headerNames[8]);
            put(592920, headerNames[9]);
            put(212, headerNames[10]);
        }};
    }

    @Override
    public void onClick(View v) {
        // Only HeaderLayout views carry a column index, so clicks from any other view using this
        // listener do nothing.
        if (v instanceof HeaderLayout) {
            sortByColumn(((HeaderLayout) v).index);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.header_text);
        fixedColumn = findViewById(R.id.fixed_column);
        slidingView = findViewById(R.id.sliding_view);
        // Example: a 1080 px screen with a 36 px padding_12 gives 1080 - 72 = 1008, and
        // fixedViewWidth = 336.
        availableWidth = DensityUtils.getScreenWidth(getContext()) - getResources().getDimensionPixelSize(R.dimen.padding_12) * 2;
        fixedViewWidth = availableWidth / 3;
    }

    /**
     * Needs onFinishInflate to have run, because slidingView, fixedColumn and fixedViewWidth are
     * used here.
     */
    public void setHeaders(int[] headers) {
        // Clearing first makes a second call replace the columns instead of appending to them; the
        // sort fields are left as they were.
        slidingView.removeAllViews();
        headerLayouts = new HeaderLayout[headers.length];
        this.headerIds = headers;
        int color = mContext.getResources().getColor(R.color.black_light);
        if (titleView != null) {
            titleView.setTextColor(color);
        }

        LinearLayout.LayoutParams fixedViewLp = (LinearLayout.LayoutParams) fixedColumn.getLayoutParams();
        fixedViewLp.width = fixedViewWidth;
        fixedColumn.setLayoutParams(fixedViewLp);
        fixedColumn.setOnClickListener(this);
        for (int i = 0; i < headerIds.length; i++) {
            // With a null root, the inflated view has no layout params until addView below gives
            // it slidingView's default LinearLayout params. The getLayoutParams cast further down
            // relies on that order.
            HeaderLayout child = (HeaderLayout) LayoutInflater.from(getContext()).inflate(R.layout.header_layout_stock_list, null);
            slidingView.addView(child);
            child.setOnClickListener(this);
            child.titleView.setText(headerTexts.get(headerIds[i]));
            child.titleView.setTextSize(14);
            child.titleView.setTextColor(color);
            final int headerId = headerIds[i];
            child.index = i;
            child.imageView.setImageResource(R.mipmap.icon_sort_none);
            headerLayouts[i] = child;
            LinearLayout.LayoutParams childLp = (LinearLayout.LayoutParams) child.getLayoutParams();
            childLp.height = LayoutParams.MATCH_PARENT;
            // Every sliding column gets the fixed column's width, so the fixed column and two
            // sliding columns fill availableWidth, and extra columns scroll.
            childLp.width = fixedViewWidth;
            child.setLayoutParams(childLp);
        }
    }

    /**
     * 排序点击事件处理
     * 排序状态 {@link #currentSortState} 依次切换：2：升序 3：降序 4：未排序
     */
    public final void sortByColumn(final int index) {
        // Clicks are dropped before setHeaders has run, or for an index past the last column.
        if (headerIds == null) return;
        if (index >= headerIds.length) return;
        final int columnId = headerIds[index];
        // A non-negative position means the column id is in noSortIds, so the click changes
        // nothing and the listener is not called.
        int noSortPosition = AppUpdater.indexOf(noSortIds, headerIds[index]);
        if (noSortPosition >= 0) {
            return; //该点击事件不能排序
        }
        //一样的点击切换升降序
        if (currentSortId == columnId) {
            switch (currentSortState) {
                case 4: //未排序
                    currentSortState = 2;
                    headerLayouts[index].imageView.setImageResource(R.mipmap.icon_sort_asc);
                    break;
                case 2: //升序
                    currentSortState = 3;
                    headerLayouts[index].imageView.setImageResource(R.mipmap.icon_sort_desc);
                    break;
                case 3://降序
                    currentSortState = 4;
                    headerLayouts[index].imageView.setImageResource(R.mipmap.icon_sort_none);
                    break;
            }
        } else {
            // A different column starts at ascending. The icon of the previously sorted column, if
            // it is among the current headers, is first reset to none. Example: the column at
            // index 1 is descending and index 2 is clicked; index 1 shows none, index 2 shows asc,
            // and the state becomes 2.
            int sortPosition = AppUpdater.indexOf(headerIds, currentSortId);
            if (sortPosition >= 0 && sortPosition < headerLayouts.length) {
                headerLayouts[sortPosition].imageView.setImageResource(R.mipmap.icon_sort_none);
            }
            currentSortId = columnId;
            currentSortState = 2;
            headerLayouts[index].imageView.setImageResource(R.mipmap.icon_sort_asc);
        }
        // Called after every accepted click, including a return to state 4.
        if (headerClickListener != null) {
            headerClickListener.onSortChanged(currentSortId, currentSortState);
        }
    }

    public boolean hasManyColumns() {
        // Counts the fixed column too, so this is true when there are at least three sliding
        // headers.
        return getColumnCounts() > 3;
    }

    //不可排序的数组
    public void setNoSortIds(int[] sortIds){
        noSortIds = sortIds;
    }

    public int getColumnCounts() {
        int count = 0;
        if (headerLayouts != null) {
            count += headerLayouts.length;
        }
        // The + 1 counts the fixed column, so the result is 1 before setHeaders has run.
        return count + 1;
    }

    public int getFixedViewWidth() {
        return fixedViewWidth;
    }

    public View getSlidingView() {
        return slidingView;
    }

    public int getCurrentSortId() {
        return currentSortId;
    }

    public boolean getCurrentSortOrder() {
        return currentSortOrder;
    }

    //是否已经排序过
    public boolean isSorted() {
        return currentSortState != 4;
    }

    public boolean hasEnoughHeaders() {
        return headerIds != null && headerIds.length >= 3;
    }

    public void resetSort() {
        // Uses headerLayouts, so setHeaders must have run. The listener is not notified of the
        // reset.
        final int sortPosition = AppUpdater.indexOf(headerIds, currentSortId);
        if (sortPosition >= 0 && sortPosition < headerLayouts.length) {
            headerLayouts[sortPosition].imageView.setImageResource(R.mipmap.icon_sort_none);
        }
        currentSortId = 0;
        currentSortState  =4;
    }

    public void setOnHeaderClickListener(StockListHeaderBar.OnHeaderClickListener headerClickListener) {
        this.headerClickListener = headerClickListener;
    }

}
