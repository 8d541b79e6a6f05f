package com.zenvivo.b2c.android.common_sideslipview.sideslipview.adpater;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener.OnHeadColumnClickListener;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener.OnRowClickListener;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener.OnRowLongClickListener;

/**
 * 侧滑列表的Adapter接口:
 * <li/> 根据适配器统一绑定行视图
 */
public interface SideSlipAdapter {
    /**
     * 是否有指定方向的扩展列视图
     */
    boolean hasExtView(int extDirection);

    /**
     * 获取扩展列布局
     *
     * @param extDirection 扩展列的方向
     * @param row          行号
     * @param containerView 某一条扩展列的自己填充的布局
     * @return 扩展列布局的view
     */
    View getExtView(int extDirection, int row, View containerView, ViewGroup parent);

    /**
     * 获取扩展列宽度值
     *
     * @param extDirection 扩展列的方向
     * @return 扩展列宽度值
     */
    int getExtViewWidth(int extDirection);

    //*************************以下是表头部分数据及布局*************************

    /**
     * 是否有指定方向的表头扩展列视图
     */
    boolean hasExtViewForHead(int extDirection);

    /**
     * 获取表头扩展列宽度值
     *
     * @param extDirection 扩展列的方向
     */
    int getExtViewWidthForHead(int extDirection);

    /**
     * 获取表头扩展列布局
     *
     * @param extDirection 扩展列的方向
     * @param containerView  某一条的扩展列的自己填充的布局
     * @return 扩展列布局的view
     */
    View getExtViewForHead(int extDirection, View containerView, ViewGroup parent);

    //*************************以下是列表item上各项数据及布局**********************

    void setRowLongClickListener(@Nullable OnRowLongClickListener listener);

    /**
     * Returns whatever setRowLongClickListener stored, which may be null. SideSlipRVAdapter hands
     * it out unchanged.
     */
    OnRowLongClickListener getRowLongClickListener();

    /**
     * 获取列表总行数
     */
    int getRowCount();

    /**
     * 获取某行item的背景
     *
     * @param row 行号
     */
    Drawable getBackgroundAtRow(int row);

    /**
     * 获取某行列的数量
     *
     * @param row 行号
     */
    int getColumnCountAtRow(int row);

    /**
     * 获取某条的某列的view
     *
     * @param row           某行
     * @param column        某列
     * @param containerView  某一条的某列自己填充的布局
     * @return 列布局的view
     */
    View getColumnView(int row, int column, View containerView, ViewGroup parent);

    /**
     * Accepts null, which leaves rows without a click listener.
     */
    void setRowClickListener(@Nullable OnRowClickListener listener);

    /**
     * Returns the listener last passed to setRowClickListener, or null if none was set.
     */
    OnRowClickListener getRowClickListener();

    /**
     * @param row    行下标
     * @param column 列下标
     * @return 返回当前行列的id，其值在同一个RecyclerView中需要唯一
     */
    long getColumnId(int row, int column);

    /**
     * 获取某条的某列的列宽
     *
     * @param row    某行
     * @param column 某列
     * @return 某条的某列的列宽
     */
    int getColumnWidth(int row, int column);

    /**
     * 获取某条的某列的背景Drawable
     *
     * @param row    某行
     * @param column 某列
     * @return 某条的某列的背景Drawable
     */
    Drawable getBackgroundAtColumn(int row, int column);

    //*************************以下是表头各项数据****************************

    /**
     * 获取列表表头的列数
     */
    int getHeadColumnCount();

    /**
     * 获取表头的列view
     *
     * @param column        列下标
     * @param containerView  此列自己填充的布局
     * @return 表头列的view
     */
    View getHeadColumnView(int column, View containerView, ViewGroup parent);

    /**
     * Accepts null, which leaves head columns without a click listener.
     */
    void setHeadColumnClickListener(@Nullable OnHeadColumnClickListener listener);

    /**
     * Returns the listener last passed to setHeadColumnClickListener, or null if none was set.
     */
    OnHeadColumnClickListener getHeadColumnClickListener();

    /**
     * 获取列表表头的某列列宽
     *
     * @param column 列下标
     * @return 表头的某列列宽
     */
    int getHeadColumnWidth(int column);

    /**
     * 获取列表表头的背景布局
     */
    Drawable getHeadBackground();

    /**
     * 获取列表表头某列的背景布局
     *
     * @param column 列下标
     */
    Drawable getHeadColumnBackground(int column);

    /**
     * 获取列信息的item数据
     *
     * @param row    行下标
     * @param column 列下标
     * @return 获取某行的某列的item的数据,其具体类型由开发者自己决定,但必须和某行的某列视图界面显示对上
     */
    Object getColumnItem(int row, int column);

    /**
     * 注册自定义侧滑适配器监听器
     */
    void registerDataSetObserver(SideSlipAdapterDataObserver observer);

    /**
     * 去掉自定义侧滑适配器监听器
     */
    void unregisterDataSetObserver(SideSlipAdapterDataObserver observer);
}
