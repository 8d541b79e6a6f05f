/*
 * Callbacks a view gets when the adapter reports changes to the head, to all data, to one side, to
 * one cell or to a row range.
 */
package com.zenvivo.b2c.android.common_sideslipview.multisideslipview.adapter;

/**
 * 监听BaseMultiSideSlipAdapter的数据变化
 */
public interface IMultiSideSlipAdapterDataObserver {
    void onHeadChanged();

    void onDataChanged();

    void onDataChanged(int side);

    void onDataChanged(int rowPosition, int colPosition);

    void onDataRangeChanged(int start, int end);

    void onDataRangeChanged(int side, int start, int end);
}
