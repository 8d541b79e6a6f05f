package com.ellevik.stockscreener.entity.penny;

import com.ellevik.stockscreener.entity.base.BasePennyItem;

/**
 * Section title row of the penny stock list ("Hot Collection", "Penny Stocks By Industry").
 */
public class PennyStockTitle extends BasePennyItem {

    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return BasePennyItem.TYPE_FILTER_TITLE;
    }
}
