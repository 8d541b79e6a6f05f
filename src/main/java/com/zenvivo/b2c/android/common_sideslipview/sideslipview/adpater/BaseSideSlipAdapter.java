/*
 * Gives a default SideSlipAdapter that subclasses override as needed. It keeps the row, long-press
 * and head-column listeners, and it owns a SideSlipDataObservable. Each notify method forwards to
 * that observable, which calls every registered SideSlipAdapterDataObserver. The single-row
 * overloads pass a count of 1. Data methods return empty results: no extension views, zero rows
 * and columns, and null views and backgrounds. An unmodified subclass therefore shows an empty
 * list.
 */
package com.zenvivo.b2c.android.common_sideslipview.sideslipview.adpater;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.zenvivo.b2c.android.common_sideslipview.sideslipview.factory.ViewInflater;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener.OnHeadColumnClickListener;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener.OnRowClickListener;
import com.zenvivo.b2c.android.common_sideslipview.sideslipview.listener.OnRowLongClickListener;

/**
 * 提供一些常用方法的默认实现，子类按需重写
 */
public class BaseSideSlipAdapter implements SideSlipAdapter {
    /**
     * item上得点击事件
     */
    private OnRowClickListener mRowClickListener;
    /**
     * 表头上得点击事件
     */
    private OnHeadColumnClickListener mHeadColumnClickListener;
    /**
     * item上得长按事件
     */
    private OnRowLongClickListener mRowLongClickListener;
    /**
     * 发布订阅
     */
    private SideSlipDataObservable mDataObservable;

    public BaseSideSlipAdapter() {
        // One observable per adapter, so observers registered on it stay attached until they are
        // unregistered.
        mDataObservable = new SideSlipDataObservable();
    }

    @Override
    public void setRowClickListener(OnRowClickListener rowClickListener) {
        this.mRowClickListener = rowClickListener;
    }

    @Override
    public OnRowClickListener getRowClickListener() {
        return mRowClickListener;
    }

    @Override
    public void setHeadColumnClickListener(OnHeadColumnClickListener listener) {
        this.mHeadColumnClickListener = listener;
    }

    @Override
    public OnHeadColumnClickListener getHeadColumnClickListener() {
        return mHeadColumnClickListener;
    }

    @Override
    public void setRowLongClickListener(OnRowLongClickListener listener) {
        this.mRowLongClickListener = listener;
    }

    @Override
    public OnRowLongClickListener getRowLongClickListener() {
        return mRowLongClickListener;
    }

    public void notifyAllRowChanged() {
        // Reaches observers through onChanged, so every row is treated as changed.
        mDataObservable.notifyChanged();
    }

    public void notifyHeadChanged() {
        // Header changes use their own callback, onHeadDataChanged, separate from row
        // notifications.
        mDataObservable.notifyHeadChanged();
    }

    public void notifyRowInserted(int row) {
        mDataObservable.notifyItemRangeInserted(row, 1);
    }

    public void notifyRowInserted(int row, int count) {
        // Example: notifyRowInserted(4, 2) reports rows 4 and 5 as new.
        mDataObservable.notifyItemRangeInserted(row, count);
    }

    public void notifyRowChanged(int row) {
        mDataObservable.notifyItemRangeChanged(row, 1);
    }

    public void notifyRowChanged(int row, int count) {
        mDataObservable.notifyItemRangeChanged(row, count);
    }

    public void notifyRowRemoved(int row) {
        mDataObservable.notifyItemRangeRemoved(row, 1);
    }

    public void notifyRowRemoved(int row, int count) {
        mDataObservable.notifyItemRangeRemoved(row, count);
    }

    public void notifyRowMoved(int fromRow, int toRow) {
        // Moves exactly one row.
        mDataObservable.notifyItemMoved(fromRow, toRow);
    }

    @Override
    public void registerDataSetObserver(SideSlipAdapterDataObserver observer) {
        // android.database.Observable throws IllegalArgumentException for a null observer and
        // IllegalStateException if the observer is already registered.
        mDataObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(SideSlipAdapterDataObserver observer) {
        // Throws IllegalStateException if the observer was never registered.
        mDataObservable.unregisterObserver(observer);
    }

    //**************以下是提供对该默认类实现的默认实现************************
    @Override
    public boolean hasExtView(int direction) {
        // With false for every direction, the extension containers are left empty.
        return false;
    }

    @Override
    public int getExtViewWidth(int direction) {
        // The width returned matters only when hasExtView is overridden to return true. In
        // SideSlipRVAdapter, a negative value means the view is measured instead.
        return ViewInflater.getExtViewDefaultWidth(direction);
    }

    @Override
    public View getExtView(int direction, int row, View containerView, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean hasExtViewForHead(int direction) {
        return false;
    }

    @Override
    public int getExtViewWidthForHead(int direction) {
        return ViewInflater.getExtViewDefaultWidth(direction);
    }

    @Override
    public View getExtViewForHead(int direction, View containerView, ViewGroup parent) {
        return null;
    }

    @Override
    public int getRowCount() {
        // Zero rows makes SideSlipRVAdapter.calculateRowWidth return -1 and calHorExtViewWidth
        // return 0.
        return 0;
    }

    @Override
    public Drawable getBackgroundAtRow(int row) {
        // A null row background clears whatever background a recycled row had.
        return null;
    }

    @Override
    public int getColumnCountAtRow(int row) {
        return 0;
    }

    @Override
    public View getColumnView(int row, int column, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public long getColumnId(int row, int column) {
        // Row in the high 32 bits, column in the low 32 bits. Example: row 2, column 3 gives (2L << 32) | 3.
        return ((long) row << 32) | (column & 0xFFFFFFFFL);
    }

    @Override
    public int getColumnWidth(int row, int column) {
        // Zero means the list's shared column width applies; SideSlipRVAdapter substitutes
        // mColumnWidth.
        return 0;
    }

    @Override
    public Drawable getBackgroundAtColumn(int row, int column) {
        // A null column background leaves a recycled column's old background in place, because the
        // binder skips null values.
        return null;
    }

    @Override
    public int getHeadColumnCount() {
        return 0;
    }

    @Override
    public View getHeadColumnView(int column, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public int getHeadColumnWidth(int column) {
        return 0;
    }

    @Override
    public Drawable getHeadBackground() {
        return null;
    }

    @Override
    public Drawable getHeadColumnBackground(int column) {
        return null;
    }

    @Override
    public Object getColumnItem(int row, int column) {
        return null;
    }
}
