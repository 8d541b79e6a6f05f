/*
 * A user-screener row that wraps a NewScreener. Adding filters creates that screener on first use
 * and appends to it afterwards; the row type is fixed to the user-screener constant.
 */
package com.ellevik.stockscreener.entity.screener;

import com.ellevik.stockscreener.entity.base.BaseScreener;

import java.util.List;

/**
 * 用户屏筛选格式
 */

public class UserScreener extends BaseScreener {

    public NewScreener screener;

    public void addFilters(Filter filter) {
        if(screener == null)
            screener = new NewScreener(filter);
        else
            screener.addFilter(filter);
    }

    public NewScreener getScreener() {
        return screener;
    }

    /**
     * Appends to an existing screener's filters instead of replacing them; when no screener exists
     * yet, the given list itself becomes its filter list.
     */
    public void setFilters(List<Filter> filters) {
        if(screener == null)
            screener = new NewScreener(filters);
        else
            screener.addFilters(filters);
    }

    public void setScreener(NewScreener screener) {
        this.screener = screener;
    }

    @Override
    public int getItemType() {
        return BaseScreener.TYPE_USER_SCREENER;
    }
}
