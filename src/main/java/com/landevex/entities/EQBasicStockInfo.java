/*
 * Holds one stock's identity (name, code, string market id) plus optional order price, order
 * count, order amount and a map of extra string parameters. Equality and hashing use only the code
 * and the string market, and the validity checks treat null, blank, "null" and "--" (and "-1" for
 * the market) as missing. Constructors that take a market, and the copy constructor, log a call
 * stack when the code is "--". The copy paths differ: the copy constructor shares the
 * extra-parameter map, cloneStockInfo drops it, and clone is a shallow Object copy.
 */
package com.landevex.entities;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

import unnamed.Logger18;
import unnamed.StringUtils4;

/**
 * 股票：名称、代码、最新价
 */
public class EQBasicStockInfo implements Cloneable, Serializable {

    public EQBasicStockInfo marketInfo;

    public boolean isCWFund() {
        return false;
    }

    public static final String PARAMS_KEY_STOCK_ATTR = "stockAttr";

    public static final String PARAMS_KEY_LOGO_TYPE = "logoType";

    public static final String PARAMS_KEY_GNW = "gnw";

    public static final String PARAMS_KEY_SHOWCODE = "showcode";

    public static final String PARAMS_KEY_TRADE_MARKET = "tradeMarket";

    public String mStockName;

    public String mStockCode;

    public String mPrice;

    public String mMarket;

    /**
     * Numeric market kept apart from mMarket; equals, hashCode and isSameStockInfo ignore it, so
     * two infos differing only here compare equal.
     */
    public int mMarketType = 0;

    public int mStockType = 0;

    public String mExchange;

    public String mStockPingY;

    public String mWtAmount;

    public String mFzAmount;

    public String mStockStatus;

    public String mStockShowCode;

    public String mStockTag;
    
    /**
     * Must be above zero for isNeedFillPriceAndOrderNum to report a pending order;
     * clearPriceAndOrderNumData resets it to 0.
     */
    public long mWTOrderNum;
    
    public long mWTOrderMoney;
    
    /**
     * May stay null; getMoreParamValue then returns the caller's default.
     */
    public HashMap<String,String> mMoreParams;

    /**
     * Defaults to true and is changed only through setJumpNeedMarketId; no copy path carries it
     * over.
     */
    private boolean mJumpNeedMarketId = true;

    public EQBasicStockInfo() {
    }

    public EQBasicStockInfo(String stockName, String stockCode, String market) {
        this.mStockName = stockName;
        this.mStockCode = stockCode;
        this.mMarket = market;
        // Called after the fields are set so the log entry includes the name and code.
        reportStockCodeErrorInfo();
    }

    public EQBasicStockInfo(String stockName, String stockCode, String market, String stockPingY) {
        this.mStockName = stockName;
        this.mStockCode = stockCode;
        this.mMarket = market;
        this.mStockPingY = stockPingY;
        reportStockCodeErrorInfo();
    }

    public EQBasicStockInfo(String stockName, String stockCode, int market) {
        this.mStockName = stockName;
        this.mStockCode = stockCode;
        this.mMarketType = market;
        reportStockCodeErrorInfo();
    }

    public EQBasicStockInfo(String stockName, String stockCode) {
        this.mStockName = stockName;
        this.mStockCode = stockCode;
    }

    /**
     * Copies only name, code, price, both market fields and the map reference, so both objects
     * share one map; a null argument throws NullPointerException on the first field read.
     */
    public EQBasicStockInfo(EQBasicStockInfo stockInfo) {
        this.mStockName = stockInfo.mStockName;
        this.mStockCode = stockInfo.mStockCode;
        this.mPrice = stockInfo.mPrice;
        this.mMarket = stockInfo.mMarket;
        this.mMarketType = stockInfo.mMarketType;
        if(stockInfo.mMoreParams != null){
            this.mMoreParams = stockInfo.getMoreParams();
        }
        reportStockCodeErrorInfo();
    }

    private void reportStockCodeErrorInfo() {
        // Only the exact string "--" triggers logging; null or other placeholders return silently.
        if (!"--".equals(mStockCode)) {
            return;
        }
        String stockInfo = "stockCode=" + mStockCode + "\nstockName=" + mStockName + "\n";
        // The exception is never thrown; it only records the current call stack for the info-level
        // log.
        Exception e = new Exception("callStack");
        Logger18.ofDefault().i("stockInfo", "stockInfo = " + stockInfo, e);
    }

    /**
     * 判断是否指数
     *
     * @return
     */
    public boolean isConceptIndex() {
        return "89".equals(mMarket);
    }

    public boolean isOption() {
        return "UAOS".equals(mMarket);
    }

    /**
     * 是否具备marketid
     *
     * @return
     */
    public boolean isMarketIdValiable() {
        // The null test comes first so trim() never runs on null; e.g. "  " trims to empty and
        // gives false, "17" gives true.
        if (mMarket == null || "".equals(mMarket.trim()) || "null".equals(mMarket) || "-1".equals(mMarket) || "--".equals(mMarket)) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isJumpNeedMarketId() {
        return mJumpNeedMarketId;
    }

    public void setJumpNeedMarketId(boolean needMarketId) {
        mJumpNeedMarketId = needMarketId;
    }


    /**
     * 是否具备stockcode
     *
     * @return
     */
    public boolean isStockCodeValiable() {
        // Unlike the market check, "-1" counts as a usable code here.
        if (mStockCode == null || "".equals(mStockCode.trim()) || "null".equals(mStockCode) || "--".equals(mStockCode)) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isStockNameValiable() {
        if (mStockName == null || "".equals(mStockName.trim()) || "null".equals(mStockName) || "--".equals(mStockName)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 和参数中的股票信息的代码以及市场是否一样
     */
    public boolean isSameStockInfo(EQBasicStockInfo other) {
        if (other == null) {
            return false;
        }

        // TextUtils.equals treats two nulls as equal, so two infos with null code and null market
        // match.
        if (!TextUtils.equals(mStockCode, other.mStockCode)) {
            return false;
        }

        if (!TextUtils.equals(mMarket, other.mMarket)) {
            return false;
        }

        return true;
    }

    /**
     * 是否有委托价和委托量
     *
     * @return
     */
    public boolean isNeedFillPriceAndOrderNum() {
        // Price must be numeric and the count positive; mWTOrderMoney is not consulted.
        return StringUtils4.isNumeric(mPrice) && mWTOrderNum >0;
    }

    public void clearPriceAndOrderNumData() {
        mPrice = null;
        mWTOrderNum = 0L;
        mWTOrderMoney = 0L;
    }

    /**
     * 和参数中的股票信息的代码是否一样
     */
    public boolean isSameStockCode(EQBasicStockInfo other) {
        if (other == null) {
            return false;
        }

        if (!TextUtils.equals(mStockCode, other.mStockCode)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument fails instanceof and returns false, so no separate null check is needed.
        if (!(o instanceof EQBasicStockInfo)) {
            return false;
        }
        EQBasicStockInfo info = (EQBasicStockInfo) o;

        return TextUtils.equals(mStockCode, info.mStockCode) && TextUtils.equals(mMarket, info.mMarket);
    }

    @Override
    public Object clone() {
        try {
            // Shallow copy: mMoreParams and marketInfo stay shared with the original; if cloning
            // throws, this same instance is returned.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public String toString() {
        // Produces e.g. "StockName: A StockCode: 600000 mMarketid: 17", with "null" printed for
        // each missing field.
        StringBuffer sb = new StringBuffer();
        sb.append("StockName: ");
        if (mStockName != null) {
            sb.append(mStockName);
            sb.append(" StockCode: ");
        } else {
            sb.append("null");
            sb.append(" StockCode: ");
        }

        if (mStockCode != null) {
            sb.append(mStockCode);
            sb.append(" mMarketid: ");
        } else {
            sb.append("null");
            sb.append(" mMarketid: ");
        }

        if (mMarket != null) {
            sb.append(mMarket);
        } else {
            sb.append("null");
        }

        return sb.toString();
    }

    public EQBasicStockInfo cloneStockInfo() {
        // Copies the same five fields as the copy constructor but leaves mMoreParams null and
        // skips the "--" log.
        EQBasicStockInfo info = new EQBasicStockInfo();
        info.mStockName = this.mStockName;
        info.mStockCode = this.mStockCode;
        info.mPrice = this.mPrice;
        info.mMarket = this.mMarket;
        info.mMarketType = this.mMarketType;
        return info;
    }

    @Override
    public int hashCode() {
        // String concatenation turns a null field into "null"; equal code and market always give
        // equal strings, keeping this in line with equals. E.g. "600000" and "17" hash "60000017".
        return (mStockCode + mMarket).hashCode();
    }

    /**
     * 是加密货币
     *
     * @return
     */
    public boolean isCrypto() {
        return "UDC".equals(mMarket);
    }

    /**
     * 是否为已退市
     *
     * @return
     */
    public boolean isDelisted() {
        // Matches "4" or "delisted" in any case; Locale.ROOT keeps lower-casing independent of the
        // device language.
        return !TextUtils.isEmpty(mStockStatus) && ("4".equals(mStockStatus) || "delisted".equals(mStockStatus.toLowerCase(Locale.ROOT)));
    }

    public void setMoreParams(HashMap<String, String> moreParams){
        // Stores the caller's map itself, so later changes to it show through here.
        mMoreParams = moreParams;
    }

    public HashMap<String, String> getMoreParams() {
        return mMoreParams;
    }

    public String getMoreParamValue(String key, String defaultValue){
        // A missing map, a missing key or a key mapped to null all yield defaultValue.
        if(mMoreParams == null) return defaultValue;
        String value = mMoreParams.get(key);
        return value != null ? value : defaultValue;
    }

}
