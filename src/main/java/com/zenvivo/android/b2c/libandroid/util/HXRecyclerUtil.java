/*
 * Static helpers for RecyclerView code: reading an item view's holder through reflection on its
 * layout params, null-safe list checks, an int membership test and a listener that signals when
 * the last item is fully visible during a downward scroll.
 */
package com.zenvivo.android.b2c.libandroid.util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivo.android.b2c.libandroid.base.HXBaseViewHolder;
import com.zenvivo.android.b2c.libandroid.listener.OnRecyclerScrollListener;

import java.lang.reflect.Field;
import java.util.List;

public class HXRecyclerUtil {

    /**
     * 获取 viewHolder 实例
     *
     * @return viewHolder 实例
     */
    public static HXBaseViewHolder getViewHolderByView(View itemView) {
        if (itemView == null) {
            return null;
        }
        HXBaseViewHolder viewHolder = null;
        try {
            // Reads the private mViewHolder field of RecyclerView.LayoutParams. Any failure, such
            // as params of another type or a holder that is not an HXBaseViewHolder, is printed
            // and yields null.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)itemView
                .getLayoutParams();
            Field field = RecyclerView.LayoutParams.class.getDeclaredField("mViewHolder");
            field.setAccessible(true);
            viewHolder = (HXBaseViewHolder)field.get(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewHolder;
    }

    /**
     * 判断集合是否为空，或者是否有数据
     */
    public static boolean isEmptyList(List list) {
        return list == null || list.size() <= 0;
    }

    /**
     * 获取集合的数量
     */
    public static int getListSize(List list) {
        return list == null ? 0 : list.size();
    }

    /**
     * 判断值是否在数据范围内
     *
     * @param value 被判断的值
     * @param datas 数据集合
     * @return true—— 在范围内，false—— 不在范围内
     */
    public static boolean isValueInDataRange(int value, int... datas) {
        boolean dataRange = false;
        if (datas == null || datas.length == 0) {
            return dataRange;
        }

        for (int data : datas) {
            if (value == data) {
                dataRange = true;
                break;
            }
        }
        return dataRange;
    }

    /**
     * 设置 RecyclerView 滚动到最后一个 item 监听
     */
    public static void setOnScrollEndItemListener(
        final RecyclerView recyclerView, final OnRecyclerScrollListener onRecyclerScrollListener) {
        // Missing arguments throw. When the layout manager is absent or is not a
        // LinearLayoutManager, nothing is attached.
        if (recyclerView == null || onRecyclerScrollListener == null) {
            throw new IllegalStateException("recyclerView 和 onScrollEndItemListener 都不能为空");
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)layoutManager;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                // Only downward scrolls are checked, and the callback fires on every such event
                // while the last item stays fully visible, so it can repeat. With zero items both
                // sides equal -1, so it fires then too.
                if (dy > 0) {
                    int itemCount = linearLayoutManager.getItemCount();
                    int lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastItemPosition == (itemCount - 1)) {
                        onRecyclerScrollListener.onScrollItemEnd();
                    }
                }
            }
        });
    }
}
