/*
 * Wraps a stock-info object with the quote text shown for it in a watch list: change, price and
 * change value. The quote strings start as placeholders, "--" for display and "0" for the change
 * value, until the setters fill them. Code, market and name are read from and written into the
 * wrapped object, so any other holder of that object sees those changes.
 */
package com.alrivia.sdk.commondatas.entities;

import com.landevex.entities.EQBasicStockInfo;

public class WatchListEntity {
    private EQBasicStockInfo mStockInfo;
    private String chg = "--";
    private String price = "--";
    private String chgValue = "0";

    public WatchListEntity(EQBasicStockInfo stockInfo) {
        mStockInfo = stockInfo;
    }

    public String getChg() {
        return chg;
    }

    public String getChgValue() {
        // An empty string is reported as "0", the same value the field starts with.
        if (chgValue.isEmpty()) {
            return "0";
        }
        return chgValue;
    }

    public String getPrice() {
        return price;
    }

    public String getStockCode() {
        return mStockInfo.mStockCode;
    }

    public EQBasicStockInfo getStockInfo() {
        return mStockInfo;
    }

    public String getStockMarket() {
        return mStockInfo.mMarket;
    }

    public String getStockName() {
        return mStockInfo.mStockName;
    }

    public void setChg(String chg) {
        this.chg = chg;
    }

    public void setChgValue(String chgValue) {
        this.chgValue = chgValue;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStockMarket(String stockMarket) {
        mStockInfo.mMarket = stockMarket;
    }

    public void setStockName(String stockName) {
        if (mStockInfo != null) {
            mStockInfo.mStockName = stockName;
        }
    }

    /**
     * Joins market and code with an underscore; for example, market "X" and code "123" give
     * "X_123".
     */
    public String toMapKey() {
        return getStockMarket() + "_" + getStockCode();
    }

    @Override
    public String toString() {
        return "WatchListEntity{mStockInfo=" + this.mStockInfo + ", chg='" + this.chg + "', price='" + this.price + "', chgValue='" + this.chgValue + "'}";
    }
}
