package com.ellevik.stockscreener.entity.screener;

import com.ellevik.stockscreener.entity.base.BaseScreener;

/**
 * One filter row of a screener list (the default, top, industry, selection and market filters):
 * the row shows the filter's title and opens it.
 */
public class FilterScreener extends BaseScreener {

    public Filter filter;

    public FilterScreener() {
        setItemType(TYPE_FILTER);
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }
}
