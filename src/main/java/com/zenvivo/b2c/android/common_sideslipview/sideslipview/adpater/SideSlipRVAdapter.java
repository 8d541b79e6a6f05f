/*
 * Drives a RecyclerView from a BaseSideSlipAdapter, with one item per adapter row. Each item is a
 * row layout with four extension containers and a horizontally scrolling column container. New and
 * re-attached rows take the bound SideSlipRecyclerView's current horizontal offset, so all rows
 * scroll together. Column wrapper views are kept in each container and reused across binds.
 * setBoundRecyclerView must be called before any view holder is created, and the column size and
 * gravity setters take effect on the next bind.
 */
package com.zenvivo.b2c.android.common_sideslipview.sideslipview.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivo.b2c.android.common_sideslipview.R;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.ColumnHorGravity;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.ExtViewDirection;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.factory.ViewInflater;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener.OnRowClickListener;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener.OnRowLongClickListener;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.widget.ColumnWrapperView;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.widget.RowHorizontalScrollView;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.widget.SideSlipRecyclerView;

/**
 * 侧滑列表RecyclerView的Adapter类:
 */
public final class SideSlipRVAdapter extends RecyclerView.Adapter<SideSlipVH> {
    /**
     * MeasureSpec keeps its mode in the top two bits and the size in the low 30. 1 << 29 is a
     * large AT_MOST limit that still fits the size field.
     */
    private final static int MEASURESPEC_SIZE_BITS = 30;

    /**
     * 添加界面的列view宽度
     */
    private int mColumnWidth;
    /**
     * 添加界面的列view高度
     */
    private int mColumnHeight;
    /**
     * 侧滑适配器
     */
    private BaseSideSlipAdapter mSideSlipAdapter;
    /**
     * LinearLayout的默认水平方向位置，值具体为{@link ColumnHorGravity}中的一种
     */
    @ColumnHorGravity
    private int mColumnHorGravity;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * 绑定的sliderecyclerview
     */
    private SideSlipRecyclerView mBoundRecyclerView;

    public SideSlipRVAdapter(Context context, BaseSideSlipAdapter adapter) {
        mContext = context;
        mSideSlipAdapter = adapter;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setColumnWidth(int columnWidth) {
        mColumnWidth = columnWidth;
    }

    public void setColumnHeight(int columnHeight) {
        mColumnHeight = columnHeight;
    }

    public void setColumnHorGravity(@ColumnHorGravity int columnHorGravity) {
        mColumnHorGravity = columnHorGravity;
    }

    public void setBoundRecyclerView(SideSlipRecyclerView recyclerView) {
        mBoundRecyclerView = recyclerView;
    }

    private int getExtViewWidth(@ExtViewDirection int extDirection) {
        int extViewWidth = mSideSlipAdapter.getExtViewWidth(extDirection);
        if (extViewWidth < 0) {
            // A negative width means measure the real view. Row 0's view is built with no
            // container or parent, and a null view gives 0.
            View tempView = mSideSlipAdapter.getExtView(extDirection, 0, null, null);
            if (tempView == null) {
                return 0;
            }
            int widthSpec = View.MeasureSpec.makeMeasureSpec(1 << (MEASURESPEC_SIZE_BITS - 1),
                    View.MeasureSpec.AT_MOST);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tempView.measure(widthSpec, heightSpec);
            return tempView.getMeasuredWidth();
        }
        return extViewWidth;
    }

    /**
     * 计算所有的水平方向的扩展列的列宽之和
     */
    public int calHorExtViewWidth() {
        int rowCounts = mSideSlipAdapter.getRowCount();
        int result = 0;
        if (rowCounts > 0) {
            // 0：左侧扩展列，2：右侧扩展列
            if (mSideSlipAdapter.hasExtView(0)) {
                result += getExtViewWidth(0);
            }
            if (mSideSlipAdapter.hasExtView(2)) {
                result += getExtViewWidth(2);
            }
        }
        return result;
    }

    /**
     * 计算某行所有列加起来的宽度
     */
    public int calculateRowWidth() {
        int rowCounts = mSideSlipAdapter.getRowCount();
        // -1 tells the caller there are no rows to measure.
        if (rowCounts == 0) {
            return -1;
        }

        int width = 0;
        // Only row 0 is measured. Example: widths 100, 0 and 80 with mColumnWidth 50 give 230.
        int itemColumnCount = mSideSlipAdapter.getColumnCountAtRow(0);
        int columnWidth;
        for (int i = 0; i < itemColumnCount; i++) {
            columnWidth = mSideSlipAdapter.getColumnWidth(0, i);
            columnWidth = columnWidth == 0 ? mColumnWidth : columnWidth;
            width += columnWidth;
        }
        return width;
    }

    @Override
    public int getItemCount() {
        return mSideSlipAdapter.getRowCount();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the row positions themselves.
        return position;
    }

    @Override
    @NonNull
    public SideSlipVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = mInflater.inflate(R.layout.item_side_slip_row, parent, false);
        //先对RowHorizontalScrollView设置初始偏移量，以保证当列表滚动时，新增ViewHolder会自动偏移
        RowHorizontalScrollView columnScrollView = convertView.findViewById(R.id.column_scroll_view);
        // getCurHorizontalScrollX is read here, so a holder created before setBoundRecyclerView
        // fails with a null reference.
        columnScrollView.setScrollX(mBoundRecyclerView.getCurHorizontalScrollX());
        //item行扩展列宽度配置，方向依次为左、上、右、下
        ViewInflater.configExtViewWidth(convertView, 0, R.id.left_container, mSideSlipAdapter);
        ViewInflater.configExtViewWidth(convertView, 1, R.id.top_container, mSideSlipAdapter);
        ViewInflater.configExtViewWidth(convertView, 2, R.id.right_container, mSideSlipAdapter);
        ViewInflater.configExtViewWidth(convertView, 3, R.id.bottom_container, mSideSlipAdapter);
        return new SideSlipVH(convertView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull SideSlipVH holder) {
        super.onViewAttachedToWindow(holder);
        //item再次出现时，改变其scrollX为当前列表的水平偏移量
        RowHorizontalScrollView columnScrollView = holder.getColumnScrollView();
        // A bound offset of -1 leaves the row's scroll position as it was.
        if (mBoundRecyclerView.getCurHorizontalScrollX() == -1) {
            return;
        }
        columnScrollView.setInitialScrollX(mBoundRecyclerView.getCurHorizontalScrollX());
    }

    @Override
    public void onBindViewHolder(@NonNull SideSlipVH holder, final int position) {
        View convertView = holder.itemView;
        // Keeps the row index on the row view so code holding only that view can find its row.
        convertView.setTag(R.id.row_position, position);
        //设置背景
        convertView.setBackground(mSideSlipAdapter.getBackgroundAtRow(position));
        //扩展列视图，方向依次为左、上、右、下
        ViewInflater.addExtView(convertView, position, 0, R.id.left_container,
                mSideSlipAdapter, mColumnHorGravity);
        ViewInflater.addExtView(convertView, position, 1, R.id.top_container,
                mSideSlipAdapter, mColumnHorGravity);
        ViewInflater.addExtView(convertView, position, 2, R.id.right_container,
                mSideSlipAdapter, mColumnHorGravity);
        ViewInflater.addExtView(convertView, position, 3,
                R.id.bottom_container, mSideSlipAdapter, mColumnHorGravity);

        int columnCounts = mSideSlipAdapter.getColumnCountAtRow(position);

        LinearLayout containerView = holder.getColumnContainer();
        // getHeight is the laid-out height. Whenever it differs from mColumnHeight, all cached
        // columns are dropped and rebuilt below with fresh layout params.
        int lastHeight = containerView.getHeight();
        if (mColumnHeight != lastHeight) {
            containerView.removeAllViews();
        }

        ColumnWrapperView columnWrapperView;

        for (int columnIndex = 0; columnIndex < columnCounts; columnIndex++) {
            // getChildAt returns null past the last child, so createColumnWrapperView is given no
            // view to reuse for new columns.
            columnWrapperView = (ColumnWrapperView) containerView.getChildAt(columnIndex);
            View columnView = ViewInflater.createColumnWrapperView(mContext, position, columnIndex,
                    columnWrapperView, mColumnHorGravity, mSideSlipAdapter);
            // A returned view other than the cached one is inserted at this index. Its width is
            // the adapter's value, or mColumnWidth when that is 0, and its height is
            // mColumnHeight, or WRAP_CONTENT when that is not positive.
            if (columnWrapperView != columnView) {
                int columnWidth = mSideSlipAdapter.getColumnWidth(position, columnIndex);
                columnWidth = columnWidth == 0 ? mColumnWidth : columnWidth;
                int height = mColumnHeight > 0 ? mColumnHeight : LinearLayout.LayoutParams.WRAP_CONTENT;
                //更新界面
                containerView.addView(columnView, columnIndex, new LinearLayout.LayoutParams(columnWidth, height));
            }

            if (mSideSlipAdapter.getBackgroundAtColumn(position, columnIndex) != null) {
                columnView.setBackground(mSideSlipAdapter.getBackgroundAtColumn(position, columnIndex));
            }
        }

        //当之前缓存的item列view数量大于当前数据要求，则移除对应数量的view
        if (containerView.getChildCount() > columnCounts) {
            // Removes from the end. Example: 5 cached columns and 3 needed removes indices 4 then
            // 3.
            for (int i = containerView.getChildCount() -1; i >= columnCounts; i--) {
                containerView.removeViewAt(i);
            }
        }
    }

    public OnRowClickListener getRowClickListener() {
        // Read from the wrapped adapter on each call, so a listener set there later is still
        // picked up.
        return mSideSlipAdapter.getRowClickListener();
    }

    public OnRowLongClickListener getRowLongClickListener() {
        return mSideSlipAdapter.getRowLongClickListener();
    }
}
