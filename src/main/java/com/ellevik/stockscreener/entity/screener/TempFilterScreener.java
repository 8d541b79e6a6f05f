/*
 * A row that wraps one Filter while a screener is being built. Its state is either normal (-1, the
 * default) or add (0), and its row type is always the temporary-screener constant.
 */
package com.ellevik.stockscreener.entity.screener;

import com.ellevik.stockscreener.entity.base.BaseScreener;

/**
 * 暂时构建的筛选器格式
 */

public class TempFilterScreener extends BaseScreener {

    /** 筛选器状态 */
    public static final int STATE_ADD= 0;
    public static final int STATE_NORMAL = -1;

    public Filter filter;
    public int state = STATE_NORMAL;

    public Filter getFilter() {
        return filter;
    }

    public int getState() {
        return state;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Ignores the inherited mItemType field, so setItemType has no effect on this row.
     */
    @Override
    public int getItemType() {
        return BaseScreener.TYPE_TEMP_SCREENER;
    }
}
