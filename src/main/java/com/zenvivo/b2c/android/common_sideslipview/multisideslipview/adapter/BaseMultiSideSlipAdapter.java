package com.zenvivo.b2c.android.common_sideslipview.multisideslipview.adapter;

import androidx.annotation.NonNull;

import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.Side;
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.bean.Column;
import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.bean.Row;

/**
 * 类似BaseRVAdapter的class
 * <p>
 * 外部使用方需要**覆写以下抽象方法**
 * getSideSlipHeadRow
 * getSideSlipHeadColumn
 * getSideSlipRow
 * getSideSlipColumn
 * getSideSlipRowCount
 */
public abstract class BaseMultiSideSlipAdapter {

    /**
     * Each adapter owns its own observable, so notify calls reach only observers registered on
     * this adapter.
     */
    private MultiSideSlipDataObservable mDataObservable = new MultiSideSlipDataObservable();

    /**
     * 获取左侧或者右侧多列表头view
     *
     * @param side     Side
     * @param position Column position
     * @return Column
     */
    public abstract Column getSideSlipHeadColumn(@Side int side, int position);

    /**
     * 获取左侧或者右侧多列View
     *
     * @param side        Side
     * @param rowPosition row position
     * @param colPosition column position
     * @return Column
     */
    public abstract Column getSideSlipColumn(@Side int side, int rowPosition, int colPosition);

    /**
     * 获取左侧或者右侧表头一行数据
     *
     * @param side Side
     * @return Row
     */
    public abstract Row getSideSlipHeadRow(@Side int side);

    /**
     * 获取左侧或者右侧非表头一行数据
     *
     * @param side        Side
     * @param rowPosition row position
     * @return Row
     */
    public abstract Row getSideSlipRow(@Side int side, int rowPosition);

    /**
     * 获取左侧或者右侧部分行数
     *
     * @param side Side
     * @return row count
     */
    public abstract int getSideSlipRowCount(@Side int side);

    /**
     * All notify methods forward synchronously; with no observer registered they do nothing.
     */
    public void notifyHeadChanged() {
        mDataObservable.notifyHeadChanged();
    }

    public void notifyAllRowsChanged() {
        mDataObservable.notifyDataChanged();
    }

    public void notifyAllRowsChanged(int side) {
        mDataObservable.notifyDataChanged(side);
    }

    public void notifyRowChanged(@Side int side, int rowPosition) {
        mDataObservable.notifyDataChanged(side, rowPosition);
    }

    /**
     * The overloads without a side pass the range to every observer with no side attached.
     */
    public void notifyRowRangeChanged(int start, int end) {
        mDataObservable.notifyDataRangeChanged(start, end);
    }

    public void notifyRowRangeChanged(@Side int side, int start, int end) {
        mDataObservable.notifyDataRangeChanged(side, start, end);
    }

    /**
     * android.database.Observable rules apply: a null or already registered observer throws, and
     * unregistering one never registered throws IllegalStateException.
     */
    public void registerDataSetObserver(@NonNull IMultiSideSlipAdapterDataObserver observer) {
        mDataObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(@NonNull IMultiSideSlipAdapterDataObserver observer) {
        mDataObservable.unregisterObserver(observer);
    }
}
