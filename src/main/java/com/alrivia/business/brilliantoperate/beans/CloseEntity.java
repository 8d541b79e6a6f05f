/*
 * Holds one closed position's figures as display strings, built either directly or from a JSON
 * object through parseEntity, which rejects objects lacking rate or stockCode. The constructor
 * reformats the rate and falls back to the stock code for empty names, but the setters store
 * values unchanged, so those rules hold only as set by the constructor.
 */
package com.alrivia.business.brilliantoperate.beans;

import androidx.annotation.Keep;

import org.json.JSONObject;

import unnamed.NumberParseUtils;
import unnamed.StringUtils4;
import unnamed.TradeUtils2;

@Keep
public class CloseEntity {
    private static final String TYPE_DUO = "1";
    private static final String TYPE_KONG = "0";

    private String stockCode;
    private String rate;
    private String profit;
    private String days;
    private String market;
    private String name;
    private String chName;
    private boolean isBuy;

    public CloseEntity(String stockCode, String rate, String profit, String days, String market, String name, String chName, boolean isBuy) {
        this.stockCode = stockCode;
        // The raw rate text is parsed with NumberParseUtils.parseDoubleOrZero and reformatted with
        // TradeUtils2.formatPercent2, so rate holds the formatted form rather than the input;
        // setRate bypasses this.
        this.rate = TradeUtils2.formatPercent2(NumberParseUtils.parseDoubleOrZero(rate));
        this.profit = profit;
        this.days = days;
        this.market = market;
        // When StringUtils4.isEmpty reports a name empty, stockCode is stored instead, so a label
        // is still available for display.
        this.name = StringUtils4.isEmpty(name) ? stockCode : name;
        this.chName = StringUtils4.isEmpty(chName) ? stockCode : chName;
        this.isBuy = isBuy;
    }

    public static CloseEntity parseEntity(JSONObject obj) {
        if (obj == null || !obj.has("rate") || !obj.has("stockCode")) {
            return null;
        }
        // optString returns an empty string for absent keys, so only rate and stockCode are
        // checked above; other missing fields become empty strings.
        String code = obj.optString("stockCode");
        String rate = obj.optString("rate");
        String profit = obj.optString("profit");
        String days = obj.optString("days");
        String marketCode = obj.optString("market");
        String name = obj.optString("name");
        String chName = obj.optString("chName");
        // Only an op of exactly "1" sets isBuy; any other value, including a missing op read as an
        // empty string, gives false.
        String op = obj.optString("op");
        return new CloseEntity(code, rate, profit, days, marketCode, name, chName, TYPE_DUO.equals(op));
    }

    public String getChName() {
        return chName;
    }

    public String getDays() {
        return days;
    }

    public String getMarket() {
        return market;
    }

    public String getName() {
        return name;
    }

    public String getProfit() {
        return profit;
    }

    public String getRate() {
        return rate;
    }

    public String getStockCode() {
        return stockCode;
    }

    public boolean isBuy() {
        return isBuy;
    }

    /**
     * Compares with target.equals, so a null target throws a NullPointerException while a null
     * stockCode just gives false.
     */
    public boolean isTarget(String target) {
        return target.equals(stockCode);
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
    }

    public void setChName(String chName) {
        this.chName = chName;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }
}
