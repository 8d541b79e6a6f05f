/*
 * A screener built from a list of Filter conditions plus a type; it turns the chosen filters into
 * a display name and a URL parameter string. Filters come in through the constructors or addFilter
 * and addFilters, which create the list on first use, and clearUnChooseFilter prunes the unchosen
 * ones. getName falls back to a title:label summary from getFilterStr and caches it, while
 * getRequestUrlParamStr picks a prefix by type and joins each chosen filter's request fragment.
 */
package com.ellevik.stockscreener.entity.screener;

import unnamed.CollectionUtils;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * new screener format
 */

public class NewScreener implements Serializable, Cloneable{


    public static final int TYPE_NORMAL_SCREENER = 0;
    public static final int TYPE_HOT_SCREENER = 1;
    public static final int TYPE_PENNYSTOCK_SCREENER = 2;
    public static final int TYPE_PENNYSTOCK_SCREENER_OTHER = 3;
    public static final int TYPE_USER_SCREENER = 4;
    /**
     * Same value as TYPE_USER_SCREENER, so getRequestUrlParamStr gives both the f= prefix.
     */
    public static final int TYPE_HEAT_MAP = 4;
    public static final int TYPE_TEMP_BUILD_SCREENER = 5;
    public static final int TYPE_NEW_PENNY_STOCK_TOPIC = 6;
    public static final int TYPE_NEW_PENNY_STOIC_SEARCH = 7;
    public static final int TYPE_PERCENTAGE_CHANGE = 8;

    public static final long serialVersionUID = -6131327217977762435L;
    public static final String STR_SPLITE = ",";

    public String relativeUrl;
    public String name;
    public List<Filter> mFilterList;

    public List<String> mStockCodeList;

    /** 筛选器类型 */
    public int type = TYPE_NORMAL_SCREENER;


    public NewScreener(){
    }

    /**
     * Keeps the caller's list object itself, so later addFilter calls modify that same list.
     */
    public NewScreener(List<Filter> filterList){
        this.mFilterList = filterList;
    }

    public NewScreener(Filter filter) {
        this.mFilterList = new ArrayList<>();
        mFilterList.add(filter);
    }

    /**
     * 添加筛选条件
     * @param filter
     */
    public void addFilter(Filter filter) {
        if(null == mFilterList) mFilterList = new ArrayList<>();
        mFilterList.add(filter);
    }

    public void addFilters(List<Filter> filters) {
        if(null == mFilterList) mFilterList = new ArrayList<>();
        mFilterList.addAll(filters);
    }

    /**
     * 删去未选中的筛选器条件
     */
    public void clearUnChooseFilter() {
        // Removes entries through the iterator; calling list.remove inside a for-each loop would
        // throw ConcurrentModificationException.
        if(CollectionUtils.isEmpty(mFilterList)) return;
        Iterator<Filter> iterator = mFilterList.iterator();
        while (iterator.hasNext()) {
            Filter next = iterator.next();
            if(!next.isChose()) {
                iterator.remove();
            }
        }
    }

    /**
     * Shallow copy: the clone shares mFilterList and mStockCodeList with the original, so adding
     * or removing filters on one shows in both.
     */
    @Override
    public Object clone() {
        try{
            return super.clone();
        } catch(CloneNotSupportedException e){
            e.printStackTrace();
            return this;
        }
    }
    public int getFilterSize(){
        return mFilterList!=null?mFilterList.size():0;
    }

    /**
     * Joins title:label for each chosen filter with commas and no leading comma. For example,
     * chosen filters Price with label Under 5 and Volume with label High give "Price:Under
     * 5,Volume:High"; with no filter chosen the result is an empty string.
     */
    public String getFilterStr() {
        StringBuilder builder = new StringBuilder();
        if(CollectionUtils.isEmpty(mFilterList)) return builder.toString();
        for (Filter filter : mFilterList) {
            if(filter.isChose()) {
                // An empty builder means this is the first chosen filter, so no separator goes
                // before it.
                if(TextUtils.isEmpty(builder)) {
                    builder.append(filter.getTitle()).append(":")
                            .append(filter.getmChoseSub());
                } else {
                    builder.append(STR_SPLITE)
                    .append(filter.getTitle()).append(":")
                    .append(filter.getmChoseSub());
                }
            }
        }
        return builder.toString();
    }

    /**
     * Stores the summary in name on the first call; later filter changes do not update it unless
     * name is reset to empty.
     */
    public String getName(){
        if(TextUtils.isEmpty(name))
            name = getFilterStr();
        return name;
    }

    public String getRelativeUrl() {
        return relativeUrl;
    }

    /**
     * Returns an empty string, without a prefix, when there are no filters.
     */
    public String getRequestUrlParamStr() {
        if(mFilterList == null || mFilterList.size() == 0) return "";
        StringBuffer buffer = new StringBuffer();
        // The prefix is f= for normal, other penny-stock, user and temp-built types, s= for hot,
        // and nothing for any other type.
        if(type == TYPE_NORMAL_SCREENER
                || type == TYPE_PENNYSTOCK_SCREENER_OTHER
                || type == TYPE_USER_SCREENER
                || type == TYPE_TEMP_BUILD_SCREENER)
            buffer.append("f=");
        else if (type == TYPE_HOT_SCREENER) {
            buffer.append("s=");
        }

        for (Filter filter : mFilterList) {
            // Skips filters whose chosen fragment is missing or empty, so a chosen flag without a
            // valid label adds nothing.
            if(filter.isChose() && !TextUtils.isEmpty(filter.getChosedSubRequestStr())) {
                buffer.append(filter.getChosedSubRequestStr());
                // Penny-stock and hot-stock fragments get no trailing comma; every other fragment
                // does. For example, a normal screener with fragments a and b yields "f=a,b,".
                if(filter.getType() != Filter.TYPE_PENNY_STOCKS
                        &&  filter.getType() != Filter.TYPE_HOT_STOCK)
                    buffer.append(STR_SPLITE);
            }
        }
        return buffer.toString();
    }

    public List<String> getStockCodeList() {
        return mStockCodeList;
    }

    public int getType() {
        return type;
    }

    public List<Filter> getmFilterList() {
        return mFilterList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRelativeUrl(String relativeUrl) {
        this.relativeUrl = relativeUrl;
    }

    public void setStockCodeList(List<String> stockCodeList) {
        mStockCodeList = stockCodeList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmFilterList(List<Filter> mFilterList) {
        this.mFilterList = mFilterList;
    }

}
