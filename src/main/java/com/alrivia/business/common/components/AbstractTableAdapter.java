/*
 * Base contract for a table adapter. Subclasses report column and data counts, create and bind the
 * title, content and option views, and supply the footer and more views, while the table drives
 * the calls. It implements GroupClickListener with an empty handler and gives defaults for column
 * mode, view type and item data.
 */
package com.alrivia.business.common.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.business.trade.inquire.GroupClickListener;
import com.zenvivo.android.b2c.libandroid.enums.HXTableColumnMode;

public abstract class AbstractTableAdapter implements GroupClickListener {

    public abstract int getColumnCount();

    public abstract int getDataCount();

    /**
     * 设置第一行标题
     */
    public abstract View onCreateTitleColumnView(ViewGroup parent, int viewType);

    /**
     * 内容列布局
     */
    public abstract View onCreateContentColumnView(ViewGroup parent, int viewType);

    public abstract View onCreateOptionView(ViewGroup parent);

    /**
     * 绑定item内容布局数据
     *
     * @param holder     控件根布局
     * @param contentCol 内容区域内的列数
     */
    public abstract void onBindContentColumnView(ViewGroup parent, View holder, int position, int contentCol);

    public abstract void onBindOptionView(View holder, int position);

    public abstract void beforeDataSetChange();

    /**
     * 获取第一个不停靠列的索引
     *
     * @return 从 0 开始有效索引，由于第一列必停靠，如果 return >=1 就有效
     */
    public abstract int getFirstVisibleColumnNum();

    /**
     * The column mode is FREE unless a subclass overrides this method.
     */
    public HXTableColumnMode getTableViewColumnMode() {
        return HXTableColumnMode.FREE;
    }

    /**
     * 是否需要尾布局
     */
    public abstract boolean needFooter();

    /**
     * 获取尾布局Holder
     */
    public abstract RecyclerView.ViewHolder getFooterHolder(ViewGroup parent);

    /**
     * 点击更多按钮触发的监听响应
     *
     * @return moreView 加载更多按钮
     */
    public abstract View getMoreView(Context context);

    abstract public void performOptionClick(HXTableContentAdapter.ItemViewHolder itemView, int position);

    /**
     * By default every row reports view type 1, so all rows share one type.
     */
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * By default this returns null for every position; subclasses that expose row objects override
     * it.
     */
    public Object getItemData(int postion) {
        return null;
    }

    /**
     * Group clicks are ignored unless a subclass overrides this method.
     */
    @Override
    public void onGroupClick(@Nullable Object data) {
    }
}
