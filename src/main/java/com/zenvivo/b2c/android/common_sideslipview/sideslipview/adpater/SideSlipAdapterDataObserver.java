package com.zenvivo.b2c.android.common_sideslipview.sideslipview.adpater;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑列表适配器数据监听器：
 */
public abstract class SideSlipAdapterDataObserver extends RecyclerView.AdapterDataObserver {
    /**
     * 侧滑列表表头数据发生变化
     */
    public abstract void onHeadDataChanged();
}
