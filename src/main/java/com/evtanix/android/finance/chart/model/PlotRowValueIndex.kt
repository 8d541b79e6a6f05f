package com.evtanix.android.finance.chart.model

/**
 * Plot value index
 * 量价时间数据的 PlotRowValue 中每个值对应的索引
 */
enum class PlotRowValueIndex(val index: Int) {
    /**
     * These are positions in each row's value array; Close is read by findLastValidRow.
     */
    Open(0),
    High(1),
    Low(2),
    Close(3);
}
