/*
 * Carries the state a load-more row needs: whether the next batch is the profit side or the loss
 * side, and how many groups have been loaded already. LoadingMoreDataView passes both values to
 * its listener on a click.
 */
package com.alrivia.business.jianqingcang.qcmultityperecyclerview.multientity;

public class LoadingDataEntity {
    public static final int COUNT_PER_LAOD = 10;//每页加载十条数据
    private int mLoadedCount;//已经加载了多少组了
    private boolean isProfitLoading = true;//true表示加载盈利的数据，否则表示加载亏损的数据

    public boolean isProfitLoading() {
        return isProfitLoading;
    }

    public int getLoadedCount() {
        return mLoadedCount;
    }

    public void setProfitLoading(boolean profitLoading) {
        isProfitLoading = profitLoading;
    }

    public void setLoadedCount(int mLoadedCount) {
        this.mLoadedCount = mLoadedCount;
    }
}
