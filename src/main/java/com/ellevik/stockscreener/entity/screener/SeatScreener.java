/*
 * A screener row holding a title and a hot flag that also implements SeatItem. It does not
 * override getItemType, so its type comes from the inherited field, which is header unless set.
 */
package com.ellevik.stockscreener.entity.screener;

import common.lib.core.ui.list.SeatItem;

import com.ellevik.stockscreener.entity.base.BaseScreener;

/**
 * 席位筛选器
 */

public class SeatScreener extends BaseScreener implements SeatItem {

    public String title;
    public boolean isHot = false;


    public String getTitle() {
        return title;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
