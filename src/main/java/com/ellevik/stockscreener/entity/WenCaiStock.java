/*
 * Holds one stock row from a WenCai result set. Gson maps it from JSON keys that carry a Chinese
 * market prefix and an '@' separator, plus hqCode and marketId. Price and change are kept as
 * Strings, so any arithmetic needs an explicit parse first.
 */
package com.ellevik.stockscreener.entity;

import com.google.gson.annotations.SerializedName;

public class WenCaiStock {

    /**
     * Gson matches the whole key text, prefix included, so a response with a different prefix
     * leaves these four fields null.
     */
    @SerializedName("国际美股@stock code")
    public String stockCode;

    @SerializedName("国际美股@stock name")
    public String stockName;

    /**
     * latestPrice and latestGains stay as text; for example, "12.5" must go through
     * Double.parseDouble before it can be compared as a number.
     */
    @SerializedName("国际美股@最新价")
    public String latestPrice;

    @SerializedName("国际美股@最新涨跌幅")
    public String latestGains;

    @SerializedName("hqCode")
    public String hqCode;

    @SerializedName("marketId")
    public String marketId;

    /**
     * This is the only constructor and it takes arguments, so Gson builds instances without
     * calling it and sets the fields directly from the JSON.
     */
    public WenCaiStock(String stockCode, String stockName, String latestPrice, String latestGains, String hqCode, String marketId) {
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.latestPrice = latestPrice;
        this.latestGains = latestGains;
        this.hqCode = hqCode;
        this.marketId = marketId;
    }

    public String getHqCode() {
        return hqCode;
    }

    public String getLatestGains() {
        return latestGains;
    }

    public String getLatestPrice() {
        return latestPrice;
    }

    public String getMarketId() {
        return marketId;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public void setHqCode(String hqCode) {
        this.hqCode = hqCode;
    }

    public void setLatestGains(String latestGains) {
        this.latestGains = latestGains;
    }

    public void setLatestPrice(String latestPrice) {
        this.latestPrice = latestPrice;
    }

    public void setMarketId(String marketId) {
        this.marketId = marketId;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    @Override
    public String toString() {
        return "WenCaiStock{" +
                "stockCode='" + stockCode + '\'' +
                ", stockName='" + stockName + '\'' +
                ", latestPrice='" + latestPrice + '\'' +
                ", latestGains='" + latestGains + '\'' +
                ", hqCode='" + hqCode + '\'' +
                ", marketId='" + marketId + '\'' +
                '}';
    }
}
