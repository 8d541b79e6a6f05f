/*
 * One penny-stock filter entry shown as a content row. It holds a display name, a relative URL and
 * a hot flag, and its row type is fixed to the content constant.
 */
package com.ellevik.stockscreener.entity.penny;

import com.ellevik.stockscreener.entity.base.BasePennyItem;

/**
 * Penny Stock filter
 */

public class PennyStockFilter  extends BasePennyItem {

    public String name;
    public String relativeUrl;
    /**
     * Stays false unless setHot(true) is called.
     */
    public boolean isHot = false;

    public String getName() {
        return name;
    }

    public String getRelativeUrl() {
        return relativeUrl;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelativeUrl(String relativeUrl) {
        this.relativeUrl = relativeUrl;
    }

    /**
     * Returns the constant instead of the inherited mItemType field, so assigning that field never
     * changes this row's type.
     */
    @Override
    public int getItemType() {
        return BasePennyItem.TYPE_FILTER_CONTENT;
    }
}
