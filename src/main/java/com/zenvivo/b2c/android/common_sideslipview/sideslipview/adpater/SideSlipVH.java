/*
 * Holds a row's column container and its horizontal scroll view, looked up once by id when the row
 * is inflated. Binding and attach code read them through the getters without searching the view
 * tree again.
 */
package com.zenvivo.b2c.android.common_sideslipview.sideslipview.adpater;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivo.b2c.android.common_sideslipview.R;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.widget.RowHorizontalScrollView;

/**
 * 侧滑列表RecyclerView的ViewHolder类:
 * <br>
 * 因为每一行可以滑动，所以需在Row对应的ViewHolder中获取RowHorizontalScrollView和存储列的视图的container
 */
public final class SideSlipVH extends RecyclerView.ViewHolder {
    /**
     * 每个item存储其自身列的container
     */
    private LinearLayout mColumnContainer;
    /**
     * 每个item存储自身的RowHorizontalScrollView，用于该行的水平滚动
     */
    private RowHorizontalScrollView mColumnScrollView;


    public SideSlipVH(@NonNull View itemView) {
        super(itemView);
        // Both views are found by id in item_side_slip_row. If the inflated layout lacks either
        // id, the matching field is null.
        mColumnContainer = itemView.findViewById(R.id.column_container);
        mColumnScrollView = itemView.findViewById(R.id.column_scroll_view);
    }

    public LinearLayout getColumnContainer() {
        return mColumnContainer;
    }

    public RowHorizontalScrollView getColumnScrollView() {
        return mColumnScrollView;
    }
}
